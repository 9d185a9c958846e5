/*
 * Collects the inputs for a premium plan illustration and turns the user's amount into a sum
 * assured. onCreate loads the plan features for IllustrationState.r_plan_no from the database,
 * fills the prefix, payment-mode and gender spinners, sets hints and default visibility, then
 * attaches a listener object built with this activity to each input view. calculateSumAssured
 * reads the age field, the radio choice, and the mode and term spinners to produce the sum
 * assured. populateLtdSpinner uses that value to list limited paying terms. sendInput receives a
 * picked date and fills the birth-date and age fields.
 */
package com.evmezo.creation_plan.premiumPresentations;

import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

import app.database.DatabaseAccess;

import app.databinding.NameDateDataEntryBinding;
import app.databinding.PremUtsavDataEntryBinding;

import app.util.ReportFormHelper;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.activity.EdgeToEdge;

import app.premium.listeners.PremUtsavClickListener;
import app.premium.listeners.RiderCheckListener;
import app.premium.listeners.PptSpinnerListener;
import app.premium.listeners.PremUtsavRadioListener;
import app.premium.listeners.PremUtsavDateSetListener;
import app.premium.listeners.PremUtsavBackPressCallback;
import app.premium.listeners.PremUtsavDatePickerClickListener;
import app.premium.listeners.PremUtsavLtdCheckListener;
import app.premium.listeners.PremUtsavSaTextWatcher;
import app.premium.listeners.PremUtsavDbCheckListener;
import app.premium.listeners.PremUtsavAbCheckListener;
import app.premium.listeners.PremUtsavPwbAgeToggle;
import app.premium.listeners.PremUtsavAgeWatcher;
import app.premium.listeners.PremUtsavCirCheckListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.appcompat.app.ActionBar;

/**
 * Data entry for the premium version of Jeevan Utsav. Plan features are loaded by
 * IllustrationState.r_plan_no. Sum assured is taken directly, derived from a premium, or derived from an
 * income value.
 */
public class PremUtsavDataEntry extends AppCompatActivity implements DateInputListener {

    /**
     * Written to IllustrationState.r_single_premium_flag in onCreate, resetting that flag for this
     * screen.
     */
    public static final int DEFAULT_FLAG = 0;
    public final String logTag = "UtsavPremDE";

    // Instance variables
    public int planNo = 0, roundingUnit = 25000;
    /**
     * Set to 500000 in onCreate, the same value as the minimum sum assured that
     * calculateSumAssured enforces.
     */
    public Long defaultSumAssured;
    public Spinner prefixSpinner;
    public Date dateOfBirth;
    public TextInputEditText dobField, ageField;
    public TextInputLayout calcValueLayout;
    public SimpleDateFormat dateFormat;
    public PremUtsavDataEntryBinding binding;
    public final PremUtsavDateSetListener calcListener = new PremUtsavDateSetListener(this);

    public PremUtsavDataEntry() {
    }

    /**
     * Fills the limited-term spinner with each term i from 2 up to variablePPT - 1 for which i ×
     * SA / variablePPT reaches 200000, where SA comes from calculateSumAssured applied to the
     * amount field. Returns without touching the spinner when the limited option is unchecked or
     * the field is empty. Example: SA 10,00,000 with variablePPT 10 gives 1,00,000 per year of
     * term, so terms 2 to 9 are listed; SA 5,00,000 gives 50,000 per year, so only 4 to 9 are
     * listed.
     */
    public static void populateLtdSpinner(PremUtsavDataEntry activity, int variablePPT) {
        if (!activity.binding.includeUtsavLtd.cbUtsavLtd.isChecked() ||
                activity.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().length() == 0) {return;}

        long sumAssured = activity.calculateSumAssured(Long.parseLong(activity.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().toString()));
        ArrayList<String> freqTerm = new ArrayList<>();

        // For SA < 5,00,000, no limited PPT options are offered.
        if (sumAssured < 500000) {
            ArrayAdapter<String> ArrayAdapter_Option = new ArrayAdapter<>(activity, R.layout.custom_spinner, freqTerm);
            activity.binding.includeUtsavLtd.ltdSpinner.setAdapter(ArrayAdapter_Option);
        } else {
            for (int i = 2; i < variablePPT; i++) {
                long min_prem_ltd = (i * sumAssured) / variablePPT;
                if (min_prem_ltd >= 200000) {
                    freqTerm.add(String.valueOf(i));
                }
            }
            ArrayAdapter<String> ArrayAdapter_Option = new ArrayAdapter<>(activity, R.layout.custom_spinner, freqTerm);
            activity.binding.includeUtsavLtd.ltdSpinner.setAdapter(ArrayAdapter_Option);
        }
    }

    /**
     * Turns r_calcValues into a sum assured according to the checked radio button, and returns 0
     * when the age field is empty. A direct sum assured under 5,00,000 becomes 0. The third
     * option, labelled Income in onCreate, multiplies the input by 10 and gives 0 when the input
     * is below 50,000. The premium option scales the premium to a yearly figure, divides it by the
     * tabular premium per thousand, and rounds the result.
     */
    public final long calculateSumAssured(long r_calcValues) {
        int table_no = planNo;
        long res = 0;

        if (binding.includeAgeDate.etEVAge.getText().length() == 0) {
            return res;
        }

        if (binding.includeUtsav.includeSaOption.rbSumAssured.isChecked()) {
            res = r_calcValues;
            if (res < 500000) {
                res = 0;
            }
        } else if (binding.includeUtsav.includeSaOption.rbPremium.isChecked()) {
            int premMultiplier;
            // Positions follow the order Yly, Hly, Qly, Mly, Daily set in onCreate, giving 1, 2,
            // 4, 12 and 365 payments a year. Any other position gives a multiplier of 0.
            int premMode = binding.includeUtsav.includeSaOption.spinnerPremMode.getSelectedItemPosition();
            IllustrationState.r_calc_prem_position = premMode;

            switch (premMode) {
                case 0:
                    premMultiplier = 1;
                    break;

                case 1:
                    premMultiplier = 2;
                    break;

                case 2:
                    premMultiplier = 4;
                    break;

                case 3:
                    premMultiplier = 12;
                    break;

                case 4:
                    premMultiplier = 365;
                    break;

                default:
                    premMultiplier = 0;
            }

            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            try {
                databaseAccess.open();
                // Reads the rate from table_<planNo>, in the row whose Age column equals the
                // entered age and the column named T followed by the selected premium paying term.
                String r_var_cal_db = "table_" + table_no;
                String r_var_tab_querry = binding.includeAgeDate.etEVAge.getText().toString();
                String r_var_IC_field = "Age";
                String r_var_SC_field = "T" + binding.includeUtsav.spPpt.getSelectedItem().toString();
                IllustrationState.r_tp = databaseAccess.get_universal_tp(r_var_cal_db, r_var_tab_querry, r_var_IC_field, r_var_SC_field);
                Log.d(logTag, "TabularPremium: " + IllustrationState.r_tp + " DB: " + r_var_cal_db + " QV: " + r_var_tab_querry + " IC: " + r_var_IC_field + " SC: " + r_var_SC_field);
            } catch (Exception e) {
                Log.e(logTag, "Error fetching Tabular Premium", e);
                Toast.makeText(this, "Check values entered!!", Toast.LENGTH_SHORT).show();
                // If the lookup fails, the screen is closed and 0 is returned; the finally block
                // still closes the database.
                finish();
                return res;
            } finally {
                if (databaseAccess != null) {
                    databaseAccess.close();
                }
            }
            // No row for this age and PPT reads as 0: give 0 rather than divide by it.
            if (IllustrationState.r_tp == 0) {
                return res;
            }

            // Example: a yearly premium of 50,000 with r_tp 50 gives 50,000 × 1000 / 50 =
            // 10,00,000. That is under 24,00,001, so the unit is 25,000, and 10,00,000 / 25,000 +
            // 1 = 41 units, giving a result of 10,25,000. Any result under 5,00,000 is raised to
            // 5,00,000.
            double sum_assured_pre = premMultiplier * r_calcValues * 1000L / IllustrationState.r_tp;
            int units = sum_assured_pre < 2400001 ? 25000 : 100000;
            roundingUnit = units;

            res = units * Math.round(sum_assured_pre / units + 1);
            if (res < 500000) {
                res = 500000;
            }
            Log.d(logTag, "SumAssured:" + res + " ");
        } else {
            res = 10 * r_calcValues;
            if (r_calcValues < 50000) {
                res = 0;
            }
        }
        return res;
    }

    /**
     * Shows the ABSA amount field while either cbAdDb or cbAb is checked, and hides it when both
     * are clear.
     */
    public final void updateAbsaVisibility() {
        boolean isAdDbChecked = binding.includeRiders.cbAdDb.isChecked();
        boolean isAbChecked = binding.includeRiders.cbAb.isChecked();

        Log.d(logTag, "cbAdDb is checked: " + isAdDbChecked);
        Log.d(logTag, "cbAb is checked: " + isAbChecked);

        if (isAdDbChecked || isAbChecked) {
            Log.d(logTag, "Setting etABSALayout to VISIBLE");
            binding.includeRiders.etABSALayout.setVisibility(View.VISIBLE);
        } else {
            Log.d(logTag, "Setting etABSALayout to GONE");
            binding.includeRiders.etABSALayout.setVisibility(View.GONE);
        }
    }

    // DatePicker for calculation form
    @Override
    public void sendInput(String input) throws ParseException {
        dobField.setText(input);
        dateOfBirth = dateFormat.parse(input);
        Calendar dateofbirth = Calendar.getInstance();
        dateofbirth.setTime(dateOfBirth);
        ReportFormHelper.setAgeText(dateofbirth, true, ageField);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PremUtsavDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View mainView = findViewById(R.id.main);
        // Pads the root view by the system bar insets; with edge-to-edge drawing, content would
        // otherwise sit under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Initialization of variables and arrays
        planNo = IllustrationState.r_plan_no;

        // A plan number of 0 or a failed database open closes the screen, but finish() does not
        // stop this method, so the setup below still runs. getPlanFeatures is called twice for the
        // same plan: the result for true goes to r_plan_feature and the result for false goes to
        // r_plan_label.
        if (planNo != 0) {
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            try {
                databaseAccess.open();
                if (databaseAccess.isOpen()) {
                    IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planNo, true);
                    IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planNo, false);
                } else {
                    Log.e("DatabaseError", "Unable to open the database");
                    finish();
                }
            } catch (Exception e) {
                Log.e("DatabaseError", "Error accessing the database", e);
                Toast.makeText(this, "Check values entered!!", Toast.LENGTH_SHORT).show();
                finish();
            } finally {
                databaseAccess.close();
            }
        } else finish();

        //Initialize the prefix, payment frequency and gender spinners
        prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;
        ArrayList<String> prefixArray = new ArrayList<>();
        prefixArray.add("Mr.");
        prefixArray.add("Mrs.");
        prefixArray.add("Master.");
        prefixArray.add("Ms.");
        prefixArray.add("Dr.");
        prefixArray.add("Adv.");
        ArrayAdapter<String> prefixSpinnerAdapter = new ArrayAdapter<>(PremUtsavDataEntry.this, R.layout.custom_spinner, prefixArray);
        prefixSpinner.setAdapter(prefixSpinnerAdapter);

        // Order matters, because calculateSumAssured maps spinner positions 0 to 4 onto these
        // modes.
        ArrayList<String> plswp_freq_options = new ArrayList<>();
        plswp_freq_options.add("Yly");
        plswp_freq_options.add("Hly");
        plswp_freq_options.add("Qly");
        plswp_freq_options.add("Mly");
        plswp_freq_options.add("Daily");
        ArrayAdapter<String> Prem_freq_Adapter = new ArrayAdapter<>(PremUtsavDataEntry.this, R.layout.custom_spinner, plswp_freq_options);
        binding.includeUtsav.includeSaOption.spinnerPremMode.setAdapter(Prem_freq_Adapter);

        ArrayList<String> gen_options = new ArrayList<>();
        gen_options.add("Male");
        gen_options.add("Female");
        ArrayAdapter<String> Gen_Option_Adapter_CIR = new ArrayAdapter<>(PremUtsavDataEntry.this, R.layout.custom_spinner, gen_options);
        binding.includeRiders.spCIRGender.setAdapter(Gen_Option_Adapter_CIR);

        PremUtsavDataEntryBinding pageBinding = binding;
        NameDateDataEntryBinding dataEntryBinding;
        TextInputLayout ageLayout = pageBinding.includeAgeDate.etEVAgeLayout;
        calcValueLayout = pageBinding.includeUtsav.includeSaOption.etCalcValueLayout;
        ageLayout.setHint("0(90days) - 65Years");
        calcValueLayout.setHint("Min 5,00,000");
        binding.includeAgeDate.tvEVSubHeadingDE.setText("Jeevan Utsav - Premium Version");

        dataEntryBinding = binding.includeAgeDate;
        dobField = dataEntryBinding.etEVDOB;
        ageField = dataEntryBinding.etEVAge;
        //APP STATES
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        IllustrationState.r_single_premium_flag = DEFAULT_FLAG;
        defaultSumAssured = 500000L;

        binding.includeUtsav.includeSaOption.rbMaturity.setText("Income");
        //SetViews
        binding.includeRiders.cbAdDb.setChecked(true);
        binding.includeUtsavLtd.ltdSpinner.setVisibility(View.INVISIBLE);
        binding.includeRiders.cbAgeExtra.setVisibility(View.GONE);
        binding.includeRiders.etABSALayout.setVisibility(View.VISIBLE);
        binding.includeRiders.settlementLayout.setVisibility(View.GONE);
        binding.includeUtsav.tvOptionHead.setVisibility(View.GONE);
        binding.includeUtsav.crdSelectOption.setVisibility(View.GONE);

        //Actions start here
        binding.includeAgeDate.btEVCalender.setOnClickListener(new PremUtsavDatePickerClickListener(this));

        binding.includeUtsavLtd.cbUtsavLtd.setOnCheckedChangeListener(new PremUtsavLtdCheckListener(this));

        binding.includeUtsav.includeSaOption.etEVCalcValue.addTextChangedListener(new PremUtsavSaTextWatcher(this));

        binding.includeRiders.cbAdDb.setOnCheckedChangeListener(new PremUtsavDbCheckListener(this));

        binding.includeRiders.cbAb.setOnCheckedChangeListener(new PremUtsavAbCheckListener(this));

        binding.includeRiders.cbPwb.setOnCheckedChangeListener(new PremUtsavPwbAgeToggle(this));

        // The same click listener class serves both the birth-date field (1) and the calculate
        // button (0); the second argument tells them apart.
        dobField.setOnClickListener(new PremUtsavClickListener(this, 1));
        ageField.addTextChangedListener(new PremUtsavAgeWatcher(this));
        binding.includeUtsav.spPpt.setOnItemSelectedListener(new PptSpinnerListener(this));

        binding.includeRiders.cbCIR.setOnCheckedChangeListener(new PremUtsavCirCheckListener(this));

        binding.includeRiders.cbAdDb.setOnCheckedChangeListener(new RiderCheckListener(this, 1));

        binding.includeRiders.cbAb.setOnCheckedChangeListener(new RiderCheckListener(this, 2));

        binding.includeRiders.cbTerm.setOnCheckedChangeListener(new RiderCheckListener(this, 0));

        binding.includeUtsav.includeSaOption.rgSaPremGroup.setOnCheckedChangeListener(new PremUtsavRadioListener(this));
        // Back presses, including the toolbar Up arrow routed through onOptionsItemSelected, go to
        // this callback.
        getOnBackPressedDispatcher().addCallback(this, new PremUtsavBackPressCallback(this));
        binding.btCalculate.setOnClickListener(new PremUtsavClickListener(this, 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
