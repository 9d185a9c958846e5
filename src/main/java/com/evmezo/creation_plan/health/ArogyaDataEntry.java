/*
 * Collects the inputs for a family health plan illustration: the proposer's prefix, name, date of
 * birth or age, and gender; a hospital cash benefit amount; two riders, each with a sum assured;
 * and a table of added members. All shared data lives in static fields of IllustrationState, so
 * values survive between screens. onCreate restores the rider choices and, depending on the
 * load_method_id extra, refills the personal fields and rebuilds the member table from the stored
 * member arrays. Button and field actions go to listener objects from health.listeners that are
 * given this activity. resetForm and onBackPressed clear the stored member count and premiums, and
 * sendInput turns a picked date into the date of birth and age fields.
 */
package com.evmezo.creation_plan.health;

import com.google.android.gms.ads.AdRequest;
import app.util.ReportFormHelper;



import app.ui.listeners.CalcHelper;
import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import app.databinding.NameDateDataEntryBinding;
import app.databinding.ArogyaDataEntryBinding;

import health.listeners.DataEntryClickListener;
import health.listeners.DataEntryRiderCheckListener;
import health.listeners.DataEntryDateSetListener;
import health.listeners.DataEntryHelpClickListener;
import health.listeners.DataEntryDatePickerClickListener;
import health.listeners.DataEntryNextClickListener;
import health.listeners.DataEntryAddMemberClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.plan.listeners.PublicFunctions;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;

import app.database.DatabaseAccess;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ArogyaDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DateInputListener {

    /**
     * Always 0. Offsets from it are passed to the shared listener classes to tell their uses apart
     * (START_INDEX for the date-of-birth field and TR rider, START_INDEX+1 for reset and the AB
     * rider), and START_INDEX+1 also indexes the stored rider arrays.
     */
    public static final int      START_INDEX       = 0;
    public        ArogyaDataEntryBinding binding;
    public  AdView               adView;
    public        SimpleDateFormat dateFormat;
    /**
     * Copied once from IllustrationState.r_pixel when the instance is built; because it is final,
     * later changes to r_pixel do not reach this screen. It sets the text size of every member
     * table cell.
     */
    public final int              textSize        = IllustrationState.r_pixel;
    public        TextInputEditText nameEditText;
    public        TextInputEditText dobEditText;
    public        TableLayout       memberTable;
    public        TextInputEditText ageEditText;
    public        Button            calculateButton;
    public        Button            addMemberButton;
    public        Button            resetButton;
    public        TextView          subHeadingView;
    public        CheckBox          trCheckBox;
    public        CheckBox          abCheckBox;
    public        TextInputLayout   trLayout;
    public        TextInputLayout   abLayout;
    public        EditText          trSumAssured;
    public        EditText          abSumAssured;
    public        Date              selectedDate;
    /**
     * Created in the constructor with this activity and never replaced, so each activity instance
     * has exactly one date-set listener.
     */
    public  final DataEntryDateSetListener callbacks;
    public  int planNo;
    public  int minAge;
    public  int maxAge;
    /**
     * Text that showErrorDialog displays; it must be set before that call, otherwise the dialog
     * shows an empty message.
     */
    public        String errorMessage = "";
    /**
     * Replaced in onCreate by r_disp_w*1000/1080, so a 1080-pixel-wide display gives 1000 and a
     * 720-pixel one gives 666 after integer division; it is the base width for the member table
     * columns.
     */
    public        int    scaledWidth = 1000;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Do nothing
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }



    /**
     * Static and taking the activity as a parameter, so code outside this class can raise the age
     * alert with only a reference to the activity; the dialog is cancelable, so Back dismisses it.
     */
    public static void showAgeError(ArogyaDataEntry activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Check the age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Runs before onCreate, so the date-set listener exists before any view has been created.
     */
    public ArogyaDataEntry() {
        callbacks = new DataEntryDateSetListener(this);
    }


    /**
     * Needs onCreate to have run, because it touches memberTable, the rider checkboxes and their
     * layouts. When members were added, it zeroes all six premium arrays for slots 0 to 14.
     * Otherwise it zeroes only the yearly totals. Both paths set the member count to 0, clear
     * spouseAdded and empty the member table.
     */
    public final void resetForm() {
        if (IllustrationState.r_arogya_member_count > 0) {
            IllustrationState.r_arogya_spouseAdded = false;

            int i;
            // The fixed bound of 15 requires every premium array in IllustrationState to hold at
            // least 15 entries, or this loop throws ArrayIndexOutOfBoundsException.
            for (i=0; i <15; i++) {
                IllustrationState.r_arogya_premium_yly[i] = 0L;
                IllustrationState.r_arogya_premium_hly[i] = 0L;
                IllustrationState.r_arogya_premium_gst_yly[i] = 0L;
                IllustrationState.r_arogya_premium_gst_hly[i] = 0L;
                IllustrationState.r_arogya_premium_total_yly[i] = 0L;
                IllustrationState.r_arogya_premium_total_hly[i] = 0L;
                IllustrationState.r_arogya_premium_total_yly[i] =0L;
            }
            IllustrationState.r_arogya_member_count = 0;
            memberTable.removeAllViews();
        }
        else {
            IllustrationState.r_arogya_member_count = 0;
            IllustrationState.r_arogya_spouseAdded = false;
            for (int i=0; i <15; i++) {
                IllustrationState.r_arogya_premium_total_yly[i] = 0L;
                IllustrationState.r_arogya_premium_total_yly[i] =0L;
            }
            memberTable.removeAllViews();
        }

        // These boxes already carry the rider listeners attached in onCreate, so unchecking a box
        // that is currently checked also runs DataEntryRiderCheckListener.
        trCheckBox.setChecked(false);
        abCheckBox.setChecked(false);
        trLayout.setVisibility(View.GONE);
        abLayout.setVisibility(View.GONE);
        trSumAssured.setText("");
        abSumAssured.setText("");
        // 10000 is the highest value in the HCB spinner list built in onCreate.
        IllustrationState.r_arogya_spouseHCB = 10000;
    }

    @Override
    public void onBackPressed() {
        // Because the count is set to 0 first, resetForm always takes its else branch from here,
        // so only the yearly total premiums are zeroed before the screen closes.
        IllustrationState.r_arogya_member_count = 0;
        resetForm();
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title comes from the plan name stored in shared state before this screen starts.
        setTitle(IllustrationState.r_plan_name);
        super.onCreate(savedInstanceState);

        binding = ArogyaDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The Up arrow this shows is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Define the desired format - "dd/MM/yyyy"
        String dateFormatString = "dd/MM/yyyy";
        // Create the date format object and initialize it with the US locale
        this.dateFormat = new SimpleDateFormat(dateFormatString, Locale.US);
        adView = findViewById(R.id.adView_banner_dataEntry_arogya);


        // Only non-premium users get a banner request; for premium users the ad view is hidden and
        // no ad loads.
        if (!IllustrationState.r_premium) {
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            adView.loadAd(adRequest);
        }
        else { // The user is a premium user
            adView.setVisibility(View.GONE);
        }

        //determine the size of our form elements
        scaledWidth = (IllustrationState.r_disp_w*1000)/1080;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Stores the current display size in shared state, where the other screens can read it.
        IllustrationState.r_disp_h = displayMetrics.heightPixels;
        IllustrationState.r_disp_w = displayMetrics.widthPixels;
        // Prefix Spinner Setup
        Spinner prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;
        // The order of this list fixes the spinner positions 0 to 5 that a stored or restored
        // selection refers to.
        ArrayList<String> prefixArrayList = new ArrayList<>();
        prefixArrayList.add("Mr.");
        prefixArrayList.add("Mrs.");
        prefixArrayList.add("Master.");
        prefixArrayList.add("Ms.");
        prefixArrayList.add("Dr.");
        prefixArrayList.add("Adv.");
        ArrayAdapter<String> prefixArrayAdapter = new ArrayAdapter<>(this,
                R.layout.custom_spinner, prefixArrayList);
        prefixSpinner.setAdapter(prefixArrayAdapter);

        NameDateDataEntryBinding dataEntry = binding.includeAgeDate;
        nameEditText = dataEntry.etEVName;
        dobEditText = dataEntry.etEVDOB;
        ageEditText = dataEntry.etEVAge;
        TextInputLayout ageLayout = dataEntry.etEVAgeLayout;
        calculateButton = findViewById(R.id.bt_a_calculate);
        addMemberButton = findViewById(R.id.bt_a_add_member);
        resetButton = findViewById(R.id.bt_a_reset);
        String heading = IllustrationState.r_plan_name;
        subHeadingView = binding.includeAgeDate.tvEVSubHeadingDE;
        memberTable = findViewById(R.id.arogya_add_member_table);
        subHeadingView.setText(heading);

        // Copied from shared state; it selects the age limits below and the plan features query in
        // the options menu.
        planNo = IllustrationState.r_plan_no;

        //set up the rider checkboxes and their sum assured fields
        trCheckBox = findViewById(R.id.cb_arogya_TR);
        abCheckBox = findViewById(R.id.cb_arogya_AB);
        abLayout = findViewById(R.id.et_a_ab_sa_layout);
        trLayout = findViewById(R.id.et_a_tr_sa_layout);
        abSumAssured = findViewById(R.id.et_a_ab_sa);
        trSumAssured = findViewById(R.id.et_a_tr_sa);

        // Restores the TR rider from slot START_INDEX+1 of the shared arrays. The AB checkbox and
        // its field are shown only while TR is on; when TR is off, both riders are unchecked and
        // hidden. This runs before the checkbox listeners are attached, so restoring does not fire
        // them.
        if (IllustrationState.r_arogya_tr[START_INDEX+1]) {
            trCheckBox.setChecked(true);
            trLayout.setVisibility(View.VISIBLE);
            abCheckBox.setVisibility(View.VISIBLE);
            abLayout.setVisibility(View.VISIBLE);
            // The array holds objects, so null means no sum assured was stored and the field keeps
            // its default empty text.
            if (IllustrationState.r_arogya_member_tr_sa[START_INDEX + 1] != null) {
                trSumAssured.setText(String.valueOf(IllustrationState.r_arogya_member_tr_sa[START_INDEX + 1]));
            }
        }
        else {
            trCheckBox.setChecked(false);
            abCheckBox.setChecked(false);
            trLayout.setVisibility(View.GONE);
            abLayout.setVisibility(View.GONE);
        }

        if (IllustrationState.r_arogya_ab[START_INDEX+1]) {
            abCheckBox.setChecked(true);
            if (IllustrationState.r_arogya_member_ab_sa[START_INDEX+1] != null) {
                abSumAssured.setText(String.valueOf(IllustrationState.r_arogya_member_ab_sa[START_INDEX + 1]));
            }
        }
        else {
            abCheckBox.setChecked(false);
            abSumAssured.setText("");
        }


        // Get the max and min permissible age for entering in this text field

        if (planNo == 906) {
            // Both branches set the same limits, so every plan number gets an age range of 18 to
            // 65, which the hint shows to the user.
            maxAge = 65;
            minAge = 18;
            ageLayout.setHint("18 to 65");
        }
        else {
            maxAge = 65;
            minAge = 18;
            ageLayout.setHint("18 to 65");
        }
        // The same listener class also serves the reset button with START_INDEX+1, and the index
        // tells the two uses apart.
        dobEditText.setOnClickListener(new DataEntryClickListener(this, START_INDEX));
        // All four benefit boxes start checked each time the screen is created; their earlier
        // state is not restored.
        binding.cbArogyHCB.setChecked(true);
        binding.cbArogyMSB.setChecked(true);
        binding.cbArogyDCP.setChecked(true);
        binding.cbArogyOSB.setChecked(true);

        binding.arogyaHelpButton.setOnClickListener(new DataEntryHelpClickListener(this));
        // Attached only after the stored rider state has been applied above; TR gets START_INDEX
        // and AB gets START_INDEX+1.
        trCheckBox.setOnCheckedChangeListener(new DataEntryRiderCheckListener(this, START_INDEX));
        abCheckBox.setOnCheckedChangeListener(new DataEntryRiderCheckListener(this, START_INDEX+1));

        // Gender Selector

        Spinner genderSpinner = findViewById(R.id.spinner_a_gender);
        ArrayList<String> genderArrayList = new ArrayList<>();
        genderArrayList.add("Male");
        genderArrayList.add("Female");
        ArrayAdapter<String> genderArrayAdapter = new ArrayAdapter<>(this,
                R.layout.custom_spinner, genderArrayList);
        genderSpinner.setAdapter(genderArrayAdapter);

        //HCB selection spinner
        Spinner hcbSpinner = findViewById(R.id.spinner_a_hcb);
        // Sixteen amounts from 2500 to 10000 in steps of 500, at positions 0 to 15.
        // r_spinner_hcb_selection is restored as a position, so reordering this list changes what
        // a stored selection means.
        ArrayList<String> hcbList = new ArrayList<>();
        hcbList.add("2500");
        hcbList.add("3000");
        hcbList.add("3500");
        hcbList.add("4000");
        hcbList.add("4500");
        hcbList.add("5000");
        hcbList.add("5500");
        hcbList.add("6000");
        hcbList.add("6500");
        hcbList.add("7000");
        hcbList.add("7500");
        hcbList.add("8000");
        hcbList.add("8500");
        hcbList.add("9000");
        hcbList.add("9500");
        hcbList.add("10000");
        ArrayAdapter<String> hcbAdapter = new ArrayAdapter<>(this,
                R.layout.custom_spinner, hcbList);
        hcbSpinner.setAdapter(hcbAdapter);

        //set date picker relevant options
        binding.includeAgeDate.btEVCalender.setOnClickListener(new DataEntryDatePickerClickListener(this));

        // The calculate listener gets all three spinners; the add-member listener below gets only
        // the HCB and gender spinners.
        calculateButton.setOnClickListener(new DataEntryNextClickListener(this,
                hcbSpinner, genderSpinner, prefixSpinner));
        addMemberButton.setOnClickListener(new DataEntryAddMemberClickListener(this, hcbSpinner,
                genderSpinner));

        resetButton.setOnClickListener(new DataEntryClickListener(this, START_INDEX+1));

        Intent intent= getIntent();
        // The value defaults to 0 when the extra is missing. Only 51039 and 12345 cause a restore;
        // any other value leaves the form at its defaults.
        int callingMethod = intent.getIntExtra("load_method_id", START_INDEX);
        if (callingMethod == 51039 ) {
            // The personal fields are refilled only when at least one member has been added, but
            // the member table below is rebuilt in every case.
            if (IllustrationState.r_arogya_member_count > 0) {
                nameEditText.setText(IllustrationState.r_name);
                ageEditText.setText(String.valueOf(IllustrationState.r_age));
                hcbSpinner.setSelection(IllustrationState.r_spinner_hcb_selection);
                genderSpinner.setSelection(IllustrationState.r_spinner_gender_selection);
            }
            //update the view with the member table
            int i;
            // Row 0 is the header and members are stored at indices 1 to count, hence the +1. For
            // example, a count of 2 builds rows 0, 1 and 2, and rows 1 and 2 read member slots 1
            // and 2. A count of 0 gives only the header.
            int numMembers = IllustrationState.r_arogya_member_count + 1;
            TableRow[] tableRow = new TableRow[numMembers];
            TextView[] memberName = new TextView[numMembers];
            TextView[] memberRelation = new TextView[numMembers];
            TextView[] memberAge = new TextView[numMembers];
            TextView[] memberHCB = new TextView[numMembers];

            for(i=START_INDEX; i<numMembers; i++) {
                tableRow[i] = new TableRow(this);
                tableRow[i].setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                memberName[i] = new TextView(this);
                memberRelation[i] = new TextView(this);
                memberAge[i] = new TextView(this);
                memberHCB[i] = new TextView(this);

                // The name, relation, age and HCB columns take 300, 300, 100 and 200 parts of
                // 1000, scaled by scaledWidth.
                CalcHelper.setProportionalWidth(scaledWidth, 300, 1000, memberName[i]);
                CalcHelper.setProportionalWidth(scaledWidth, 300, 1000, memberRelation[i]);
                CalcHelper.setProportionalWidth(scaledWidth, 100, 1000, memberAge[i]);
                CalcHelper.setProportionalWidth(scaledWidth, 200, 1000, memberHCB[i]);

                memberName[i].setGravity(Gravity.CENTER);
                memberRelation[i].setGravity(Gravity.CENTER);
                memberAge[i].setGravity(Gravity.CENTER);
                memberHCB[i].setGravity(Gravity.CENTER);

                memberName[i].setTextSize(textSize);
                memberRelation[i].setTextSize(textSize);
                memberAge[i].setTextSize(textSize);
                memberHCB[i].setTextSize(textSize);

                // These are default backgrounds; both branches below set the background again.
                memberName[i].setBackgroundResource(R.drawable.tv_cust_back_light_2);
                memberRelation[i].setBackgroundResource(R.drawable.tv_custom_background);
                memberAge[i].setBackgroundResource(R.drawable.tv_custom_background);
                memberHCB[i].setBackgroundResource(R.drawable.tv_custom_background);

                // The header row gets fixed titles with dark brown text on the light background.
                if (i==0) {
                    memberName[i].setText("Name");
                    memberRelation[i].setText("Relationship");
                    memberAge[i].setText("Age");
                    memberHCB[i].setText("HCB");
                    memberName[i].setBackgroundResource(R.drawable.tv_cust_back_light_2);
                    memberRelation[i].setBackgroundResource(R.drawable.tv_cust_back_light_2);
                    memberAge[i].setBackgroundResource(R.drawable.tv_cust_back_light_2);
                    memberHCB[i].setBackgroundResource(R.drawable.tv_cust_back_light_2);
                    memberName[i].setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                    memberRelation[i].setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                    memberAge[i].setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                    memberHCB[i].setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                }
                else {
                    // Row i reads member slot i directly, which matches the layout of the stored
                    // arrays where index 0 is unused by the table.
                    memberName[i].setText(IllustrationState.r_arogya_member_name[i]);
                    memberRelation[i].setText(IllustrationState.r_arogya_member_relation[i]);
                    memberAge[i].setText(String.valueOf(IllustrationState.r_arogya_member_age[i]));
                    memberHCB[i].setText(String.valueOf(IllustrationState.r_arogya_member_hcb[i]));
                    memberName[i].setBackgroundResource(R.drawable.tv_custom_background);
                    memberRelation[i].setBackgroundResource(R.drawable.tv_custom_background);
                    memberAge[i].setBackgroundResource(R.drawable.tv_custom_background);
                    memberHCB[i].setBackgroundResource(R.drawable.tv_custom_background);
                }

                // The name, relation and age cells go through ReportFormHelper.buildTableRow, and
                // the HCB cell is added after them.
                ReportFormHelper.buildTableRow(tableRow[i], 1,
                        memberName[i], memberRelation[i], memberAge[i]);
                tableRow[i].addView(memberHCB[i]);
                // Inserting at index i keeps the rows in member order in the freshly inflated
                // table.
                memberTable.addView(tableRow[i], i);

            }
        }
        if (callingMethod==12345) {
            // This holds for any non-negative count, so in this mode the personal fields are
            // refilled even when no member has been added, while the table is left empty.
            if(IllustrationState.r_arogya_member_count >=0) {
                nameEditText.setText(IllustrationState.r_name);
                ageEditText.setText(String.valueOf(IllustrationState.r_age));
                hcbSpinner.setSelection(IllustrationState.r_spinner_hcb_selection);
                genderSpinner.setSelection(IllustrationState.r_spinner_gender_selection);
            }
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same data-entry menu resource as the other data entry screens.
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

        if(itemId==R.id.bt_plan_features_menu) {
            // The features and labels are fetched with the flag set to true and false, stored in
            // shared state, and the database is closed before PlanFeatures starts.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planNo, true);
            IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planNo, false);
            databaseAccess.close();

            final Context context = this;
            Intent c5Intent = new Intent(context, PlanFeatures.class);
            startActivity(c5Intent);
        }

        // The checks above are not chained with else, so the first three items fall through to the
        // superclass call. Home clears only the member count and finishes without resetForm, so
        // the other stored member and premium values remain.
        if (item.getItemId() == android.R.id.home) {
            IllustrationState.r_arogya_member_count =0;

            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * An instance method, unlike showAgeError, because it reads this activity's errorMessage
     * field.
     */
    public final void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(errorMessage);
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    public void sendInput(String data) throws ParseException {
        // The text is set before parsing, so input that does not match dd/MM/yyyy is still shown
        // in the field. The ParseException then leaves selectedDate and the age field unchanged.
        dobEditText.setText(data);
        this.selectedDate = dateFormat.parse(data);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        long dob = calendar.getTimeInMillis();
        // The age comes from PublicFunctions.calcAge, given the date of birth in epoch
        // milliseconds taken from the parsed date.
        String ageStr = String.valueOf(PublicFunctions.calcAge(dob, false));
        ageEditText.setText(ageStr);
    }

}
