/*
 * Collects one plan's inputs for a plan-mix screen, checks them, computes its premiums and
 * year-by-year benefit table, and saves the result into the static RunTimeData arrays before
 * returning to MixData. The plan family comes from RunTimeData.r_plan_no: 858 and 857 are annuity
 * plans, 855 and 859 share the "amar" term-cover path, and 905 is cancer cover. onCreate shows the
 * matching cards and fills the spinners. The add button runs that plan's validator. When the
 * checks pass, its final step loads rates through DatabaseAccess, computes premium and benefits
 * into fields, writes a summary slot and a table column, updates the member list, and starts
 * MixData. Calculated values travel between methods only through fields, so each final step must
 * call its helpers in the order shown.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every intermediate value as an instance field, so a calc method and the store method after
 * it talk only through these fields. Nothing is kept across a recreation of the activity except
 * what has already been written to RunTimeData.
 */
public class MixSubDataEntry extends AppCompatActivity {

    Spinner spinner_sa_option,spinner_premium_option,spinner_annuity_type,spinner_annuity_option,spinner_smoker;
    TextInputLayout sa_layout,deferment_layout,term_layout,et_msde_amarDab_layout,joint_life_age_layout;
    EditText etTerm,etJointLifeAge,etDeferment_term,etSumAssured,et_msde_dabSA;
    CardView shanti_card,amar_card,term_card;
    /**
     * gst_rate is set by set_gst_rates before any premium is computed. saRebate comes from
     * calc_amar_rebates and is read by calc_amar_premium. The four *_h_sa_reb values are
     * per-thousand additions to the annuity rates, chosen by purchase-price band.
     */
    Double tp, hly_h_sa_reb, qly_h_sa_reb, mly_h_sa_reb, yly_h_sa_reb, gst_rate =0.0, saRebate = 0.0;
    /**
     * edit_row receives RunTimeData.r_pm_editRow when an existing plan is being edited.
     * minAge/maxAge and minTerm/maxTerm are reset by listeners or validators, depending on the
     * plan and the options chosen.
     */
    int age,term,ppt,edit_row=0,minAge,maxAge,saOption,premiumOption;
    int b_t_row_number = 0,min_jl_age, max_jl_age;
    /**
     * y_gst and h_gst are the GST on yearly and half-yearly premiums. max_cover is set only by
     * calc_cc_benefits. ab_sa is the accidental-benefit sum assured used in plan 855 pricing, or 0
     * when that benefit is off.
     */
    Long y_gst,h_gst,m_gst,max_cover,ab_sa;
    /**
     * For annuity plans, b_prem is the purchase price, gst is the tax on it, and tot_prem is their
     * sum, all set by calc_santhi_premium. For the amar path, y_p and h_p are the yearly and
     * half-yearly base premiums before GST.
     */
    Long y_p, h_p, b_prem, gst,tot_prem;
    Long m_p;
    Long y_tp,h_tp;
    Long t_yp,t_hp;
    Long t_mp;
    Long y_bp, h_bp;
    int annuity_type, annuity_option,def_term;
    int maxTerm,minTerm,jointLifeAge;
    int minSA,maxSA;
    String plan_name, annuity_type_text, annuity_opt_text;
    TextView tv_plan_name,tv_amar_Smoker,tv_amar_sa_option,tv_amar_PremiumOption,tv_s_deferment,tv_s_JointLife_age;
    Button bt_addPlan,bt_cancel;
    Long sumAssured,hly_pension, yly_pension,qly_pension,mly_pension;
    /**
     * Annuity benefit tables are indexed by policy year. Row 1 is the purchase year and row 0 is
     * never written. store_to_array reads rows 1 to (102 - age - 1).
     */
    int[] t_b_age = new int[125];
    Long[] t_b_premium = new Long[125];
    Long[] t_b_cov = new Long[125];
    Long[] t_b_sv = new Long[125];
    Long[] t_b_loan = new Long[125];
    Long[] t_b_sb = new Long[125];
    Long[] shanti_sv = new Long[125];
    Long[] shanti_loan = new Long[125];
    Long[] a_db = new Long[125];
    Long[] gsv = new Long[125];
    Long[] ssv = new Long[125];
    /**
     * Indexed by deferment period k, from 1 up to 12, and filled by
     * calculate_def_pension_for_table. calc_shanti_benefits reads only the entry for the chosen
     * def_term.
     */
    String[] t_def_labels = new String[21];
    Long[] t_def_yly_pension = new Long[21];

    /**
     * Cancer-cover yearly tables, indexed 1..term (at most 30), filled by calc_cc_benefits.
     */
    int[] t_c_age = new int[45];
    long[] t_c_premium = new long[45];
    long[] t_c_early_s = new long[45];
    long[] t_c_major_s = new long[45];

    /**
     * Amar-path yearly tables, indexed 1..term. Row i holds premium, cover, cumulative premium and
     * surrender value for policy year i.
     */
    int[] t_amar_age = new int[50];
    long[] t_amar_premium = new long[50];
    long[] t_amar_aCover = new long[50];
    long[] t_amar_cumPremium = new long[50];
    long[] t_amar_sv = new long[50];
    long[] t_amar_premPaid = new long[50];
    long[] t_amar_nCover = new long[50];
    //saral bima
    Long[] t_f_bp = new Long[4];
    /**
     * Paired with t_f_bp and t_f_tp: index 1 holds the yearly figure, 2 the half-yearly and 3 the
     * monthly, as written by calc_amar_premium for plan 859. Index 0 is not written.
     */
    Long[] t_f_gst = new Long[4];
    Long[] t_f_tp = new Long[4];


    /**
     * w_factor is the divisor for rates that are quoted per thousand of sum assured. counter is
     * the RunTimeData.r_pm_* slot the current plan is written into.
     */
    int w_factor=1000,counter =0,Age, select_annuity_opt=0,select_annuity_type=0,plan_no;
    int spinner_prem_opt_position,suffix_position,gender =1;
    CheckBox cb_ab;


    /**
     * Reads the shared profile and plan context, adapts the form to plan_no, and installs the
     * listeners. The listeners set the age, term and option limits that the validators read later,
     * so the order in which the user changes spinners affects those limits.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setTitle("Plan Mix Data Entry");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_sub_data_entry);
        // p_kfc is stored as a string and parsed here. A stored value that is not an integer would
        // make parseInt throw during startup.
        SharedPreferences profile = getSharedPreferences("ProfileData", MODE_PRIVATE);
        RunTimeData.r_kfc_preference = Integer.parseInt(profile.getString("p_kfc", "0"));
        sa_layout =  findViewById(R.id.et_msde_sumAssured_layout);
        deferment_layout =  findViewById(R.id.et_s_msde_deferment_layout);
        tv_s_deferment =  findViewById(R.id.tv_s_msde_deferment_term);
        tv_plan_name = findViewById(R.id.tvHeading_msde_Plan_name);
        // The plan's identity comes from RunTimeData, set by the screen that launched this one.
        // This activity does not choose the plan itself.
        plan_name = RunTimeData.r_plan_name;
        plan_no=RunTimeData.r_plan_no;
        tv_plan_name.setText(plan_name);
        etSumAssured= findViewById(R.id.et_msde_sumAssured);
        etDeferment_term =  findViewById(R.id.et_s_msde_deferment_term);
        etJointLifeAge= findViewById(R.id.et_s_msde_JointLife_age);
        joint_life_age_layout =  findViewById(R.id.et_s_msde_JointLife_age_layout);
        tv_s_JointLife_age = findViewById(R.id.tv_s_msde_JointLife_age);
        spinner_annuity_type =  findViewById(R.id.spinner_s_msde_annuity_type);
        spinner_annuity_option = findViewById(R.id.spinner_s_msde_annuity_opt);

        term_layout =  findViewById(R.id.et_msde_term_layout);
        bt_addPlan =  findViewById(R.id.bt_msde_add_plan);
        bt_cancel =  findViewById(R.id.bt_msde_cancel);
        term_card = findViewById(R.id.msde_term_card);
        shanti_card = findViewById(R.id.shanti_card);
        amar_card = findViewById(R.id.msde_amar_card);
        tv_amar_Smoker=findViewById(R.id.tv_msde_amar_smoker);
        tv_amar_PremiumOption=findViewById(R.id.tv_msde_amar_premium_option);
        spinner_sa_option = findViewById(R.id.spinner_msde_amar_sa_option);
        tv_amar_sa_option = findViewById(R.id.tv_msde_amar_SA_option);
        // These values prefill fields from RunTimeData so that the calc methods have values even
        // before the user edits anything. Most are overwritten once validation passes.
        age = RunTimeData.r_age;
        sumAssured = RunTimeData.r_sa;
        annuity_type =RunTimeData.r_spinner_annuity_type;
        annuity_option = RunTimeData.r_spinner_annuity_option;
        annuity_opt_text = RunTimeData.r_spinner_annuity_option_text;
        annuity_type_text = RunTimeData.r_spinner_annuity_type_text;

        jointLifeAge = RunTimeData.r_joint_life_age;
        def_term = RunTimeData.r_deferment_term;
        etTerm= findViewById(R.id.et_msde_term);
        cb_ab = findViewById(R.id.cb_msde_amar_dab);
        et_msde_dabSA = findViewById(R.id.et_msde_amar_dabSA);
        et_msde_amarDab_layout =  findViewById(R.id.et_msde_amar_dabSA_layout);
        spinner_smoker = findViewById(R.id.spinner_msde_amar_smoker);
        // This looks up the same view id as the lookup a few lines above, so both assignments
        // refer to one spinner.
        spinner_annuity_type = findViewById(R.id.spinner_s_msde_annuity_type);

        //for pension plans
        List<String> nDef_spinnerArray = new ArrayList<String>();
        // The type spinner always holds a single entry, "Immediate" for 857 and "Deferred" for
        // every other plan. Its selected text is what store_to_aky_rtd and store_to_rtd save as
        // r_spinner_annuity_type_text.
        if (plan_no == 857){ nDef_spinnerArray.add("Immediate Annuity");}
        else{ nDef_spinnerArray.add("Deferred Annuity");}
        ArrayAdapter<String> nDef_adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, nDef_spinnerArray);
        spinner_annuity_type.setAdapter(nDef_adapter);

        // Each plan family gets its own card layout. 858 and 857 use the annuity card, while 905,
        // 855 and 859 use the amar and term cards, with fields not relevant to the plan hidden.
        // Any other plan_no leaves the layout as inflated.
        if(plan_no==858){
            sa_layout.setHint("Min 1,50,000");
            amar_card.setVisibility(View.GONE);
            term_card.setVisibility(View.GONE);
            shanti_card.setVisibility(View.VISIBLE);
            cb_ab.setVisibility(View.GONE);
        }else if(plan_no==857){

            sa_layout.setHint("Min 1,00,000");
            amar_card.setVisibility(View.GONE);
            term_card.setVisibility(View.GONE);
            shanti_card.setVisibility(View.VISIBLE);
            cb_ab.setVisibility(View.GONE);

        }else if(plan_no == 905) {     //Cancer Cover

            sa_layout.setHint("10,00,000 to 50,00,000");
            amar_card.setVisibility(View.VISIBLE);
            term_card.setVisibility(View.VISIBLE);
            cb_ab.setVisibility(View.GONE);
            term_layout.setHint("10 to 30");
            tv_amar_PremiumOption.setVisibility(View.GONE);
            tv_amar_Smoker.setVisibility(View.GONE);
            spinner_annuity_option.setVisibility(View.GONE);
            spinner_smoker.setVisibility(View.GONE);
            spinner_sa_option.setVisibility(View.VISIBLE);
            // The premium-option spinner is looked up here only so it can be hidden for cancer
            // cover. It is looked up again below for every plan.
            spinner_premium_option = findViewById(R.id.spinner_msde_amar_premium_option);
            spinner_premium_option.setVisibility(View.GONE);

        }else if(plan_no==855){
            sa_layout.setHint("Min 25,00,000");
            // minSA is assigned only for plan 855. For 859 it stays 0 in do_amar_proc, and the 5
            // lakh to 25 lakh range is enforced later in amar_final_proc.
            minSA = 2500000;
            amar_card.setVisibility(View.VISIBLE);
            term_card.setVisibility(View.VISIBLE);
            cb_ab.setVisibility(View.VISIBLE);
        }else if(plan_no==859){
            sa_layout.setHint("5 lakh to 25 Lakh");
            cb_ab.setVisibility(View.GONE);
            amar_card.setVisibility(View.VISIBLE);
            term_card.setVisibility(View.VISIBLE);
            tv_amar_Smoker.setVisibility(View.GONE);
            tv_amar_sa_option.setVisibility(View.GONE);
            spinner_smoker.setVisibility(View.GONE);
            spinner_sa_option.setVisibility(View.GONE);
        }

        spinner_annuity_option = findViewById(R.id.spinner_s_msde_annuity_opt);
        List<String> option_spinnerArray = new ArrayList<String>();
        option_spinnerArray.add("[A] Immediate Annuity for life");
        option_spinnerArray.add("[B] Immediate Annuity with guaranteed period of 5 years and Life thereafter");
        option_spinnerArray.add("[C] Immediate Annuity with guaranteed period of 10 years and Life thereafter");
        option_spinnerArray.add("[D] Immediate Annuity with guaranteed period of 15 years and Life thereafter");
        option_spinnerArray.add("[E] Immediate Annuity with guaranteed period of 20 years and Life thereafter");
        option_spinnerArray.add("[F] Immediate Annuity for life with return of purchase price");
        option_spinnerArray.add("[G] Immediate Annuity for life increasing at a simple rate of 3% p.a");
        option_spinnerArray.add("[H] Joint life Immediate Annuity for life with a provision for 50% of annuity to the Secondary annuitant in death of Primary Annuitant. ");
        option_spinnerArray.add("[I] Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives");
        option_spinnerArray.add("[J] Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives and return of purchase price on death of last survivor");

        ArrayAdapter<String> option_adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, option_spinnerArray);
        //deferred
        List<String> def_spinnerArray = new ArrayList<String>();
        def_spinnerArray.add("[1] Deferred annuity for Single life");
        def_spinnerArray.add("[2] Deferred annuity for Joint life");

        ArrayAdapter<String> def_adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, def_spinnerArray);
        // Plan 858 is deferred-only. Its option spinner has two entries, and position 1 (joint
        // life) reveals the joint-life age field through the listener below.
        if (plan_no==858){//shanti
            select_annuity_type=1;
            spinner_annuity_option.setAdapter(def_adapter);
            minAge = 30;
            maxAge =  79;
            deferment_layout.setVisibility(View.VISIBLE);
            tv_s_deferment.setVisibility(View.VISIBLE);
            deferment_layout.setHint("1 to 12");
            spinner_annuity_option.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    annuity_option = spinner_annuity_option.getSelectedItemPosition();
                    // Position 1 is "Deferred annuity for Joint life". do_shanti_proc reads the
                    // joint-life age only in that case, so the field is hidden otherwise.
                    if (annuity_option==1){
                        tv_s_JointLife_age.setVisibility(View.VISIBLE);
                        etJointLifeAge.setVisibility(View.VISIBLE);
                        joint_life_age_layout.setVisibility(View.VISIBLE);
                        joint_life_age_layout.setHint("30 to 79");
                    }else{
                        etJointLifeAge.setVisibility(View.GONE);
                        joint_life_age_layout.setVisibility(View.GONE);
                        tv_s_JointLife_age.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // do nothing
                }
            });

        }else if(plan_no==857){
            select_annuity_type=0;
            spinner_annuity_option.setAdapter(option_adapter);
            minAge = 30;
            maxAge = 85;
            deferment_layout.setVisibility(View.GONE);
            tv_s_deferment.setVisibility(View.GONE);
            // Defaults to option F (index 5). When the listener fires for this selection it sets
            // select_annuity_opt, and do_akshay_proc branches on that value.
            spinner_annuity_option.setSelection(5);
         spinner_annuity_option.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 select_annuity_opt = spinner_annuity_option.getSelectedItemPosition();
                     // min_jl_age and max_jl_age are assigned for plan 857 only here, when a
                     // joint-life option is chosen. do_akshay_proc compares the entered joint-life
                     // age against these fields, which stay 0 until this branch runs.
                     if (select_annuity_opt==8||select_annuity_opt==7||select_annuity_opt==9){
                     min_jl_age=30;
                     max_jl_age=85;
                         joint_life_age_layout.setVisibility(View.VISIBLE);
                         tv_s_JointLife_age.setVisibility(View.VISIBLE);
                         joint_life_age_layout.setHint("30 to 85");
                     }else{
                         joint_life_age_layout.setVisibility(View.GONE);
                         tv_s_JointLife_age.setVisibility(View.GONE);
                    }
             }
             @Override
             public void onNothingSelected(AdapterView<?> parent) {
             // do nothing
             }
         });
        }

        //amar
        cb_ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the box turns on the accidental benefit in RunTimeData and shows its
                // sum-assured field. If a value is already there, it is clamped to 10,000,000 by
                // rewriting the text: for example, 12000000 becomes 10000000, while 4000000 is
                // written back unchanged. Long.valueOf throws if the text is not a whole number.
                if(((CheckBox)v).isChecked()){
                    RunTimeData.r_ab_flag =1;
                    et_msde_amarDab_layout.setVisibility(View.VISIBLE);
                    if(et_msde_dabSA.getText().length() == 0) {
                        et_msde_dabSA.requestFocus();
                        et_msde_dabSA.setError("SumAssured is required");
                    }else{
                        // The 0L start value is replaced at once by the parsed field text.
                        Long max_dsa = 0L;
                        max_dsa = Long.valueOf(et_msde_dabSA.getText().toString());
                        if(max_dsa>10000000){et_msde_dabSA.setText("10000000");}
                        else{ et_msde_dabSA.setText(String.valueOf(max_dsa));}

                    }
                }else{
                    RunTimeData.r_ab_flag = 0;
                    et_msde_amarDab_layout.setVisibility(View.INVISIBLE);
                }

            }
        });

        spinner_smoker = findViewById(R.id.spinner_msde_amar_smoker);
        List<String> smoker_spinnerArray = new ArrayList<String>();
        smoker_spinnerArray.add("Non Smoker");
        smoker_spinnerArray.add("Smoker");
        ArrayAdapter<String> smoker_adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, smoker_spinnerArray);
        spinner_smoker.setAdapter(smoker_adapter);

        spinner_sa_option = findViewById(R.id.spinner_msde_amar_sa_option);
        List<String> sa_option_spinnerArray = new ArrayList<String>();
        sa_option_spinnerArray.add("Level Sum Assured");
        sa_option_spinnerArray.add("Increasing Sum Assured");
        ArrayAdapter<String> sa_option_adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, sa_option_spinnerArray);
        spinner_sa_option.setAdapter(sa_option_adapter);

        // Plan 905 gets an empty premium-option list, and that spinner is already hidden for it.
        spinner_premium_option = findViewById(R.id.spinner_msde_amar_premium_option);
        List<String> premium_option_spinnerArray = new ArrayList<String>();
        // The order of the entries is significant: position 0 is regular premium, 1 and 2 are the
        // two limited-payment choices, and 3 is single premium. do_amar_proc, calc_amar_benefits
        // and calc_amar_premium all test these positions.
        if(plan_no == 855){
            premium_option_spinnerArray.add("Regular Premium");
            premium_option_spinnerArray.add("Limited Premium (Term-5 Years)");
            premium_option_spinnerArray.add("Limited Premium (Term-10 Years)");
            premium_option_spinnerArray.add("Single Premium");
        }else if(plan_no == 859){
            premium_option_spinnerArray.add("Regular Premium");
            premium_option_spinnerArray.add("Limited Premium (5 Years)");
            premium_option_spinnerArray.add("Limited Premium (10 Years)");
            premium_option_spinnerArray.add("Single Premium");
        }
        ArrayAdapter<String> premium_option_adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, premium_option_spinnerArray);
        spinner_premium_option.setAdapter(premium_option_adapter);
        // The term limits depend on the premium option, so they are set here on every selection.
        // do_amar_proc checks the term against whatever limits were set last.
        spinner_premium_option.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_prem_opt_position = spinner_premium_option.getSelectedItemPosition();
                if(plan_no==855){
                    // For 855, position 2 pays for term minus 10 years. A minimum term of 15 keeps
                    // at least 5 paying years: term 15 gives a paying term of 5.
                    if(spinner_prem_opt_position == 2){
                        minTerm=15;
                        maxTerm=40;
                        term_layout.setHint("15 to 40");
                    }else{
                        minTerm=10;
                        maxTerm=40;
                        term_layout.setHint("10 to 40");
                    }
                }else if(plan_no==859){
                    // For 859, the 5-year and 10-year limited choices need minimum terms of 6 and
                    // 11, so the term is longer than the paying period. Regular and single premium
                    // allow a term as short as 5.
                    if(spinner_prem_opt_position == 0){
                        minTerm=5;
                        maxTerm=40;
                        term_layout.setHint("5 to 40");
                    }else if(spinner_prem_opt_position == 1){
                        minTerm=6;
                        maxTerm=40;
                        term_layout.setHint("6 to 40");
                    }else if(spinner_prem_opt_position == 2){
                        minTerm=11;
                        maxTerm=40;
                        term_layout.setHint("11 to 40");

                    }else if(spinner_prem_opt_position == 3){
                        minTerm=5;
                        maxTerm=40;
                        term_layout.setHint("5 to 40");
                    }
                }
                }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
        //end amar

        bt_addPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on plan_no. Any other plan number makes the button do nothing.
                if(plan_no==858) {//shanti
                    do_shanti_proc();
                }else if(plan_no==857) {//akshay
                    do_akshay_proc();
                }else if(plan_no==855||plan_no==859) { //amar
                    do_amar_proc();
                }else if(plan_no==905) { //cancer cover
                    do_cancerCover_proc();
                }
            }
        });

        // Returns to MixData with the same load_method_id as a successful save, but writes nothing
        // to RunTimeData first.
        bt_cancel.setOnClickListener(v -> {
            Intent intent = new Intent(MixSubDataEntry.this, MixData.class);
            intent.putExtra("load_method_id", 51039);
            startActivity(intent);
            finish();
        });

    }

    // Akshay Proc
    private void do_akshay_proc() {
        // Annuity plan 857 is always single premium, and GST is chosen before validation so it is
        // ready for calc_santhi_premium. The checks run in order: purchase price present, then
        // per-option joint-life age, entry age and a minimum of 100000. The first failure shows an
        // alert and stops.
        RunTimeData.r_single_premium_flag = 1;
        set_gst_rates();
        if (etSumAssured.getText().length() == 0) {
            etSumAssured.requestFocus();
            etSumAssured.setError("Sum Assured is required");
        }else if(select_annuity_type ==1){
            if (etDeferment_term.getText().length() == 0) {
                etDeferment_term.requestFocus();
                etDeferment_term.setError("Deferment term is required");
            } else if(select_annuity_opt==1) {
                if (etJointLifeAge.getText().length() == 0) {
                    etJointLifeAge.requestFocus();
                    etJointLifeAge.setError("Joint Life is required");
                } else {
                    jointLifeAge = Integer.parseInt(etJointLifeAge.getText().toString());
                    if (jointLifeAge > max_jl_age || jointLifeAge< min_jl_age) {
                        alertDialog_jl();
                    } else {
                        RunTimeData.r_joint_life_age= jointLifeAge;
                        Age = RunTimeData.r_age;
                        if(select_annuity_type == 1 && select_annuity_opt ==0){
                            minAge = 30;
                            maxAge =  80-def_term;
                        }else if(select_annuity_type == 1 && select_annuity_opt ==1){
                            minAge = 30;
                            maxAge =  80-def_term;
                            min_jl_age = 30;
                            max_jl_age =  80-def_term;
                        }
                        if (Age > maxAge || Age < minAge) {
                            alertDialog_age();
                        } else if (jointLifeAge > max_jl_age || jointLifeAge < min_jl_age) {
                            alertDialog_age();
                        } else {
                            sumAssured = Long.valueOf((etSumAssured.getText().toString()));
                            if (sumAssured < 100000) {
                                alertDialog_sa();
                            } else {
                                def_term = Integer.parseInt(etDeferment_term.getText().toString());
                                if (def_term > 20 || def_term < 1) {
                                    alertDialog_def();
                                } else {
                                    if (Age + def_term > 80) {
                                        alertDialog_def_max();
                                    } else {
                                        RunTimeData.r_deferment_term = def_term;
                                        akshay_final_proc();
                                    }
                                }
                            }
                        }
                    }
                }
            }else{
                Age = RunTimeData.r_age;
                if (Age > maxAge || Age < minAge) {
                    alertDialog_age();
                } else {
                    sumAssured = Long.valueOf((etSumAssured.getText().toString()));
                    if (sumAssured < 100000) {
                        alertDialog_sa();
                    } else {
                        def_term = Integer.parseInt(etDeferment_term.getText().toString());
                        if (def_term > 20 || def_term < 1) {
                            alertDialog_def();
                        } else {
                            if (Age + def_term > 80) {
                                alertDialog_def_max();
                            } else {
                                RunTimeData.r_deferment_term = def_term;
                                akshay_final_proc();
                            }
                        }
                    }
                }
            }
        }else if(select_annuity_opt == 7||select_annuity_opt == 8||select_annuity_opt == 9){
            if (etJointLifeAge.getText().length() == 0) {
                etJointLifeAge.requestFocus();
                etJointLifeAge.setError("Joint life age is required");
            }else {
                if(select_annuity_type == 1 && select_annuity_opt ==1){
                    minAge = 30;
                    maxAge =  80-def_term;
                    min_jl_age = 30;
                    max_jl_age =  80-def_term;
                }
                jointLifeAge = Integer.parseInt(etJointLifeAge.getText().toString());
                if (jointLifeAge > max_jl_age || jointLifeAge< min_jl_age) {
                    alertDialog_jl();
                }else {
                    RunTimeData.r_joint_life_age = jointLifeAge;
                    Age = RunTimeData.r_age;
                    if (Age > maxAge || Age < minAge) {
                        alertDialog_age();
                    } else {
                        sumAssured = Long.valueOf((etSumAssured.getText().toString()));
                        if (sumAssured < 100000) {
                            alertDialog_sa();
                        } else {
                            akshay_final_proc();
                        }
                    }
                }
            }
        }else{
            // Single-life immediate options need only the entry age range and the minimum purchase
            // price of 100000.
            Age = RunTimeData.r_age;
            if (Age > maxAge || Age < minAge) {
                alertDialog_age();
            } else {
                sumAssured = Long.valueOf((etSumAssured.getText().toString()));
                if (sumAssured < 100000) {
                    alertDialog_sa();
                } else {
                    akshay_final_proc();
                }
            }
        }

    }

    /**
     * store_to_aky_rtd must run first, because it picks the slot (counter, b_t_row_number) and
     * computes premium, rates and pension. calc_aky_benefits then builds the table, and
     * store_to_array copies it into that slot's column.
     */
    private void akshay_final_proc() {
        store_to_aky_rtd();
        calc_aky_benefits();
        store_to_array();
        get_member_details();
        Intent intent = new Intent(MixSubDataEntry.this, MixData.class);
        intent.putExtra("load_method_id", 51039);
        startActivity(intent);
        finish();
    }



    private void calc_aky_benefits() {
        // younger of the two lives, used for the joint life factors
        int min_jl_age = 0;
        if(age>jointLifeAge){ min_jl_age= jointLifeAge;
        }else{ min_jl_age = age;}
    // Covers rows 1 to (101 - age); row 0 matches neither branch and is left untouched. For
    // example, age 60 gives rows 1..41, which matches b_t_row_number = 42 set in store_to_aky_rtd.
    for (int aky_i=0; aky_i<102-age; aky_i++){
        // Row 1 is the purchase year: it holds the taxed single premium, no annuity is paid yet,
        // and the cover equals the purchase price.
        if (aky_i == 1){
            t_b_age[aky_i] = age;
            t_b_premium[aky_i] = tot_prem;
            t_b_sv[aky_i] = 0L;
            t_b_sb[aky_i] = 0L;
            // Surrender value is f1 × yearly pension + f2 × purchase price, with factors taken at
            // attained age (age + row - 1). Options other than 5 and 7 to 9 have no surrender
            // value.
            if(annuity_option == 5){ // immediate
                shanti_sv[aky_i] = Math.round(RunTimeData.r_shanti_f1[age+aky_i-1] * yly_pension + RunTimeData.r_shanti_f2[age+aky_i-1] * b_prem);
            }else if (annuity_option == 7 || annuity_option == 8 || annuity_option == 9){ // immediate with joint life
                shanti_sv[aky_i] = Math.round(RunTimeData.r_shanti_f1[min_jl_age + aky_i - 1] * yly_pension + RunTimeData.r_shanti_f2[min_jl_age + aky_i - 1] * b_prem);
            }else{
                shanti_sv[aky_i] = 0L;
            }
            // The surrender value never exceeds 95% of the purchase price. For a price of
            // 1,000,000 the cap is 950,000.
            if (shanti_sv[aky_i]> b_prem* 0.95) {
                shanti_sv[aky_i] = Math.round(b_prem* 0.95);
            }
            // The loan is yearly pension × 5.26315, limited to 80% of the surrender value. For
            // example, a pension of 60,000 gives 315,789, but if the surrender value is 300,000
            // the loan becomes 240,000.
            t_b_loan[aky_i] = Math.round(yly_pension * 5.26315);
            if (t_b_loan[aky_i] > shanti_sv[aky_i] * 0.8) {
                shanti_loan[aky_i] = Math.round(shanti_sv[aky_i] * 0.8);
            } else {
                shanti_loan[aky_i] = t_b_loan[aky_i];
            }
            t_b_cov[aky_i] = b_prem;
        }else if(aky_i>1){
            t_b_age[aky_i] = t_b_age[aky_i - 1]+1;
            t_b_premium[aky_i] = 0L;
            t_b_cov[aky_i] = b_prem;
            t_b_sb[aky_i] = yly_pension;
            if(annuity_option == 5){ // immediate
                shanti_sv[aky_i] = Math.round(RunTimeData.r_shanti_f1[age+aky_i-1] * yly_pension + RunTimeData.r_shanti_f2[age+aky_i-1] * b_prem);
            }else if (annuity_option == 7 || annuity_option == 8 || annuity_option == 9){ // immediate with joint life
                shanti_sv[aky_i] = Math.round(RunTimeData.r_shanti_f1[min_jl_age + aky_i - 1] * yly_pension + RunTimeData.r_shanti_f2[min_jl_age + aky_i - 1] * b_prem);
            }else{
                shanti_sv[aky_i] = 0L;
            }
            if (shanti_sv[aky_i]> b_prem* 0.95) {
                shanti_sv[aky_i] = Math.round(b_prem* 0.95);
            }
            t_b_loan[aky_i] = Math.round(yly_pension * 5.26315);
            if (t_b_loan[aky_i] > shanti_sv[aky_i] * 0.8) {
                shanti_loan[aky_i] = Math.round(shanti_sv[aky_i] * 0.8);
            } else {
                shanti_loan[aky_i] = t_b_loan[aky_i];
            }
        }

    }
    }

    private void store_to_aky_rtd() {
        // In edit mode the existing slot r_pm_editRow is overwritten. Otherwise the plan count
        // grows by one, so new slots start at 1 and slot 0 is never used.
        if (RunTimeData.r_pm_editFlag == 1){ edit_row = RunTimeData.r_pm_editRow;
        }else {
            if(RunTimeData.r_pm_planCount == 0){RunTimeData.r_pm_planCount = 1;
            }else{ RunTimeData.r_pm_planCount++;}
        }
        RunTimeData.r_sa = sumAssured;
        RunTimeData.r_spinner_annuity_type = select_annuity_type;
        annuity_type = select_annuity_type;
        RunTimeData.r_spinner_annuity_option =spinner_annuity_option.getSelectedItemPosition();
        annuity_option =RunTimeData.r_spinner_annuity_option;
        RunTimeData.r_spinner_annuity_type_text = spinner_annuity_type.getSelectedItem().toString();
        RunTimeData.r_spinner_annuity_option_text = spinner_annuity_option.getSelectedItem().toString();
        if (RunTimeData.r_pm_editFlag == 1){ counter = edit_row;
        }else { counter = RunTimeData.r_pm_planCount;}
        // The table runs to age 101. For example, entry age 60 gives row number 42, so
        // store_to_array fills rows 1..41 and zeroes the rest.
        b_t_row_number= 102 -RunTimeData.r_age;
        RunTimeData.r_pm_rowNumber[counter] = b_t_row_number;
        RunTimeData.r_pm_term[counter] = term;
        RunTimeData.r_pm_ppt[counter] =1;
        RunTimeData.r_pm_sa[counter] = sumAssured;
        RunTimeData.r_pm_name[counter] = RunTimeData.r_name;
        RunTimeData.r_pm_suffix[counter] = RunTimeData.r_suffix;
        RunTimeData.r_pm_age[counter] = RunTimeData.r_age;
        RunTimeData.r_pm_planNo[counter] = RunTimeData.r_plan_no;
        RunTimeData.r_pm_planID[counter] = counter;
        RunTimeData.r_pm_editFlag=0;
        RunTimeData.r_pm_singlePrem_flag[counter] = RunTimeData.r_single_premium_flag;
        // calc_santhi_premium, called next, overwrites r_pm_yftp for this slot with tot_prem.
        RunTimeData.r_pm_yftp[counter]=y_tp;
        // The order is required: the premium needs counter, which is already set; rates must be
        // loaded before the pension is computed; and the rebate must be set before
        // calculate_shanti_pension adds it to each rate.
        calc_santhi_premium();
        calc_aky_rates();
        calculate_aky_h_sa_rebate();
        calculate_shanti_pension();
    }

    private void calculate_aky_h_sa_rebate() {
        // The per-thousand addition grows with the purchase price. For example, 3,000,000 falls in
        // the band above 2,499,999, giving 2.2 yearly, 2.1 half-yearly, 2.05 quarterly and 2.0
        // monthly. Prices up to 499,999 get no addition.
        if(sumAssured > 9999999){
            yly_h_sa_reb=2.45;
            hly_h_sa_reb=2.35;
            qly_h_sa_reb=2.3;
            mly_h_sa_reb=2.25;
        }
        else if(sumAssured > 4999999){
            yly_h_sa_reb=2.35;
            hly_h_sa_reb=2.25;
            qly_h_sa_reb=2.2;
            mly_h_sa_reb=2.15;
        }
        else if(sumAssured > 2499999){
            yly_h_sa_reb=2.2;
            hly_h_sa_reb=2.1;
            qly_h_sa_reb=2.05;
            mly_h_sa_reb=2.0;
        }
        else if(sumAssured > 999999){
            yly_h_sa_reb=1.85;
            hly_h_sa_reb=1.75;
            qly_h_sa_reb=1.7;
            mly_h_sa_reb=1.65;
        }
        else if(sumAssured > 499999){
            yly_h_sa_reb=1.25;
            hly_h_sa_reb=1.15;
            qly_h_sa_reb=1.1;
            mly_h_sa_reb=1.05;
        }
        else{
            yly_h_sa_reb=0.0;
            hly_h_sa_reb=0.0;
            qly_h_sa_reb=0.0;
            mly_h_sa_reb=0.0;
        }
    }

    private void calc_aky_rates() {
        // The database is opened, queried and closed within this one call. The queries fill
        // RunTimeData, which later code reads.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        databaseAccess.get_Akshay_rate();
        // Factor tables are fetched only when they can be used: for immediate options 5 to 9
        // (option 5 or 6 plus the joint-life 7 to 9), or for any deferred type.
        if(annuity_type==0){
            if(annuity_option==5||annuity_option==7||annuity_option==8||annuity_option==9||annuity_option==6) {
                databaseAccess.get_akshay_factors();
            }
        }else if(annuity_type==1){
            databaseAccess.get_akshay_factors();

        }
        databaseAccess.get_plan_labels();
        databaseAccess.get_plan_features();
        databaseAccess.close();
    }

    //Shanti Proc
    private void do_shanti_proc() {
        // Annuity plan 858 is single premium with deferment. Both the purchase price and the
        // deferment term must be entered before any range check, because the age limit is 30 to
        // (80 - def_term). For example, with a deferment of 10 the oldest entry age is 70.
        RunTimeData.r_single_premium_flag = 1;
        set_gst_rates();
        if (etSumAssured.getText().length() == 0) {
            etSumAssured.requestFocus();
            etSumAssured.setError("Purchase price is required");
        }else if (etDeferment_term.getText().length() == 0) {
            etDeferment_term.requestFocus();
            etDeferment_term.setError("Deferment term is required");
            }else{
            def_term = Integer.parseInt(etDeferment_term.getText().toString());
            select_annuity_opt = spinner_annuity_option.getSelectedItemPosition();
            if(select_annuity_opt==1){
                if (etJointLifeAge.getText().length() == 0) {
                    etJointLifeAge.requestFocus();
                    etJointLifeAge.setError("Joint Life is required");
                } else {
                    min_jl_age=30;
                    // The chained assignment also moves maxAge to 80 - def_term before the
                    // joint-life age is checked. Both lives share the same upper limit.
                    max_jl_age=maxAge=80-def_term;
                    jointLifeAge = Integer.parseInt(etJointLifeAge.getText().toString());
                    if (jointLifeAge > max_jl_age || jointLifeAge< min_jl_age) {
                        alertDialog_jl();
                    } else {
                        RunTimeData.r_joint_life_age= jointLifeAge;
                        Age = RunTimeData.r_age;
                        minAge = 30;
                        maxAge =  80-def_term;
                        if (Age > maxAge || Age < minAge) {
                            alertDialog_age();
                        } else {
                            sumAssured = Long.valueOf((etSumAssured.getText().toString()));
                            // Plan 858 requires a purchase price of at least 150000, which is
                            // higher than the 100000 minimum for 857.
                            if (sumAssured < 150000) {
                                alertDialog_sa();
                            } else {
                                def_term = Integer.parseInt(etDeferment_term.getText().toString());
                                // Deferment must be 1 to 12 years. This matches the 12
                                // deferred-pension columns built in
                                // calculate_def_pension_for_table.
                                if (def_term > 12 || def_term < 1) {
                                    alertDialog_def();
                                } else {
                                    // The vesting age, Age + def_term, may not pass 80. For
                                    // example, age 72 with a deferment of 10 gives 82 and is
                                    // rejected.
                                    if (Age + def_term > 80) {
                                        alertDialog_def_max();
                                    } else {
                                        RunTimeData.r_deferment_term = def_term;
                                        shanti_final_proc();
                                    }
                                }
                            }
                        }
                    }
                }
            }else {
                // Single life takes the same route without the second life: age range, then
                // minimum price, then deferment range, then the vesting-age limit.
                Age = RunTimeData.r_age;
                minAge = 30;
                maxAge =  80-def_term;
                if (Age > maxAge || Age < minAge) {
                    alertDialog_age();
                } else {
                    sumAssured = Long.valueOf((etSumAssured.getText().toString()));
                    if (sumAssured < 150000) {
                        alertDialog_sa();
                    } else {
                        def_term = Integer.parseInt(etDeferment_term.getText().toString());
                        if (def_term > 12 || def_term < 1) {
                            alertDialog_def();
                        } else {
                            if (Age + def_term > 80) {
                                alertDialog_def_max();
                            } else {
                                RunTimeData.r_deferment_term = def_term;
                                shanti_final_proc();
                            }
                        }
                    }
                }
            }
        }
    } // end --> do_shanti_proc()

    //Amar Proc
    private void do_amar_proc() {
        // Used by plans 855 and 859. It checks the presence and range of term and sum assured,
        // then copies the options into RunTimeData and derives the paying term, so the later
        // premium and benefit steps can rely on them.
        set_gst_rates();

        if(etTerm.getText().length() == 0) {
            etTerm.requestFocus();
            etTerm.setError("Term is required");
        }else if (etSumAssured.getText().length() == 0) {
            etSumAssured.requestFocus();
            etSumAssured.setError("SumAssured is required");
        }else{
            // Integer.parseInt throws on text that is not a whole number. The range comes from the
            // premium-option listener.
            term = Integer.parseInt(etTerm.getText().toString());
            if (term > maxTerm || term<minTerm ) {
                alertDialog_term();
            } else {
                sumAssured = Long.valueOf((etSumAssured.getText().toString()));
                if (sumAssured < minSA) {
                    alertDialog_sa();
                } else {
                    age = RunTimeData.r_age; //age
                    RunTimeData.r_sa = sumAssured;
                    RunTimeData.r_term = term;
                    spinner_prem_opt_position = spinner_premium_option.getSelectedItemPosition();
                    RunTimeData.r_premium_option = spinner_prem_opt_position;
                    if (plan_no == 855){
                        RunTimeData.r_sa_option =spinner_sa_option.getSelectedItemPosition();
                        RunTimeData.r_sa_option_text =spinner_sa_option.getSelectedItem().toString();
                        RunTimeData.r_smoker =spinner_smoker.getSelectedItemPosition();
                        // Plan 855 paying term: regular pays for the full term, the limited
                        // options pay for term minus 5 or term minus 10, and single premium pays
                        // once. For example, term 20 with option 2 gives a paying term of 10.
                        if (RunTimeData.r_premium_option==0){ RunTimeData.r_ppt =term ;
                        }else if(RunTimeData.r_premium_option==1){ RunTimeData.r_ppt =term-5;
                        }else if(RunTimeData.r_premium_option==2){ RunTimeData.r_ppt =term-10;
                        }else{ RunTimeData.r_ppt =1;}
                        ppt=RunTimeData.r_ppt;
                        if(cb_ab.isChecked()){
                            RunTimeData.r_ab_flag =1;
                        }else {
                            RunTimeData.r_ab_flag =0;
                        }
                        // With the accidental benefit on, an empty benefit amount stops the whole
                        // entry through an early return. Otherwise the amount is saved for pricing
                        // and cover.
                        if (RunTimeData.r_ab_flag == 1){
                            if (et_msde_dabSA.getText().length() == 0) {
                                et_msde_dabSA.requestFocus();
                                et_msde_dabSA.setError("SumAssured is required");
                                return;
                            }
                            RunTimeData.r_ab_sa = Long.valueOf((et_msde_dabSA.getText().toString()));
                        }
                    }else if(plan_no == 859){
                        // For plan 859 the limited options use fixed paying terms of 5 or 10
                        // years, not values derived from the term. Single premium also sets the
                        // single-premium flag.
                        if (RunTimeData.r_premium_option==0){ RunTimeData.r_ppt =term ;
                        }else if(RunTimeData.r_premium_option==1){ RunTimeData.r_ppt =5;
                        }else if(RunTimeData.r_premium_option==2){ RunTimeData.r_ppt =10;
                        }else if(RunTimeData.r_premium_option==3){ RunTimeData.r_ppt =1;
                            RunTimeData.r_single_premium_flag=1;
                        }
                        ppt=RunTimeData.r_ppt;
                    }

                    // Suffix positions 0 and 2 map to gender flag 1 and all others to 2. The
                    // spinner selection saved is the flag minus one.
                    if(RunTimeData.r_suffix_position == 0 || RunTimeData.r_suffix_position == 2) {
                        RunTimeData.r_gender_flag = 1;
                    }else{
                        RunTimeData.r_gender_flag = 2;
                    }
                    RunTimeData.r_spinner_gender_selection=RunTimeData.r_gender_flag-1;
                    amar_final_proc();
                }

            }
        }


    } // end --> do_amar_proc()

    //Amar Final Proc
    private void amar_final_proc() {
        // Loads the tabular rate for the plan into RunTimeData.r_tp, then computes rebates before
        // premium, because calc_amar_premium reads saRebate. Nothing is stored unless the premium
        // or sum-assured limits below pass.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        if (plan_no == 855) {
            databaseAccess.get_amar_tp();
        }else if (plan_no ==859){ //saral bima
            databaseAccess.get_saralBima_tp();
        }
        databaseAccess.get_plan_labels();
        databaseAccess.get_plan_features();
        databaseAccess.close();
        calc_amar_rebates();
        calc_amar_premium();
        if(plan_no == 855) {
            // Plan 855 single premium needs a yearly base premium of at least 30000.
            if (spinner_prem_opt_position == 3) //if single premium
            {
                if (y_p < 30000) {
                    alertDialog_amar_minSA_alert();
                } else {
                    store_to_rtd_amar();
                    calc_amar_benefits();
                    store_to_array_amar();
                    get_member_details();
                    Intent intent = new Intent(MixSubDataEntry.this, MixData.class);
                    intent.putExtra("load_method_id", 51039);
                    startActivity(intent);
                    finish();
                }
            }else if(y_p < 3000 || h_p < 3000) {
                alertDialog_amar_minSA_alert();
            }else{
                store_to_rtd_amar();
                calc_amar_benefits();
                store_to_array_amar();
                get_member_details();
                Intent intent = new Intent(MixSubDataEntry.this, MixData.class);
                intent.putExtra("load_method_id", 51039);
                startActivity(intent);
                finish();
            }
        }else if (plan_no == 859) {
            // Plan 859 limits only the sum assured, to 500,000 through 2,500,000.
            if (RunTimeData.r_sa > 2500000 || RunTimeData.r_sa < 500000) {
                alertDialog_amar_SA_alert();
            }else {
                store_to_rtd_amar();
                calc_amar_benefits();
                store_to_array_amar();
                get_member_details();
                Intent intent = new Intent(MixSubDataEntry.this, MixData.class);
                intent.putExtra("load_method_id", 51039);
                startActivity(intent);
                finish();
            }
        }
    }

    //Amar Final Proc
    private void store_to_array_amar() {
        // Copies the amar table into column RunTimeData.r_pm_planCount for rows 1 to 107. Rows
        // within the term carry cover and surrender value, and rows beyond it are zeroed. The age
        // column r_pmf_age is a single shared column, so each saved plan overwrites it.
        ppt = RunTimeData.r_ppt;
        //term start from age age+1 --> term start element 1
        int r_count = RunTimeData.r_pm_planCount;
        for(int a_i=1; a_i< 108; a_i++){

            // For example, term 20 with paying term 10: rows 1 to 10 carry the taxed yearly
            // premium, rows 11 to 20 have zero premium but full cover, and rows 21 onward are all
            // zero.
            if(a_i< term+1){
                t_c_age[a_i] = age + a_i;
                RunTimeData.r_pmf_age[a_i] =t_amar_age[a_i];
                if(a_i< ppt +1) {
                    RunTimeData.r_pmf_premium[a_i][r_count] = t_yp;
                }else{
                    RunTimeData.r_pmf_premium[a_i][r_count] = 0L;
                }
                RunTimeData.r_pmf_n_cover[a_i][r_count] = t_amar_nCover[a_i];
                RunTimeData.r_pmf_a_cover[a_i][r_count] = t_amar_aCover[a_i];
                RunTimeData.r_pmf_returns[a_i][r_count] = 0L;
                RunTimeData.r_pmf_sv[a_i][r_count] = t_amar_sv[a_i];

            }else {
                RunTimeData.r_pmf_premium[a_i][r_count] = 0L;
                RunTimeData.r_pmf_n_cover[a_i][r_count] = 0L;
                RunTimeData.r_pmf_a_cover[a_i][r_count] = 0L;
                RunTimeData.r_pmf_returns[a_i][r_count] = 0L;
                RunTimeData.r_pmf_sv[a_i][r_count] =0L;

            }

        }
    }

    //Amar Final Proc
    private void calc_amar_benefits() {

        // Builds the amar yearly rows 1..term from the premiums already computed. Surrender value
        // depends on the premium option, cover depends on the sum-assured option, and the
        // accidental benefit adds cover during paying years up to age 70.
        saOption = spinner_sa_option.getSelectedItemPosition();
        premiumOption = spinner_premium_option.getSelectedItemPosition();
        for (int i=1; i< term +1;i++){
            // Row 1 carries the entry age and one taxed premium. Only single premium has a
            // first-year surrender value, 70% of the untaxed premium.
            if(i==1){
                t_amar_age[i] = age;
                t_amar_premium[i] =t_yp;

                t_amar_cumPremium[i] =t_yp;

                t_amar_premPaid[i] = y_p;
                // With single premium, the surrender value is 70% of the base premium scaled by
                // the remaining fraction of the term. For example, y_p 100,000, term 20, year 5
                // gives 100000 × 0.7 × 15 / 20 = 52,500.
                if(premiumOption==3){
                    t_amar_sv[i] = (long) (y_p *0.7);
                }else{
                    t_amar_sv[i] = 0L;
                }
            }else {
                // After the paying term, limited-payment policies keep the cumulative premium
                // fixed at paying term × taxed premium, and their surrender value is 70% of that,
                // scaled by (term - i) / term. Regular premium has no surrender value.
                if(i>ppt) {
                    t_amar_premium[i] = 0L;
                    if(premiumOption==3){
                        t_amar_sv[i] = (long)(y_p*0.7*(term -i)/term);
                    }else {
                        if (premiumOption == 0) { //regular
                            t_amar_sv[i] = 0L;
                        } else {
                            t_amar_premium[i] = 0L;
                            t_amar_cumPremium[i] =t_yp * ppt;
                            t_amar_sv[i] = (long)(t_amar_cumPremium[i] * (term -i) * 0.7 / term);
                        }
                    }
                }else{
                    t_amar_premium[i] =t_yp;
                    // During payment, the limited options pay 70% of the cumulative taxed premium
                    // scaled by the remaining term, except in year 2, which pays zero. For
                    // example, taxed premium 50,000, term 20, year 3 gives 150,000 × 17 × 0.7 / 20
                    // = 89,250.
                    if (premiumOption == 3) { //single
                        t_amar_sv[i] = (long)(y_p*0.7*(term -i)/term);
                    }else if(premiumOption==0) {
                        t_amar_sv[i] = 0L;
                        t_amar_cumPremium[i] =t_yp * i;
                    }else{
                        //limited premium: surrender value = 70% of cumulative premium * (term-i)/term, none in year 2
                        if (i  == 2) {
                            t_amar_premium[i] =t_yp;
                            t_amar_cumPremium[i] =t_yp * i;
                            t_amar_sv[i] = 0L;
                        } else {
                            t_amar_premium[i] =t_yp;
                            t_amar_cumPremium[i] =t_yp * i;
                            t_amar_sv[i] = (long)(t_amar_cumPremium[i] * (term -i) * 0.7 / term);
                        }
                    }

                }

                t_amar_age[i] = age+i-1;
            }
            // With increasing cover (option 1), years 1 to 5 keep the sum assured, years 6 to 15
            // add 10% for each year past 5, and year 16 onward is double. For example, 5,000,000
            // in year 8 gives 5,000,000 + 1,500,000 = 6,500,000, and year 15 already reaches
            // double.
            if(saOption==1){
                if(i<6) {
                    t_amar_nCover[i] = sumAssured;
                }else if(i<16) {
                    t_amar_nCover[i] = Math.round(sumAssured + sumAssured * (i - 5)*10L/100.0f);
                }else{
                    t_amar_nCover[i] = sumAssured*2;
                }

            }else{
                t_amar_nCover[i] = sumAssured;
            }
            // Accidental cover is added only while age + year is below 71 and the year is within
            // the paying term. For example, at age 40 with paying term 20, all 20 rows get the
            // addition.
            if(RunTimeData.r_ab_flag ==1) {
                if (age + i < 71) {
                    if (i < ppt + 1) {
                        t_amar_aCover[i] = t_amar_nCover[i] + RunTimeData.r_ab_sa;
                    } else {
                        t_amar_aCover[i] = t_amar_nCover[i];
                    }
                }else{
                    t_amar_aCover[i] = t_amar_nCover[i];
                }
            }else{
                t_amar_aCover[i] = t_amar_nCover[i];
            }
        }
    }

    private void store_to_rtd_amar() {
        // The slot is chosen the same way as in the annuity path: reuse the edit row, or bump the
        // plan count starting from 1.
        if (RunTimeData.r_pm_editFlag == 1){ edit_row = RunTimeData.r_pm_editRow;
        }else {
            if(RunTimeData.r_pm_planCount == 0){RunTimeData.r_pm_planCount = 1;
            }else{ RunTimeData.r_pm_planCount++;}
        }
        RunTimeData.r_sa = sumAssured;
        if (RunTimeData.r_pm_editFlag == 1){ counter = edit_row;
        }else { counter = RunTimeData.r_pm_planCount;}
        // The yearly and half-yearly figures fill both the first-year and subsequent-year columns.
        // Quarterly and monthly are stored as 0 on this path.
        RunTimeData.r_pm_ybp[counter] = y_p;
        RunTimeData.r_pm_yfgst[counter] = y_gst;
        RunTimeData.r_pm_yftp[counter]=t_yp;
        RunTimeData.r_pm_ysbp[counter] = y_p;
        RunTimeData.r_pm_ysgst[counter] = y_gst;
        RunTimeData.r_pm_ystp[counter]=t_yp;
        RunTimeData.r_pm_hbp[counter] =h_p;
        RunTimeData.r_pm_hfgst[counter] =h_gst;
        RunTimeData.r_pm_hftp[counter] =t_hp;
        RunTimeData.r_pm_qbp[counter] =0L;
        RunTimeData.r_pm_qfgst[counter] =0L;
        RunTimeData.r_pm_qftp[counter] =0L;
        RunTimeData.r_pm_mbp[counter] =0L;
        RunTimeData.r_pm_mfgst[counter] =0L;
        RunTimeData.r_pm_mftp[counter] =0L;
        RunTimeData.r_pm_hsbp[counter] =h_p;
        RunTimeData.r_pm_hsgst[counter] =h_gst;
        RunTimeData.r_pm_hstp[counter] =t_hp;
        RunTimeData.r_pm_qsbp[counter] =0L;
        RunTimeData.r_pm_qsgst[counter] =0L;
        RunTimeData.r_pm_qstp[counter] =0L;
        RunTimeData.r_pm_msbp[counter] =0L;
        RunTimeData.r_pm_msgst[counter] =0L;
        RunTimeData.r_pm_mstp[counter] =0L;
        RunTimeData.r_pm_singlePrem_flag[counter] = RunTimeData.r_single_premium_flag;
        // Row count term + 1 makes the reader cover rows 1..term.
        b_t_row_number= term+1;
        RunTimeData.r_pm_rowNumber[counter] = b_t_row_number;
        RunTimeData.r_pm_term[counter] = term;
        RunTimeData.r_pm_ppt[counter] =RunTimeData.r_ppt;
        RunTimeData.r_pm_sa[counter] = sumAssured;
        RunTimeData.r_pm_name[counter] = RunTimeData.r_name;
        RunTimeData.r_pm_suffix[counter] = RunTimeData.r_suffix;
        RunTimeData.r_pm_age[counter] = RunTimeData.r_age;
        RunTimeData.r_pm_planNo[counter] = RunTimeData.r_plan_no;
        RunTimeData.r_pm_planID[counter] = counter;
        RunTimeData.r_pm_editFlag=0;
        RunTimeData.r_pm_yftp[counter]=t_yp;
    }

    //Amar Final Proc
    private void calc_amar_rebates() {
        // For plan 855 the rebate is a fraction taken off the premium. It is larger for a higher
        // sum assured and a younger entrant, and smaller for increasing cover. For example, a
        // level cover of 10,000,000 at age 35 gives 0.15, so the rate is multiplied by 0.85.
        saOption = spinner_sa_option.getSelectedItemPosition();
        if(plan_no==855){
            if (saOption == 0){
                if(sumAssured>9999999){
                    if(age > 50){
                        saRebate = 0.07;
                    }else if(age > 30){
                        saRebate = 0.15;
                    }else{
                        saRebate = 0.20;
                    }
                }else if(sumAssured>4999999) {
                    if (age > 50) {
                        saRebate = 0.05;
                    } else if (age > 30) {
                        saRebate = 0.10;
                    } else {
                        saRebate = 0.12;
                    }
                }else {saRebate = 0.0;}
            }else{
                if(sumAssured>9999999){
                    if(age > 50){
                        saRebate = 0.06;
                    }else if(age > 30){
                        saRebate = 0.13;
                    }else{
                        saRebate = 0.18;
                    }
                }else if(sumAssured>4999999) {
                    if (age > 50) {
                        saRebate = 0.04;
                    } else if (age > 30) {
                        saRebate = 0.08;
                    } else {
                        saRebate = 0.10;
                    }
                }else{ saRebate = 0.0;}
            }
        }else if (plan_no == 859){
            // For plan 859 the rebate is per thousand and is subtracted from the rate, not taken
            // as a fraction. For example, 2,000,000 gives 0.25 off each thousand.
            if(sumAssured>1950000){
                saRebate = 0.25;
            }
            else if(sumAssured>1450000){
                saRebate = 0.20;
            }
            else if(sumAssured>950000){
                saRebate = 0.10;
            }
            else{
                saRebate = 0.0;
            }
        }

    }

    //Cancer Cover Proc
    private void do_cancerCover_proc() {
        // Cancer-cover limits are fixed here: term 10 to 30 and sum assured 1,000,000 to
        // 5,000,000. minAge and maxAge are set, but the entry age is checked only through the
        // cover-ceasing age.
        set_gst_rates();
        minAge = 20;
        maxAge = 65;
        minTerm = 10;
        maxTerm = 30;
        minSA = 1000000;
        maxSA = 5000000;

        if(etTerm.getText().length() == 0) {
            etTerm.requestFocus();
            etTerm.setError("Term is required");
        }else if (etSumAssured.getText().length() == 0) {
            etSumAssured.requestFocus();
            etSumAssured.setError("Sum Assured is required");
        }else{
            term = Integer.parseInt(etTerm.getText().toString());
            if (term > maxTerm || term<minTerm ) {
                alertDialog_term();
            } else {
                sumAssured = Long.valueOf((etSumAssured.getText().toString()));
                if (sumAssured > maxSA || sumAssured< minSA) {
                    alertDialog_sa();
                } else {
                    //cover ceasing age (term+age) must be between 50 and 75
                    if(term + age < 50 || term + age > 75){
                        alertDialog_coverCeasingAge();
                    }else {
                        // Option 1 means increasing cover. calc_cc_benefits reads it back from
                        // RunTimeData.
                        this.age = RunTimeData.r_age;
                        RunTimeData.r_term = this.term;
                        RunTimeData.r_sa = sumAssured;
                        if (RunTimeData.r_suffix_position == 0 || RunTimeData.r_suffix_position == 2) {
                            RunTimeData.r_gender_flag = 1;
                        } else {
                            RunTimeData.r_gender_flag = 2;
                        }
                        RunTimeData.r_spinner_gender_selection = RunTimeData.r_gender_flag - 1;
                        RunTimeData.r_sa_option=spinner_sa_option.getSelectedItemPosition(); //if=1 then increasing sa
                        cancer_cover_final_proc();
                    }
                }

            }
        }
    } // end --> do_cancerCover_proc()

    //Cancer Cover Final Proc
    private void cancer_cover_final_proc() {
        // After rates are loaded and the premium is computed, a yearly base premium below 2400
        // blocks saving, and the user must raise the term or the sum assured.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        databaseAccess.get_cancer_cover_tp();
        databaseAccess.get_plan_labels();
        databaseAccess.get_plan_features();
        databaseAccess.close();
        calc_cancer_cover_premium();
        if(y_bp < 2400){
            alertDialog_cc_prem_alert();
        }
       else{
            store_to_rtd_cc();
            calc_cc_benefits();
            store_to_array_cc();
            get_member_details();
            Intent intent = new Intent(MixSubDataEntry.this, MixData.class);
            intent.putExtra("load_method_id", 51039);
            startActivity(intent);
            finish();
        }
    }

    //Cancer Cover Final Proc
    private void store_to_array_cc() {
        //term start from age age+1 --> term start element 1
        int r_count = RunTimeData.r_pm_planCount;
        // Column r_pm_planCount receives the taxed yearly premium for every year of the term.
        // Cover, returns and surrender value are written as 0 in this table. Rows after the term,
        // up to 107, are zeroed.
        for(int a_i=1; a_i< 108; a_i++){

            if(a_i< term+1){
                t_c_age[a_i] = age + a_i;
                RunTimeData.r_pmf_age[a_i] =t_c_age[a_i];
                RunTimeData.r_pmf_premium[a_i][r_count] = y_tp;
                RunTimeData.r_pmf_n_cover[a_i][r_count] = 0L;
                RunTimeData.r_pmf_a_cover[a_i][r_count] = 0L;
                RunTimeData.r_pmf_returns[a_i][r_count] = 0L;
                RunTimeData.r_pmf_sv[a_i][r_count] = 0L;
            }else {
                RunTimeData.r_pmf_premium[a_i][r_count] = 0L;
                RunTimeData.r_pmf_n_cover[a_i][r_count] = 0L;
                RunTimeData.r_pmf_a_cover[a_i][r_count] = 0L;
                RunTimeData.r_pmf_returns[a_i][r_count] = 0L;
                RunTimeData.r_pmf_sv[a_i][r_count] =0L;
            }
        }

    }

    //Cancer Cover Final Proc
    private void store_to_rtd_cc() {
        // The slot is chosen as in the other store methods. Cancer cover pays for the full term,
        // so its paying term equals the term.
        if (RunTimeData.r_pm_editFlag == 1){ edit_row = RunTimeData.r_pm_editRow;
        }else {
            if(RunTimeData.r_pm_planCount == 0){RunTimeData.r_pm_planCount = 1;
            }else{ RunTimeData.r_pm_planCount++;}
        }
        RunTimeData.r_sa = sumAssured;
        if (RunTimeData.r_pm_editFlag == 1){ counter = edit_row;
        }else { counter = RunTimeData.r_pm_planCount;}
        RunTimeData.r_pm_ybp[counter] = y_bp;
        RunTimeData.r_pm_yfgst[counter] = y_gst;
        RunTimeData.r_pm_yftp[counter] = y_tp;
        RunTimeData.r_pm_hbp[counter] = h_bp;
        RunTimeData.r_pm_hfgst[counter] = h_gst;
        RunTimeData.r_pm_hftp[counter] = h_tp;
        RunTimeData.r_pm_qbp[counter] =0L;
        RunTimeData.r_pm_qfgst[counter] =0L;
        RunTimeData.r_pm_qftp[counter] =0L;
        RunTimeData.r_pm_mbp[counter] =0L;
        RunTimeData.r_pm_mfgst[counter] =0L;
        RunTimeData.r_pm_mftp[counter] =0L;
        RunTimeData.r_pm_ysbp[counter] = y_bp;
        RunTimeData.r_pm_ysgst[counter] = y_gst;
        RunTimeData.r_pm_ystp[counter]=y_tp;
        RunTimeData.r_pm_hsbp[counter] = h_bp;
        RunTimeData.r_pm_hsgst[counter] = h_gst;
        RunTimeData.r_pm_hstp[counter] = h_tp;
        RunTimeData.r_pm_qsbp[counter] =0L;
        RunTimeData.r_pm_qsgst[counter] =0L;
        RunTimeData.r_pm_qstp[counter] =0L;
        RunTimeData.r_pm_msbp[counter] =0L;
        RunTimeData.r_pm_msgst[counter] =0L;
        RunTimeData.r_pm_mstp[counter] =0L;
        b_t_row_number= term+1;
        RunTimeData.r_pm_rowNumber[counter] = b_t_row_number;
        RunTimeData.r_pm_term[counter] = term;
        RunTimeData.r_pm_ppt[counter] =term;
        RunTimeData.r_pm_sa[counter] = sumAssured;
        RunTimeData.r_pm_name[counter] = RunTimeData.r_name;
        RunTimeData.r_pm_suffix[counter] = RunTimeData.r_suffix;
        RunTimeData.r_pm_suffix_position[counter] = RunTimeData.r_suffix_position;
        RunTimeData.r_pm_age[counter] = RunTimeData.r_age;
        RunTimeData.r_pm_planNo[counter] = RunTimeData.r_plan_no;
        RunTimeData.r_pm_planID[counter] = counter;
        RunTimeData.r_pm_editFlag=0;
        RunTimeData.r_pm_singlePrem_flag[counter] = RunTimeData.r_single_premium_flag;
        RunTimeData.r_pm_yftp[counter]=y_tp;
    }

    //Cancer Cover Final Proc
    private void calc_cc_benefits() {
        // The table starts at the sum assured. Increasing cover raises the major-stage amount by
        // 10% of the sum assured for each year after the first, up to year 5, then holds at 150%.
        // The early-stage amount is always 25% of the major amount.
        saOption = RunTimeData.r_sa_option;
        if (saOption == 0){
            max_cover = sumAssured;
        }else{ max_cover = (long) (sumAssured * 1.50); }
    for(int a_i =1; a_i< term+1; a_i++){
        if(a_i==1){ //first year
            t_c_age[a_i]=age;
            t_c_premium[a_i]=y_tp;
            t_c_early_s[a_i]=(long) (sumAssured*0.25);
            t_c_major_s[a_i]=sumAssured;
        }else  { //rest
            t_c_age[a_i]=age+a_i;
            t_c_premium[a_i]=y_tp;
            if (saOption == 0){ //level
                t_c_early_s[a_i]=(long) (sumAssured*0.25);
                t_c_major_s[a_i]=sumAssured;
            }else{
                // Integer division truncates the step. For example, 2,000,000 in year 4 gives
                // 2,000,000 + 600,000 = 2,600,000 major and 650,000 early, and year 6 gives
                // 3,000,000.
                if(a_i  < 6) {
                    t_c_major_s[a_i]=sumAssured + sumAssured * (a_i - 1)/10;
                    t_c_early_s[a_i]=(long) (t_c_major_s[a_i]*0.25);
                }else{
                    t_c_major_s[a_i]=(long) (sumAssured * 1.50);
                    t_c_early_s[a_i]=(long) (t_c_major_s[a_i]*0.25);
                    }
            }
        }
    }
    }

    //common
    private void set_gst_rates() {
        // Annuity plans are taxed at 1.8% and every other plan at 18%. For example, a purchase
        // price of 1,000,000 carries 18,000 GST.
        if (plan_no == 858) { //shanti
            gst_rate = 0.018;
        }else if (plan_no == 857) { //akshay
            gst_rate = 0.018;
        }else if (plan_no == 905) { //cancer cover
            gst_rate = 0.18;
        }else {gst_rate = 0.18;}
    }
    //shanti
    private void store_to_rtd() {
        // The plan 858 counterpart of store_to_aky_rtd. It picks the slot and saves the annuity
        // choices and summary, then computes premium, loads the plan 858 rates, and sets the
        // rebate before computing the pension.
        if (RunTimeData.r_pm_editFlag == 1){ edit_row = RunTimeData.r_pm_editRow;
        }else {
            if(RunTimeData.r_pm_planCount == 0){RunTimeData.r_pm_planCount = 1;
            }else{ RunTimeData.r_pm_planCount++;}
        }
        RunTimeData.r_sa = sumAssured;
        RunTimeData.r_spinner_annuity_type = select_annuity_type;
        annuity_type = select_annuity_type;
        RunTimeData.r_spinner_annuity_option =spinner_annuity_option.getSelectedItemPosition();
        annuity_option =RunTimeData.r_spinner_annuity_option;
        RunTimeData.r_spinner_annuity_type_text = spinner_annuity_type.getSelectedItem().toString();
        RunTimeData.r_spinner_annuity_option_text = spinner_annuity_option.getSelectedItem().toString();
        if (RunTimeData.r_pm_editFlag == 1){ counter = edit_row;
        }else { counter = RunTimeData.r_pm_planCount;}
        // The table again runs to age 101: entry age 50 gives 52, so rows 1..51 are filled.
        b_t_row_number= 102 -RunTimeData.r_age;
        RunTimeData.r_pm_rowNumber[counter] = b_t_row_number;
        // Only the joint-life option (position 1) re-reads the second life's age from the form.
        if(annuity_option==1) {
            RunTimeData.r_joint_life_age =Integer.parseInt(etJointLifeAge.getText().toString());
        }
        RunTimeData.r_pm_term[counter] = term;
        RunTimeData.r_pm_ppt[counter] =1;
        RunTimeData.r_pm_sa[counter] = sumAssured;
        RunTimeData.r_pm_name[counter] = RunTimeData.r_name;
        RunTimeData.r_pm_suffix[counter] = RunTimeData.r_suffix;
        RunTimeData.r_pm_age[counter] = RunTimeData.r_age;
        RunTimeData.r_pm_planNo[counter] = RunTimeData.r_plan_no;
        RunTimeData.r_pm_planID[counter] = counter;
        RunTimeData.r_pm_editFlag=0;
        RunTimeData.r_pm_singlePrem_flag[counter] = RunTimeData.r_single_premium_flag;
        RunTimeData.r_pm_yftp[counter]=y_tp;
        calc_santhi_premium();
        calc_shanti_rates();
        calculate_h_sa_rebate();
        calculate_shanti_pension();
    }

    private void calculate_shanti_pension() {

        // Each rate is per thousand per year with the band addition. The divisor spreads it over
        // 1, 2, 4 or 12 payments. For example, rate 60 plus 2.1 on 2,000,000 gives 124,200 yearly,
        // and the half-yearly amount uses that instalment's own rate and rebate divided by 2000.
        yly_pension = (long) Math.round((RunTimeData.r_yly_rate + yly_h_sa_reb) * sumAssured/w_factor);
        hly_pension = (long) Math.round((RunTimeData.r_hly_rate + hly_h_sa_reb) * sumAssured/(w_factor * 2));
        qly_pension = (long) Math.round((RunTimeData.r_qly_rate + qly_h_sa_reb)  * sumAssured /(w_factor * 4));
        mly_pension = (long) Math.round((RunTimeData.r_mly_rate + mly_h_sa_reb) * sumAssured/(w_factor * 12));
    }

    /**
     * These bands are the same as in calculate_aky_h_sa_rebate, with the plan 858 additions. For
     * example, 1,200,000 falls above 999,999 and gets 2.1 yearly down to 1.9 monthly.
     */
    private void calculate_h_sa_rebate() {

        if(sumAssured > 9999999){
            yly_h_sa_reb=2.7;
            hly_h_sa_reb=2.6;
            qly_h_sa_reb=2.55;
            mly_h_sa_reb=2.5;
        }
        else if(sumAssured > 4999999){
            yly_h_sa_reb=2.6;
            hly_h_sa_reb=2.5;
            qly_h_sa_reb=2.45;
            mly_h_sa_reb=2.4;
        }
        else if(sumAssured > 2499999){
            yly_h_sa_reb=2.45;
            hly_h_sa_reb=2.35;
            qly_h_sa_reb=2.3;
            mly_h_sa_reb=2.25;
        }
        else if(sumAssured > 999999){
            yly_h_sa_reb=2.1;
            hly_h_sa_reb=2.0;
            qly_h_sa_reb=1.95;
            mly_h_sa_reb=1.9;
        }
        else if(sumAssured > 499999){
            yly_h_sa_reb=1.5;
            hly_h_sa_reb=1.4;
            qly_h_sa_reb=1.35;
            mly_h_sa_reb=1.3;
        }
        else{
            yly_h_sa_reb=0.0;
            hly_h_sa_reb=0.0;
            qly_h_sa_reb=0.0;
            mly_h_sa_reb=0.0;
        }
    }

//shanti final proc
    private void shanti_final_proc() {
        // The deferred-pension table needs the deferred rates and the yearly rebate that
        // store_to_rtd leaves behind. calc_shanti_benefits then reads the pension for the chosen
        // deferment, so the three calls must stay in this order.
        store_to_rtd();
        calculate_def_pension_for_table();
        //calc shanti benefits
        calc_shanti_benefits();
        store_to_array();
        get_member_details();
        Intent intent = new Intent(MixSubDataEntry.this, MixData.class);
        intent.putExtra("load_method_id", 51039);
        startActivity(intent);
        finish();
    }

    private void calc_shanti_benefits() {

        // provest is the guaranteed-value fraction. twentypercentcap scales the special surrender
        // value. min_sv is the floor after vesting.
        Double provest, twentypercentcap, min_sv;
        twentypercentcap  = 0.0;
        // Rows 1 to (101 - age) are written, and row 0 is skipped.
        for (int i=0; i < 102- age;i++){
            // Purchase year: no surrender value, loan or pension. The cover is the price plus one
            // year's addition at the monthly rate per thousand. The surrender value is the larger
            // of 75% of the price and 75% of (price plus the first-year addition minus that same
            // addition).
            if(i==1){
                t_b_age[i]=age;
                t_b_premium[i]=tot_prem;
                t_b_sv[i]=0L;
                t_b_loan[i]=0L;
                t_b_sb[i]=0L;
                shanti_loan[i]=0L;
                t_b_cov[i] = b_prem + Math.round((sumAssured*RunTimeData.r_mly_rate)/w_factor);
                a_db[i] = Math.round((sumAssured * RunTimeData.r_mly_rate* i)/w_factor);
                gsv[i] = Math.round(sumAssured * 0.75);
                ssv[i] = Math.round(0.75*(sumAssured   + a_db[i]- Math.round((sumAssured*RunTimeData.r_mly_rate)/w_factor)));

                if(gsv[i] < ssv[i]){
                    shanti_sv[i] = ssv[i];
                }else{
                    shanti_sv[i] = gsv[i];
                }
            }else if (i >1){

                t_b_age[i]=t_b_age[i-1]+1;
                t_b_premium[i]=0L;
                // The guaranteed fraction is 75% for rows 2 and 3 and 90% from row 4 on.
                if(i > 3){
                    provest=0.9;
                }else{
                    provest=0.75;
                }
                // During deferment, the guaranteed value is the price fraction minus (row - 1)
                // yearly pensions. The special value is 65%, or 70% for deferments of 1 or 2
                // years, of the price plus additions accrued to this row. The larger of the two
                // wins.
                if(i< def_term+1){
                    gsv[i] = Math.round((provest * sumAssured))-(i-1)*yly_pension ;

                if(def_term        >2){
                    twentypercentcap =0.65;
                }else{
                    twentypercentcap =0.70;
                }
                    // The addition accrues linearly: price × monthly rate × row / 1000. For
                    // example, 1,000,000 at rate 70 reaches 210,000 by row 3.
                    a_db[i] = Math.round((sumAssured * RunTimeData.r_mly_rate* i)/w_factor);


                   ssv[i] = Math.round( twentypercentcap * (sumAssured   + a_db[i]));
                    if(gsv[i] > ssv[i]){
                        shanti_sv[i] = gsv[i];
                    }else{
                        shanti_sv[i] = ssv[i];
                    }
                    t_b_sb[i] = 0L;
                    t_b_premium[i] = 0L;

                    // The loan is the smaller of 80% of the surrender value and 5.2632 times the
                    // deferred yearly pension.
                    if(shanti_sv[i] * 0.8 < t_def_yly_pension[def_term] *5.2632){
                        shanti_loan[i] =Math.round(shanti_sv[i] * 0.8);
                    }else{
                        shanti_loan[i] = Math.round(t_def_yly_pension[def_term] *5.2632);
                    }

                    // The death cover during deferment is the price plus additions, but never less
                    // than 105% of the price.
                    if((sumAssured+a_db[i])>(sumAssured * 1.05)){ //simple
                        t_b_cov[i] =  sumAssured + a_db[i]; //simple
                    } else {
                        t_b_cov[i] = Math.round((sumAssured * 1.05));
                    }
                }else{
                    // After vesting, the special value falls by one yearly pension per year past
                    // the deferment, is scaled by 60% (65% for short deferments), and is floored
                    // at 85% of the price when the deferment is over 5 years, otherwise 80%.
                    if(def_term > 5){
                        min_sv=sumAssured*0.85;
                    }else{
                        min_sv=sumAssured*0.80;
                    }
                    if(def_term > 2){
                        twentypercentcap =0.60;
                    }else{
                        twentypercentcap =0.65;
                    }

                    gsv[i] = Math.round(provest * sumAssured);
                    // For example, with deferment 5 at row 8, the value is 0.6 × (price + a_db[5]
                    // - 3 pensions). If that is below 0.80 × price, the floor applies.
                    ssv[i] = Math.round((twentypercentcap * (sumAssured   + a_db[def_term]-t_def_yly_pension[def_term]*(i-def_term))));
                    if(ssv[i] < min_sv){
                    ssv[i] = Math.round(min_sv);
                    }

                    if(gsv[i] > ssv[i]){
                        shanti_sv[i] = gsv[i];
                    }else{
                        shanti_sv[i] = ssv[i];
                    }
                    t_b_sb[i] = t_def_yly_pension[def_term];

                    if(shanti_sv[i] * 0.8 < t_def_yly_pension[def_term] *5.2632){
                        shanti_loan[i] =Math.round(shanti_sv[i] * 0.8);
                    }else{
                        shanti_loan[i] = Math.round(t_def_yly_pension[def_term] *5.2632);
                    }

                    // The cover falls by one yearly pension per year after vesting, starting from
                    // the last deferment-year cover, and is floored at 105% of the price.
                    t_b_cov[i] = t_b_cov[def_term] - (i-def_term)*t_def_yly_pension[def_term];
                    if(t_b_cov[i]< sumAssured * 1.05){
                        t_b_cov[i] = Math.round(sumAssured * 1.05);
                    }
                }
            }

            }
    }

    /**
     * Copies the annuity table into column counter for rows below b_t_row_number. Rows from
     * there to 109 are zeroed and their age keeps counting up from the last filled row.
     */
    private void store_to_array() {
        //term start from age age+1 --> term start element 1
        int r_count = counter;
        // Runs to row 109, past the longest annuity table of 101 rows. The loop writes column
        // counter, the slot chosen by the store method that ran before it.
        for(int a_i=1; a_i< 110; a_i++){

            if(a_i< b_t_row_number){

                if(a_i== 1) {
                    RunTimeData.r_pmf_premium[a_i][r_count] = RunTimeData.r_pm_yftp[1];
                }else{
                    RunTimeData.r_pmf_premium[a_i][r_count] = 0L;
                }
                RunTimeData.r_pmf_age[a_i] =t_b_age[a_i];
                RunTimeData.r_pmf_premium[a_i][r_count] = t_b_premium[a_i];
                RunTimeData.r_pmf_n_cover[a_i][r_count] = t_b_cov[a_i];
                RunTimeData.r_pmf_a_cover[a_i][r_count] = t_b_cov[a_i];
                RunTimeData.r_pmf_returns[a_i][r_count] = t_b_sb[a_i];
                RunTimeData.r_pmf_sv[a_i][r_count] = shanti_sv[a_i];

            }else {
                // Beyond the table, each row's age is one more than the row before, so the shared
                // age column keeps rising for plans with longer terms.
                RunTimeData.r_pmf_age[a_i] =RunTimeData.r_pmf_age[a_i-1]+1;
                RunTimeData.r_pmf_premium[a_i][r_count] = 0L;
                RunTimeData.r_pmf_n_cover[a_i][r_count] = 0L;
                RunTimeData.r_pmf_a_cover[a_i][r_count] = 0L;
                RunTimeData.r_pmf_returns[a_i][r_count] = 0L;
                RunTimeData.r_pmf_sv[a_i][r_count] =0L;

            }

        }
    }

    /**
     * Deferred rates are fetched only when age is below 81 - def_term, the same vesting limit
     * enforced in do_shanti_proc.
     */
    private void calc_shanti_rates() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        databaseAccess.get_shanti_rate();
        if(age<81-def_term) {
            databaseAccess.get_shanti_def_rates();
        }
        // Factor tables are fetched for immediate options 5, 6 and 9, and always for the deferred
        // type that plan 858 uses.
        if(annuity_type==0){
            if(annuity_option==5||annuity_option==9||annuity_option==6) {
                databaseAccess.get_shanti_factors();
            }
        }else if(annuity_type==1){
            databaseAccess.get_shanti_factors();
        }
        databaseAccess.get_plan_labels();
        databaseAccess.get_plan_features();
        databaseAccess.close();

    }

    private void calculate_def_pension_for_table() {
        // Builds pensions for deferments 1 to 12, or fewer when the person is older. colSpace is
        // min(13, 81 - age) and k stops one short of it. For example, age 75 gives k = 1 to 5, so
        // vesting never passes 80.
        int colSpace = 0;
        if(81-age>12){colSpace = 13;}
        else{colSpace = 81-age;}
        for ( int k =1; k < colSpace; k++){
            t_def_yly_pension[k] = Math.round((RunTimeData.r_shanti_deferred_rate[k]+yly_h_sa_reb)*sumAssured/w_factor);
            t_def_labels[k] = "Deferment Period : " + k + " years";
        }
    }

    private void get_member_details() {
        // A member is identified by suffix, name and age joined into one string. Two entries that
        // match on all three count as the same person.
        String mem = RunTimeData.r_suffix + RunTimeData.r_name + RunTimeData.r_age;
        int m_count = 0;
        int temp = RunTimeData.r_pm_planCount;
        // After a save, the loop counts how many saved slots belong to this person. A count of
        // exactly 1 means the plan just stored is their first, so they are appended to the member
        // list. A second plan for the same person gives 2 and adds no one.
        if (RunTimeData.r_pm_planCount > 1) {
            for (int g = 1; g < temp + 1; g++) {
                if (mem.equals(RunTimeData.r_pm_suffix[g] + RunTimeData.r_pm_name[g] + RunTimeData.r_pm_age[g])) {
                    m_count = m_count + 1;
                }
            }

            if (m_count == 1) {
                RunTimeData.r_pm_member_count = RunTimeData.r_pm_member_count + 1;
                RunTimeData.r_pm_member_age[RunTimeData.r_pm_member_count] = RunTimeData.r_age;
                RunTimeData.r_pm_member_name[RunTimeData.r_pm_member_count] = RunTimeData.r_name;
                RunTimeData.r_pm_member_suffix[RunTimeData.r_pm_member_count] = RunTimeData.r_suffix;
            }

        } else {
            // With at most one plan saved, the member list is reset to just this person.
            RunTimeData.r_pm_member_count = 1;
            RunTimeData.r_pm_member_age[1] = RunTimeData.r_age;
            RunTimeData.r_pm_member_name[1] = RunTimeData.r_name;
            RunTimeData.r_pm_member_suffix[1] = RunTimeData.r_suffix;
        }

    }

    //Pension alerts:
    private void alertDialog_jl() {
        // Every alert is a cancelable dialog with no buttons. It only informs the user, who stays
        // on the form with nothing saved.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check joint life age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    private void alertDialog_age() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    private void alertDialog_sa() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the Sum Assured entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    private void alertDialog_def() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the deferment period entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    private void alertDialog_def_max() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Maximum vesting age allowed is 80!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    //Amar Alert
    private void alertDialog_term() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the term entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    //cancer cover
    private void alertDialog_coverCeasingAge() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //Max age at end of policy term is 75 years
        builder.setMessage("Min cover ceasing age is 50 and max cover ceasing age is 75.(Change term and try again)");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    private void alertDialog_cc_prem_alert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Selected premium lower than annual premium limit of Rs.2400\n (Increase term or sum assured)!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    //Amar Alert
    private void alertDialog_amar_minSA_alert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Shown for plan 855 when the yearly base premium is below 30000 for single premium, or
        // below 3000 for the yearly or half-yearly premium under other options.
        builder.setMessage("Selected premium lower than minimum premium limit.\n (Minimum premium for single premium mode is 30, and Rs.3000 for other modes)!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    private void alertDialog_amar_SA_alert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the sum assured entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    //premium calculation
    private void calc_santhi_premium() {
        // The annuity premium is the purchase price plus GST, rounded. For example, 1,500,000 at
        // 1.8% gives 27,000 GST and a total of 1,527,000. It writes into slot counter, so the
        // caller must pick the slot first.
        RunTimeData.r_single_premium_flag =1;
        b_prem = sumAssured;
        gst = Math.round(b_prem * gst_rate);
        tot_prem = b_prem + gst;
        RunTimeData.r_pm_ybp[counter] = b_prem;
        RunTimeData.r_pm_yfgst[counter] = gst;
        RunTimeData.r_pm_yftp[counter] = tot_prem;
        RunTimeData.r_pm_ysgst[counter] = gst;  //for single premium payment
        RunTimeData.r_pm_ystp[counter] = tot_prem;
    }

    //Cancer Cover Premium Calculation
    private void calc_cancer_cover_premium() {
        // Uses r_tp loaded by get_cancer_cover_tp. The casts truncate, not round. For example,
        // rate 2.5 on 2,000,000 gives 5,000 yearly and 2,550 half-yearly (with the 1.02 loading),
        // and GST of 900 and 459.
        tp = RunTimeData.r_tp;
        y_bp = (long) (sumAssured*tp/w_factor);
        h_bp = (long) (sumAssured*tp*1.02/(w_factor*2));
        y_gst = (long) (y_bp*gst_rate);
        h_gst = (long) (h_bp*gst_rate);
        y_tp = y_bp + y_gst;
        h_tp = h_bp + h_gst;
    }

    //Amar Premium Calculation
    private void calc_amar_premium() {
        // Reads the premium option captured by do_amar_proc and the rate loaded into r_tp. Plan
        // 855 scales the rate by (1 - saRebate), while plan 859 subtracts saRebate per thousand.
        int prem_opt_position = spinner_prem_opt_position;
        tp = RunTimeData.r_tp;
        if(plan_no==855) {
            // The accidental benefit adds 0.5 per thousand of its own sum assured to the yearly
            // premium, and half that to the half-yearly premium.
            if (RunTimeData.r_ab_flag == 1) {
                ab_sa = RunTimeData.r_ab_sa;
            } else {
                ab_sa = 0L;
            }
            // For example, rate 1.2, rebate 0.15 and cover 10,000,000 give 10,200, and an
            // accidental cover of 5,000,000 adds 2,500, for 12,700 yearly.
            y_p = Math.round(tp * (1 - saRebate) * sumAssured / 1000 + ab_sa * 0.5 / 1000);
            // Single premium is recomputed without the accidental-benefit charge and has no
            // half-yearly instalment.
            if (prem_opt_position == 3) {
                y_p = Math.round(tp * (1 - saRebate) * sumAssured / 1000);
                h_p = 0L;
            } else {
                h_p = Math.round(tp * 1.02 * (1 - saRebate) * sumAssured / 2000 + ab_sa * 0.5 / 2000);
            }

            y_gst = Math.round(y_p * gst_rate);
            h_gst = Math.round(h_p * gst_rate);
            t_yp = y_p + y_gst;
            t_hp = h_p + h_gst;
        }else if(plan_no==859) {
            // Single premium fills only index 1 of the t_f arrays and zeroes index 2. Index 3
            // keeps whatever an earlier calculation left there.
            if (prem_opt_position == 3) {
                RunTimeData.r_single_premium_flag = 1;
                y_p = Math.round((tp - saRebate) * sumAssured / 1000);
                h_p = 0L;
                m_p = 0L;
                y_gst = Math.round(y_p * gst_rate);
                t_yp = y_p + y_gst;
                t_f_bp[1] = y_p;
                t_f_gst[1] = y_gst;
                t_f_tp[1] = t_yp;
                t_f_bp[2] = 0L;
                t_f_gst[2] = 0L;
                t_f_tp[2] = 0L;
            } else {
                RunTimeData.r_single_premium_flag = 0;
                y_p = Math.round((tp - saRebate) * sumAssured / 1000);
                // Half-yearly and monthly carry 2% and 3% loadings. For example, rate 3.0 less
                // 0.25 on 2,000,000 gives 5,500 yearly, 2,805 half-yearly and 472 monthly before
                // GST.
                h_p = Math.round((tp - saRebate) * 1.02 * sumAssured / 2000);
                m_p = Math.round((tp - saRebate) * 1.03 * sumAssured / 12000);
                y_gst = Math.round(y_p * gst_rate);
                h_gst = Math.round(h_p * gst_rate);
                m_gst = Math.round(m_p * gst_rate);

                t_yp = y_p + y_gst;
                t_hp = h_p + h_gst;
                t_mp = m_p + m_gst;

                t_f_bp[1] = y_p;
                t_f_bp[2] = h_p;
                t_f_bp[3] = m_p;

                t_f_gst[1] = y_gst;
                t_f_gst[2] = h_gst;
                t_f_gst[3] = m_gst;

                t_f_tp[1] = t_yp;
                t_f_tp[2] = t_hp;
                t_f_tp[3] = t_mp;
            }


        }
    }
}
