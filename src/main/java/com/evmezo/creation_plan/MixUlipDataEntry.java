/*
 * Collects premium, mode, term, sum-assured option and growth inputs for one of three unit-linked
 * plans (849, 852 and 935), projects a year-by-year benefit table, writes it into the shared
 * RunTimeData store and returns to MixData. The two spinners set things up: choosing a sum-assured
 * option sets the multiplier and rebuilds the term list, and choosing a mode sets the minimum
 * premium, the hint and the annualising multiplier. The add button checks the input and calls
 * proceed. proceed runs the calculation chain in a fixed order, because each step reads fields or
 * RunTimeData slots that the earlier steps fill. All intermediate results live in instance fields
 * and in fixed arrays whose rows are indexed from 1.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class MixUlipDataEntry extends AppCompatActivity {
    Spinner spinner_sa_select, spinnerMode, spinner_term;
    EditText etPremium, etExpRate, etInitialNav;
    CheckBox cb_adb;
    Button bt_addPlan, bt_cancel;
    TextInputLayout age_layout, premium_layout;
    TextView tvPlanHead, tvPlanName;
    /**
     * Read from RunTimeData when the activity object is built, so the plan chosen before this
     * screen opens decides every plan branch below.
     */
    int plan_no = RunTimeData.r_plan_no;
    /**
     * Placeholder only; onCreate replaces it with RunTimeData.r_age before any option list is
     * built.
     */
    int age=30;
    int saSelectPosition = 0;
    int minTerm = 0, maxTerm = 0, term = 0;
    int selectMode = 0;
    /**
     * Factor that turns the entered modal premium into an annual one (1, 2, 4 or 12). Only
     * setHints sets it, so it stays 0 until the mode spinner reports a selection.
     */
    int selectModeMultple = 0;
    /**
     * counter is the row in the RunTimeData per-plan arrays that this entry writes. edit_row holds
     * the row being replaced when an existing plan is edited.
     */
    int edit_row = 0, counter = 0;
    int b_t_row_number = 0;
    /**
     * Sum assured as a multiple of the annual premium, set by setSaMltp from the chosen option.
     */
    Double saSelectMltp = 0.0;
    /**
     * exp_rate is a fraction, so an entry of 8 becomes 0.08. gst_rate_fy is never assigned in this
     * class, so the (gst_rate_fy+1) factor in the first-year mortality charge is 1.
     */
    Double initial_nav = 0.0, gst_rate_fy = 0.0, gst_rate_sy = 0.0, exp_rate = 0.0;
    /**
     * minPremium is the smallest modal premium allowed for the chosen plan and mode. base_premium
     * holds the entered modal amount until the add button turns it into an annual figure.
     */
    Long base_premium = 0L, minPremium = 0L, sumAssured = 0L;
    /**
     * Modal premiums for this plan row: yearly, half-yearly, quarterly and monthly.
     */
    Long y_p = 0L, h_p = 0L, q_p = 0L, m_p = 0L;
    /**
     * The same four modal premiums for the years after the first; they stay 0 for the
     * single-premium plan 849.
     */
    Long s_base_premium = 0L, s_h_p = 0L, s_q_p = 0L, s_m_p = 0L;
    String plan_name = RunTimeData.r_plan_name;
    String premHint = "",  errorText = "";
    //Index 0 not used...
    Long [] t_f_bp = new Long[5];
    Long [] t_f_gst = new Long[5];
    Long [] t_f_tp = new Long[5];
    /**
     * Matching base, GST and total for later years, filled from the s_ premiums.
     */
    Long [] t_s_bp = new Long[5];
    Long [] t_s_gst = new Long[5];
    Long [] t_s_tp = new Long[5];
    //Index 0 not used...
    int [] b_t_age = new int [110];
    Long [] b_t_premium = new Long [110];
    Long [] b_t_ga = new Long [110];
    /**
     * Policy administration charge for each year. Only plan 935 uses it, and it is deducted as
     * units at that year's NAV.
     */
    Long [] p_a_chrg = new Long [110];
    /**
     * NAV for each year: it starts at the entered initial NAV and grows by the expected rate,
     * rounded to two decimals.
     */
    Double [] b_t_nav = new Double [110];
    Long [] b_t_nc = new Long [110];
    Long [] b_t_ac = new Long [110];
    Long [] b_t_sv = new Long [110];
    Long [] b_t_ret = new Long [110];
    /**
     * Mortality rate for each year, read from RunTimeData.r_ulip_mort at attained age. The charge
     * divides by 1000, so the rate applies per thousand of sum at risk.
     */
    Double [] mc = new Double [110];
    /**
     * Premium allocation charge as a fraction of the annual premium; only the remaining 1 -
     * al_rate share buys units.
     */
    Double [] al_rate = new Double [110];
    Double [] mc_amt = new Double [110];
    /**
     * Sum at risk: the sum assured less the fund, and for regular-premium plans also less this
     * year's allocated premium. After year 1 it is floored at 0.
     */
    Long [] s_a_r = new Long [110];
    /**
     * Units held after the year's allocation, additions and mortality deduction. unit_end is the
     * count after the administration charge, and it equals unit_start for plans 849 and 852.
     */
    Long [] unit_start = new Long [110];
    Long [] UnitFundValue = new Long [110];
    /**
     * Never assigned in this class, so the sumAssured*adb_rate/1000 deduction in calcBenefits is
     * 0.
     */
    Double adb_rate = 0.0;
    Long [] unit_end = new Long [110];
    Long [] UnitFundValue_s = new Long [110];
    /**
     * Running total of mortality charges, rounded each year. For plans 852 and 935 it is added
     * back to the surrender value in the last year.
     */
    Double [] cu_mc_amt = new Double [110];
    /**
     * The year's mortality charge plus allocation charge, rounded.
     */
    Long [] tot_chrg = new Long [110];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_ulip_data_entry);
        tvPlanName = findViewById(R.id.tvHeading_mude_Plan_name);
        tvPlanHead = findViewById(R.id.tv_mude_Heading_DE);
        tvPlanName.setText(plan_name);
        // Age must be read before the option lists are built, since both the SA options and the
        // term lists depend on it.
        age = RunTimeData.r_age;
        spinner_term = findViewById(R.id.spinner_mude_selectTerm);
        spinnerMode = findViewById(R.id.spinner_mude_premiumMode);
        premium_layout = findViewById(R.id.et_mude_premium_layout);
        bt_addPlan = findViewById(R.id.bt_mude_add_plan);
        bt_cancel = findViewById(R.id.bt_mude_cancel);
        etInitialNav = findViewById(R.id.et_mude_initial_nav);
        etExpRate = findViewById(R.id.et_mude_exp_ret);
        etPremium = findViewById(R.id.et_mude_premium);
        cb_adb = findViewById(R.id.cb_mude_ab);
        spinner_sa_select = findViewById(R.id.spinner_mude_selectSAMode);
        //Set SA select dataEntry for any set of plan...
        List<String> selectSa = new ArrayList<>();
        // These lists depend on plan and age, and setSaMltp must stay in step with them, because
        // it turns the same plan, age and position into a multiplier.
        if (plan_no==849){
            if(age > 35){
                selectSa.add("1.25 times single premium");
            }else {
                selectSa.add("1.25 times single premium");
                selectSa.add("10 times single premium");
            }
        }else if (plan_no==852){
            if(age > 54){
                selectSa.add("7 times annualised premium");
            }else {
                selectSa.add("10 times annualised premium");
            }
        }else {
            selectSa.add("10 times annualised premium");
        }
        ArrayAdapter <String> adapterSa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,selectSa);
        spinner_sa_select.setAdapter(adapterSa);
        // Picking an option is the only thing that calls setSaMltp and setTerm, so the term
        // spinner stays empty until this listener runs. The heading text is overwritten with the
        // selected index.
        spinner_sa_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int p, long l) {
                saSelectPosition = spinner_sa_select.getSelectedItemPosition();
                setSaMltp();
                setTerm();
                tvPlanHead.setText(String.valueOf(saSelectPosition));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //Set premium mode for all plans....
        List<String> selectModes = new ArrayList<>();
        // Plan 849 offers only a single premium. The other plans offer four modes, and setHints
        // switches on their positions 0 to 3.
        if (plan_no == 849){
            selectModes.add("Single");
        }else {
            selectModes.add("Yly");
            selectModes.add("Hly");
            selectModes.add("Qly");
            selectModes.add("Mly");
        }
        ArrayAdapter <String> adapterModes = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,selectModes);
        spinnerMode.setAdapter(adapterModes);
        spinnerMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int p, long l) {
                // Each mode change refreshes minPremium, the hint and the annualising multiplier
                // through setHints.
                selectMode =spinnerMode.getSelectedItemPosition();
                setHints();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        //Set premium mode as EditText entry....
        bt_addPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first missing field. A blank initial NAV is
                // not an error; it is filled with 10.0 before parsing.
                if (etPremium.getText().length() == 0){
                    errorText = "Premium is required!";
                    etPremium.requestFocus();
                    etPremium.setError(errorText);
                }else if (etExpRate.getText().length() == 0){
                    errorText = "Expected growth rate is required!";
                    etExpRate.requestFocus();
                    etExpRate.setError(errorText);
                }else {
                    if (etInitialNav.getText().length() == 0){
                        etInitialNav.requestFocus();
                        etInitialNav.setText("10.0");
                    }
                    // The entered text is parsed as a whole number. The minimum check applies to
                    // this modal amount before it is annualised.
                    base_premium = Long.valueOf(etPremium.getText().toString());
                    errorText = "Check premium entered!";
                    if (base_premium < minPremium){
                        alertDialog();
                    }else {
                        // Turns the modal amount into an annual premium. For plan 852 half-yearly,
                        // an entry of 25000 passes the 22000 minimum and becomes 50000.
                        base_premium = base_premium * selectModeMultple;
                        term = Integer.parseInt(spinner_term.getSelectedItem().toString());
                        // Maturity age check: plan 935 must mature by 60, the others by 85, and
                        // every plan at 18 or over. Age 45 with term 20 gives 65, which is refused
                        // for plan 935 but accepted otherwise.
                        int matAge = term + age;
                        int maxAge = 0;
                        if (plan_no==935){
                            maxAge = 60;
                        }else {
                            maxAge = 85;
                        }
                        if (matAge > maxAge || matAge < 18){
                            errorText = "Min maturity age is 18 and max maturity age is "+ maxAge +". \n Check term selected!";
                            alertDialog();
                        }else {
                            proceed();
                        }
                    }
                }
            }
        });
        // Cancel goes back to MixData with the same load id that finalProc uses, and writes
        // nothing to RunTimeData.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MixUlipDataEntry.this, MixData.class);
                intent.putExtra("load_method_id",51039); //Mixed products...
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Copies the inputs to RunTimeData, then runs the calculation chain in order. calcPremium
     * fills t_f_tp and t_s_tp, and calcSA needs the annual base_premium. calcBenefits reads both
     * and RunTimeData.r_ulip_mort, store_to_array copies the table into the row setCounter chose,
     * and get_member_details scans plan rows that already include this one.
     */
    private void proceed() {
        RunTimeData.r_base_premium = base_premium;
        RunTimeData.r_term = Integer.parseInt(spinner_term.getSelectedItem().toString());
        RunTimeData.r_initial_nav = Double.valueOf(etInitialNav.getText().toString());
        initial_nav = Double.valueOf(etInitialNav.getText().toString());
        // The growth rate is entered as a percentage and stored as a fraction, so 8 becomes 0.08.
        RunTimeData.r_exp_rate = Double.parseDouble(etExpRate.getText().toString())/100;
        exp_rate = Double.parseDouble(etExpRate.getText().toString())/100;
        RunTimeData.r_sa_option = spinner_sa_select.getSelectedItemPosition();
        RunTimeData.r_sa_option_text = spinner_sa_select.getSelectedItem().toString();
        if(cb_adb.isChecked())
            RunTimeData.r_ab_flag = 1;
        else
            RunTimeData.r_ab_flag = 0;
        //Minimum modal ULIP premiums per plan...
        if (plan_no==935){
            // Minimum modal premiums shared through RunTimeData. They repeat the half-yearly,
            // quarterly and monthly minimums that setHints uses for the same plan; plan 849 sets
            // none.
            RunTimeData.r_minHlyUlipPrem = 13000L;
            RunTimeData.r_minQlyUlipPrem = 8000L;
            RunTimeData.r_minMlyUlipPrem = 3000L;
        }else if (plan_no==852){
            RunTimeData.r_minHlyUlipPrem = 22000L;
            RunTimeData.r_minQlyUlipPrem = 12000L;
            RunTimeData.r_minMlyUlipPrem = 4000L;
        }
        setCounter(); //Sets row counter for edit and add plan....
        calcPremium(); //Calc all modal premium.. yearly, H, Q, M...
        calcSA(); //Set auto SA_amount...
        getMortalityRate(); //Mortality rate as an array in RunTime data..
        calcBenefits(); //Calc all benefit table data...
        store_to_array();
        get_member_details(); //Get age, name and suffix for check...
        finalProc();
    }

    /**
     * Opens MixData with the mixed-product load id and finishes this activity, so Back does not
     * return to the filled form.
     */
    private void finalProc() {
        Intent intent = new Intent(MixUlipDataEntry.this, MixData.class);
        intent.putExtra("load_method_id",51039); //Mixed products...
        startActivity(intent);
        finish();
    }

    /**
     * Keeps the list of distinct insured members. Its key is suffix, name and age joined together,
     * and with more than one plan it counts plan rows 1 to r_pm_planCount that carry the same key.
     * With one plan or none, the member list is reset to just this person.
     */
    private void get_member_details() {
        //check for and set proper suffix and count for current insured member...
        String testName = RunTimeData.r_suffix + RunTimeData.r_name + RunTimeData.r_age;
        int count = RunTimeData.r_pm_planCount;
        int nameCount = 0;
        if (RunTimeData.r_pm_planCount >1){
            for (int i=1; i<count+1 ; i++ ){
                String pmTest = RunTimeData.r_pm_suffix[i]
                        +RunTimeData.r_pm_name[i]+ RunTimeData.r_pm_age[i];
                if (testName.equals(pmTest)){
                    nameCount++;
                }
            }
            // store_to_array has already written this plan's row, so a member seen for the first
            // time matches exactly once and is added at the next member slot. If rows 1 and 3 of
            // three plans share a key, nameCount is 2 and the member count stays the same.
            if (nameCount==1){
                RunTimeData.r_pm_member_count = RunTimeData.r_pm_member_count+1;
                RunTimeData.r_pm_member_age[RunTimeData.r_pm_member_count] = RunTimeData.r_age;
                RunTimeData.r_pm_member_name[RunTimeData.r_pm_member_count] = RunTimeData.r_name;
                RunTimeData.r_pm_member_suffix[RunTimeData.r_pm_member_count] = RunTimeData.r_suffix;
            }
        }else {
            RunTimeData.r_pm_member_count = 1;
            RunTimeData.r_pm_member_age[1] = RunTimeData.r_age;
            RunTimeData.r_pm_member_name[1] = RunTimeData.r_name;
            RunTimeData.r_pm_member_suffix[1] = RunTimeData.r_suffix;
        }
    }

    /**
     * Publishes this plan to RunTimeData at row counter, picked as in setCounter: the edit row
     * when editing, otherwise the plan count that setCounter just raised. It then clears the edit
     * flag, so the next entry counts as a new plan unless the flag is set again.
     */
    private void store_to_array() {
        //Store all the data to relevant arrays...
        //Store all the premium calculations to RunTime data...
        RunTimeData.r_sa = sumAssured;
        //Check edit plan to restore row number...
        if(RunTimeData.r_pm_editFlag==1){
            counter=edit_row;
        }else{
            counter = RunTimeData.r_pm_planCount;
        }
        //Premium calculated and modal factor applied...
        RunTimeData.r_pm_ybp[counter] = y_p;
        RunTimeData.r_pm_yfgst[counter] = 0L;
        RunTimeData.r_pm_yftp[counter] = y_p;
        RunTimeData.r_pm_hbp[counter] = h_p;
        RunTimeData.r_pm_hfgst[counter] = 0L;
        RunTimeData.r_pm_hftp[counter] = h_p;
        RunTimeData.r_pm_qbp[counter] = q_p;
        RunTimeData.r_pm_qfgst[counter] = 0L;
        RunTimeData.r_pm_qftp[counter] = q_p;
        RunTimeData.r_pm_mbp[counter] = m_p;
        RunTimeData.r_pm_mfgst[counter] = 0L;
        RunTimeData.r_pm_mftp[counter] = m_p;
        RunTimeData.r_pm_ysbp[counter] = s_base_premium;
        RunTimeData.r_pm_ysgst[counter] = 0L;
        RunTimeData.r_pm_ystp[counter] = s_base_premium;
        RunTimeData.r_pm_hsbp[counter] = s_h_p;
        RunTimeData.r_pm_hsgst[counter] = 0L;
        RunTimeData.r_pm_hstp[counter] = s_h_p;
        RunTimeData.r_pm_qsbp[counter] = s_q_p;
        RunTimeData.r_pm_qsgst[counter] = 0L;
        RunTimeData.r_pm_qstp[counter] = s_q_p;
        RunTimeData.r_pm_msbp[counter] = s_m_p;
        RunTimeData.r_pm_msgst[counter] = 0L;
        RunTimeData.r_pm_mstp[counter] = s_m_p;
        // Set by calcPremium; it marks whether only the yearly slot holds a premium.
        RunTimeData.r_pm_singlePrem_flag[counter] = RunTimeData.r_single_premium_flag;
        //Benefit table data from temporary array to RuntimeData...
        b_t_row_number = term+1;
        RunTimeData.r_pm_rowNumber[counter] = b_t_row_number;
        RunTimeData.r_pm_term[counter] = term;
        RunTimeData.r_pm_ppt[counter] = RunTimeData.r_ppt;
        RunTimeData.r_pm_sa[counter] = sumAssured;
        RunTimeData.r_pm_name[counter] = RunTimeData.r_name;
        RunTimeData.r_pm_suffix[counter] = RunTimeData.r_suffix;
        RunTimeData.r_pm_age[counter] = RunTimeData.r_age;
        RunTimeData.r_pm_planNo[counter] = RunTimeData.r_plan_no;
        RunTimeData.r_pm_planID[counter] = counter;
        RunTimeData.r_pm_editFlag = 0; //Used for editing premium list...
        // The benefit table column is counter. Rows 1 to term take the computed values;
        // later rows up to 109 are zeroed in this column.
        int arrayRef = counter;
        for(int i=1; i<110; i++){
            if (i < b_t_row_number){
                // r_pmf_age has no plan column, so each stored plan rewrites the shared age column
                // with its own ages.
                RunTimeData.r_pmf_age[i] = b_t_age[i];
                RunTimeData.r_pmf_premium[i][arrayRef] = b_t_premium [i];
                RunTimeData.r_pmf_n_cover[i][arrayRef] = b_t_nc[i];
                RunTimeData.r_pmf_a_cover[i][arrayRef] = b_t_ac[i];
                RunTimeData.r_pmf_returns[i][arrayRef] = b_t_ret[i];
                RunTimeData.r_pmf_sv[i][arrayRef] = b_t_sv[i];
            }else {
                // Past the term, ages keep counting up from the row before. For age 40 and term
                // 15, row 15 holds 54 and row 16 becomes 55.
                RunTimeData.r_pmf_age[i] = RunTimeData.r_pmf_age[i-1]+1;
                RunTimeData.r_pmf_premium[i][arrayRef] = 0L;
                RunTimeData.r_pmf_n_cover[i][arrayRef] = 0L;
                RunTimeData.r_pmf_a_cover[i][arrayRef] = 0L;
                RunTimeData.r_pmf_returns[i][arrayRef] = 0L;
                RunTimeData.r_pmf_sv[i][arrayRef] = 0L;
            }
        }
    }

    /**
     * Projects the fund year by year for rows 1 to term. Row 1 buys units with the first premium,
     * less the allocation and mortality charges, at the initial NAV. Later rows grow the NAV,
     * value the previous units at it, add the year's allocated premium and any guaranteed
     * addition, take off the charges and convert the result back to units. Each row reads row i-1,
     * so the rows must run in order.
     */
    private void calcBenefits() {
        //b_t for benefit table...
        //Commonly for all products, tot_chrg = mort + admin...
        b_t_row_number = term+1;
        for (int i = 1; i < b_t_row_number; i++) {
            b_t_ret [i] = 0L; //Set this as different for different returns...
            //Rate is always should be fraction...
            if (i == 1){
                b_t_sv [i] = 0L; //No SV in first years...
                b_t_age[i] = age; //Insured age as in btable...
                b_t_premium[i] = t_f_tp[1];
                b_t_ga[i] = 0L;
                b_t_nav[i] = initial_nav;
                b_t_nc [i] = sumAssured;
                // With the accident benefit flag set, accident cover is normal cover plus one more
                // sum assured; otherwise the two are equal. Later rows use the same rule.
                if(RunTimeData.r_ab_flag==1){
                    b_t_ac [i] = b_t_nc [i] + sumAssured;
                }else {
                    b_t_ac [i] = b_t_nc [i];
                }
                b_t_sv [i] = 0L;
                // Row 1 charges no mortality for ages 0 to 2. Later rows read the rate at attained
                // age, age+i-1.
                if(age < 3)
                    mc [i] = 0.0;
                else //mc[i] is standard mortality rate for benefit table
                    mc [i] = RunTimeData.r_ulip_mort[age + i - 1];
                if (plan_no==849){
                    //Premium chrg - 3.3%...
                    al_rate [i] = 0.033;
                    // Plan 849 with a 100000 premium and 1.25 times cover: 96700 is allocated and
                    // the sum at risk is 28300. A rate of 2.0 per thousand gives a charge of 56.6,
                    // and round((96700 - 56.6)/10.0) = 9664 units at NAV 10.
                    s_a_r [i] = sumAssured - (Math.round(base_premium*(1-al_rate[i])));
                    mc_amt[i] = (s_a_r[i] * mc[i]*(gst_rate_fy+1))/1000;
                    unit_start [i] = Math.round(((base_premium*(1-al_rate[i])) - mc_amt[i]
                            - ((sumAssured*adb_rate)/1000))/b_t_nav[i]);
                    unit_end [i] = unit_start [i]; //NAV constant throughout...
                }else if (plan_no==852){
                    al_rate [i] = 0.08;
                    // Plan 852 with a 50000 annual premium and 500000 cover: 46000 is allocated
                    // and the sum at risk is 454000. This year's mortality charge also starts the
                    // cumulative total used at maturity.
                    s_a_r [i] = sumAssured - (Math.round(base_premium*(1-al_rate[i])));
                    mc_amt[i] = (s_a_r[i] *mc[i]*(gst_rate_fy+1))/1000;
                    cu_mc_amt[i] = mc_amt[i];
                    unit_start [i] = Math.round(((base_premium*(1-al_rate[i])) - mc_amt[i]
                            - ((sumAssured*adb_rate)/1000))/b_t_nav[i]);
                    unit_end [i] = unit_start [i]; //NAV constant throughout...

                }else if(plan_no==935){
                    al_rate [i] = 0.075;
                    s_a_r [i] = sumAssured - (Math.round(base_premium*(1-al_rate[i])));
                    mc_amt[i] = (s_a_r[i] * mc[i]*(gst_rate_fy+1))/1000;
                    cu_mc_amt[i] = mc_amt[i];
                    unit_start [i] = Math.round(((base_premium*(1-al_rate[i])) - mc_amt[i]
                            - ((sumAssured*adb_rate)/1000))/b_t_nav[i]);
                    // Plan 935's first-year administration charge is 0.35% of the annual premium,
                    // capped at 100. A 20000 premium gives 70, which removes 7 units at NAV 10.
                    p_a_chrg[i] = Math.round((base_premium)*0.0035);
                    if(p_a_chrg[i] > 100)p_a_chrg[i] = 100L;
                    unit_end [i] = Math.round(unit_start[i] - (p_a_chrg[i]/b_t_nav[i]));
                }
                // Row 1 totals are worked out here because continue skips the shared line at the
                // end of the loop.
                tot_chrg [i] = Math.round(mc_amt[i] + (al_rate[i]*base_premium));
                continue;
            }
            // Later rows read mortality at attained age without the row-1 age check. Below, only
            // age 0 in year 2 is charged nothing.
            mc [i] = RunTimeData.r_ulip_mort[age+i-1];
            // NAV compounds and is rounded to two decimals each year: 10.0 at 8% gives 10.8, then
            // 10.8 x 1.08 = 11.664, stored as 11.66.
            b_t_nav[i] = Math.round(b_t_nav[i-1]*(1+exp_rate)*100)/100.0;
            if (plan_no==849){
                b_t_sv [i] = 0L;
                b_t_age[i] = b_t_age[i-1] + 1;
                b_t_premium[i] = 0L; //No premiums needed in later years...
                //Guaranteed additions...
                if (i == 6 ){
                    b_t_ga[i] = Math.round(base_premium*0.03);
                }else if(i == 10){
                    b_t_ga[i] = Math.round(base_premium*0.04);
                }else if(i == 15){
                    b_t_ga[i] = Math.round(base_premium*0.05);
                }else if(i == 20){
                    b_t_ga[i] = Math.round(base_premium*0.06);
                }else if(i == 25){
                    b_t_ga[i] = Math.round(base_premium*0.07);
                }else {
                    b_t_ga[i] = 0L;
                }
                al_rate [i] = 0.0; //No premium added...
                // The previous year's units are valued at this year's NAV. The sum at risk is how
                // far the cover exceeds that value, and it never drops below 0.
                s_a_r [i] = sumAssured - Math.round(unit_end[i-1] * b_t_nav [i]);
                if (s_a_r[i] < 0)s_a_r[i] = 0L;
                if(age==0 && i<3)
                    mc_amt[i] = 0.0;
                else
                    mc_amt[i] = (s_a_r[i]*mc[i])/1000;
                // New units = (fund value + addition - mortality charge) / NAV. No premium enters,
                // so units fall only through mortality charges and rise only through additions.
                unit_start [i] = Math.round((unit_end[i-1] * b_t_nav [i] + b_t_ga[i] - mc_amt[i]
                        - (sumAssured*adb_rate)/1000)/b_t_nav[i]);
                unit_end [i] = unit_start [i]; //NAV constant...
                UnitFundValue_s [i] = Math.round(unit_start [i] * b_t_nav[i]);
                // Normal cover is the higher of fund value and sum assured. A fund exactly equal
                // to the sum assured takes the second branch, which gives the same result.
                if (UnitFundValue_s [i] > sumAssured){
                    b_t_nc [i] = UnitFundValue_s [i]; //SA including FV...
                }else {
                    b_t_nc[i] = sumAssured; //Higher SA...
                }
                if(RunTimeData.r_ab_flag==1){
                    b_t_ac [i] = b_t_nc [i] + sumAssured;
                }else {
                    b_t_ac [i] = b_t_nc [i];
                }
                // There is no surrender value in years 1 to 5; from year 6 it is the fund at that
                // year's NAV. In the final year that value is also the maturity return.
                if(i<6){
                    b_t_sv[i]=0L;
                }else {
                    b_t_sv[i]= Math.round(b_t_nav [i] * unit_end [i]);
                }
                if(i == term){
                    b_t_ret [i] = b_t_sv [i];
                }
            }else if (plan_no==852){
                b_t_sv [i] = 0L; //No cash accumulation in first 5 years...
                b_t_age[i] = b_t_age[i-1] + 1;
                // Each later row shows the annual later-year premium.
                b_t_premium[i] = t_s_tp[1]; //Annual premium...
                //Guaranteed additions...
                if (i == 6 ){
                    b_t_ga[i] = Math.round(base_premium*0.05);
                }else if(i == 10){
                    b_t_ga[i] = Math.round(base_premium*0.1);
                }else if(i == 15){
                    b_t_ga[i] = Math.round(base_premium*0.15);
                }else if(i == 20){
                    b_t_ga[i] = Math.round(base_premium*0.2);
                }else if(i == 25){
                    b_t_ga[i] = Math.round(base_premium*0.25);
                }else {
                    b_t_ga[i] = 0L;
                }
                // The allocation charge is 5.5% in years 2 to 5 and 3% from year 6, against 8% in
                // year 1.
                if (i < 6){
                    al_rate [i] = 0.055;
                }else {
                    al_rate [i] = 0.03;
                }
                // The sum at risk here also deducts this year's allocated premium, since that
                // premium is invested in the same year.
                s_a_r [i] = sumAssured - Math.round((unit_end[i-1] * b_t_nav [i])
                        + (base_premium*(1-al_rate[i])));
                if(s_a_r [i] < 0)s_a_r [i] = 0L;
                //age<3 no cost of insurance...
                if(age==0 && i<3)
                    mc_amt[i] = 0.0;
                else
                    mc_amt[i] = (s_a_r[i]*mc[i])/1000;
                // The cumulative mortality total is rounded after each year's addition.
                cu_mc_amt[i] = (double) Math.round(mc_amt[i] + cu_mc_amt[i-1]);
                unit_start [i] = Math.round(((base_premium*(1-al_rate[i]))
                        + (unit_end[i-1] * b_t_nav [i]) + b_t_ga[i] - mc_amt[i]
                        - (sumAssured*adb_rate)/1000)/b_t_nav[i]);
                unit_end [i] = unit_start [i]; //NAV constant...
                UnitFundValue_s [i] = Math.round(unit_start [i] * b_t_nav[i]);
                if (UnitFundValue_s [i] > sumAssured){
                    b_t_nc [i] = UnitFundValue_s [i]; //SA including FV...
                }else {
                    b_t_nc[i] = sumAssured; //Higher SA...
                }
                if(RunTimeData.r_ab_flag==1){
                    b_t_ac [i] = b_t_nc [i] + sumAssured;
                }else {
                    b_t_ac [i] = b_t_nc [i];
                }
                if(i<6){
                    b_t_sv[i]=0L;
                }else {
                    b_t_sv[i]= Math.round(b_t_nav [i] * unit_end [i]);
                }
                // At maturity, every mortality charge taken over the term is added back. A
                // final-year value of 300000 with 20000 of charges returns 320000.
                if (i == term){
                    b_t_sv[i] = Math.round(b_t_sv[i] + cu_mc_amt[term]);
                    b_t_ret [i] = b_t_sv [i];
                }
            }else if(plan_no==935){
                b_t_sv [i] = 0L; //No cash accumulation in initial years...
                b_t_age[i] = b_t_age[i-1] + 1;
                b_t_premium[i] = t_s_tp[1]; //Annual premium...
                b_t_ga[i] = 0L; //No GA in these years...
                // Plan 935 has no additions. Allocation is 5% in years 2 to 5 and 3% after,
                // against 7.5% in year 1.
                if (i < 6){
                    al_rate [i] = 0.05;
                }else {
                    al_rate [i] = 0.03;
                }
                s_a_r [i] = sumAssured - Math.round((unit_end[i-1] * b_t_nav [i])
                        + (base_premium*(1-al_rate[i])));
                if(s_a_r [i] < 0)s_a_r [i] = 0L;
                //age<3 no cost of insurance...
                if(age==0 && i<3)
                    mc_amt[i] = 0.0;
                else
                    mc_amt[i] = (s_a_r[i]*mc[i])/1000;
                cu_mc_amt[i] = (double) Math.round(mc_amt[i] + cu_mc_amt[i-1]);
                unit_start [i] = Math.round(((base_premium*(1-al_rate[i]))
                        + (unit_end[i-1] * b_t_nav [i]) + b_t_ga[i] - mc_amt[i]
                        - (sumAssured*adb_rate)/1000)/b_t_nav[i]);
                // The admin charge restarts in year 2 at 0.25% capped at 70, holds through year 5,
                // is fixed at 52 in year 6 and then rises 3% a year with rounding. A 20000 premium
                // gives 50, 50, 50, 50, 52, 54, 56 for years 2 to 8.
                if (i==2){
                    p_a_chrg [i] = Math.round((base_premium)*0.0025);
                    if(p_a_chrg[i] > 70)p_a_chrg[i] = 70L;
                }else if (i < 6){
                    p_a_chrg[i] = p_a_chrg[i-1];
                }else if(i==6){
                    p_a_chrg[i] = 52L;
                }else {
                    p_a_chrg[i] = Math.round(p_a_chrg[i-1]*1.03);
                }
                unit_end [i] = Math.round(unit_start[i] - (p_a_chrg[i]/b_t_nav [i]));
                // Cover uses the fund value from units before the admin charge, while the
                // surrender value below uses units after it.
                UnitFundValue_s [i] = Math.round(unit_start [i] * b_t_nav[i]);
                if (UnitFundValue_s [i] > sumAssured){
                    b_t_nc [i] = UnitFundValue_s [i]; //SA including FV...
                }else {
                    b_t_nc[i] = sumAssured; //Higher SA...
                }
                if(RunTimeData.r_ab_flag==1){
                    b_t_ac [i] = b_t_nc [i] + sumAssured;
                }else {
                    b_t_ac [i] = b_t_nc [i];
                }
                if(i<6){
                    b_t_sv[i]=0L;
                }else {
                    b_t_sv[i]= Math.round(b_t_nav [i] * unit_end [i]);
                }
                if (i == term){
                    b_t_sv[i] = Math.round(b_t_sv[i] + cu_mc_amt[term]);
                    b_t_ret [i] = b_t_sv [i];
                }
            }
            // The same total applies to all later rows; row 1 computes its own copy before
            // continue.
            tot_chrg [i] = Math.round(mc_amt[i] + (al_rate[i]*base_premium));
        }
    }

    /**
     * Opens the database helper, runs the mortality query and closes it again. It must run before
     * calcBenefits, which reads RunTimeData.r_ulip_mort.
     */
    private void getMortalityRate() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        databaseAccess.get_mortality_rate();
        databaseAccess.close();

    }

    /**
     * Cover is the multiplier times the annual premium, rounded: 1.25 x 100000 = 125000 and 10 x
     * 50000 = 500000.
     */
    private void calcSA() {
        sumAssured = Math.round(saSelectMltp* base_premium);
    }

    /**
     * Splits the annual premium into modal premiums. Plan 849 is a single premium, so only the
     * yearly slot is filled and later-year premiums are 0. Other plans divide and round to get the
     * half-yearly, quarterly and monthly amounts, the same for first and later years: 50000 gives
     * 25000, 12500 and 4167.
     */
    private void calcPremium() {
        //Single premium case...
        //All other premiums set as zero...
        if (plan_no==849){
            RunTimeData.r_single_premium_flag = 1;
        }else {
            RunTimeData.r_single_premium_flag = 0;
        }
        if (RunTimeData.r_single_premium_flag == 1){
            y_p = base_premium;
            h_p = 0L;
            q_p = 0L;
            m_p = 0L;
            t_f_bp [2] = 0L;
            t_f_gst [2] = 0L;
            t_f_tp [2] = 0L;
            s_base_premium = 0L;
        }else {
            s_base_premium = y_p = base_premium;
            // The division is done in float, and Math.round returns an int that is cast to long.
            h_p = (long) Math.round(base_premium/2.0f);
            q_p = (long) Math.round(base_premium/4.0f);
            m_p = (long) Math.round(base_premium/12.0f);
            s_h_p = (long) Math.round(s_base_premium/2.0f);
            s_q_p = (long) Math.round(s_base_premium/4.0f);
            s_m_p = (long) Math.round(s_base_premium/12.0f);
            t_f_bp [1] = base_premium;
            t_f_gst [1] = 0L;
            t_f_tp [1] = t_f_bp [1] + t_f_gst [1];
        }
        // Runs after both branches, so slot 1 always holds the annual premium and slots 2 to 4
        // hold h_p, q_p and m_p.
        t_f_bp [1] = base_premium;
        t_f_gst [1] = 0L;
        t_f_tp [1] = t_f_bp [1] + t_f_gst [1];
        t_f_bp [2] = h_p;
        t_f_gst [2] = 0L;
        t_f_tp [2] = t_f_bp [2] + t_f_gst [2];
        t_f_bp [3] = q_p;
        t_f_gst [3] = 0L;
        t_f_tp [3] = t_f_bp [3] + t_f_gst [3];
        t_f_bp [4] = m_p;
        t_f_gst [4] = 0L;
        t_f_tp [4] = t_f_bp [4] + t_f_gst [4];
        //Calculate SY factored premiums....
        t_s_bp [1] = s_base_premium;
        t_s_gst [1] = 0L;
        t_s_tp [1] = t_s_bp [1] + t_s_gst [1];
        t_s_bp [2] = s_h_p;
        t_s_gst [2] = 0L;
        t_s_tp [2] = t_s_bp [2] + t_s_gst [2];
        t_s_bp [3] = s_q_p;
        t_s_gst [3] = 0L;
        t_s_tp [3] = t_s_bp [3] + t_s_gst [3];
        t_s_bp [4] = s_m_p;
        t_s_gst [4] = 0L;
        t_s_tp [4] = t_s_bp [4] + t_s_gst [4];
    }

    /**
     * Picks the plan row: an edit reuses RunTimeData.r_pm_editRow, while a new plan raises
     * r_pm_planCount (0 becomes 1, 3 becomes 4). It should run once per saved entry, since each
     * new-plan call moves the count on.
     */
    private void setCounter() {
        if (RunTimeData.r_pm_editFlag == 1){//Restore from edit plan...
            edit_row = RunTimeData.r_pm_editRow;
        }else {//Increase row counter for each new plan & add auto to RT data...
            RunTimeData.r_pm_planCount = (RunTimeData.r_pm_planCount==0) ? 1 : RunTimeData.r_pm_planCount+1;
        }
        //Restore from edit row...
        if(RunTimeData.r_pm_editFlag == 1){
            counter=edit_row;
        }else {
            counter = RunTimeData.r_pm_planCount;
        }
    }

    /**
     * Maps plan and mode position to the premium hint, the minimum modal premium and the
     * annualising multiplier. Minimums are per instalment: plan 935 monthly needs 3000 a month,
     * which the multiplier of 12 turns into at least 36000 a year.
     */
    private void setHints() {
        //Set hints for premium entry...
        //Set premium multiple appropriately...
        selectMode = spinnerMode.getSelectedItemPosition();
        // Plan 849 ignores the mode, since its only option is Single.
        if (plan_no==849){
            premHint = "Min 1,00,000";
            minPremium = 100000L;
            selectModeMultple = 1; //Single premium...
        }else if(plan_no==935){
            //Modal multiplier is set for annual entry...
            if(selectMode==0){ //Yly
                premHint = "Min 20,000";
                minPremium = 20000L;
                selectModeMultple = 1;
            }else if(selectMode==1){
                premHint = "Min 13,000";
                minPremium = 13000L;
                selectModeMultple = 2;
            }else if(selectMode==2){
                premHint = "Min 8,000";
                minPremium = 8000L;
                selectModeMultple = 4;
            }else if(selectMode==3){
                premHint = "Min 3,000";
                minPremium = 3000L;
                selectModeMultple = 12;
            }
        }else if(plan_no==852){
            if(selectMode==0){ //Yly
                premHint = "Min 40,000";
                minPremium = 40000L;
                selectModeMultple = 1;
            }else if(selectMode==1){//Hly
                premHint = "Min 22,000";
                minPremium = 22000L;
                selectModeMultple = 2;
            }else if(selectMode==2){//Qly...
                premHint = "Min 12,000";
                minPremium = 12000L;
                selectModeMultple = 4;
            }else if(selectMode==3){//Mly...
                premHint = "Min 4,000";
                minPremium = 4000L;
                selectModeMultple = 12;
            }
        }
        premium_layout.setHint(premHint);
    }

    /**
     * Rebuilds the term spinner as a run of whole years starting at 10. The upper end depends on
     * plan, age and SA option. The maturity check on the add button still applies to whatever is
     * listed here.
     */
    private void setTerm() {
        //Set max term and min term data to spinner_term...
        List<String> selectTerm = new ArrayList<>();
        if (plan_no==849) {
            if (saSelectPosition == 0) { //1.25 times SA...
                // Up to age 60, a 25-year term keeps maturity at 85 or below. From 61 the top term
                // drops by one for each year of age, 24 at 61 down to 16 at 69, so age plus the
                // top term stays at 85.
                if (age < 61) {
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                    selectTerm.add("19");
                    selectTerm.add("20");
                    selectTerm.add("21");
                    selectTerm.add("22");
                    selectTerm.add("23");
                    selectTerm.add("24");
                    selectTerm.add("25");
                } else if (age==61){
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                    selectTerm.add("19");
                    selectTerm.add("20");
                    selectTerm.add("21");
                    selectTerm.add("22");
                    selectTerm.add("23");
                    selectTerm.add("24");
                }else if (age==62){
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                    selectTerm.add("19");
                    selectTerm.add("20");
                    selectTerm.add("21");
                    selectTerm.add("22");
                    selectTerm.add("23");
                }else if (age==63) {
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                    selectTerm.add("19");
                    selectTerm.add("20");
                    selectTerm.add("21");
                    selectTerm.add("22");
                }else if (age==64){
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                    selectTerm.add("19");
                    selectTerm.add("20");
                    selectTerm.add("21");
                }else if (age==65){
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                    selectTerm.add("19");
                    selectTerm.add("20");
                }else if (age==66){
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                    selectTerm.add("19");
                }else if (age==67){
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                }else if (age==68){
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                }else if (age==69){
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                }else {
                    // Ages 70 and over get 10 to 15. From age 71 the longer of these terms pass 85
                    // and are refused by the maturity check on the add button.
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                }
            } //10 times SA option is open in age <= 35...
            else { //10 times single premium...
                // Option 1 (10 times) is listed only for ages 35 and under. Ages 31 to 35 get term
                // 10 only, 26 to 30 get 10 to 20, and under 26 get 10 to 25.
                if (age > 30 && age < 36) {
                    selectTerm.add("10");
                } else if (age > 25 && age < 31) {
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                    selectTerm.add("19");
                    selectTerm.add("20");
                } else if (age < 26) {
                    selectTerm.add("10");
                    selectTerm.add("11");
                    selectTerm.add("12");
                    selectTerm.add("13");
                    selectTerm.add("14");
                    selectTerm.add("15");
                    selectTerm.add("16");
                    selectTerm.add("17");
                    selectTerm.add("18");
                    selectTerm.add("19");
                    selectTerm.add("20");
                    selectTerm.add("21");
                    selectTerm.add("22");
                    selectTerm.add("23");
                    selectTerm.add("24");
                    selectTerm.add("25");
                }
            }
        }else if (plan_no==935){
            // Plan 935 offers 10 to 20 at every age. Its maturity limit of 60 is only enforced
            // when the plan is added, so for age 45 any term above 15 is refused.
            selectTerm.add("10");
            selectTerm.add("11");
            selectTerm.add("12");
            selectTerm.add("13");
            selectTerm.add("14");
            selectTerm.add("15");
            selectTerm.add("16");
            selectTerm.add("17");
            selectTerm.add("18");
            selectTerm.add("19");
            selectTerm.add("20");
        }else if (plan_no==852){
            // Plan 852 uses the same stepped top term as plan 849 option 0 through age 64 (21 at
            // 64); ages 65 and over get 10 to 20.
            if (age < 61) {
                selectTerm.add("10");
                selectTerm.add("11");
                selectTerm.add("12");
                selectTerm.add("13");
                selectTerm.add("14");
                selectTerm.add("15");
                selectTerm.add("16");
                selectTerm.add("17");
                selectTerm.add("18");
                selectTerm.add("19");
                selectTerm.add("20");
                selectTerm.add("21");
                selectTerm.add("22");
                selectTerm.add("23");
                selectTerm.add("24");
                selectTerm.add("25");
            } else if (age==61){
                selectTerm.add("10");
                selectTerm.add("11");
                selectTerm.add("12");
                selectTerm.add("13");
                selectTerm.add("14");
                selectTerm.add("15");
                selectTerm.add("16");
                selectTerm.add("17");
                selectTerm.add("18");
                selectTerm.add("19");
                selectTerm.add("20");
                selectTerm.add("21");
                selectTerm.add("22");
                selectTerm.add("23");
                selectTerm.add("24");
            }else if (age==62){
                selectTerm.add("10");
                selectTerm.add("11");
                selectTerm.add("12");
                selectTerm.add("13");
                selectTerm.add("14");
                selectTerm.add("15");
                selectTerm.add("16");
                selectTerm.add("17");
                selectTerm.add("18");
                selectTerm.add("19");
                selectTerm.add("20");
                selectTerm.add("21");
                selectTerm.add("22");
                selectTerm.add("23");
            }else if (age==63) {
                selectTerm.add("10");
                selectTerm.add("11");
                selectTerm.add("12");
                selectTerm.add("13");
                selectTerm.add("14");
                selectTerm.add("15");
                selectTerm.add("16");
                selectTerm.add("17");
                selectTerm.add("18");
                selectTerm.add("19");
                selectTerm.add("20");
                selectTerm.add("21");
                selectTerm.add("22");
            }else if (age==64){
                selectTerm.add("10");
                selectTerm.add("11");
                selectTerm.add("12");
                selectTerm.add("13");
                selectTerm.add("14");
                selectTerm.add("15");
                selectTerm.add("16");
                selectTerm.add("17");
                selectTerm.add("18");
                selectTerm.add("19");
                selectTerm.add("20");
                selectTerm.add("21");
            }else {
                selectTerm.add("10");
                selectTerm.add("11");
                selectTerm.add("12");
                selectTerm.add("13");
                selectTerm.add("14");
                selectTerm.add("15");
                selectTerm.add("16");
                selectTerm.add("17");
                selectTerm.add("18");
                selectTerm.add("19");
                selectTerm.add("20");
            }
        }
        ArrayAdapter<String> adapterTerm = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,selectTerm);
        spinner_term.setAdapter(adapterTerm);
    }

    /**
     * Shows the errorText the caller set last. The dialog can be dismissed with Back, and nothing
     * else changes.
     */
    private void alertDialog() {
        AlertDialog.Builder builder= new AlertDialog.Builder(this);
        builder.setMessage(errorText);
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Must match the option list built in onCreate. For plan 849 above age 35 only the 1.25 option
     * exists, so the position is ignored; at 35 and under, position 0 means 1.25 and position 1
     * means 10. Plan 852 uses 7 above age 54 and 10 otherwise, and all other plans use 10.
     */
    private void setSaMltp() {
        if (plan_no==849){
            if (age > 35){ //Default selection is 1.25 times SA...
                saSelectMltp = 1.25;
            }else if (saSelectPosition == 0){
                saSelectMltp = 1.25;
            }else {
                saSelectMltp = 10.0;
            }
        }else if (plan_no==852){
            if (age > 54){
                saSelectMltp = 7.0;
            }else {
                saSelectMltp = 10.0;
            }
        }else {
            saSelectMltp = 10.0;
        }
    }
}
