/*
 * Collects a client's details and a budget, sum-assured or income choice for a retirement
 * combination illustration, and draws the resulting plan tables. onCreate finds the views and
 * fills the prefix, base-plan and premium-mode spinners. It then passes this activity to the age
 * watcher, the base-plan spinner listener, and the Calculate and report click listeners. Those
 * helpers and the public methods here share state through the activity's public fields and the
 * static fields of IllustrationState, such as the plan count, the per-plan arrays and the selected
 * base-plan position. Leaving by Back or by the Up arrow resets the shared plan count and sum
 * assured to zero.
 */
package com.evmezo.creation_plan.MagicMix;

import androidx.core.content.ContextCompat;

import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.annuity.ui.AgeTextWatcher;
import app.annuity.ui.RetireAndEnjoySpinnerListener;
import app.annuity.ui.CalculateClickListener;
import app.annuity.ui.ReportButtonListener;
import app.annuity.ui.BirthDateSetListener;

import app.database.DatabaseAccess;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RetireAndEnjoy extends AppCompatActivity  implements AdapterView.OnItemSelectedListener{

    //views
    public EditText ageET, nameET;
    public EditText startAgeET, endAgeET, selectionET;
    public RadioButton rd_budget, rd_SA, rd_Income;
    public TextInputLayout et_p_end_Age, et_p_start_Age, et_select_method_lay,
            et_age_layout;
    public TextView tv_re_date, planListHeadText;
    public TextView methodText;
    public Spinner prefixSpinner, spinnerModePrem, spinnerBasePlan;
    public Button Calculate, b_report;
    public ImageView tableIntroIcon;

    //variables
    public int r_age = 101, age_new,  pStartAge_new, pEndAge_new, age_min = 101, age_max = 101;
    /**
     * r_age starts at 101, which updateAgeLimits treats as no age entered yet; age_min, age_max
     * and term_max share that starting value until it sets them.
     */
    public final int min_entry_age = 18;
    public int term_max = 101;
    public int selected_plan;
    /**
     * Screen width rescaled in onCreate so that a 1080-pixel-wide screen gives 1000; table columns
     * take their widths as parts per 1000 of it.
     */
    public int r_width;
    public Long budget;
    public Long anual_income = 0L;
    public Long r_SA;
    public Long total_SA = 0L,  total_premium = 0L, budget_sa = 0L,
            premium_sa= 0L, sa_cal_one = 0L;
    public Long sa_cal_one_mat, income_sa;
    public int sa_year, prem_year;
    public int min_sa = 100000, sa_mul;
    public Double guaranteed_add = 0.0;

    public Double bonus_rate_r = 0.0;
    public final Double r_tv_rate = 4.5 / 100;
    public final Double r_tv_rate_low = 2.25 / 100;
    /**
     * Per-plan arrays of 40 slots; showPlanDetails reads maturity_by_None at indexes 1 through
     * IllustrationState.r_planCount, so that count must stay below 40.
     */
    public final Long[] final_SA = new Long[40];
    public final Double[] annualPremiumArray = new Double[40];
    public final Double[] annualBonus = new Double[40];
    public final Double[] surrender_val = new Double[40];
    public final Double[] maturity_val = new Double[40];
    public final Long[] maturity_by_None = new Long[40];
    public final int[] premium_term = new int[40];
    /**
     * Built once with this activity and handed to the date dialog in bt_re_calc_calender.
     */
    public final BirthDateSetListener mDateSetListener = new BirthDateSetListener(this);

    // Updates the age limits and their hints for the selected base plan
    public static void updateAgeLimits(RetireAndEnjoy enjoy) {
        // Static and given the activity, so helper listeners can call it. The selected base-plan
        // position is stored in IllustrationState first. The age is then re-read only when the
        // field is not empty, so an empty field keeps the previous age, or 101. Each branch sets
        // the start-age bounds relative to the entered age and caps the end age. For position 0
        // and age 30, age_min is 42 and age_max is 65; at age 45, age_max would be 80 and is
        // capped to 75.
        IllustrationState.r_select_basePlan_position = enjoy.spinnerBasePlan.getSelectedItemPosition();
        if (enjoy.ageET.getText().toString().length() != 0) {
            enjoy.r_age = ReportFormHelper.readIntField(enjoy.ageET);
        }
        int position = IllustrationState.r_select_basePlan_position;
        int minEntryAge = enjoy.min_entry_age;
        if (position == 0) {
            if (enjoy.r_age != 101) {
                enjoy.age_min = enjoy.r_age + 12;
                enjoy.age_max = enjoy.r_age + 35;
                if (enjoy.age_max > 75) {
                    enjoy.age_max = 75;
                }
                enjoy.term_max = 55;
                enjoy.et_p_end_Age.setHint("Max " + enjoy.age_max);
                enjoy.et_p_start_Age.setHint("Min " + enjoy.age_min);
                // The entry-age hint pairs min_entry_age with this plan's term_max:
                // CommonUtils.buildIntString supplies the Min part and the maximum is appended to
                // it.
                enjoy.et_age_layout.setHint(CommonUtils.buildIntString(minEntryAge, "Min ", " Max ").append(enjoy.term_max).toString());
            }
        } else if (position == 1) {
            // Position 1 needs a wider gap before the start age: age 30 gives age_min 45, and
            // term_max drops to 50.
            if (enjoy.r_age != 101) {
                enjoy.age_min = enjoy.r_age + 15;
                enjoy.age_max = enjoy.r_age + 35;
                if (enjoy.age_max > 75) {
                    enjoy.age_max = 75;
                }
                enjoy.term_max = 50;
                enjoy.et_p_end_Age.setHint("Max " + enjoy.age_max);
                enjoy.et_p_start_Age.setHint("Min " + enjoy.age_min);
                enjoy.et_age_layout.setHint(CommonUtils.buildIntString(minEntryAge, "Min ", " Max ").append(enjoy.term_max).toString());
            }
        } else if (position == 2) {
            // A narrower window with a lower cap: age 30 gives age_min 43 and age_max 55, and any
            // age above 40 hits the cap of 65.
            if (enjoy.r_age != 101) {
                enjoy.age_min = enjoy.r_age + 13;
                enjoy.age_max = enjoy.r_age + 25;
                if (enjoy.age_max > 65) {
                    enjoy.age_max = 65;
                }
                enjoy.term_max = 50;
                enjoy.et_p_end_Age.setHint("Max " + enjoy.age_max);
                enjoy.et_p_start_Age.setHint("Min " + enjoy.age_min);
                enjoy.et_age_layout.setHint(CommonUtils.buildIntString(minEntryAge, "Min ", " Max ").append(enjoy.term_max).toString());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        setTitle("Retire and Enjoy");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retire_and_enjoy);

        ActionBar actionBar = getSupportActionBar();
        // The Up arrow shown here arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer math: a 720-pixel screen gives 720 * 1000 / 1080 = 666, and a 1440-pixel screen
        // gives 1333.
        r_width = dm.widthPixels * 1000 / 1080;

        tv_re_date = findViewById(R.id.tv_re_Date);
        ageET = findViewById(R.id.et_re_Age);
        nameET = findViewById(R.id.et_re_Name);

        startAgeET = findViewById(R.id.et_re_pStart_Age);
        endAgeET = findViewById(R.id.et_re_pEnd_Age);
        et_p_end_Age = findViewById(R.id.et_re_pEnd_layout);
        et_p_start_Age = findViewById(R.id.et_re_pStart_layout);

        RadioGroup rg = findViewById(R.id.rg_re_option);
        rd_budget = findViewById(R.id.rb_re_budget);
        rd_Income = findViewById(R.id.rb_re_income_option);
        rd_SA = findViewById(R.id.rb_re_SA_option);
        et_select_method_lay = findViewById(R.id.et_re_select_method_layout);
        // Starting hint for the budget method; the three option handlers below replace it when a
        // method is chosen.
        et_select_method_lay.setHint("Enter the budget");
        methodText = findViewById(R.id.tv_re_method);
        Calculate = findViewById(R.id.bt_re_Calculate);
        et_age_layout = findViewById(R.id.et_re_Age_layout);
        selectionET = findViewById(R.id.et_selection_value);
        b_report = findViewById(R.id.bt_re_report);

        Calculate.setEnabled(true);
        // Only Calculate is usable at first; the report button starts disabled and greyed out.
        b_report.setEnabled(false);
        b_report.setTextColor(Color.GRAY);

        //for details
        planListHeadText = findViewById(R.id.tv_re_planList_head);
        tableIntroIcon = findViewById(R.id.icon_re_table_intro);

        //spinners
        prefixSpinner = (Spinner) findViewById(R.id.spinner_re_prefix);
        List<String> listPrefix = new ArrayList<>();
        listPrefix.add("Mr.");
        listPrefix.add("Mrs.");
        listPrefix.add("Master.");
        listPrefix.add("Ms.");
        listPrefix.add("Dr.");
        listPrefix.add("Adv.");

        ArrayAdapter<String> adapter_prefix = new ArrayAdapter<>(this, R.layout.custom_spinner, listPrefix);
        prefixSpinner.setAdapter(adapter_prefix);

        spinnerBasePlan = (Spinner) findViewById(R.id.spinner_re_bPlan);

        // Item order matters: position 0 is plan 914 and position 1 is plan 915, matching the
        // branches in updateAgeLimits.
        List<String> listPlan = new ArrayList<>();
        listPlan.add("New Endowment(914)");
        listPlan.add("Jeevan Anand(915)");

        ArrayAdapter<String> adapter_plan = new ArrayAdapter<>(this, R.layout.custom_spinner, listPlan);
        spinnerBasePlan.setAdapter(adapter_plan);

        //mode of prem
        spinnerModePrem = (Spinner) findViewById(R.id.spinner_re_prem_mode);

        // Premium modes in spinner order; the option handlers show this spinner only for the
        // budget method.
        List<String> listPrem = new ArrayList<>();
        listPrem.add("Yly");
        listPrem.add("Hly");
        listPrem.add("Qly");
        listPrem.add("Mly");
        listPrem.add("Daily");

        ArrayAdapter<String> adapter_prem = new ArrayAdapter<>(this, R.layout.custom_spinner, listPrem);
        spinnerModePrem.setAdapter(adapter_prem);

        //-----------------------------------------------------//
        ageET.addTextChangedListener(new AgeTextWatcher(this));
        spinnerBasePlan.setOnItemSelectedListener(new RetireAndEnjoySpinnerListener(this));

        Calculate.setOnClickListener(new CalculateClickListener(this));
        b_report.setOnClickListener(new ReportButtonListener(this));

    }

    /**
     * Income method: the premium-mode spinner is hidden, as it is for the sum-assured method; only
     * the budget method shows it.
     */
    public void income_option (View view) {

        et_select_method_lay.setHint("Annual income ");
        spinnerModePrem.setVisibility(View.GONE);
        methodText.setText("Enter desired minimum\n annual income:");
    }

    public void budget_option (View view) {

        et_select_method_lay.setHint("Budget ");
        spinnerModePrem.setVisibility(View.VISIBLE);
        methodText.setText("Budget");

    }

    /**
     * Sum-assured method: the hint shows the same 100000 figure that min_sa starts with.
     */
    public void sumAssured_option (View view) {

        et_select_method_lay.setHint("Min 100000 ");
        spinnerModePrem.setVisibility(View.GONE);
        methodText.setText("Sum Assured for each plan");
    }

    /**
     * Sets the sum-assured and premium years from selected_plan and age_new, along with the
     * minimum sum assured and its step. Ages split into over 20, 16 to 20, and 15 or under. Plan
     * 914 at age 25 gives 45 and 44, at 18 gives 39 and 38, and at exactly 15 gives 35 and 34,
     * because the test is strict. Plans 915 and 933 share their year values, but 933 steps by
     * 10000. Any other plan code leaves every field unchanged.
     */
    public final void applyPlanRates(){

        if(selected_plan == 914) {
            if (age_new > 20){

                sa_year = 45;
                prem_year = 44;
            }
            else if (age_new > 15){

                sa_year = 39;
                prem_year = 38;
            }
            else{

                sa_year = 35;
                prem_year = 34;
            }

            min_sa = 100000;
            sa_mul = 5000;

        }

        if (selected_plan == 915) {

            if (age_new > 20){

                sa_year = 46;
                prem_year = 45;
            }
            else if (age_new > 15){

                sa_year = 42;
                prem_year = 41;
            }
            else{

                sa_year = 38;
                prem_year = 37;
            }

            min_sa = 100000;
            sa_mul = 5000;

        }

        if (selected_plan == 933) {

            if (age_new > 20){

                sa_year = 46;
                prem_year = 45;
            }
            else if (age_new > 15){

                sa_year = 42;
                prem_year = 41;
            }
            else{

                sa_year = 38;
                prem_year = 37;
            }

            min_sa = 100000;
            sa_mul = 10000;

        }

    }

    /**
     * Opens a date picker that starts on today's date; the chosen date goes to mDateSetListener,
     * and ReportFormHelper.showDatePicker receives both the picker and the dialog.
     */
    public void bt_re_calc_calender (View view) {

        int year;
        int month;
        int day;

        final Calendar cal = Calendar.getInstance();

        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(
                view.getContext(),
                mDateSetListener,
                year, month, day);

        ReportFormHelper.showDatePicker(dialog.getDatePicker(), dialog);
    }

    /**
     * Left empty; base-plan changes go to the RetireAndEnjoySpinnerListener set in onCreate.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Picks a bonus rate from anual_income by plan, and all bounds are strict. For 914 or 933, an
     * income of 200000 gives 2 and exactly 195000 gives 0. For 915, an income of 500000 gives 2.5
     * and 1000000 gives 3. Any other plan code keeps the previous bonus_rate_r.
     */
    public final void applyBonusRate() {
        if(selected_plan == 914) {
            if (anual_income > 495000){
                bonus_rate_r = 3D;
            }
            else if (anual_income > 195000){
                bonus_rate_r = 2D;
            }
            else{
                bonus_rate_r = 0D;
            }
        }

        if(selected_plan == 933) {
            if (anual_income > 495000){
                bonus_rate_r = 3D;
            }
            else if (anual_income > 195000){
                bonus_rate_r = 2D;
            }
            else{
                bonus_rate_r = 0D;
            }
        }

        if(selected_plan == 915) {
            if (anual_income > 995000){
                bonus_rate_r = 3D;
            }
            else if (anual_income > 495000){
                bonus_rate_r = 2.5D;
            }
            else if (anual_income > 195000){
                bonus_rate_r = 1.5D;
            }
            else{
                bonus_rate_r = 0D;
            }
        }
    }

    /**
     * Loads the rate tables from the shared DatabaseAccess instance, plus an extra table for plan
     * 933. If opening fails or any load throws, the user sees a toast and is sent to
     * MagicAkshayDataEntry while this activity finishes.
     */
    public final void loadRatesFromDatabase() {
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();
        // Returns before the try block, so the close in finally runs only for a database that
        // opened.
        if (!db.isDatabaseOpen()) {
            Toast.makeText(this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MagicAkshayDataEntry.class));
            finish();
            return;
        }
        try {
            db.get_re_tp_rate();
            db.get_re_fab1_rate();
            db.get_re_fab2_rate();
            if(selected_plan == 933) {
                db.get_933_combi_addb();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MagicAkshayDataEntry.class));
            finish();
        } finally {
            // Runs after a successful load and after the failure redirect alike.
            db.close();
        }
    }

    /**
     * Builds one header row and then one row per plan, since rowCount is
     * IllustrationState.r_planCount + 1; with two plans, k runs 0, 1, 2. Data rows read the k-th
     * entry of the shared term, sum-assured and premium arrays and of maturity_by_None.
     */
    public final void showPlanDetails() {
        int rowCount = IllustrationState.r_planCount + 1;
        TableLayout t = findViewById(R.id.combi_plan_details_table);
        t.setVisibility(View.VISIBLE);
        // row and col5 live outside the loop because its update step passes them to
        // CommonUtils.addRowWithCell, which also returns the next k; if it returned k unchanged
        // the loop would not end.
        TableRow row;
        TextView col5;
        for (int k = 0; k < rowCount; k = CommonUtils.addRowWithCell(row, col5, t, row, k, k, 1)) {
            row = new TableRow(this);
            TableRow.LayoutParams p = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(p);
            TextView col1, col2, col3, col4;
            col1 = new TextView(this);
            col2 = new TextView(this);
            col3 = new TextView(this);
            col4 = new TextView(this);
            col5 = new TextView(this);
            col1.setGravity(Gravity.CENTER_HORIZONTAL);
            col2.setGravity(Gravity.CENTER_HORIZONTAL);
            col3.setGravity(Gravity.CENTER_HORIZONTAL);
            col4.setGravity(Gravity.CENTER_HORIZONTAL);
            col5.setGravity(Gravity.CENTER_HORIZONTAL);
            if (k == 0) {
                // Header widths are parts of 1000 of r_width: 80 + 220 + 230 * 3 = 990 in total.
                CalcHelper.setProportionalWidth(r_width, 80, 1000, col1);
                CalcHelper.setProportionalWidth(r_width, 220, 1000, col2);
                CalcHelper.setProportionalWidth(r_width, 230, 1000, col3);
                CalcHelper.setProportionalWidth(r_width, 230, 1000, col4);
                CalcHelper.setProportionalWidth(r_width, 230, 1000, col5);
                col1.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                col2.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                col3.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                col4.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                col5.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                col1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                col2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                col3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                col4.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                col5.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                col1.setText("No\n ");
                col2.setText("Plan-\nTerm");
                col3.setText("Sum\nAssured");
                col4.setText("Premium\n");
                col5.setText("Maturity\n");
            } else {
                col1.setBackgroundResource(R.drawable.tv_custom_background);
                col2.setBackgroundResource(R.drawable.tv_custom_background);
                col3.setBackgroundResource(R.drawable.tv_custom_background);
                col4.setBackgroundResource(R.drawable.tv_custom_background);
                col5.setBackgroundResource(R.drawable.tv_custom_background);
                col1.setText(String.valueOf(k));
                // Joins the base plan and this plan's term with a hyphen, so 914 and 20 would give
                // 914-20.
                col2.setText(String.valueOf(IllustrationState.r_basePlan + "-" + IllustrationState.r_termOfPlan[k]));
                col3.setText(String.valueOf(IllustrationState.r_combi_final_sa[k]));
                col4.setText(String.valueOf(IllustrationState.r_combi_premium[k]));
                col5.setText(String.valueOf(maturity_by_None[k]));
            }
            // col5 is not added here; it is passed with the row to addRowWithCell in the loop's
            // update step.
            CalcHelper.addFourViews(row, col1, col2, col3, col4);
        }
    }

    /**
     * Draws one row holding total sum assured and total premium. Each label sits on a green cell
     * followed by its value, with widths of 280, 210, 280 and 220 parts of 1000.
     */
    public final void showPlanSummary() {
        TableLayout t1 = findViewById(R.id.combi_plan_summary_table);
        t1.setVisibility(View.VISIBLE);

        TableRow r1 = new TableRow(this);
        TableRow.LayoutParams p1 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        r1.setLayoutParams(p1);
        TextView col1, col2, col3, col4;
        col1 = new TextView(this);
        col2 = new TextView(this);
        col3 = new TextView(this);
        col4 = new TextView(this);

        CalcHelper.setProportionalWidth(r_width, 280, 1000, col1);
        CalcHelper.setProportionalWidth(r_width, 210, 1000, col2);
        CalcHelper.setProportionalWidth(r_width, 280, 1000, col3);
        CalcHelper.setProportionalWidth(r_width, 220, 1000, col4);

        col1.setGravity(Gravity.CENTER);
        col2.setGravity(Gravity.CENTER);
        col3.setGravity(Gravity.CENTER);
        col4.setGravity(Gravity.CENTER);

        col1.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        col2.setBackgroundResource(R.drawable.tv_custom_background);
        col3.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        col4.setBackgroundResource(R.drawable.tv_custom_background);

        col1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        col3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        col1.setText("Total\nSumAssured");
        col3.setText("Total\nPremium");
        col2.setText(String.valueOf(total_SA + "\n"));
        col4.setText(String.valueOf(total_premium + "\n"));

        ReportFormHelper.buildTableRow(r1, 1, col1, col2, col3);
        r1.addView(col4);
        // Index 0 puts the row at the top of the table; each call inserts another row there.
        t1.addView(r1, 0);
    }

    /**
     * Clears the shared plan count and sum assured before leaving, so these IllustrationState
     * values do not carry into a later visit.
     */
    @Override
    public void onBackPressed() {

        IllustrationState.r_planCount = 0;
        IllustrationState.r_sa = 0L;
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow gets the same reset as Back and then finishes; other items go to the
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                IllustrationState.r_planCount = 0;
                IllustrationState.r_sa = 0L;
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

}
