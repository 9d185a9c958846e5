/*
 * Collects and checks proposer details for several term plans, chosen by the static
 * IllustrationState.r_plan_no, using one shared layout. onCreate switches that layout's sections,
 * spinner lists, hints and numeric limits for each plan. It binds views into public fields, fills
 * the spinners and attaches listener objects that each receive this activity. The bounds it
 * assigns (minAge, maxAge, minSumAssured, maxMaturityAge, and for plan 877 the term range) are
 * what validateInputs later compares against, stopping at the first failure with a field error or
 * an alert dialog. A date delivered through DateInputListener arrives in sendInput, which fills
 * the date-of-birth field and passes the parsed date on for the age text.
 */
package com.evmezo.creation_plan.termPlans;

import com.google.android.gms.ads.AdRequest;
import app.database.DatabaseAccess;
import app.databinding.AmarDataEntryBinding;
import app.dataentry.AddbCheckedListener;
import app.dataentry.CalendarClickListener;
import app.dataentry.DabClickListener;
import app.dataentry.EntryClickListener;
import app.dataentry.EntryDateListener;
import app.dataentry.EntrySpinnerListener;
import app.dataentry.AgeTextWatcher;
import app.dataentry.KiranOptionSelectedListener;
import app.dataentry.PrefixSelectedListener;
import app.dataentry.TermTextWatcher;
import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;



import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the spinner callback with empty bodies, and the date callback that delivers a picked
 * birth date as text.
 */
public class AmarDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DateInputListener {

    public AmarDataEntryBinding binding;

    public Button btCalculate;
    public CheckBox cbMedReq, cbNri, cbDab;

    public TextView tvGender, tvSmoker, tvSaOption;

    public Spinner smokerSpinner, saOptionSpinner, genderSpinner, premiumOptionSpinner, prefixSpinner;

    public TextInputLayout ageLayout, termLayout, saLayout, dabSaLayout;

    public TextInputEditText etName, etDob, etAge, etTerm, etSumAssured, etDabSumAssured;

    /**
     * sumAssuredStep starts at 100000 and is overwritten by each validateInputs call from the
     * entered amount, so later messages show the step from the latest check.
     */
    public Long enteredSumAssured, sumAssuredStep = 100000L;

    /**
     * onCreate fills these limits according to the plan; minTerm and maxTerm are assigned only in
     * its plan 877 branch.
     */
    public int enteredAge, enteredTerm, planNo, minAge, maxAge, minTerm, maxTerm, maxMaturityAge, maxSumAssuredLimit;

    public int minSumAssured, extraLimit;

    /**
     * Position of the premium option spinner in use (regular, limited, single).
     */
    public int premiumOption;

    /**
     * dobDate holds the date last parsed by sendInput; dateFormat is created in onCreate, so
     * sendInput depends on onCreate having run first.
     */
    public Date dobDate;
    public SimpleDateFormat dateFormat;
    public AdView adView;

    public LinearLayout kiranLayout;

    public static final int DEFAULT_VALUE =0;

    /**
     * Built during field initialisation with this activity, before onCreate has bound any views.
     */
    public final EntryDateListener dataEntryHelper = new EntryDateListener(this);

    /**
     * Shown by validateInputs when the parsed sum assured is below minSumAssured;
     * setCancelable(true) lets the back key dismiss it.
     */
    public void showCheckSumAssuredAlert()
    {
        final AlertDialog.Builder sumAssuredAlert = new AlertDialog.Builder(this);
        sumAssuredAlert.setMessage("Check the Sum Assured entered!!");
        sumAssuredAlert.setTitle("Alert!");
        sumAssuredAlert.setCancelable(true);
        sumAssuredAlert.create().show();

    }

    /**
     * Alert text for an accident sum assured above the base sum assured; this class itself makes
     * no such comparison.
     */
    public void showAccidentSaAlert()
    {
        final AlertDialog.Builder sumAssuredAlert = new AlertDialog.Builder(this);
        sumAssuredAlert.setMessage("Accident SA cannot be greater than sum assured!!");
        sumAssuredAlert.setTitle("Alert!");
        sumAssuredAlert.setCancelable(true);
        sumAssuredAlert.create().show();

    }

    public void showAgeAlert()
    {
        final AlertDialog.Builder ageAlert = new AlertDialog.Builder(this);
        ageAlert.setMessage("Check the age entered!!");
        ageAlert.setTitle("Alert!");
        ageAlert.setCancelable(true);
        ageAlert.create().show();

    }

    /**
     * The message is picked by planNo and restates the maxMaturityAge that onCreate assigns: 80
     * for 955, 70 for 859, 75 for 875 and 877.
     */
    public void showMaturityAgeAlert()
    {
        String message = "";
        final AlertDialog.Builder maturityAgeAlert = new AlertDialog.Builder(this);

        if(planNo == 955) {
            message = "Maximum maturity age is 80!\n Check term!!";
        } else if (planNo == 859) {
            message = "Maximum maturity age is 70!\n Check term!!";
        } else if (planNo == 875 || planNo == 877) {
            message = "Maximum maturity age is 75!\n Check term!!";
        }
        maturityAgeAlert.setMessage(message);
        maturityAgeAlert.setTitle("Alert!");
        maturityAgeAlert.setCancelable(true);
        maturityAgeAlert.create().show();

    }
    
    /**
     * Reads sumAssuredStep when called, so the text reflects the step validateInputs just chose;
     * for example, 8,000,000 entered gives "multiples of 2500000".
     */
    public void showMultipleAlert()
    {

        final AlertDialog.Builder multipleAlert = new AlertDialog.Builder(this);
        multipleAlert.setMessage("Sum Assured allowed in multiples of "+sumAssuredStep+". Check Sum Assured!!");
        multipleAlert.setTitle("Alert!");
        ReportFormHelper.showCancelableDialog(multipleAlert, true);

    }

    public void showTermAlert()
    {
        final AlertDialog.Builder termAlert = new AlertDialog.Builder(this);
        termAlert.setMessage("Check the term entered!!");
        termAlert.setTitle("Alert!");
        termAlert.setCancelable(true);
        termAlert.create().show();

    }

    /**
     * Returns true only when every check passes, in this order: name, age, term and sum assured
     * present; age in range; term in range; age plus term within maxMaturityAge; sum assured at
     * least the minimum; sum assured a multiple of the step. Parsed values are left in enteredAge,
     * enteredTerm and enteredSumAssured as a side effect.
     */
    public boolean validateInputs()
    {

        // Empty text focuses the field and sets an inline error rather than opening a dialog.
        if(etName.getText().length() == 0)
        {
            etName.requestFocus();
            etName.setError("Name is required");
            return false;
        }

        if(etAge.getText().length() == 0)
        {
            etAge.requestFocus();
            etAge.setError("Age is required");
            return false;
        }

        if(etTerm.getText().length() == 0)
        {
            etTerm.requestFocus();
            etTerm.setError("Term is required");
            return false;
        }

        if(etSumAssured.getText().length() == 0)
        {
            etSumAssured.requestFocus();
            etSumAssured.setError("SumAssured is required");
            return false;
        }

        // Text that fails to parse, such as "4a", throws NumberFormatException, and the method
        // returns false with no alert or field error.
        try{

            enteredAge = Integer.parseInt(etAge.getText().toString());
            if(enteredAge>maxAge || enteredAge<minAge)
            {
                showAgeAlert();
                return false;
            }
        }catch (NumberFormatException e)
        {
            return false;
        }

        try{
            enteredTerm =  Integer.parseInt(etTerm.getText().toString());
            // Logs the parsed term next to the bounds it is checked against.
            Log.d("DataEntryAmar", "Term: "+enteredTerm+" Max: "+maxTerm+" Min: "+minTerm);
            if(enteredTerm>maxTerm || enteredTerm<minTerm)
            {
                showTermAlert();
                return false;
            }

        }catch (NumberFormatException e)
        {
            return false;
        }

        // Runs only after both numbers parsed and passed their own ranges. Example for plan 955:
        // age 60 plus term 25 gives 85, above 80, so the maturity alert shows.
        if ((enteredTerm+enteredAge)>maxMaturityAge)
        {
            showMaturityAgeAlert();
            return false;
        }

        try{
            // Long.valueOf gives a boxed Long; the comparisons below unbox it, and the int
            // minSumAssured is widened to long.
            enteredSumAssured = Long.valueOf(etSumAssured.getText().toString());
            if(enteredSumAssured < minSumAssured)
            {
                showCheckSumAssuredAlert();
                return false;
            }
        }catch (NumberFormatException e)
        {
            return false;
        }

        // The step grows with the amount: above 40,000,000 it is 10,000,000; above 15,000,000 it
        // is 5,000,000; above 7,500,000 it is 2,500,000; at or below 7,500,000 both remaining
        // branches give 100,000.
        if(enteredSumAssured>40000000L)
        {
            sumAssuredStep=10000000L;
        }
        else if(enteredSumAssured>15000000L)
        {
            sumAssuredStep = 5000000L;
        }
        else if(enteredSumAssured>7500000L)
        {
            sumAssuredStep = 2500000L;
        }
        else if(enteredSumAssured>5000000L)
        {
            sumAssuredStep = 100000L;
        }
        else{
            sumAssuredStep = 100000L;
        }

        // Example: 20,000,000 falls in the 5,000,000 band, and 20,000,000 % 5,000,000 is 0, so the
        // method returns true. 8,000,000 uses the 2,500,000 step, leaves a remainder of 500,000
        // and shows the multiple alert.
        if((enteredSumAssured%sumAssuredStep)==0)
        {
            return true;
        }
        else {
            showMultipleAlert();
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title is read from static state set before this screen opens, formed as the plan
        // name followed by the plan number in parentheses.
        final String planName = IllustrationState.r_plan_name+"("+IllustrationState.r_plan_no+")";
        setTitle(planName);
        super.onCreate(savedInstanceState);

        binding = AmarDataEntryBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // An ad is requested only when r_premium is false; otherwise the banner is set to GONE so
        // it takes no space.
        adView = binding.adViewBannerDataAmar;
        if(!IllustrationState.r_premium){
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            adView.loadAd(adRequest);
        }

        else
        {
            adView.setVisibility(View.GONE);
        }

        // Screen height and width in pixels are written into the shared static IllustrationState.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        IllustrationState.r_disp_h=dm.heightPixels;
        IllustrationState.r_disp_w=dm.widthPixels;

        // Views are copied from the binding into public fields, so they can be reached through
        // this activity, which every listener below receives.
        this.btCalculate = binding.btAmarCalculate;
        this.etName = binding.includeAgeDate.etEVName;
        this.etAge = binding.includeAgeDate.etEVAge;
        this.etTerm = binding.etAmarTerm;
        this.etSumAssured = binding.etAmarSA;
        this.ageLayout = binding.includeAgeDate.etEVAgeLayout;
        this.termLayout = binding.etAmarTermLayout;
        this.saLayout = binding.etAmarSALayout;
        this.cbDab = binding.cbAmarDab;
        this.dabSaLayout = binding.etAmarDabSALayout;
        this.etDabSumAssured = binding.etAmarDabSA;
        this.cbMedReq = binding.cbAmarMedReq;
        this.cbNri = binding.cbAmarNri;

        binding.includeAgeDate.tvEVSubHeadingDE.setText(IllustrationState.r_plan_name);

        // The field copy of the plan number is what showMaturityAgeAlert and the plan features
        // menu read.
        planNo = IllustrationState.r_plan_no;

        this.tvGender = binding.tvAmarGender;
        this.tvSmoker = binding.tvAmarSmoker;
        this.tvSaOption = binding.tvAmarSAOption;

        this.etDob = binding.includeAgeDate.etEVDOB;
        this.kiranLayout = binding.includeKiranDE.getRoot();

        // A fixed dd/MM/yyyy pattern with Locale.US keeps parsing independent of the device
        // locale; sendInput expects exactly this format.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        // Plan 877 swaps the SA option and premium option sections for the credit-life rate and
        // payment term sections and fills the rate spinner with 6 % to 12 %. It is the only branch
        // that sets the 5 to 30 term range validateInputs uses, and it hides the DAB and medical
        // checkboxes.
        if(planNo==877){

            binding.saOptionLayout.setVisibility(View.GONE);
            binding.premiumOptionLayout.setVisibility(View.GONE);

            binding.creditLifePcLayout.setVisibility(View.VISIBLE);
            binding.creditLifePaymentTermLayout.setVisibility(View.VISIBLE);

            final List<String> itemsList = new java.util.ArrayList<>();
            itemsList.add("6 %");
            itemsList.add("7 %");
            itemsList.add("8 %");
            itemsList.add("9 %");
            itemsList.add("10 %");
            itemsList.add("11 %");
            itemsList.add("12 %");

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, itemsList);

            binding.spinnerInterestRate.setAdapter(adapter);

            minTerm = 5;
            maxTerm = 30;
            termLayout.setHint("5 to 30 Years");

            binding.cbAmarDab.setVisibility(View.GONE);
            binding.cbAmarDab.setVisibility(View.GONE);
            binding.cbAmarMedReq.setVisibility(View.GONE);
        }
        else {
            binding.creditLifePcLayout.setVisibility(View.GONE);
            binding.creditLifePaymentTermLayout.setVisibility(View.GONE);
        }

        // Plan 875 hides the same DAB and medical checkboxes but keeps the shared SA option and
        // premium sections.
        if(planNo==875)
        {
            binding.cbAmarDab.setVisibility(View.GONE);
            binding.cbAmarDab.setVisibility(View.GONE);
            binding.cbAmarMedReq.setVisibility(View.GONE);
        }

        // This local variable shadows the field with the same value, and the spinner branches that
        // follow read the local.
        int planNo = IllustrationState.r_plan_no;

        //make a spinner list of prefix which will be called inside the spinner
        prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;//add prefix to spinner
        final List<String> itemsList = new java.util.ArrayList<>();
        itemsList.add("Mr.");
        itemsList.add("Mrs.");
        itemsList.add("Master.");
        itemsList.add("Ms.");
        itemsList.add("Dr.");
        itemsList.add("Adv.");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, itemsList);
        prefixSpinner.setAdapter(adapter);

        //make spinner for gender in dataentry form
        genderSpinner = (Spinner) findViewById(R.id.spinner_amar_gender);
        // The gender list is Male only for plan 877, and Male and Female for every other plan.
        final List<String> orderList = new java.util.ArrayList<>();
        if (IllustrationState.r_plan_no==875)
        {
            orderList.add("Male");
            orderList.add("Female");
        }
        else if (IllustrationState.r_plan_no==877)
        {
            orderList.add("Male");
        }
        else {
            orderList.add("Male");
            orderList.add("Female");
        }

        ArrayAdapter<String> orderAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, orderList);
        genderSpinner.setAdapter(orderAdapter);

        //make spinner for smoking option in dataentry form
        smokerSpinner = (Spinner) findViewById(R.id.spinner_amar_smoker);
        // Every branch builds the same Non Smoker then Smoker list, so a given position means the
        // same choice for all plans.
        final List<String> typeList = new java.util.ArrayList<>();
        if(planNo==955)
        {
            typeList.add("Non Smoker");
            typeList.add("Smoker");
        }
        else if (planNo==875)
        {
            typeList.add("Non Smoker");
            typeList.add("Smoker");
        }
        else if (planNo==877)
        {
            typeList.add("Non Smoker");
            typeList.add("Smoker");
        }
        else {
            typeList.add("Non Smoker");
            typeList.add("Smoker");
        }

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, typeList);
        smokerSpinner.setAdapter(typeAdapter);

        //make spinner for SA option in dataentry form
        saOptionSpinner = (Spinner) findViewById(R.id.spinner_amar_sa_option);
        // As with the smoker list, all branches give Level then Increasing Sum Assured.
        final List<String> typeList2 = new java.util.ArrayList<>();
        if(planNo==955)
        {
            typeList2.add("Level Sum Assured");
            typeList2.add("Increasing Sum Assured");
        }
        else if (planNo==875)
        {
            typeList2.add("Level Sum Assured");
            typeList2.add("Increasing Sum Assured");
        }
        else {
            typeList2.add("Level Sum Assured");
            typeList2.add("Increasing Sum Assured");
        }
        ArrayAdapter<String> typeAdapter2 = new ArrayAdapter<>(this, R.layout.custom_spinner, typeList2);
        saOptionSpinner.setAdapter(typeAdapter2);

        // Plan 870 uses the separate Kiran section, whose own premium and smoker spinners are
        // filled here instead of the shared ones.
        if(planNo==870){
            final List<String> premiumList = new java.util.ArrayList<>();
            premiumList.add("Regular Premium");
            premiumList.add("Single Premium");
            ArrayAdapter<String> premiumAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, premiumList);
            binding.includeKiranDE.spKiranPremiumOption.setAdapter(premiumAdapter);

            final List<String> smokeList = new java.util.ArrayList<>();
            smokeList.add("Non Smoker");
            smokeList.add("Smoker");
            ArrayAdapter<String> smokeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, smokeList);
            binding.includeKiranDE.spKiranSmoker.setAdapter(smokeAdapter);
        }

        // make spinner for premium option in dataentry form
        premiumOptionSpinner = (Spinner) findViewById(R.id.spinner_amar_premium_option);
        // Filled only for 955, 875 and 859; other plans leave this adapter with an empty list.
        // Positions run regular, the two limited options, then single, with the limited spans
        // differing per plan.
        final List<String> premiumList = new java.util.ArrayList<>();
        if(planNo==955)
        {
            ReportFormHelper.addFour(premiumList, "Regular Premium", "Limited Premium (Term-5 Years)", "Limited Premium (Term-10 Years)", "Single Premium");

        }
        else if (planNo==875)
        {
            ReportFormHelper.addFour(premiumList, "Regular Premium", "Limited Premium (10 Years)", "Limited Premium (15 Years)", "Single Premium");
        }
        else if (planNo==859)
        {
            ReportFormHelper.addFour(premiumList, "Regular Premium", "Limited Premium (5 Years)", "Limited Premium (10 Years)", "Single Premium");
        }
        ArrayAdapter<String> premiumAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, premiumList);
        premiumOptionSpinner.setAdapter(premiumAdapter);

        // Each listener gets this activity and, where passed, the plan number. EntryClickListener
        // serves both the date-of-birth field (0) and the calculate button (1), told apart by the
        // int argument.
        premiumOptionSpinner.setOnItemSelectedListener(new EntrySpinnerListener(this, IllustrationState.r_plan_no));

        prefixSpinner.setOnItemSelectedListener(new PrefixSelectedListener(this));

        etDob.setOnClickListener(new EntryClickListener(this, 0));

        binding.includeKiranDE.spKiranPremiumOption.setOnItemSelectedListener(new KiranOptionSelectedListener(this));

        cbDab.setOnClickListener(new DabClickListener(this, IllustrationState.r_plan_no));

        binding.cbAmarAddb.setOnCheckedChangeListener(new AddbCheckedListener(this));

        binding.includeAgeDate.etEVAge.addTextChangedListener(new AgeTextWatcher(this, IllustrationState.r_plan_no));

        binding.includeAgeDate.btEVCalender.setOnClickListener(new CalendarClickListener(this));

        this.btCalculate.setOnClickListener(new EntryClickListener(this, 1));

        if(planNo ==877)
        {
            // The term watcher is attached only for plan 877, the plan whose term bounds are set
            // in onCreate.
            binding.etAmarTerm.addTextChangedListener(new TermTextWatcher(this));
        }

        // Per-plan limits and visible sections. These assignments come after the listeners are
        // attached, but validateInputs reads the fields only when it runs.
        if(IllustrationState.r_plan_no == 955)
        {

            minAge = 18;
            maxAge = 65;
            ageLayout.setHint("18 to 65");
            // Hint for the accident sum assured field, shown for plans 955 and 875.
            dabSaLayout.setHint("Lower of SA / 1 Crore");
            minSumAssured = 2500000;
            maxMaturityAge = 80;

            saLayout.setHint("Min 25,00,000");
            kiranLayout.setVisibility(View.GONE);

            binding.amarCardDe.setVisibility(View.VISIBLE);
            binding.amarTermCard.setVisibility(View.VISIBLE);
            binding.amarAbLayout.setVisibility(View.VISIBLE);

            binding.cbAmarAddb.setVisibility(View.GONE);

        } else if (IllustrationState.r_plan_no == 875) {

            minAge = 18;
            maxAge = 45;
            ageLayout.setHint("18 to 45");
            dabSaLayout.setHint("Lower of SA / 1 Crore");
            minSumAssured = 5000000;
            maxMaturityAge = 75;

            saLayout.setHint("50,00,000 to 5 Crore");
            kiranLayout.setVisibility(View.GONE);

            binding.amarCardDe.setVisibility(View.VISIBLE);
            binding.amarTermCard.setVisibility(View.VISIBLE);
            binding.amarAbLayout.setVisibility(View.VISIBLE);

            binding.cbAmarAddb.setVisibility(View.GONE);

        } else if (IllustrationState.r_plan_no == 877) {

            // Plan 877 keeps the 75 maturity ceiling of 875 but lowers the minimum sum assured to
            // 2,000,000 and relabels the term as policy term.
            minAge = 18;
            maxAge = 45;
            ageLayout.setHint("18 to 45");
            minSumAssured = 2000000;
            maxMaturityAge = 75;

            saLayout.setHint("20,00,000 to 5 Crore");
            kiranLayout.setVisibility(View.GONE);

            binding.amarCardDe.setVisibility(View.VISIBLE);
            binding.amarTermCard.setVisibility(View.VISIBLE);
            binding.amarAbLayout.setVisibility(View.VISIBLE);

            binding.cbAmarAddb.setVisibility(View.GONE);

            binding.etAmarTermLayout.setHint("5 to 30 Years");
            binding.tvAmarTerm.setText("Policy Term:");

        }
        else if (IllustrationState.r_plan_no==859)
        {
            // Plan 859 hides the gender, smoker and SA option spinners together with their labels,
            // hides the accident benefit layout, and is the only branch that sets
            // maxSumAssuredLimit (2,500,000).
            minAge = 18;
            maxAge = 65;
            ageLayout.setHint("18 to 65");
            minSumAssured = 500000;
            maxSumAssuredLimit = 2500000;
            maxMaturityAge = 70;

            smokerSpinner.setVisibility(View.GONE);
            saOptionSpinner.setVisibility(View.GONE);
            saOptionSpinner.setVisibility(View.GONE);
            genderSpinner.setVisibility(View.GONE);

            tvSaOption.setVisibility(View.GONE);
            tvGender.setVisibility(View.GONE);
            tvSmoker.setVisibility(View.GONE);

            saLayout.setHint("5,00,000 to 25,00,000");

            binding.amarAbLayout.setVisibility(View.GONE);
            kiranLayout.setVisibility(View.GONE);
            binding.amarTermCard.setVisibility(View.VISIBLE);

            binding.cbAmarAddb.setVisibility(View.GONE);
        }
        else if (IllustrationState.r_plan_no==870)
        {
            // Plan 870 shows the Kiran section and the ADDB checkbox and hides the shared plan
            // card and term card; its sum assured hint is placed on the Kiran field.
            minAge = 18;
            maxAge = 65;
            ageLayout.setHint("18 to 65");
            minSumAssured = 1500000;
            maxMaturityAge = 80;

            binding.includeKiranDE.etKiranSaLayout.setHint("Min 15,00,000");
            kiranLayout.setVisibility(View.VISIBLE);

            binding.amarCardDe.setVisibility(View.GONE);
            binding.amarTermCard.setVisibility(View.GONE);
            binding.amarAbLayout.setVisibility(View.VISIBLE);

            binding.cbAmarAddb.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the data-entry menu and keeps the default result from the superclass.
        getMenuInflater().inflate(R.menu.menu_items_data,menu);
        return super.onCreateOptionsMenu(menu);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        // Each id is tested with its own if rather than else-if; an item matching one id still
        // falls through to the later checks.
        if(id== R.id.bt_profile_menu_data)
        {
            final Intent i = new Intent(this, ProfileDataEntry.class);
            startActivity(i);
        }
        if(id==R.id.bt_about_menu_data)
        {
            final Intent i = new Intent(this, AboutActivity.class);
            startActivity(i);
        }

        if(id==R.id.bt_plan_features_menu) {

            // Opens the database, reads the features (true) and labels (false) for planNo into
            // IllustrationState, and closes it before PlanFeatures starts.
            DatabaseAccess databaseAccess1 = DatabaseAccess.getInstance(this);
            databaseAccess1.open();
            IllustrationState.r_plan_feature = databaseAccess1.getPlanFeatures(planNo, true);
            IllustrationState.r_plan_label = databaseAccess1.getPlanFeatures(planNo, false);
            databaseAccess1.close();
            final Intent i = new Intent(this, PlanFeatures.class);
            startActivity(i);
        }

        // The action bar up arrow, enabled in onCreate, ends this activity and reports the item as
        // handled.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Receives the picked date in dd/MM/yyyy format. The text is set before parsing, so when parse
     * throws ParseException the field still shows the text while dobDate and the age stay
     * unchanged.
     */
    @Override
    public void sendInput(String userInput) throws ParseException { // receives the picked date in dd/MM/yyyy format
        etDob.setText(userInput);

        dobDate = dateFormat.parse(userInput);
        // The date is wrapped in a Calendar for ReportFormHelper.setAgeText, which receives etAge
        // as the field to fill.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dobDate);
        ReportFormHelper.setAgeText(calendar, false, etAge);
    }


    /**
     * Empty: spinner selections are handled by the listener objects attached in onCreate.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // this method is required because AdapterView.OnItemSelectedListener declares onNothingSelected
    }
}
