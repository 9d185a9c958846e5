/*
 * Collects the inputs for a cancer cover plan illustration: prefix, name, date of birth or age,
 * gender, term, sum assured, a level or increasing sum assured option, and a tax slab. onCreate
 * builds the four spinners, sets the age, term and sum assured limits when the plan number is 905,
 * and hands this activity to listeners from health.listeners for the prefix, age field, date
 * picker, sum assured option, date field and calculate button. The limits, views and entered
 * values are public fields of the activity. sendInput writes a picked date into the date of birth
 * field and derives the age text through ReportFormHelper.
 */
package com.evmezo.creation_plan.health;

import com.google.android.gms.ads.AdRequest;
import app.listeners.ClickHandler;



import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import app.database.DatabaseAccess;

import app.databinding.NameDateDataEntryBinding;
import app.databinding.CancerCoverDataEntryBinding;

import health.listeners.CancerCoverSpinnerListener;
import health.listeners.CancerCoverAgeWatcher;
import health.listeners.CancerCoverDatePickerClickListener;
import health.listeners.CancerCoverSumAssuredSelectListener;
import health.listeners.CancerCalculateListener;
import health.listeners.CancerCoverHelper;

import app.util.ReportFormHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.Locale;

public class CancerCoverDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DateInputListener {
    /**
     * Always 0; START_INDEX + 5 is the value passed to ClickHandler for the date of birth field.
     */
    public static final int START_INDEX = 0;
    public int planNo;
    public CancerCoverDataEntryBinding binding;
    public AdView adView;
    public TextInputEditText nameEditText;
    public TextInputEditText ageEditText;
    public EditText termEditText;
    public EditText sumAssuredEditText;
    public TextInputEditText dobEditText;
    public Spinner taxSlabSpinner;
    public Spinner genderSpinner;
    public Spinner saOptionSpinner;
    public TextInputLayout ageLayout;
    public TextInputLayout termLayout;
    public TextView saOptionDescView;
    public TextInputLayout sumAssuredLayout;
    public int minAge;
    public int maxAge;
    public int maxTerm;
    public int minTerm;
    /**
     * All limits stay 0 unless onCreate sees plan number 905.
     */
    public int minSumAssured;
    public int maxSumAssured;
    public int enteredAge;
    public int enteredTerm;
    public int enteredSumAssured;
    public int saOptionIndex;
    public String optionDescription;
    public int selectedOption;
    public int spareCounter = 0;
    public SimpleDateFormat dateFormat;
    public Date selectedDate;
    /**
     * Built during instance construction with this activity, before onCreate has set any of the
     * view fields.
     */
    public final CancerCoverHelper helper = new CancerCoverHelper(this);
    public String selectedTaxLabel;
    public Button calculateButton;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Do nothing
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title is taken from the stored plan name before the activity is created.
        setTitle(IllustrationState.r_plan_name);
        super.onCreate(savedInstanceState);
        binding = CancerCoverDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = findViewById(R.id.adView_banner_cancCover_bottom);

        // Non-premium users get a visible banner and an ad request; premium users get the ad view
        // hidden.
        if (!IllustrationState.r_premium) {
            adView.setVisibility(View.VISIBLE);
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            adView.loadAd(adRequest);
        }
        else {
            adView.setVisibility(View.GONE);
        }

        // Stores the current display size in shared state, where other screens can read it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        IllustrationState.r_disp_h = displayMetrics.heightPixels;
        IllustrationState.r_disp_w = displayMetrics.widthPixels;

        // Initialize Spinners
        Spinner prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;
        // The order of the list fixes spinner positions 0 to 5.
        ArrayList<String> prefixArrayList = new ArrayList<>();
        prefixArrayList.add("Mr.");
        prefixArrayList.add("Mrs.");
        prefixArrayList.add("Master.");
        prefixArrayList.add("Ms.");
        prefixArrayList.add("Dr.");
        prefixArrayList.add("Adv.");
        ArrayAdapter<String> prefixAdapter = new ArrayAdapter<>(this,
                R.layout.custom_spinner, prefixArrayList);
        prefixSpinner.setAdapter(prefixAdapter);

        genderSpinner = findViewById(R.id.spinner_c_gender);
        ArrayList<String> genderList = new ArrayList<>();
        genderList.add("Male");
        genderList.add("Female");
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, genderList);
        genderSpinner.setAdapter(genderAdapter);

        saOptionSpinner = findViewById(R.id.spinner_c_sa_option);
        // Position 0 is level sum assured and position 1 is increasing; the selection listener
        // attached below reacts to changes here.
        ArrayList<String> saOptionList = new ArrayList<>();
        saOptionList.add("Level Sum Assured");
        saOptionList.add("Increasing Sum Assured");
        ArrayAdapter<String> saOptionAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, saOptionList);
        saOptionSpinner.setAdapter(saOptionAdapter);

        taxSlabSpinner = findViewById(R.id.spinner_c_tax_slab);
        // Four slabs at positions 0 to 3, from highest to lowest; each label carries a percent
        // sign, so it is not a plain number.
        ArrayList<String> taxList = new ArrayList<>();
        taxList.add("30 %");
        taxList.add("20 %");
        taxList.add("5 %");
        taxList.add("0 %");
        ArrayAdapter<String> taxAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, taxList);
        taxSlabSpinner.setAdapter(taxAdapter);

        NameDateDataEntryBinding dataEntry = binding.includeAgeDate;
        nameEditText = dataEntry.etEVName;
        ageEditText = dataEntry.etEVAge;
        termEditText = findViewById(R.id.et_c_term);
        sumAssuredEditText = findViewById(R.id.et_c_sumAssured);
        ageLayout = dataEntry.etEVAgeLayout;
        termLayout = findViewById(R.id.et_c_term_layout);
        calculateButton = findViewById(R.id.bt_c_calculate);
        dobEditText = dataEntry.etEVDOB;
        String dateFormatString = "dd/MM/yyyy";
        // sendInput parses picked dates with this pattern, using Locale.US so the parsing does not
        // depend on the device locale.
        this.dateFormat = new SimpleDateFormat(dateFormatString, Locale.US);
        sumAssuredLayout = findViewById(R.id.et_c_sumAssured_layout);
        saOptionDescView = findViewById(R.id.tv_c_sa_option_desc);
        String heading = IllustrationState.r_plan_name;
        binding.includeAgeDate.tvEVSubHeadingDE.setText(heading);
        planNo = IllustrationState.r_plan_no;
        prefixSpinner.setOnItemSelectedListener(new CancerCoverSpinnerListener(this, prefixSpinner));
        ageEditText.addTextChangedListener(new CancerCoverAgeWatcher(this));
        // Only plan 905 sets limits: age 20 to 65, term 10 to 30 and sum assured 1000000 to
        // 5000000, with hints for the first two. Any other plan leaves every limit at 0 and the
        // hints unchanged.
        if (planNo == 905) {
            minAge = 20;
            maxAge = 65;
            ageLayout.setHint("20 to 65");
            minTerm = 10;
            maxTerm = 30;
            termLayout.setHint("10 to 30");
            minSumAssured = 1000000;
            maxSumAssured = 5000000;
        }
        binding.includeAgeDate.btEVCalender.setOnClickListener(new CancerCoverDatePickerClickListener(this));
        saOptionSpinner.setOnItemSelectedListener(new CancerCoverSumAssuredSelectListener(this));
        // The value passed is START_INDEX + 5, which equals 5.
        dobEditText.setOnClickListener(new ClickHandler(this, START_INDEX + 5));
        calculateButton.setOnClickListener(new CancerCalculateListener(this, prefixSpinner));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if(itemId==R.id.bt_profile_menu_data) {
            final Context context = this;
            Intent profileIntent = new Intent(context, ProfileDataEntry.class);
            startActivity(profileIntent);
        }

        if(itemId==R.id.bt_about_menu_data) {
            final Context context = this;
            Intent aboutIntent = new Intent(context, AboutActivity.class);
            startActivity(aboutIntent);
        }

        // The features and labels are fetched with the flag set to true and false, stored in
        // shared state, and the database is closed before PlanFeatures starts.
        if(itemId==R.id.bt_plan_features_menu) {
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planNo, true);
            IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planNo, false);
            databaseAccess.close();

            final Context context = this;
            Intent c5Intent = new Intent(context, PlanFeatures.class);
            startActivity(c5Intent);
        }

        // Unlike the health plan screen, going Up here only finishes the activity and resets no
        // shared state.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sendInput(String data) throws ParseException {
        // The text is set before parsing, so input that does not match dd/MM/yyyy still shows in
        // the field. The ParseException then leaves selectedDate and the age unchanged.
        dobEditText.setText(data);
        this.selectedDate = dateFormat.parse(data);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        // The age field is filled by ReportFormHelper.setAgeText from the calendar holding the
        // parsed date.
        ReportFormHelper.setAgeText(calendar, false, ageEditText);
    }
}
