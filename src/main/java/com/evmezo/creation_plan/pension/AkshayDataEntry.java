/*
 * Drives the data-entry screen for an annuity plan whose name and number come from the static
 * IllustrationState fields. onCreate inflates the layout and loads the banner ad unless r_premium
 * is set. It also reads two profile settings and the display size into that shared state, fills
 * the spinners according to plan number 857 or 862, and attaches handler objects from
 * app.pension.handlers. Each handler is given this activity so it can read and write the public
 * fields. A chosen birth date comes back through sendInput, and the options menu opens the
 * profile, about or plan-feature screens.
 */
package com.evmezo.creation_plan.pension;

import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import static app.ui.listeners.IllustrationState.r_disp_h;
import static app.ui.listeners.IllustrationState.r_disp_w;
import static app.ui.listeners.IllustrationState.r_hide_SVaky_preference;
import static app.ui.listeners.IllustrationState.r_kfc_preference;
import static app.ui.listeners.IllustrationState.r_plan_feature;
import static app.ui.listeners.IllustrationState.r_plan_label;
import static app.ui.listeners.IllustrationState.r_plan_name;
import static app.ui.listeners.IllustrationState.r_plan_no;
import static app.ui.listeners.IllustrationState.r_premium;

import app.ui.listeners.DateInputListener;

import app.databinding.AkyDataEntryBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.pension.handlers.UploadImageResultListener;
import app.pension.handlers.DatePickerListener;
import app.pension.handlers.PlanSpinnerListener;
import app.pension.handlers.SubmitClickListener;
import app.pension.handlers.ImageSpinnerListener;
import app.pension.handlers.ImageResultListener;
import app.pension.handlers.CalendarClickListener;
import app.pension.handlers.UploadClickListener;

import app.listeners.ClickHandler;

import app.util.ReportFormHelper;

import app.database.DatabaseAccess;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements DateInputListener so a date picker can hand the chosen date back through sendInput.
 */
public class AkshayDataEntry extends AppCompatActivity
        implements DateInputListener {

    /**
     * Views and values are public so the separate handler classes, which receive this activity,
     * can reach them directly.
     */
    public CheckBox divyangCheckBox, nriCheckBox, hideSvCheckBox;
    public static final int initialValue = 0;
    public int selectedCount = 0;
    public String emptyText = "";
    public Spinner prefixSpinner, annuityTypeSpinner, annuityOptSpinner, imgSelectSpinner;
    public Button calculateButton;
    public AdView adView;
    public ImageView previewImage;
    public final String tag = "DeAkshay";

    public String unusedText;

    public int unusedIndex;
    public TextInputEditText dobInput, nameInput, ageInput;
    public SimpleDateFormat dateFormat;
    public Date selectedDate;
    public TextInputLayout optionLayout, jointLifeAgeLayout, ageLayout;
    public RadioButton sumAssuredRadio;
    public TextView annuityOptionText, optionLabel, jointLifeAgeLabel;
    public int planNo, planCounterFive, planCounterFour, planCounterThree, planCounterTwo, planCounter;
    public EditText optionInput, jointLifeAgeInput;
    /**
     * Filled by the handlers: the option and the age limits it allows, the ages entered, the
     * option's description and the chosen PDF image.
     */
    public int age, annuityOption, minAge, maxAge, jointAge, jointMinAge, jointMaxAge;
    public String optionDetails, imageName;

    /**
     * Launchers are created as field initializers because registerForActivityResult must be called
     * before the activity reaches STARTED. The first crops an image, the second picks one.
     */
    public final ActivityResultLauncher cropImageLauncher =
            registerForActivityResult(new CropImageContract(), new UploadImageResultListener(this));
    public final DatePickerListener dateSetListener = new DatePickerListener(this);
    public final ActivityResultLauncher pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new ImageResultListener(this));

    public AssetManager assets;
    public AkyDataEntryBinding binding;

    /**
     * Static, so callers outside the activity can show it by passing the activity as the dialog
     * context. The dialog has no buttons, so setCancelable(true) is what lets the user dismiss it
     * with back.
     */
    public static void showJointLifeAgeAlert(AkshayDataEntry dataAky) {
        AlertDialog.Builder myBuilder = new AlertDialog.Builder(dataAky);
        myBuilder.setMessage("Check joint life age entered!!");
        myBuilder.setTitle("Alert!");
        myBuilder.setCancelable(true);
        AlertDialog alertDialog = myBuilder.create();
        alertDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title joins the shared plan name and number, so plan 857 reads as its name followed
        // by " (857)".
        setTitle(r_plan_name + " (" + r_plan_no + ")");
        super.onCreate(savedInstanceState);
        // The binding's root becomes the content view, so the later findViewById calls and the
        // binding fields all resolve within the same inflated tree.
        binding = AkyDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The up arrow is handled in onOptionsItemSelected, where android.R.id.home finishes this
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // sendInput parses with this pattern, so picked dates must arrive as day/month/four-digit
        // year, for example "05/03/1960". Locale.US fixes the format's locale rather than
        // following the device's.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        adView = findViewById(R.id.adView_banner_data_aky);
        // Premium users send no ad request at all, and the banner is removed from the layout with
        // GONE rather than only hidden.
        if (!r_premium) {
            AdRequest.Builder adConfig = new AdRequest.Builder();
            AdRequest adRequest = adConfig.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        // Both settings are stored as strings and parsed here into shared state. A missing key
        // yields 0, and a stored value that is not an integer makes parseInt throw
        // NumberFormatException, so onCreate fails.
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        r_kfc_preference = Integer.parseInt(sharedPreferences.getString("p_kfc", "0"));
        r_hide_SVaky_preference = Integer.parseInt(sharedPreferences.getString("p_hide_sv_annuity", "0"));
        // Screen height and width in pixels are saved to the shared static state rather than used
        // here.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        r_disp_h = displayMetrics.heightPixels;
        r_disp_w = displayMetrics.widthPixels;

        ageLayout = binding.includeAgeDate.etEVAgeLayout;
        optionLayout = findViewById(R.id.et_aky_option_layout);
        TextInputLayout defermentTermLayout = findViewById(R.id.et_aky_deferment_layout);
        TextView defermentTermTextView = findViewById(R.id.tv_aky_deferment_term);
        calculateButton = findViewById(R.id.bt_aky_Calculate);
        // This default hint matches the purchase-price mode that sumAssured_select restores.
        optionLayout.setHint("Min 1,00,000");
        divyangCheckBox = findViewById(R.id.cb_aky_div);
        nriCheckBox = findViewById(R.id.cb_aky_nri);
        imgSelectSpinner = findViewById(R.id.spinner_AkyImg_select);
        optionLabel = findViewById(R.id.tv_aky_option);
        sumAssuredRadio = findViewById(R.id.rb_aky_sumAssured);
        RadioButton pensionRadio = findViewById(R.id.rb_aky_pension);
        annuityOptionText = findViewById(R.id.tv_aky_annuity_optionText);
        nameInput = binding.includeAgeDate.etEVName;
        TextView birthDayTitle = findViewById(R.id.tv_aky_Age);
        ageInput = binding.includeAgeDate.etEVAge;
        binding.includeAgeDate.tvEVSubHeadingDE.setText(r_plan_name);
        planNo = r_plan_no;
        optionInput = findViewById(R.id.et_aky_option);
        EditText defermentTermInput = findViewById(R.id.et_aky_deferment_term);
        jointLifeAgeInput = findViewById(R.id.et_aky_JointLife_age);
        jointLifeAgeLayout = findViewById(R.id.et_aky_JointLife_age_layout);
        jointLifeAgeLabel = findViewById(R.id.tv_aky_JointLife_age);
        hideSvCheckBox = findViewById(R.id.cb_h_sv_aky);
        dobInput = binding.includeAgeDate.etEVDOB;
        previewImage = findViewById(R.id.iv_imgAkyPreview);

        // Only a stored value of exactly 1 pre-checks the box; any other value leaves it as the
        // layout defines.
        if (r_hide_SVaky_preference == 1) {
            hideSvCheckBox.setChecked(true);
        }
        prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;
        ArrayAdapter<CharSequence> suffixAdapter = ArrayAdapter.createFromResource(
                this, R.array.suffix, R.layout.custom_spinner);
        suffixAdapter.setDropDownViewResource(R.layout.custom_spinner);
        prefixSpinner.setAdapter(suffixAdapter);

        annuityTypeSpinner = findViewById(R.id.spinner_aky_annuity_type);
        ArrayList<String> annuityTypeList = new ArrayList<>();
        // Only one annuity type is added, so this spinner starts with a single entry.
        annuityTypeList.add("Immediate Annuity");
        ArrayAdapter aa0 = new ArrayAdapter(this, R.layout.custom_spinner, annuityTypeList);
        annuityTypeSpinner.setAdapter(aa0);

        // Plan 857 shows a cancelable notice with an OK button through ReportFormHelper.
        if (planNo == 857) {
            AlertDialog.Builder myBuilder = new AlertDialog.Builder(this);
            myBuilder.setMessage("Jeevan Akshay Single life and Joint Life all options updated to 04/06/2024 Rates!");
            myBuilder.setTitle(R.string.alert);
            myBuilder.setPositiveButton("OK", null);
            ReportFormHelper.showCancelableDialog(myBuilder, true);
        }

        annuityOptSpinner = findViewById(R.id.spinner_aky_annuity_opt);
        ArrayList<String> annuityOpList = new ArrayList<>();
        // Plan 857 gets ten options, A to J, built from two single adds and two addFour calls.
        // Plan 862 gets two. Any other plan leaves the list empty, so the spinner has no items.
        // The option text is hidden in both non-857 cases.
        if (planNo == 857) {
            annuityOptionText.setVisibility(View.VISIBLE);
            annuityOpList.add("Option A");
            annuityOpList.add("Option B");
            ReportFormHelper.addFour(annuityOpList, "Option C", "Option D", "Option E", "Option F");
            ReportFormHelper.addFour(annuityOpList, "Option G", "Option H", "Option I", "Option J");
        } else if (planNo == 862) {
            annuityOpList.add("[Option 1] Single Life ");
            annuityOpList.add("[Option 2] Joint Life");
            annuityOptionText.setVisibility(View.GONE);
        } else {
            annuityOptionText.setVisibility(View.GONE);
        }
        ArrayAdapter aa = new ArrayAdapter(this, R.layout.custom_spinner,
                annuityOpList);
        annuityOptSpinner.setAdapter(aa);
        // Index 5 preselects "Option F" for 857, counting A as 0. Plan 862 starts on Option 1.
        // Other plans make no selection because their list is empty.
        if (planNo == 857) {
            annuityOptSpinner.setSelection(5);
        } else if (planNo == 862) {
            annuityOptSpinner.setSelection(0);
        }
        // Each handler gets this activity itself rather than a copy of its state, so it works
        // directly on the public fields declared above.
        binding.includeAgeDate.btEVCalender.setOnClickListener(new CalendarClickListener(this));
        annuityOptSpinner.setOnItemSelectedListener(new PlanSpinnerListener(this));
        binding.includeUploadCustImg.ivUploadCustImg.setOnClickListener(new UploadClickListener(this));
        calculateButton.setOnClickListener(new SubmitClickListener(this));
        // Tapping the birth-date field is routed to ClickHandler, separately from the calendar
        // button above.
        dobInput.setOnClickListener(new ClickHandler(this, 9));
        ArrayList<String> imgFileNames = new ArrayList<>();

        // Nine entries are added in total; the spinner shows these names exactly as written.
        imgFileNames.add("01-Pension_1");
        imgFileNames.add("02-Pension_2");
        imgFileNames.add("03-Pension_3");
        ReportFormHelper.addFour(imgFileNames,
                "04-Pension_4",
                "05-Pension_5",
                "06-Retirement_1",
                "07-Retirement_2");
        imgFileNames.add("08-Retirement_3");
        imgFileNames.add("09-Retirement_4");
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.custom_spinner,
                imgFileNames);
        binding.spinnerAkyImgSelect.setAdapter(adapter);
        assets = getAssets();
        binding.spinnerAkyImgSelect.setOnItemSelectedListener(new ImageSpinnerListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs on one id, so at most one matches. Only home returns true
        // here; every other item, including the three handled above, returns super's result.
        int id = item.getItemId();
        if (id == R.id.bt_profile_menu_data) {
            Intent intent = new Intent(this, ProfileDataEntry.class);
            startActivity(intent);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
        if (id == R.id.bt_plan_features_menu) {
            // Features and labels are loaded into shared static fields while the database is open,
            // and only then is PlanFeatures started. The same plan number feeds both queries, with
            // true and false choosing which set is returned.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            r_plan_feature = databaseAccess.getPlanFeatures(r_plan_no, true);
            r_plan_label = databaseAccess.getPlanFeatures(r_plan_no, false);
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

    /**
     * Switches the amount field to purchase-price wording and its 1,00,000 minimum hint. The
     * amount already entered is not cleared.
     */
    public void sumAssured_select(View view) {
        optionLabel.setText("Purchase Price");
        optionLayout.setHint("Min 1,00,000");
    }

    /**
     * Monthly-pension counterpart with a 1000 minimum hint; like sumAssured_select, it changes
     * only the label and the hint.
     */
    public void pension_select(View view) {
        optionLabel.setText("Monthly Pension");
        optionLayout.setHint("Min 1000");
    }


    @Override
    public void sendInput(String input) throws ParseException {
        dobInput.setText(input);
        selectedDate = dateFormat.parse(input);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);                              //calender.setTime takes date as a parameter
        ReportFormHelper.setAgeText(calendar, false, ageInput);
    }

}
