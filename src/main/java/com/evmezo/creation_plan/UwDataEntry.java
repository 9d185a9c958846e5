/*
 * Collects an insurance applicant's details for an underwriting report: date of birth or age,
 * residency, gender, income, plan and existing sums assured. It then copies them into
 * RunTimeData's static fields and starts UwReport. Age drives the form: a date from either date
 * dialog becomes an age, writing that age fires the etAge TextWatcher, and the watcher rebuilds
 * the plan list and the cascading category spinners. Level two depends on gender and residency,
 * level three on the female categories, and level four on NRI and FNOI residence groups. Analyse
 * validates the required fields, derives SUC and TRSA from the sum-assured fields and the plan's
 * factor, and opens the report only when SUC is nonzero.
 */
package com.evmezo.creation_plan;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements DateDialog.OnInputListener so that the DateDialog opened from the date-of-birth field
 * can return the chosen date through sendInput.
 */
public class UwDataEntry extends AppCompatActivity implements DateDialog.OnInputListener {
    EditText etAge, etDateOfBirth;
    Spinner spinner_selectPlan, spinner_level1, spinner_level3, spinner_level4, spinnerFindCountry, spinnerLevel2, spinner_suffix,
            spinner_incomeMode,spinner_gender;
    TextView tvLevel3;
    /**
     * etCIRSA is optional. Leaving it empty clears the CIR flag on Analyse, while any amount sets
     * the flag, is added to TRSA and must pass a range check before the report opens.
     */
    EditText etName, etCurSA, etSAin2, etSAabove2,etIncome,etCIRSA;
    Button btAnalyse;
    /**
     * Holds the level-four residence-group spinner. setLevelFour shows it only for NRI and FNOI
     * and hides it with GONE otherwise.
     */
    CardView levelFourCard;
    TextView tvLevel2;
    AdView AdbannerUWde;
    /**
     * Cached spinner positions. The level methods and listeners re-read them from the spinners
     * before testing them, so between those refreshes they can lag behind what is on screen.
     */
    int spLevelOneIndex = 0, spGenderIndex = 0;
    int level2Index = 0;
    int planNo = 0;
    int Age = 0, cust_age;
    int countryIndex = 0;
    /**
     * dtDob and stDate are set only by sendInput. The date-picker path writes the date field and
     * age but leaves both unchanged.
     */
    Date dtDob;
    String stDate = "";
    String stCountry = "";
    /**
     * Created in onCreate and used only by sendInput, so a date must not arrive through sendInput
     * before onCreate has run.
     */
    SimpleDateFormat df;
    /**
     * Recomputed by setSAFactor on every Analyse press: 1.25 for a fixed set of plan numbers and
     * 1.0 for every other plan.
     */
    Double saFactor = 1.0;
    /**
     * These totals persist across presses of Analyse. An optional sum-assured field left empty
     * counts as 0.
     */
    Long curSA = 0L, SAin2 = 0L, SAabove2 = 0L, SUC = 0L, TRSA = 0L;

    /**
     * Receives the DateDialog's date as a dd/MM/yyyy string, shows it, and converts it to an age
     * through calculateAge. Writing etAge fires its TextWatcher, which rebuilds the plan and
     * category lists. A string in any other layout makes df.parse throw ParseException, which is
     * passed on after the date field has changed but before the age field changes.
     */
    @Override
    public void sendInput(String input) throws ParseException {
        etDateOfBirth.setText(input);
        stDate = input;
        dtDob = df.parse(stDate);
        Calendar dob = Calendar.getInstance();
        dob.setTime(dtDob);
        int age = calculateAge(dob.getTimeInMillis());
        etAge.setText(String.valueOf(calculateAge(dob.getTimeInMillis())));

    }

    /**
     * Handles the action-bar up arrow enabled in onCreate by finishing this screen. Every other
     * item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if( item.getItemId()==android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("Ultimate Under Writer");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uw_data_entry);
        // The banner is looked up and loaded only when RunTimeData.r_premium is false, so
        // AdbannerUWde stays null for premium users.
        if(!RunTimeData.r_premium) {
            AdbannerUWde = findViewById(R.id.AdbannerUWde); 
            AdRequest adRequest = new AdRequest.Builder().build();
            AdbannerUWde.loadAd(adRequest);
        }
        // Enables the up arrow that onOptionsItemSelected handles. getSupportActionBar returns
        // null when the activity theme has no action bar, so this line needs a theme that provides
        // one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etAge = findViewById(R.id.et_uw_Age);
        etDateOfBirth = findViewById(R.id.et_uw_dateOfBirth);
        // Only sendInput parses with this pattern. The DatePickerDialog path formats its text as
        // dd MMM yyyy instead.
        df = new SimpleDateFormat("dd/MM/yyyy");
        spinner_selectPlan = findViewById(R.id.spinner_uw_selectPlan);

        spinner_level1 = findViewById(R.id.spinner_uw_level_1);
        spinner_level3 = findViewById(R.id.spinner_uw_level_3);

        spinner_level4 = findViewById(R.id.spinner_uw_level_4);
        spinnerLevel2 = findViewById(R.id.spinner_uw_level_2);
        tvLevel3 = findViewById(R.id.tv_uw_level_3);
        btAnalyse = findViewById(R.id.bt_uw_Analyse);
        etName = findViewById(R.id.et_uw_Name);
        etCurSA = findViewById(R.id.et_uw_curSA);
        etSAin2 = findViewById(R.id.et_uw_twoYearSA);
        etSAabove2 = findViewById(R.id.et_uw_otherYearSA);
        levelFourCard = findViewById(R.id.level4Card);
        tvLevel2 = findViewById(R.id.tv_uw_level_2);
        etIncome=findViewById(R.id.et_uw_Income);
        etCIRSA=findViewById(R.id.et_uw_cir);

        spinnerFindCountry = findViewById(R.id.spinner_uw_findCountry);
        // Each entry of R.array.countries must end in a digit from 1 to 5, because the country
        // listener turns that last character into a position in the level-four spinner.
        ArrayAdapter<CharSequence> adapterCountry= ArrayAdapter.createFromResource(this, R.array.countries,
                android.R.layout.simple_spinner_item);
        adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFindCountry.setAdapter(adapterCountry);

        spinner_level1 = findViewById(R.id.spinner_uw_level_1);
        // Residency positions 0, 1 and 2 are the values that setLevelTwo, setLevelFour and the
        // Analyse handler test. Reordering these three entries changes which category lists and
        // cards appear.
        List<String> level1List = new ArrayList<>();
        level1List.add("Resident Indian");
        level1List.add("Non Resident Indian (NRI)");
        level1List.add("Foregin National of Indian Origine (FNOI)");
        ArrayAdapter<String> levelOneAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, level1List);
        spinner_level1.setAdapter(levelOneAdapter);

        // Every handler below that rebuilds lists needs a non-empty age, because cust_age drives
        // which plans and categories are offered. Only the residency spinner also rebuilds the
        // level-four card, with or without an age, since only NRI and FNOI use it.
        spinner_level1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(etAge.getText().length()!=0) {
                    cust_age = Integer.parseInt(etAge.getText().toString());
                    set_planList();
                    setLevelTwo();
                    setLevelThree();
                }
                setLevelFour();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerLevel2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a level-two category only refreshes the cached indices and the
                // level-three list. The level-two list itself is rebuilt by the age, gender and
                // residency handlers.
                level2Index=spinnerLevel2.getSelectedItemPosition();
                spGenderIndex=spinner_gender.getSelectedItemPosition();
                spLevelOneIndex=spinner_level1.getSelectedItemPosition();
                setLevelThree();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerFindCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                stCountry=spinnerFindCountry.getSelectedItem().toString();
                // Worked example: an entry ending in 3 gives countryGroup 3 and selects position
                // 2, which is Residence Group 3. The level-four spinner holds those five entries
                // only after setLevelFour has filled it for NRI or FNOI.
                int countryGroup=Integer.parseInt(stCountry.substring(stCountry.length()-1));
                spinner_level4.setSelection(countryGroup-1);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Checks name, age and income in that order and flags only the first empty one with focus
        // and an error. Nothing is stored until all three have text.
        btAnalyse.setOnClickListener(view -> {
            if (etName.getText().length()==0){
                etName.requestFocus();
                etName.setError("Name is required");
            }
            else if (etAge.getText().length()==0){
                etAge.requestFocus();
                etAge.setError("Age is required");
            }
            else if (etIncome.getText().length()==0){
                etIncome.requestFocus();
                etIncome.setError("Income is required");
            }
            else {
                // Non-empty sum-assured text is parsed with Long.valueOf, which throws
                // NumberFormatException for text that is not a whole number.
                if(etCurSA.getText().length()!=0){curSA=Long.valueOf(etCurSA.getText().toString());} else {curSA=0L;}
                if(etSAin2.getText().length()!=0){SAin2=Long.valueOf(etSAin2.getText().toString());} else {SAin2=0L;}
                if(etSAabove2.getText().length()!=0){SAabove2=Long.valueOf(etSAabove2.getText().toString());} else {SAabove2=0L;}
                // setSAFactor reads the selected plan, so the plan spinner must already hold a
                // selection. set_planList provides one once an age of 100 or below has been
                // entered.
                saFactor = setSAFactor();
                // Only curSA is scaled by the plan factor. Worked example: curSA 100000 with
                // factor 1.25 and SAin2 50000 gives SUC = round(125000 + 50000) = 175000. With
                // SAabove2 of 20000, TRSA is 195000.
                SUC = Math.round(curSA * saFactor + SAin2);
                TRSA = SUC + SAabove2;
                // These values go into RunTimeData's static fields, which keep their values for
                // the life of the process, including after this screen closes.
                RunTimeData.r_name = etName.getText().toString();
                RunTimeData.r_suffix = spinner_suffix.getSelectedItem().toString();
                RunTimeData.r_age = Integer.parseInt(etAge.getText().toString());
                RunTimeData.r_suc = SUC;
                RunTimeData.r_income=Integer.parseInt(etIncome.getText().toString());
                RunTimeData.r_incomeMode=spinner_incomeMode.getSelectedItemPosition();
                RunTimeData.r_levelOneIndex = spinner_level1.getSelectedItemPosition();
                // A non-empty CIR field sets the flag and adds its amount to TRSA. Continuing the
                // example, a CIR of 100000 raises TRSA from 195000 to 295000.
                if(etCIRSA.getText().length()!=0){
                    RunTimeData.r_cir_flag=1;
                    RunTimeData.r_cir_sa=Long.valueOf(etCIRSA.getText().toString());
                    TRSA=TRSA+RunTimeData.r_cir_sa;
                }
                else {RunTimeData.r_cir_flag=0;}
                // r_trsa is stored, including any CIR amount, before the CIR range check below, so
                // it is written even when that check stops the report from opening.
                RunTimeData.r_trsa = TRSA;
                RunTimeData.r_levelTwoIndex = spinnerLevel2.getSelectedItemPosition();
                // The chained assignment also refreshes spGenderIndex, which the next test reads.
                RunTimeData.r_spinner_gender_selection=spGenderIndex=spinner_gender.getSelectedItemPosition();
                RunTimeData.r_levelOneText=spinner_level1.getSelectedItem().toString();
                RunTimeData.r_levelTwoText=spinnerLevel2.getSelectedItem().toString();
                // Level-three values are written only for gender position 1, the only case in
                // which setLevelThree shows that spinner. For any other gender, the values
                // RunTimeData already holds are left as they were.
                if (spGenderIndex==1){
                    RunTimeData.r_levelThreeIndex=spinner_level3.getSelectedItemPosition();
                    RunTimeData.r_levelThreeText=spinner_level3.getSelectedItem().toString();
                }
                // spLevelOneIndex here is the value cached by the last listener or level method,
                // not re-read from the spinner. Positions 1 and 2 are the residencies that show
                // the level-four card.
                if(spLevelOneIndex==1||spLevelOneIndex==2){
                    RunTimeData.r_levelFourIndex=spinner_level4.getSelectedItemPosition();
                    RunTimeData.r_levelFourText=spinner_level4.getSelectedItem().toString();
                }
                // When SUC is 0, everything above is still stored, but no report opens and no
                // message is shown.
                if (SUC != 0) {
                    level2Index = spinner_level3.getSelectedItemPosition();

                    spGenderIndex=spinner_gender.getSelectedItemPosition();
                    spLevelOneIndex=spinner_level1.getSelectedItemPosition();
                    if(RunTimeData.r_cir_flag==1){
                        // The CIR amount must lie between 50,000 and 2,500,000 inclusive. Outside
                        // that range an alert appears instead of the report.
                        if (RunTimeData.r_cir_sa<50000||RunTimeData.r_cir_sa>2500000){alertDialog_cirSA();}
                        else {
                            Intent intent = new Intent(this, UwReport.class);
                            startActivity(intent);
                        }
                    }
                    else {
                        Intent intent = new Intent(this, UwReport.class);
                        startActivity(intent);
                    }
                }
            }
        });
        // Tapping the date-of-birth field opens DateDialog, which returns its result through
        // sendInput.
        etDateOfBirth.setOnClickListener(view -> {
            FragmentManager fm = getSupportFragmentManager();
            DateDialog dialog = DateDialog.newInstance("Enter Date Of Birth");
            dialog.show(fm, "activity_date_dialog");
        });
        etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both date paths end here: sendInput and the date picker write etAge, so choosing
                // a date also rebuilds the plan and category lists. Integer.parseInt throws
                // NumberFormatException if the age text is not a whole number.
                if(etAge.getText().length()!=0) {
                    cust_age = Integer.parseInt(etAge.getText().toString());
                    set_planList();
                    setLevelTwo();
                    setLevelThree();
                }
            }
        });
        // spinner_suffix, spinner_incomeMode and spinner_gender are assigned only here, after the
        // listeners that read them were registered. Those listeners read them only when they fire,
        // so these assignments must stay in onCreate, ahead of any such callback.
        spinner_suffix=findViewById(R.id.spinner_uw_prefix);
        ArrayAdapter<CharSequence> sprefixAdapter=ArrayAdapter.createFromResource(this,R.array.suffix,
                android.R.layout.simple_spinner_item);
        sprefixAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_suffix.setAdapter(sprefixAdapter);

        spinner_incomeMode=findViewById(R.id.spinner_uw_incomeMode);
        List<String> incomeModeList = new ArrayList<>();
        // Analyse stores the selected position of this list as r_incomeMode, so reordering these
        // three entries changes the stored value.
        incomeModeList.add(getString(R.string.yly));
        incomeModeList.add(getString(R.string.mly));
        incomeModeList.add(getString(R.string.daily));
        ArrayAdapter<String> incomeModeAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, incomeModeList);
        spinner_incomeMode.setAdapter(incomeModeAdapter);

        spinner_gender = findViewById(R.id.spinner_uw_gender);
        // Gender position 1, the second entry, is the value that setLevelTwo, setLevelThree and
        // Analyse test for the female categories.
        List<String> genderList = new ArrayList<>();
        genderList.add(getString(R.string.male));
        genderList.add(getString(R.string.female));
        ArrayAdapter<String> genderAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, genderList);
        spinner_gender.setAdapter(genderAdapter);
        spinner_gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing gender swaps the level-two list between the female and the other
                // categories, so it rebuilds everything the way an age change does.
                if(etAge.getText().length()!=0) {
                    cust_age = Integer.parseInt(etAge.getText().toString());
                    set_planList();
                    setLevelTwo();
                    setLevelThree();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Takes the first three characters of the selected plan text as the plan number, so "914-New
     * Endowment" gives 914. Every plan entry must therefore start with a three-digit number, and a
     * trailing space on an entry does no harm. Plans 860, 915, 920, 921 and 948 get factor 1.25.
     * The plan number is also recorded in RunTimeData.
     */
    private Double setSAFactor() {
        String strPlanNo = spinner_selectPlan.getSelectedItem().toString().substring(0,3);
        planNo = Integer.parseInt(strPlanNo);
        double factor = 1.0;
        if (planNo == 860 || planNo == 915 || planNo == 920 || planNo == 921 || planNo == 948) {
            factor = 1.25;
        }
        RunTimeData.r_plan_no = planNo; // variable pass all plan num
        return factor;
    }

    /**
     * Chooses the level-two list from the gender and residency positions. Gender 0 with residency
     * 0 gets the age-based resident list, and gender 0 with residency 1 or 2 gets the shared NRI
     * list. Gender 1 gets the female list for every residency. Any other combination, such as
     * position -1 on an empty spinner, leaves the list unchanged.
     */
    private void setLevelTwo() {
        spGenderIndex=spinner_gender.getSelectedItemPosition();
        spLevelOneIndex = spinner_level1.getSelectedItemPosition();
        if (spGenderIndex==0 && spLevelOneIndex == 0){
//     Resident Indian  category

            setResIndCatogoriesSpinner();
        } else if (spGenderIndex==0&& spLevelOneIndex == 1) {
//   NRI category
            setNRICatogoriesSpinner();
        } else if (spGenderIndex==0&& spLevelOneIndex == 2) {
//    FNOI category
            setNRICatogoriesSpinner();
        } else if (spGenderIndex==1 && spLevelOneIndex == 1) {
            setResIndFemaleCatogoriesSpinner();
        } else if (spGenderIndex==1&& spLevelOneIndex == 2) {
            setResIndFemaleCatogoriesSpinner();
        } else if (spGenderIndex==1 && spLevelOneIndex == 0) {
            setResIndFemaleCatogoriesSpinner();
        }
    }

    /**
     * The four positions are the level2Index values 0 to 3 that setLevelThree maps to the four
     * female sub-lists, so this order must match that method. It calls setLevelThree itself so
     * that level three follows the new list at once.
     */
    private void setResIndFemaleCatogoriesSpinner() {
        List<String> femResCatList = new ArrayList<>();
        femResCatList.add("Non Med Special/Own Income");        // level 2 =0
        femResCatList.add("Women with ascertainable income");  // level 2 =1
        femResCatList.add("Women with income(not ascertainable)"); // level 2 =2
        femResCatList.add("Women without income(House wife)");  // level 2 =3
        ArrayAdapter<String> femCatListAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, femResCatList);
        spinnerLevel2.setAdapter(femCatListAdapter);
        setLevelThree();
    }

    /**
     * Shows the level-three spinner and its label only for gender position 1, and fills the
     * spinner from the level-two position. Otherwise both are set to GONE so they take no space. A
     * level-two position outside 0 to 3 keeps the spinner visible with its previous list.
     */
    private void setLevelThree() {
        level2Index=spinnerLevel2.getSelectedItemPosition();
        spGenderIndex=spinner_gender.getSelectedItemPosition();
        spLevelOneIndex=spinner_level1.getSelectedItemPosition();
        if (spGenderIndex==1 ){
            spinner_level3.setVisibility(View.VISIBLE);
            tvLevel3.setVisibility(View.VISIBLE);

            if (level2Index==0){
                setLevel2SpinnerFemCat1();
            }
            else if (level2Index==1){
                setLevel2SpinnerFemCat2();
            }
            else if (level2Index==2){
                setLevel2SpinnerFemCat3();
            }
            else if (level2Index==3){
                setLevel2SpinnerFemCat4();
            }
        }
        else {
            spinner_level3.setVisibility(View.GONE);
            tvLevel3.setVisibility(View.GONE);
        }
    }
    /**
     * For residency 1 or 2, shows the level-four card and refills it with five residence groups,
     * defaulting to position 4, which is Residence Group 5. Any other residency hides the card.
     * Because the list is rebuilt on each call, a group chosen earlier is reset to group 5.
     */
    private void setLevelFour(){
        spLevelOneIndex = spinner_level1.getSelectedItemPosition();
        if (spLevelOneIndex == 1 || spLevelOneIndex == 2) {
            List<String> countryGroupList = new ArrayList<>();
            levelFourCard.setVisibility(View.VISIBLE);
            countryGroupList.add("Residence Group 1");
            countryGroupList.add("Residence Group 2");
            countryGroupList.add("Residence Group 3");
            countryGroupList.add("Residence Group 4");
            countryGroupList.add("Residence Group 5");
            ArrayAdapter<String> countryGroupListAdapter =
                    new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, countryGroupList);
            spinner_level4.setAdapter(countryGroupListAdapter);
            spinner_level4.setSelection(4);
        } else {
            levelFourCard.setVisibility(View.GONE);
        }
    }
    /**
     * Sub-list for female level-two position 3. Each of the four sub-list builders sets the same
     * level-two prompt, and only the level-three label text differs between them.
     */
    private void setLevel2SpinnerFemCat4() {
        List<String> femCat4List = new ArrayList<>();
        femCat4List.add("Below Graduate");
        femCat4List.add("Graduate and above");
        ArrayAdapter<String> femCat4Adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, femCat4List);
        spinner_level3.setAdapter(femCat4Adapter);
        tvLevel2.setText("Select female income category:");
        tvLevel3.setText("Education");
    }
    /**
     * Sub-list for female level-two position 2, labelled as education.
     */
    private void setLevel2SpinnerFemCat3() {
        List<String> femCat3List = new ArrayList<>();
        femCat3List.add("Below HSC");
        femCat3List.add("HSC and above");
        ArrayAdapter<String> spFemCat3Adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, femCat3List);
        spinner_level3.setAdapter(spFemCat3Adapter);
        tvLevel2.setText("Select female income category:");
        tvLevel3.setText("Education");
    }
    /**
     * Sub-list for female level-two position 1, also labelled as education.
     */
    private void setLevel2SpinnerFemCat2() {
        List<String> femCat2List = new ArrayList<>();
        femCat2List.add("With SSLC education");
        femCat2List.add("Below SSLC Education");
        ArrayAdapter<String> spFemCat2Adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, femCat2List);
        spinner_level3.setAdapter(spFemCat2Adapter);
        tvLevel2.setText("Select female income category:");
        tvLevel3.setText("Education");
    }
    /**
     * Sub-list for female level-two position 0. This is the only one whose level-three label is
     * "Income category".
     */
    private void setLevel2SpinnerFemCat1() {
        List<String> femCat1List = new ArrayList<>();
        femCat1List.add("Employed (NMS)");
        femCat1List.add("NMG (Professional)");
        femCat1List.add("Self Employed(Investment Income)");
        femCat1List.add("Self Employed(Income from Property)");
        ArrayAdapter<String> spFemCat1Adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, femCat1List);
        spinner_level3.setAdapter(spFemCat1Adapter);
        tvLevel2.setText("Select female income category:");
        tvLevel3.setText("Income category");
    }

    /**
     * Uses cust_age as set by the caller. An age above 30 gets four categories, 18 to 30 adds
     * Major Students for five, and 17 or below gets only Minors. For example, cust_age 30 falls in
     * the middle bracket because the first test is strictly greater than 30.
     */
    private void setResIndCatogoriesSpinner() {
        List<String> adultsResCatList = new ArrayList<>();
        if (cust_age > 30) {
            adultsResCatList.add("Non Medical Special");        // level 2 =0
            adultsResCatList.add("Non Medical Professional");  // level 2 =1
            adultsResCatList.add("10 lakh and above IT Returns"); // level 2 =2
            adultsResCatList.add("Others");
        } else if (cust_age > 17) {
            adultsResCatList.add("Non Medical Special");        // level 2 =0
            adultsResCatList.add("Non Medical Professional");
            adultsResCatList.add("10 lakh and above IT Returns");
            adultsResCatList.add("Major Students");
            adultsResCatList.add("Others");
        } else {
            adultsResCatList.add("Minors");
        }
        ArrayAdapter<String> AdultsResCatListAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, adultsResCatList);
        spinnerLevel2.setAdapter(AdultsResCatListAdapter);
    }

    /**
     * NRI and FNOI share this fixed three-entry list, which has no age brackets.
     */
    private void setNRICatogoriesSpinner() {
        List<String> nriList = new ArrayList<>();
        nriList.add("Non Medical Special");
        nriList.add("Non Medical Professional");
        nriList.add("Others");
        ArrayAdapter<String> nriAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, nriList);
        spinnerLevel2.setAdapter(nriAdapter);
    }

    /**
     * Returns the age rounded to the nearest birthday by comparing the calendar fields of today
     * and the birth date. As a side effect it stores the age at last birthday in RunTimeData and
     * sets r_fullDobFlag, so every path that turns a date into an age updates both.
     */
    int calculateAge(long date) {
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        int monthDifference= today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        int dateDifference=today.get(Calendar.DATE)-dob.get(Calendar.DATE);

        // More than six months since the last birthday rounds up. For example, a year difference
        // of 34 with a month difference of 7 gives 35. A difference of exactly 6 months rounds up
        // only when today's day of month is past the birth day.
        if(monthDifference > 6 || (monthDifference==6 && dateDifference>0)){
            age +=1;
        }
        else if((monthDifference < -6 && monthDifference > -12) || (monthDifference==-6 && dateDifference<=0)){
            age-=1;
        }
// get and store lbd age
        int lbdAge=today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if(monthDifference<0){
            lbdAge-=1;
        }
        if (monthDifference==0&&dateDifference<0){
            lbdAge-=1;
        }
        RunTimeData.r_age_lbd=lbdAge;
        RunTimeData.r_fullDobFlag=true;
        return age;
    }
    /**
     * Rebuilds the plan list from age brackets, re-reading etAge itself. The brackets are tested
     * from the top, so each branch covers ages above its bound up to the previous bound; for
     * example, ages 46 to 50 take the "above 45" branch. An age of 101 or more skips the whole
     * block, including the adapter assignment, so the plans already shown stay.
     */
    private void set_planList() {
        cust_age=Integer.parseInt(etAge.getText().toString());
        List<String> planList = new ArrayList<>();
        if (cust_age < 101) {
            if (cust_age > 70) {
                planList.add("857-Jeevan Akshay VII");
                planList.add("858-New Jeevan Shanti");
            } else if (cust_age > 65) {
                planList.add("857-Jeevan Akshay VII");
                planList.add("858-New Jeevan Shanti");
                planList.add("849-Nivesh Plus");
                planList.add("861-Bachat Plus");
            } else if (cust_age > 60) {
                planList.add("917-Single Premium Endowment");
                planList.add("858-New Jeevan Shanti");
                planList.add("855-Jeevan Amar");
                planList.add("859-Saral Jeevan Bima");
                planList.add("857-Jeevan Akshay VII");
                planList.add("905-Cancer Cover");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
                planList.add("861-Bachat Plus");
            } else if (cust_age > 59) {
                planList.add("917-Single Premium Endowment");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("858-New Jeevan Shanti");
                planList.add("855-Jeevan Amar");
                planList.add("859-Saral Jeevan Bima");
                planList.add("857-Jeevan Akshay VII");
                planList.add("905-Cancer Cover");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            } else if (cust_age > 55) {
                planList.add("917-Single Premium Endowment");
                planList.add("936-Jeevan Labh");
                planList.add("858-New Jeevan Shanti");
                planList.add("855-Jeevan Amar");
                planList.add("859-Saral Jeevan Bima");
                planList.add("857-Jeevan Akshay VII");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("905-Cancer Cover");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            } else if (cust_age > 50) {
                planList.add("914-New Endowment");
                planList.add("917-Single Premium Endowment");
                planList.add("936-Jeevan Labh");
                planList.add("943-Aadhar Stambh");
                planList.add("944-Aadhar Shila");
                planList.add("945-Jeevan Umang");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("858-New Jeevan Shanti");
                planList.add("855-Jeevan Amar");
                planList.add("859-Saral Jeevan Bima");
                planList.add("857-Jeevan Akshay VII");

                planList.add("905-Cancer Cover");
                planList.add("947-Jeevan Shiromani");
                planList.add("948-Bima Shree");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            } else if (cust_age > 45) {
                planList.add("914-New Endowment");
                planList.add("915-Jeevan Anand");
                planList.add("916-Bima Bachat");
                planList.add("917-Single Premium Endowment");
                planList.add("920-20 Year MoneyBack");
                planList.add("933-Jeevan Lakshya");
                planList.add("936-Jeevan Labh");
                planList.add("943-Aadhar Stambh");
                planList.add("944-Aadhar Shila");
                planList.add("945-Jeevan Umang");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("858-New Jeevan Shanti");
                planList.add("855-Jeevan Amar");
                planList.add("859-Saral Jeevan Bima");
                planList.add("857-Jeevan Akshay VII");
                planList.add("905-Cancer Cover");
                planList.add("947-Jeevan Shiromani");
                planList.add("948-Bima Shree");
                planList.add("935-New Endowment Plus");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            } else if (cust_age > 29) {
                planList.add("914-New Endowment");
                planList.add("915-Jeevan Anand");
                planList.add("916-Bima Bachat");
                planList.add("917-Single Premium Endowment");
                planList.add("920-20 Year MoneyBack");
                planList.add("921-25 Year Money Back");
                planList.add("933-Jeevan Lakshya");
                planList.add("936-Jeevan Labh");
                planList.add("943-Aadhar Stambh");
                planList.add("944-Aadhar Shila");
                planList.add("945-Jeevan Umang");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("858-New Jeevan Shanti");
                planList.add("855-Jeevan Amar");
                planList.add("859-Saral Jeevan Bima");
                planList.add("857-Jeevan Akshay VII");
                planList.add("905-Cancer Cover");
                planList.add("947-Jeevan Shiromani");
                planList.add("948-Bima Shree");
                planList.add("935-New Endowment Plus");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            } else if (cust_age > 19) {
                planList.add("914-New Endowment ");
                planList.add("915-Jeevan Anand");
                planList.add("916-Bima Bachat");
                planList.add("917-Single Premium Endowment");
                planList.add("920-20 Year MoneyBack");
                planList.add("921-25 Year Money Back");
                planList.add("933-Jeevan Lakshya");
                planList.add("936-Jeevan Labh");
                planList.add("943-Aadhar Stambh");
                planList.add("944-Aadhar Shila");
                planList.add("945-Jeevan Umang");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("855-Jeevan Amar");
                planList.add("859-Saral Jeevan Bima");
                planList.add("947-Jeevan Shiromani");
                planList.add("948-Bima Shree");
                planList.add("935-New Endowment Plus");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            } else if (cust_age > 17) {
                planList.add("914-New Endowment");
                planList.add("915-Jeevan Anand");
                planList.add("916-Bima Bachat");
                planList.add("917-Single Premium Endowment");
                planList.add("920-20 Year MoneyBack");
                planList.add("921-25 Year Money Back");
                planList.add("933-Jeevan Lakshya");
                planList.add("936-Jeevan Labh");
                planList.add("943-Aadhar Stambh");
                planList.add("944-Aadhar Shila");
                planList.add("945-Jeevan Umang");
                planList.add("948-Bima Shree");
                planList.add("947-Jeevan Shiromani");
                planList.add("935-New Endowment Plus");
                planList.add("855-Jeevan Amar");
                planList.add("859-Saral Jeevan Bima");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            } else if (cust_age > 14) {
                planList.add("914-New Endowment");
                planList.add("915-Jeevan Anand");
                planList.add("916-Bima Bachat");
                planList.add("917-Single Premium Endowment");
                planList.add("920-20 Year MoneyBack");
                planList.add("921-25 Year Money Back");
                planList.add("936-Jeevan Labh");
                planList.add("943-Aadhar Stambh");
                planList.add("944-Aadhar Shila");
                planList.add("945-Jeevan Umang");
                planList.add("948-Bima Shree");
                planList.add("935-New Endowment Plus");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            } else if (cust_age > 12) {
                planList.add("914-New Endowment");
                planList.add("917-Single Premium Endowment");
                planList.add("920-20 Year MoneyBack");
                planList.add("921-25 Year Money Back");
                planList.add("936-Jeevan Labh");
                planList.add("943-Aadhar Stambh");
                planList.add("944-Aadhar Shila");
                planList.add("945-Jeevan Umang");
                planList.add("948-Bima Shree");
                planList.add("935-New Endowment Plus");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");

            } else if (cust_age > 7) {
                planList.add("914-New Endowment ");
                planList.add("917-Single Premium Endowment");
                planList.add("932-Child MoneyBack");
                planList.add("934-Jeevan Tarun");
                planList.add("936-Jeevan Labh");
                planList.add("943-Aadhar Stambh");
                planList.add("944-Aadhar Shila");
                planList.add("945-Jeevan Umang");
                planList.add("948-Bima Shree");
                planList.add("935-New Endowment Plus");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            } else {
                planList.add("917-Single Premium Endowment");
                planList.add("945-Jeevan Umang");
                planList.add("932-Child MoneyBack");
                planList.add("934-Jeevan Tarun");

                planList.add("935-New Endowment Plus");
                planList.add("860-Bima Jyoti");
                planList.add("861-Bachat Plus");
                planList.add("849-Nivesh Plus");
                planList.add("852-SIIP");
            }
        // The adapter is set inside the age-limit check, so the plan spinner is replaced only for
        // ages up to 100.
        ArrayAdapter<String> AdapterAvailablePlans = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, planList);
        spinner_selectPlan.setAdapter(AdapterAvailablePlans);
    }
    }



    /**
     * Opens a platform DatePickerDialog that starts on today's date and blocks later dates. The
     * chosen date arrives in datePickerListener.
     */
    public void bt_uw_calc_calender(View view) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), datePickerListener, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Shows the picked date as dd MMM yyyy and writes the derived age to etAge, which fires the
     * age watcher and rebuilds the lists.
     */
    private final DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {
        @SuppressLint("SimpleDateFormat")
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
// set day of month , month and year value in the edit text
            Calendar dt = Calendar.getInstance();
            // Only the year, month and day are set, so the time of day stays at the current time.
            // calculateAge compares only date fields, so the time does not affect the age.
            dt.set(Calendar.YEAR, selectedYear);
            dt.set(Calendar.MONTH, selectedMonth);
            dt.set(Calendar.DAY_OF_MONTH, selectedDay);

            String strDate = new SimpleDateFormat("dd MMM yyyy").format(dt.getTime());
            etDateOfBirth.setText(strDate);
            int age=calculateAge(dt.getTimeInMillis());
            String strAge=Integer.toString(age);
            etAge.setText(strAge);
        }
    };

    /**
     * Shows a cancelable alert with no buttons. The user dismisses it with back and stays on this
     * screen to correct the CIR amount.
     */
    private void alertDialog_cirSA() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("Check CIR Sum Assured Entered!! \n(Min CIR SA 50,000 and Max 25,00,000)");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

}
