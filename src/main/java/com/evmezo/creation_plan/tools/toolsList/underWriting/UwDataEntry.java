/*
 * Collects an applicant's details for an underwriting check on one Android screen and keeps its
 * dependent spinners in step with the entered age, gender and residence. onCreate binds the views,
 * fills the fixed spinners and attaches listener objects, each handed this activity. The static
 * update methods take the activity as a parameter and rebuild the occupation, education, income
 * and plan choices from its fields. sendInput, the DateInputListener callback, takes a date
 * string, fills the date field and writes the computed age into the age field, while
 * calculateAgeFromMillis also records the age at last birthday in IllustrationState. State is
 * shared through the public fields, chiefly age and the two spinner positions, and through static
 * IllustrationState flags; the views and dateFormat are assigned only in onCreate, so methods that
 * touch them need the activity to have been created first.
 */
package com.evmezo.creation_plan.tools.toolsList.underWriting;

import com.google.android.gms.ads.AdRequest;
import app.util.ReportFormHelper;



import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import underwriting.listeners.UwDateSetListener;
import underwriting.listeners.UwEntryClickListener;
import underwriting.listeners.UwIncomeModeSpinnerListener;
import underwriting.listeners.UwInputTextWatcher;
import underwriting.listeners.UwPlanSpinnerListener;
import underwriting.listeners.UwRecalcSpinnerListener;
import underwriting.listeners.UwResidenceSpinnerListener;

/**
 * Activity behind the underwriting form. Its public fields are shared state that the static
 * helpers and the listener objects read and write, so each holds whatever value its last writer
 * left.
 */
public class UwDataEntry extends AppCompatActivity implements DateInputListener {
    public static final int ZERO_VALUE = 0;

    /**
     * Shown and loaded in onCreate only when IllustrationState.r_premium is false; hidden
     * otherwise.
     */
    public AdView adView;

    /**
     * Holds the age at nearest birthday after sendInput runs, and is watched by
     * UwInputTextWatcher, so any write to it reaches that watcher.
     */
    public EditText ageField;
    public EditText dateOfBirthField;

    public Spinner planSpinner;
    /**
     * Residence spinner. The order of the three entries built in onCreate fixes the
     * residencePosition values that updateOccupationSpinner branches on.
     */
    public Spinner level1Spinner;
    /**
     * Same widget as occupationSpinner; both names are assigned in one chained statement in
     * onCreate.
     */
    public Spinner level2Spinner;
    /**
     * Same widget as educationSpinner, assigned together in onCreate.
     */
    public Spinner level3Spinner;
    public Spinner level4Spinner;
    /**
     * Filled from the R.array.suffix resource in onCreate.
     */
    public Spinner prefixSpinner;
    /**
     * Its three entries come from R.string.yly, R.string.mly and R.string.daily, in that order.
     */
    public Spinner incomeModeSpinner;
    /**
     * Hidden for minors by updateMinorState and shown and refilled by setupIncomeSpinner.
     */
    public Spinner incomeSpinner;
    public Spinner countrySpinner;

    public TextView incomeLabel;
    /**
     * Retitled to the education string and shown for adults, hidden for minors.
     */
    public TextView level3Label;

    public Button analyseButton;
    public EditText nameField;
    public EditText currentSaField;
    public EditText twoYearSaField;
    public EditText otherYearSaField;

    public CardView level4Card;

    public EditText incomeField;
    public EditText cirField;

    public Long curSaAmount = 0L;
    public Long twoYearSaAmount = 0L;
    public Long otherYearSaAmount = 0L;
    public Long sucSumAssured = 0L;
    public Long trsaSumAssured = 0L;
    /**
     * Written from the age field by updateMinorState, updatePlanSpinner and one branch of
     * updateOccupationSpinner; loadWomenOccupations and most occupation branches read it without
     * re-reading the field.
     */
    public int age;
    public Spinner occupationSpinner;
    public Spinner educationSpinner;
    public Spinner genderSpinner;

    /**
     * Last date parsed by sendInput; null until sendInput has run.
     */
    public Date dateOfBirth;
    /**
     * Created in onCreate with pattern dd/MM/yyyy; null before that.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Built during field initialisation with a reference to this activity, before onCreate runs.
     */
    public final UwDateSetListener dateSetListener = new UwDateSetListener(this);

    /**
     * Spinner indices copied by updateMinorState and updateOccupationSpinner; residence 0 to 2 and
     * gender 0 to 1 follow the list orders built in onCreate.
     */
    public int residencePosition = 0;
    public int genderPosition = 0;
    public String countryEntry = "";
    public Double saFactor = 1.0;

    // ==================== UI ====================

    public static void setupIncomeSpinner(UwDataEntry activity) {
        // Undoes what updateMinorState does for minors by making the income label and spinner
        // visible again, then replaces the spinner's entries.
        activity.incomeLabel.setVisibility(View.VISIBLE);
        activity.incomeSpinner.setVisibility(View.VISIBLE);
        activity.incomeLabel.setText(R.string.select_income);

        activity.incomeSpinner.setVisibility(View.VISIBLE);
        activity.incomeSpinner.setFocusable(true);

        // Three fixed entries; index 2 is Others, so the setSelection(2) below resets the choice
        // to Others on every call.
        List<String> incomeList = new ArrayList<>();
        incomeList.add("Income > 10 lakh");
        incomeList.add("Income > 2.5 lakh");
        incomeList.add("Others");

        ArrayAdapter<String> incomeAdapter = new ArrayAdapter<>(
                activity,
                R.layout.custom_spinner,
                incomeList
        );

        activity.incomeSpinner.setAdapter(incomeAdapter);
        activity.incomeSpinner.setSelection(2);
    }

    public static void updateMinorState(UwDataEntry activity) {
        List<String> educationList;
        ArrayAdapter<String> educationAdapter;

        activity.occupationSpinner.getSelectedItemPosition();

        // Copies the current gender and residence selections into the shared position fields.
        activity.genderPosition =
                activity.genderSpinner.getSelectedItemPosition();
        activity.residencePosition =
                activity.level1Spinner.getSelectedItemPosition();

        // Age is re-read from the age field through ReportFormHelper on every call rather than
        // taken from the age field value already stored.
        activity.age =
                ReportFormHelper.readIntField(activity.ageField);

        // Under 18 is a minor: age 17 sets the flag, 18 clears it. The result is also written to a
        // static field that other classes can read.
        boolean isMinor = activity.age < 18;
        IllustrationState.r_minor = isMinor;

        if (!isMinor) {

            activity.educationSpinner.setVisibility(View.VISIBLE);

            activity.level3Label.setVisibility(View.VISIBLE);
            activity.level3Label.setText(R.string.education);

            activity.educationSpinner.setFocusable(true);

            // Rebuilt on each adult call; index 5 is Others, so setSelection(5) resets the
            // education choice whenever an adult age is processed.
            educationList = new ArrayList<>();
            educationList.add("Post Graduate");
            educationList.add("Graduate");
            educationList.add("Professional");
            educationList.add("HSC/Plus-2");
            educationList.add("SSC");
            educationList.add("Others");

            educationAdapter =
                    new ArrayAdapter<>(activity, R.layout.custom_spinner, educationList);

            activity.educationSpinner.setAdapter(educationAdapter);
            activity.educationSpinner.setSelection(5);

        } else {

            // Minors get neither education nor income inputs; within this class only
            // setupIncomeSpinner makes the income pair visible again.
            activity.educationSpinner.setVisibility(View.GONE);
            activity.level3Label.setVisibility(View.GONE);

            activity.incomeLabel.setVisibility(View.GONE);
            activity.incomeSpinner.setVisibility(View.GONE);
        }
    }

    public static void updateOccupationSpinner(UwDataEntry activity) {

        // Chooses the occupation list from gender and residence together. A residence position
        // outside 0 to 2, such as the -1 a spinner reports with nothing selected, matches no
        // branch and leaves the occupation spinner as it was.
        activity.genderPosition =
                activity.genderSpinner.getSelectedItemPosition();
        activity.residencePosition =
                activity.level1Spinner.getSelectedItemPosition();

        boolean isMale = activity.genderSpinner.getSelectedItemPosition() == 0;

        // residencePosition is the residence spinner index, in the order built in onCreate: 0 Resident
        // Indian, 1 NRI, 2 FNOI. Gender index 0 is male, following the gender list order.
        if (isMale && activity.residencePosition == 0) {

            List<String> occList = new ArrayList<>();

            // This branch uses activity.age as last stored, without re-reading the field. Over 30
            // preselects index 3; 18 to 30 adds Major Students and then Others and preselects
            // index 4; 17 or under gets only Minors.
            if (activity.age > 30) {
                ReportFormHelper.addFour(occList, "Employed", "Business", "Professional", "Others");
            } else if (activity.age > 17) {
                ReportFormHelper.addFour(occList, "Employed", "Business", "Professional", "Major Students");
                occList.add("Others");
            } else {
                occList.add("Minors");
            }

            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(activity, R.layout.custom_spinner, occList);

            activity.occupationSpinner.setAdapter(adapter);

            // No selection call for minors, whose list has only the Minors entry.
            if (activity.age > 30) {
                activity.occupationSpinner.setSelection(3);

            } else if (activity.age > 17) {
                activity.occupationSpinner.setSelection(4);
            }

        } else if (isMale && activity.residencePosition == 1) {

            // Male NRI and FNOI get the fixed employed list with no age check, so even a minor
            // here sees that list with Others selected.
            activity.loadEmployedOccupations();

        } else if (isMale && activity.residencePosition == 2) {

            activity.loadEmployedOccupations();

        } else if (!isMale && activity.residencePosition == 1) {

            // Female NRI and FNOI defer to loadWomenOccupations, which depends on activity.age
            // already being current because this branch does not re-read it.
            activity.loadWomenOccupations();

        } else if (!isMale && activity.residencePosition == 2) {

            activity.loadWomenOccupations();

        } else if (!isMale && activity.residencePosition == 0) {

            // Only this branch re-reads the age before building its list.
            activity.age =
                    ReportFormHelper.readIntField(activity.ageField);

            List<String> occList = new ArrayList<>();

            // Example: age 25 takes the 18 to 30 branch, which appends Major Students; age 31
            // omits it. Both preselect index 4, the fifth entry.
            if (activity.age > 30) {

                ReportFormHelper.addFour(occList, "Employed", "Business", "Professional", "Women with Income(Ascertainable)");
                occList.add("Women with Income(Not Ascertainable)");
                occList.add("Women without Income(House wife)");

            } else if (activity.age > 17) {

                ReportFormHelper.addFour(occList, "Employed", "Business", "Professional", "Women with Income(Ascertainable)");
                ReportFormHelper.addThree(occList, "Women with Income(Not Ascertainable)", "Women without Income(House wife)", "Major Students");

            } else {
                occList.add("Minors");
            }

            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(activity, R.layout.custom_spinner, occList);

            activity.occupationSpinner.setAdapter(adapter);

            // Minors get no selection call; Minors is their only entry.
            if (activity.age > 17) {
                activity.occupationSpinner.setSelection(4);
            }
        }
    }

    public static void updatePlanSpinner(UwDataEntry activity) {

        // Brackets are tested from oldest down and the first match wins. Example: age 60 fails the
        // over-60 test and lands in the over-59 branch, a bracket of exactly one year, while 61
        // gets the over-60 list.
        activity.age = ReportFormHelper.readIntField(activity.ageField);

        List<String> plans = new ArrayList<>();

        // Ages of 101 and over skip the whole block, so the spinner keeps whatever adapter it
        // already had.
        if (activity.age < 101) {

            if (activity.age > 80) {
                plans.add("856-PMVVY");
            } else if (activity.age > 70) {
                ReportFormHelper.addFour(plans, "856-PMVVY", "857-Jeevan Akshay VII",
                        "858-New Jeevan Shanti", "862-Saral Pension");

            } else if (activity.age > 65) {
                ReportFormHelper.addFour(plans, "849-Nivesh Plus", "857-Jeevan Akshay VII",
                        "856-PMVVY", "858-New Jeevan Shanti");
                plans.add("862-Saral Pension");

            } else if (activity.age > 60) {
                ReportFormHelper.addFour(plans, "849-Nivesh Plus", "852-SIIP", "855-Jeevan Amar", "856-PMVVY");
                ReportFormHelper.addFour(plans, "858-New Jeevan Shanti", "859-Saral Jeevan Bima",
                        "857-Jeevan Akshay VII", "862-Saral Pension");
                plans.add("905-Cancer Cover");
                plans.add("917-Single Premium Endowment");

            } else if (activity.age > 59) {
                ReportFormHelper.addFour(plans, "917-Single Premium Endowment", "860-Bima Jyoti", "862-Saral Pension", "863-Dhan Rekha");
                ReportFormHelper.addFour(plans, "865-Dhan Sanchay", "858-New Jeevan Shanti",
                        "855-Jeevan Amar", "859-Saral Jeevan Bima");
                ReportFormHelper.addFour(plans, "857-Jeevan Akshay VII", "905-Cancer Cover", "849-Nivesh Plus", "852-SIIP");
            } else if (activity.age > 55) {
                ReportFormHelper.addFour(plans, "917-Single Premium Endowment", "936-Jeevan Labh",
                        "858-New Jeevan Shanti", "855-Jeevan Amar");
                ReportFormHelper.addFour(plans, "859-Saral Jeevan Bima", "857-Jeevan Akshay VII", "860-Bima Jyoti", "862-Saral Pension");
                ReportFormHelper.addFour(plans, "863-Dhan Rekha", "865-Dhan Sanchay", "905-Cancer Cover", "849-Nivesh Plus");
                plans.add("852-SIIP");

            } else if (activity.age > 50) {
                ReportFormHelper.addFour(plans, "914-New Endowment", "917-Single Premium Endowment", "936-Jeevan Labh", "943-Aadhar Stambh");
                ReportFormHelper.addFour(plans, "944-Aadhar Shila", "945-Jeevan Umang", "860-Bima Jyoti", "862-Saral Pension");
                ReportFormHelper.addFour(plans, "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay", "858-New Jeevan Shanti");
                ReportFormHelper.addFour(plans, "855-Jeevan Amar", "859-Saral Jeevan Bima", "857-Jeevan Akshay VII", "905-Cancer Cover");
                ReportFormHelper.addFour(plans, "947-Jeevan Shiromani", "948-Bima Shree", "849-Nivesh Plus", "852-SIIP");

            } else if (activity.age > 45) {
                ReportFormHelper.addFour(plans, "914-New Endowment", "915-Jeevan Anand", "916-Bima Bachat", "917-Single Premium Endowment");
                ReportFormHelper.addFour(plans, "920-20 Year MoneyBack", "933-Jeevan Lakshya", "936-Jeevan Labh", "943-Aadhar Stambh");
                ReportFormHelper.addFour(plans, "944-Aadhar Shila", "945-Jeevan Umang", "860-Bima Jyoti", "862-Saral Pension");
                ReportFormHelper.addFour(plans, "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay", "858-New Jeevan Shanti");
                ReportFormHelper.addFour(plans, "855-Jeevan Amar", "859-Saral Jeevan Bima", "857-Jeevan Akshay VII", "905-Cancer Cover");
                ReportFormHelper.addFour(plans, "947-Jeevan Shiromani", "948-Bima Shree", "935-New Endowment Plus", "849-Nivesh Plus");
                plans.add("852-SIIP");

            } else if (activity.age > 39) {
                //40-45
                ReportFormHelper.addFour(plans, "914-New Endowment", "915-Jeevan Anand", "916-Bima Bachat", "917-Single Premium Endowment");
                ReportFormHelper.addFour(plans, "920-20 Year MoneyBack", "933-Jeevan Lakshya", "936-Jeevan Labh", "943-Aadhar Stambh");
                ReportFormHelper.addFour(plans, "944-Aadhar Shila", "945-Jeevan Umang", "860-Bima Jyoti", "862-Saral Pension");
                ReportFormHelper.addFour(plans, "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay", "858-New Jeevan Shanti");
                ReportFormHelper.addFour(plans, "855-Jeevan Amar", "859-Saral Jeevan Bima", "857-Jeevan Akshay VII", "905-Cancer Cover");
                ReportFormHelper.addFour(plans, "947-Jeevan Shiromani", "948-Bima Shree", "935-New Endowment Plus", "849-Nivesh Plus");
                plans.add("852-SIIP");

            } else if (activity.age > 29) {
                ReportFormHelper.addFour(plans, "914-New Endowment", "915-Jeevan Anand", "916-Bima Bachat", "917-Single Premium Endowment");
                ReportFormHelper.addFour(plans, "920-20 Year MoneyBack", "921-25 Year Money Back", "933-Jeevan Lakshya", "936-Jeevan Labh");
                ReportFormHelper.addFour(plans, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang", "860-Bima Jyoti");
                ReportFormHelper.addFour(plans, "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay", "858-New Jeevan Shanti");
                ReportFormHelper.addFour(plans, "855-Jeevan Amar", "859-Saral Jeevan Bima", "857-Jeevan Akshay VII", "905-Cancer Cover");
                ReportFormHelper.addFour(plans, "947-Jeevan Shiromani", "948-Bima Shree", "935-New Endowment Plus", "849-Nivesh Plus");
                plans.add("852-SIIP");

            } else if (activity.age > 19) {
                ReportFormHelper.addFour(plans, "914-New Endowment ", "915-Jeevan Anand", "916-Bima Bachat", "917-Single Premium Endowment");
                ReportFormHelper.addFour(plans, "920-20 Year MoneyBack", "921-25 Year Money Back", "933-Jeevan Lakshya", "936-Jeevan Labh");
                ReportFormHelper.addFour(plans, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang", "860-Bima Jyoti");
                ReportFormHelper.addFour(plans, "863-Dhan Rekha", "864-Bima Ratna", "855-Jeevan Amar", "865-Dhan Sanchay");
                ReportFormHelper.addFour(plans, "859-Saral Jeevan Bima", "947-Jeevan Shiromani", "948-Bima Shree", "935-New Endowment Plus");
                plans.add("849-Nivesh Plus");
                plans.add("852-SIIP");

            } else if (activity.age > 17) {
                ReportFormHelper.addFour(plans, "914-New Endowment", "915-Jeevan Anand", "916-Bima Bachat", "917-Single Premium Endowment");
                ReportFormHelper.addFour(plans, "920-20 Year MoneyBack", "921-25 Year Money Back", "933-Jeevan Lakshya", "936-Jeevan Labh");
                ReportFormHelper.addFour(plans, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang", "948-Bima Shree");
                ReportFormHelper.addFour(plans, "947-Jeevan Shiromani", "935-New Endowment Plus", "855-Jeevan Amar", "859-Saral Jeevan Bima");
                ReportFormHelper.addFour(plans, "860-Bima Jyoti", "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay");
                plans.add("849-Nivesh Plus");
                plans.add("852-SIIP");

            } else if (activity.age > 14) {
                ReportFormHelper.addFour(plans, "914-New Endowment", "915-Jeevan Anand", "916-Bima Bachat", "917-Single Premium Endowment");
                ReportFormHelper.addFour(plans, "920-20 Year MoneyBack", "921-25 Year Money Back", "936-Jeevan Labh", "943-Aadhar Stambh");
                ReportFormHelper.addFour(plans, "944-Aadhar Shila", "945-Jeevan Umang", "948-Bima Shree", "935-New Endowment Plus");
                ReportFormHelper.addFour(plans, "860-Bima Jyoti", "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay");
                plans.add("849-Nivesh Plus");
                plans.add("852-SIIP");

            } else if (activity.age > 12) {
                ReportFormHelper.addFour(plans, "914-New Endowment", "917-Single Premium Endowment", "920-20 Year MoneyBack", "921-25 Year Money Back");
                ReportFormHelper.addFour(plans, "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang");
                ReportFormHelper.addFour(plans, "948-Bima Shree", "935-New Endowment Plus", "860-Bima Jyoti", "863-Dhan Rekha");
                ReportFormHelper.addFour(plans, "864-Bima Ratna", "865-Dhan Sanchay", "849-Nivesh Plus", "852-SIIP");

            } else if (activity.age > 7) {
                ReportFormHelper.addFour(plans, "914-New Endowment ", "917-Single Premium Endowment", "932-Child MoneyBack", "934-Jeevan Tarun");
                ReportFormHelper.addFour(plans, "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang");
                ReportFormHelper.addFour(plans, "948-Bima Shree", "935-New Endowment Plus", "860-Bima Jyoti", "863-Dhan Rekha");
                ReportFormHelper.addFour(plans, "864-Bima Ratna", "865-Dhan Sanchay", "849-Nivesh Plus", "852-SIIP");

            } else if (activity.age > 2) {
                ReportFormHelper.addFour(plans, "917-Single Premium Endowment", "945-Jeevan Umang", "932-Child MoneyBack", "934-Jeevan Tarun");
                ReportFormHelper.addFour(plans, "935-New Endowment Plus", "860-Bima Jyoti", "863-Dhan Rekha", "864-Bima Ratna");
                ReportFormHelper.addThree(plans, "865-Dhan Sanchay", "849-Nivesh Plus", "852-SIIP");

            } else {
                ReportFormHelper.addFour(plans, "917-Single Premium Endowment", "945-Jeevan Umang", "932-Child MoneyBack", "934-Jeevan Tarun");
                ReportFormHelper.addFour(plans, "935-New Endowment Plus", "860-Bima Jyoti", "863-Dhan Rekha", "864-Bima Ratna");
                plans.add("849-Nivesh Plus");
                plans.add("852-SIIP");
            }

            // The adapter is replaced without a setSelection call, so the spinner starts on the
            // first plan of the new list.
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(activity, R.layout.custom_spinner, plans);

            activity.planSpinner.setAdapter(adapter);
        }
    }

    // ==================== Selectors ====================

    public void bt_uw_calc_calender(View view) {
        // Opens the picker initialised to today's date on the device.
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so the value
        // passes through unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The chosen date is delivered to dateSetListener, which was built with this activity.
        DatePickerDialog dateDialog =
                new DatePickerDialog(view.getContext(), dateSetListener, year, month, day);

        ReportFormHelper.showDatePicker(dateDialog.getDatePicker(), dateDialog);
    }

    // Returns the age at the nearest birthday; the age at the last birthday is stored in IllustrationState.
    public final int calculateAgeFromMillis(long milliseconds) {

        // Both calendars use the device's default time zone, and today is read once per call.
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(milliseconds);

        Calendar today = Calendar.getInstance();

        // age starts as the plain year difference; monthDiff ranges from -11 to 11 and dayDiff
        // from -30 to 30.
        int age = (today.get(Calendar.YEAR) - dob.get(Calendar.YEAR));
        int monthDiff = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        int dayDiff = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);

        int adjustment = 0;

        // Rounds up once more than six months have passed since this year's birthday. At exactly
        // six months it rounds up only if the day of month is also past. monthDiff 6 with dayDiff
        // 0 stays at the year difference. Likewise a birthday still six months or more ahead
        // (monthDiff -6 with its day not past) rounds down.
        if (monthDiff > 6 || (monthDiff == 6 && dayDiff > 0)) {
            adjustment = 1;
        } else if ((monthDiff < -6 && monthDiff > -12) || (monthDiff == -6 && dayDiff <= 0)) {
            adjustment = -1;
        }

        // Example: born 10 Mar 2000, today 15 Oct 2024 gives year difference 24, monthDiff 7 and
        // dayDiff 5, so nearestAge is 25 while the last-birthday age stays 24.
        int nearestAge = age + adjustment;

        // A birthday month still ahead this year means the birthday has not come yet. Example:
        // born 20 Nov 2000, today 15 Oct 2024 gives monthDiff -1, so nearestAge is 24 and the
        // last-birthday age 23.
        if (monthDiff < 0) {
            age--;
        }

        int ageFraction = 0;

        // Same month with an earlier day means the birthday is days away: born 20 Oct 2000, today
        // 15 Oct 2024 gives nearestAge 24 and last-birthday age 23.
        if (monthDiff == 0 && dayDiff < 0) {
            ageFraction = -1;
        }

        age = age + ageFraction;

        // Each call overwrites both static values: the last-birthday age and r_fullDobFlag, which
        // is set to TRUE.
        IllustrationState.r_age_lbd = age;
        IllustrationState.r_fullDobFlag = Boolean.TRUE;

        return nearestAge;
    }

    /**
     * Fixed four-entry list with no age or gender check; index 3, Others, is preselected on every
     * call.
     */
    public final void loadEmployedOccupations() {
        List<String> empList = new ArrayList<>();

        empList.add("Employed");
        empList.add("Business");
        empList.add("Professional");
        empList.add("Others");

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, R.layout.custom_spinner, empList);

        occupationSpinner.setAdapter(adapter);
        occupationSpinner.setSelection(3);
    }

    /**
     * Reads the age field value already stored, not the text box, so a caller must have set age
     * first. Over 17 builds the adult list, with no Major Students entry even for ages 18 to 30,
     * and preselects index 4; 17 or under gets only Minors with no selection call.
     */
    public final void loadWomenOccupations() {
        List<String> womenList = new ArrayList<>();

        if (age > 17) {

            ReportFormHelper.addFour(womenList, "Employed", "Business", "Professional", "Women with Income(Ascertainable)");
            womenList.add("Women with Income(Not Ascertainable)");
            womenList.add("Women without Income(House wife)");

        } else {
            womenList.add("Minors");
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, R.layout.custom_spinner, womenList);

        occupationSpinner.setAdapter(adapter);

        if (age > 17) {
            occupationSpinner.setSelection(4);
        }
    }

    // ==================== Lifecycle ====================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.setTitle("Ultimate Under Writer");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_uw_data_entry);

        // The ad request is built and loaded only when the static r_premium flag is false.
        this.adView = (AdView) this.findViewById(R.id.AdbannerUWde);
        if (!IllustrationState.r_premium) {
            this.adView.setVisibility(View.VISIBLE);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            this.adView.loadAd(adRequest);
        } else {
            this.adView.setVisibility(View.GONE);
        }

        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.ageField = findViewById(R.id.et_uw_Age);
        dateOfBirthField = findViewById(R.id.et_uw_dateOfBirth);

        // sendInput parses with this, so any string not in dd/MM/yyyy form makes it throw
        // ParseException; Locale.US keeps parsing independent of the device locale.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        planSpinner = findViewById(R.id.spinner_uw_selectPlan);
        level1Spinner = findViewById(R.id.spinner_uw_level_1);
        // Chained assignment: level2Spinner and occupationSpinner refer to one widget, as do
        // level3Spinner and educationSpinner on the next line, so a change through either name
        // affects the same spinner.
        level2Spinner = occupationSpinner = findViewById(R.id.spinner_uw_level_2);
        level3Spinner = educationSpinner = findViewById(R.id.spinner_uw_level_3);
        level4Spinner = findViewById(R.id.spinner_uw_level_4);
        findViewById(R.id.tv_uw_level_2);
        level3Label = findViewById(R.id.tv_uw_level_3);
        analyseButton = findViewById(R.id.bt_uw_Analyse);
        nameField = findViewById(R.id.et_uw_Name);
        currentSaField = findViewById(R.id.et_uw_curSA);
        twoYearSaField = findViewById(R.id.et_uw_twoYearSA);
        otherYearSaField = findViewById(R.id.et_uw_otherYearSA);
        level4Card = findViewById(R.id.level4Card);

        incomeField = findViewById(R.id.et_uw_Income);
        cirField = findViewById(R.id.et_uw_cir);
        incomeSpinner = findViewById(R.id.spinnerUwIncome);
        findViewById(R.id.tv_uw_income);
        incomeLabel = findViewById(R.id.tv_UwIncome);
        countrySpinner = findViewById(R.id.spinner_uw_findCountry);
        // Countries come from the R.array.countries resource, with the same layout used for the
        // item and the drop-down rows.
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(
                        this,
                        R.array.countries,
                        R.layout.custom_spinner);

        adapter.setDropDownViewResource(R.layout.custom_spinner);
        countrySpinner.setAdapter(adapter);

        level1Spinner = findViewById(R.id.spinner_uw_level_1);
        // Order matters: updateOccupationSpinner matches residence by index 0, 1 and 2 in this
        // order.
        List<String> list = new ArrayList<>();
        list.add("Resident Indian");
        list.add("Non Resident Indian (NRI)");
        list.add("Foreign National of Indian Origin (FNOI)");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.custom_spinner, list);
        level1Spinner.setAdapter(adapter2);

        // Each listener is given this activity and attached after the adapter of the spinner it
        // watches has been set.
        level1Spinner.setOnItemSelectedListener(new UwResidenceSpinnerListener((this)));

        occupationSpinner.setOnItemSelectedListener(new UwIncomeModeSpinnerListener(this));
        countrySpinner.setOnItemSelectedListener(new UwPlanSpinnerListener(this));
        // The Analyse button and the date-of-birth field share one click listener class, told
        // apart only by the integer 0 or 1.
        analyseButton.setOnClickListener(new UwEntryClickListener(this, 0));
        dateOfBirthField.setOnClickListener(new UwEntryClickListener(this, 1));
        // Every change to the age text, including the one sendInput makes, reaches this watcher.
        this.ageField.addTextChangedListener(new UwInputTextWatcher((this)));

        // ===== SUFFIX SPINNER =====
        prefixSpinner = findViewById(R.id.spinner_uw_prefix);
        // The prefix spinner's entries come from the R.array.suffix resource.
        ArrayAdapter<CharSequence> adapter3 =
                ArrayAdapter.createFromResource(this,
                        R.array.suffix,
                        R.layout.custom_spinner);

        adapter3.setDropDownViewResource(R.layout.custom_spinner);
        prefixSpinner.setAdapter(adapter3);

        // ===== INCOME MODE SPINNER =====
        incomeModeSpinner = findViewById(R.id.spinner_uw_incomeMode);

        List<String> incomeList = new ArrayList<>();
        incomeList.add(getString(R.string.yly));
        incomeList.add(getString(R.string.mly));
        incomeList.add(getString(R.string.daily));

        ArrayAdapter<String> incomeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, incomeList);
        incomeModeSpinner.setAdapter(incomeAdapter);

        // ===== GENDER SPINNER =====
        genderSpinner = findViewById(R.id.spinner_uw_gender);

        // Male comes first, matching updateOccupationSpinner, which treats gender index 0 as male.
        List<String> genderList = new ArrayList<>();
        genderList.add(getString(R.string.male));
        genderList.add(getString(R.string.female));

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, genderList);
        genderSpinner.setAdapter(genderAdapter);

        // Attached last, after the gender adapter exists.
        genderSpinner.setOnItemSelectedListener(new UwRecalcSpinnerListener(this));
    }

    // ==================== Navigation ====================

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; finishing closes this screen, and any
        // other item goes to the default handling.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ==================== Callback ====================

    @Override
    public void sendInput(String input) throws ParseException {
        // The date string is written before parsing, so a malformed string still appears in the
        // field even though the parse that follows throws ParseException.
        this.dateOfBirthField.setText(input);

        // Uses dateFormat from onCreate, so this needs the activity to have been created.
        this.dateOfBirth = this.dateFormat.parse(input);

        // The parsed date is converted back to milliseconds because calculateAgeFromMillis works
        // from a millisecond value.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.dateOfBirth);

        String.valueOf(this.calculateAgeFromMillis(calendar.getTimeInMillis()));
        // The age field receives the age at nearest birthday, and that text change reaches
        // UwInputTextWatcher; the last-birthday age is kept only in IllustrationState. Example:
        // 10/03/2000 with today 15 Oct 2024 writes 25.
        this.ageField.setText(String.valueOf(this.calculateAgeFromMillis(calendar.getTimeInMillis())));
    }
}
