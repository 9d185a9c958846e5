/*
 * Collects the inputs for one insurance plan illustration and stores them in the shared
 * IllustrationState static fields, which the rest of the app reads. onCreate inflates the form,
 * loads a banner ad unless r_premium is set, and when the plan number is 874 fills that plan's
 * spinners and attaches its listeners. The static helpers rebuild the term and premium-mode
 * spinners from the current age and premium option. collectPlanInputs reads every field, turns an
 * entered premium into a sum assured through a rate looked up in the database, and writes all
 * results into the static fields. sendInput receives a picked date of birth and refreshes the age
 * field from it.
 */
package com.evmezo.creation_plan.planNew;



import com.google.android.gms.ads.AdRequest;
import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import app.databinding.NewPlanDataEntryBinding;

import app.listeners.ClickHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.MainActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;

import app.database.DatabaseAccess;

import landeVex.DobDateSetListener;
import landeVex.EntryBackPressedCallback;
import landeVex.PlanSubmitClickListener;
import landeVex.CalcModeCheckListener;
import landeVex.DobPickerClickListener;
import landeVex.AmountTextWatcher;
import landeVex.PremiumOptionSelectedListener;
import landeVex.PwbCheckListener;
import landeVex.SettlementCheckListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static app.ui.listeners.CommonUtils.concatFourParts;
import static app.ui.listeners.CommonUtils.concatIntAndString;
import static app.ui.listeners.IllustrationState.*;
import static app.util.ReportFormHelper.readIntInput;
import static app.util.ReportFormHelper.readLongObjectInput;
import static app.util.ReportFormHelper.readSpinnerInt;
import static app.util.ReportFormHelper.setAgeText;

/**
 * Implements DateInputListener so that date pickers can hand a formatted date of birth back
 * through sendInput.
 */
public class NewPlanDataEntry extends AppCompatActivity implements DateInputListener {
   public AdView adView;

    /**
     * Holds the inflated layout; the static helpers below reach the views through this field, so
     * it must be set by onCreate first.
     */
    public NewPlanDataEntryBinding binding;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Copied from r_plan_no in onCreate; only the value 874 enables the plan-specific setup.
     */
    public int planNo = 0;
    //SimpleDateFormat
    public SimpleDateFormat dateFormat;
    /**
     * Set by sendInput from the last picked date of birth.
     */
    public Date parsedDate;

    /**
     * The last three are assigned only in the 874 branch of onCreate and stay null for any other
     * plan.
     */
    public Spinner spinnerPrefix, spinnerPremiumOption, spinnerSaOption, spinnerTerm;



    // listener for the DOB date
    public final DobDateSetListener helper = new DobDateSetListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the binding's child views are used below.
        binding = NewPlanDataEntryBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        //handle back button press
        getOnBackPressedDispatcher().addCallback(this, new EntryBackPressedCallback(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        adView = binding.adViewBannerNewPlanDEBottom;
        // The ad is requested only when r_premium is false; otherwise the banner is hidden and
        // takes no space.
        if(!r_premium) {
            AdRequest.Builder requestConfig = new AdRequest.Builder();
            AdRequest adRequest = requestConfig.build();
            adView.loadAd(adRequest);
        }else {
            adView.setVisibility(View.GONE);
        }

        //get plan number
        planNo = IllustrationState.r_plan_no;
        // This formatter is lenient by default and is used only by sendInput; collectPlanInputs
        // builds its own strict one.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        setTitle(r_plan_name + "(" + r_plan_no + ")");
        //initializing variable for spinners;
        spinnerPrefix = binding.includeAgeDate.spinnerEVPrefix;
        //prefix spinner items
        ArrayList<String> prefix = new ArrayList<>();
        // The prefix order matters because collectPlanInputs stores the selected position in
        // r_suffix_position as well as the text.
        prefix.add("Master.");
        prefix.add("Ms.");
        prefix.add("S/O");
        prefix.add("D/O");
        ArrayAdapter<String> prefix_adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, prefix);
        spinnerPrefix.setAdapter(prefix_adapter);

        binding.includeAgeDate.btEVCalender.setOnClickListener(new DobPickerClickListener(this));

        // The tag 11 is passed to ClickHandler as given.
        binding.includeAgeDate.etEVDOB.setOnClickListener(new ClickHandler(this,11));

        // Every 874-specific view, hint and listener is set up only here; for other plans the
        // calculate button and mode group are still wired below.
        if (planNo == 874) {
            //Amrit Bal Input
            spinnerPremiumOption = binding.includeAmritBal.spPremiumOption;
            spinnerSaOption = binding.includeAmritBal.spSAOption;
            spinnerTerm = binding.includeAmritBal.spTerm;

            //age input hint: min 30 days, max 13 years
            binding.includeAgeDate.etEVAgeLayout.setHint("Min 30 days Max 13 Yrs");
            //set Minimum Sum Assured
            binding.includeSaOption.etCalcValueLayout.setHint("Min 2,00,000");
            //Illustration String
            binding.includeAgeDate.tvEVSubHeadingDE.setText("AmritBaal - 874");

            //hide the rider layouts not used by 874
            binding.includeRiderDE.addbLayout.setVisibility(View.GONE);
            binding.includeRiderDE.cirLayout.setVisibility(View.GONE);
            binding.includeRiderDE.termLayout.setVisibility(View.GONE);
            binding.includeRiderDE.cbAgeExtra.setVisibility(View.GONE);
            binding.includeRiderDE.cbShowSv.setVisibility(View.VISIBLE);

            //Amrit Bal - Premium options
            ArrayList<String> premiumOptions = new ArrayList<>();
            // The position of each entry is read elsewhere: 0 means limited premium and 1 means
            // single premium.
            premiumOptions.add("Limited Premium");
            premiumOptions.add("Single Premium");
            ArrayAdapter<String> premMode_adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, premiumOptions);
            spinnerPremiumOption.setAdapter(premMode_adapter);


            // initiate listener for text change
            binding.includeAgeDate.etEVAge.addTextChangedListener(new AmountTextWatcher(this));
            // handle onclick
            binding.includeAmritBal.spPremiumOption.setOnItemSelectedListener(new PremiumOptionSelectedListener(this));
            binding.includeRiderDE.cbPwb.setOnCheckedChangeListener(new PwbCheckListener(this));
            binding.includeRiderDE.cbSettlementOpt.setOnCheckedChangeListener(new SettlementCheckListener(this));
        }
        // Initializing helper class PlanSubmitClickListener onclick
        binding.btCalculate.setOnClickListener(new PlanSubmitClickListener(this));
        binding.includeSaOption.rgSaPremGroup.setOnCheckedChangeListener(new CalcModeCheckListener(this));

    }

    /**
     * Builds the allowed terms as an inclusive range: the start is at least 10 for limited premium
     * (0) or 5 otherwise, and at least 18 minus age; the end is 25 minus age, capped at 25. For
     * age 3 with limited premium the start is max(10, 15) = 15 and the end 22, giving 15 to 22;
     * for age 10 with single premium it gives 8 to 15. When the start passes the end, the spinner
     * gets an empty list. Requires spinnerTerm to be set.
     */
    public static void populateTermSpinner(NewPlanDataEntry activity, int age, int premiumOption) {
        ArrayList<String> term = new ArrayList<>();

        //Term - Index 0 - Limited Premium; Index 1 - Single Premium
        int start_term = Math.max(premiumOption == 0 ? 10 : 5, 18 - age);
        int end_term = Math.min(25, 25 - age);
        for(int i = start_term ; i < end_term + 1; i++) {
            term.add(String.valueOf(i));
        }

        ArrayAdapter<String> termAdapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, term);
        activity.spinnerTerm.setAdapter(termAdapter);
    }

    /**
     * Shows the premium mode spinner and fills it from the premium option chosen in the 874
     * spinner.
     */
    public static void populatePremiumModes(NewPlanDataEntry activity) {
        activity.binding.includeSaOption.spinnerPremMode.setVisibility(View.VISIBLE);
        ArrayList<String> mode = new ArrayList<>();

        int premOption = activity.binding.includeAmritBal.spPremiumOption.getSelectedItemPosition();
        // The order of these five entries fixes the positions that collectPlanInputs maps to
        // payments per year: 1, 2, 4, 12 and 365.
        if(premOption == 0) {
                    mode.add(activity.getString(R.string.yly));
                    mode.add(activity.getString(R.string.hly));
                    mode.add(activity.getString(R.string.qly));
                    mode.add(activity.getString(R.string.mly));
                    mode.add(activity.getString(R.string.daily));
        } else {
            // Any option other than 0 gets a single entry, so position 0 in collectPlanInputs then
            // maps to one payment.
            mode.add(activity.getString(R.string.single));
        }

        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, mode);
        activity.binding.includeSaOption.spinnerPremMode.setAdapter(modeAdapter);

    }

    /**
     * Reads the whole form into the IllustrationState static fields; only r_pi and the
     * date-of-birth parse are guarded against bad text.
     */
    public final void collectPlanInputs() {
        r_name = binding.includeAgeDate.etEVName.getText().toString();
        // prefix spinner
        r_suffix_position = binding.includeAgeDate.spinnerEVPrefix.getSelectedItemPosition();
        r_suffix = binding.includeAgeDate.spinnerEVPrefix.getSelectedItem().toString();
        // Age input
        r_age = Integer.parseInt(binding.includeAgeDate.etEVAge.getText().toString().trim());


        //Amrit Bal Input
        r_premium_option = binding.includeAmritBal.spPremiumOption.getSelectedItemPosition();
        r_sa_option = binding.includeAmritBal.spSAOption.getSelectedItemPosition();
        r_term = readSpinnerInt(binding.includeAmritBal.spTerm);
        // Single premium always gives a paying term of 1; otherwise the checked radio button gives
        // 5 or 6, and 7 when neither is checked.
        r_ppt = r_premium_option == 1 ? 1 : binding.includeAmritBal.rb5.isChecked()? 5 : binding.includeAmritBal.rb6.isChecked()? 6 : 7;

        // SA Input
        Long r_pi;
        // With sum assured mode the value is read as entered; both other modes derive the sum
        // assured from the entered amount.
        if(binding.includeSaOption.rbSumAssured.isChecked()) {
            r_pi = readLongObjectInput(binding.includeSaOption.etEVCalcValue);
        } else {
            int age = r_age;
            int premiumOption = r_premium_option;// 0 for limited premium
            int saOption = r_sa_option;
            int term = r_term; // term represents the tenure chosen during the tenure selection for your plan
            int ppt = r_ppt; // ppt for limited premium is 5/6/7; for SP it is 1;
            // minimum sum assured, kept when the entered value cannot be read
            r_pi = 200000L;

            if (binding.includeSaOption.rbPremium.isChecked()) {
                AbsSpinner premModeSpinner = binding.includeSaOption.spinnerPremMode;
                int premMode = 0;
                // premMode stays 0 when the spinner has no entries; calcSa is then 0 and r_pi
                // becomes max(1 × 25000, 200000) = 200000.
                if (premModeSpinner != null) {
                    if(!premModeSpinner.getAdapter().isEmpty()) {
                        int selectedMode = binding.includeSaOption.spinnerPremMode.getSelectedItemPosition();
                        if (selectedMode == 0) {
                            premMode = 1;
                        } else if (selectedMode == 1) {
                            premMode = 2;
                        } else if (selectedMode == 2) {
                            premMode = 4;
                        } else if (selectedMode == 3) {
                            premMode = 12;
                        } else if (selectedMode == 4) {
                            premMode = 365;
                        }
                    }
                }
                // taking the input from the calcValue Edit Text
                Long premVal = null;
                try {
                    premVal = Long.parseLong(binding.includeSaOption.etEVCalcValue.getText().toString());
                } catch (NumberFormatException e) {
                   // just pass the exception if user selects premium calcMode but does not put value in Edit Text
                }
                if (premVal != null) {
                    // Get tp for reference
                    DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
                    databaseAccess.open();

                    // get the rate table for lookup
                    int planToSelect = 3;
                        if(premiumOption == 0) {
                            planToSelect = saOption == 0? 1 : 2;
                        } else if (saOption != 0) {
                            planToSelect =  4;
                        }
                    String plan = concatIntAndString(planToSelect, "tp_874_");
                    // get the row for rate lookup
                    String Age = String.valueOf(age);
                    String ColumnName = "Age";
                    // get the column for rate lookup
                    String tenure = premiumOption == 0? concatFourParts(term, ppt, "T", "_") : concatIntAndString(term, "T");

                    //get the tp for reference
                    double tp = databaseAccess.get_universal_tp(plan, Age, ColumnName, tenure);
                    // The database is closed as soon as the single rate is read; nothing after
                    // this uses it.
                    databaseAccess.close();

                    // calculate the sum assured from the premium
                    double calcSa = 1000L * (premVal * premMode) / tp;
                    //r_pi is rounded to a multiple of 25000 if the value is at most 24 Lac else 50000
                    long allowance = calcSa <= 2400000? 25000 : 50000;

                    //r_pi as a multiple of allowance
                    r_pi = (long) Math.max((Math.round(calcSa / allowance + 1) * allowance), 200000);
                }

            } else {
                // taking the input from the calcValue Edit Text
                Long sum_assured = null;
                try {
                    sum_assured = Long.parseLong(binding.includeSaOption.etEVCalcValue.getText().toString());
                } catch (NumberFormatException e) {
                    // just pass the exception if the Edit Text does not hold a number
                }
                if (sum_assured != null) {
                    // Scales the entered amount by 200000 over term × 16000 + 200000. With term 10
                    // the divisor is 360000, so 720000 gives 400000, then 400000 / 25000 + 1 = 17
                    // steps, so r_pi = 425000.
                    double calcSa = sum_assured * 200000.0 / Math.round(term * 16000 + 200000);

                    //r_pi is rounded to a multiple of 25000 if the value is at most 24 Lac else 50000
                    long allowance = calcSa <= 2400000 ? 25000 : 50000;
                    //r_pi as a multiple of allowance
                    r_pi = (long) Math.max((Math.round(calcSa / allowance + 1) * allowance), 200000);
                }
            }
        }

        // r_sa carries the final sum assured, whichever mode produced it.
        r_sa = r_pi;
        //Riders
        r_pwb = binding.includeRiderDE.cbPwb.isChecked();
        r_nri = binding.includeRiderDE.cbNri.isChecked();
        //Show SV - boolean value to signify
        r_showSV_flag = binding.includeRiderDE.cbShowSv.isChecked()? 1 : 0;

        //PWB Age of maturity
        if(binding.includeRiderDE.cbPwb.isChecked()) {
            r_mm_pwbAge = readIntInput(binding.includeRiderDE.etPwbAge);
        }

        //Settlement option
        r_settlementFlag = binding.includeRiderDE.cbSettlementOpt.isChecked();
        if (binding.includeRiderDE.cbSettlementOpt.isChecked()) {
            r_settlementFlag = true;
            try {
                int settlementYearOption = binding.includeRiderDE.spinnerSettlement.getSelectedItemPosition();
                // Each option sets a matching rate and payout period of 5, 10 or 15 years; any
                // other position leaves both fields at their earlier values.
                switch (settlementYearOption) {
                    case 0:
                        r_settlement_rate = 219.3382;
                        r_settlement_year = 5;
                        break;
                    case 1:
                        r_settlement_rate = 122.568;
                        r_settlement_year = 10;
                        break;
                    case 2:
                        r_settlement_rate = 90.9034;
                        r_settlement_year = 15;
                        break;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }else {
            r_settlementFlag = false;
        }

        //single premium flag if single selected it becomes 1
        r_single_premium_flag = r_premium_option == 0 ? 0 : 1;

        //get DOB input
        if (binding.includeAgeDate.etEVDOB.getText().length() != 0) {
            String dobText = binding.includeAgeDate.etEVDOB.getText().toString().trim();
            if(!dobText.isEmpty()) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                // Strict parsing rejects dates such as 31/02/2020 instead of rolling them into the
                // next month.
                dateFormat.setLenient(false);
                try {
                    Date dob = dateFormat.parse(dobText);
                    //if the date is valid then store in global default format
                    r_dob = dateFormat.format(dob);
                    r_dob_flag = true;
                } catch (ParseException e) {
                    // Invalid date format
                }
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //nav_menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The id checks are separate ifs; only the home button returns early, and every other item
        // also reaches the superclass call.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.bt_profile_menu_data) {
            startActivity(new Intent(this, ProfileDataEntry.class));
        }

        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));

        }
        if (id == R.id.bt_plan_features_menu) {
            // A plan number of 0 means no plan is chosen, so the user is sent to MainActivity
            // instead of the features screen.
            if (r_plan_no != 0) {
                //get plan features
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
                databaseAccess.open();
                try {
                    // Both feature strings are stored in static fields before PlanFeatures starts,
                    // since they are handed over there instead of through the Intent. An exception
                    // in either lookup is printed, and the screen still opens.
                    r_plan_feature = databaseAccess.getPlanFeatures(r_plan_no, true);
                    r_plan_label = databaseAccess.getPlanFeatures(r_plan_no, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                databaseAccess.close();
                //sending to another activity
                Intent featureIntent = new Intent(this, PlanFeatures.class);
                startActivity(featureIntent);
            }else{ //to MainActivity
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
        /*
         * The toolbar home button closes this screen
         */
        if(item.getItemId() == android.R.id.home) {
            // Returning true marks the up button as handled and ends this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Date listener for the DOB in Input page
    @Override
    public void sendInput(String dobOutputText) throws ParseException {
        binding.includeAgeDate.etEVDOB.setText(dobOutputText);
        parsedDate = dateFormat.parse(dobOutputText);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsedDate);
        // Derives the age from the parsed date and writes it into the age field; with the 874
        // setup this text change also reaches AmountTextWatcher.
        setAgeText(calendar, false, binding.includeAgeDate.etEVAge);
    }

}
