/*
 * Keeps the plan picker in step with the age field: after each edit it reads the age, shows or
 * hides the plan spinner, its label and the open button, and fills the spinner with the plan
 * labels for that age band. The bands run from 100 down to 2 and below, each an else-if step with
 * its own fixed list of labels. Every label starts with a three-digit plan number that
 * PlanSelectClickListener parses from the selected item, so that prefix format must be kept. All
 * state read or written, including CounterUnused, lives on the MainActivity passed in.
 */
package app.plan.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MainActivity;

import java.util.ArrayList;

/**
 * Only afterTextChanged does any work; a TextWatcher gets that call after every edit, so each
 * keystroke re-reads the age and rebuilds the list from scratch.
 */
public final class AgeInputWatcher implements TextWatcher {
    /**
     * The activity whose age field, spinner, label, button and CounterUnused field this watcher
     * reads and writes.
     */
    public final MainActivity activity;

    public AgeInputWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Cleared text hides all three views and returns before any parse, leaving the spinner's
        // current adapter in place, only hidden.
        if (activity.planAgeInput.getText().length() == 0) {
            activity.planSpinner.setVisibility(View.GONE);
            activity.spinnerLabel.setVisibility(View.GONE);
            activity.openPresentationButton.setVisibility(View.GONE);
            return;
        }
        // Text that is not a plain int, such as a lone "-" or a value past Integer.MAX_VALUE like
        // 3000000000, throws here, and the method returns with every view and the adapter left as
        // they were before this edit.
        try {
            activity.CounterUnused = Integer.parseInt(activity.planAgeInput.getText().toString());
        } catch (NumberFormatException ignored) {
            return;
        }
        // The views are shown before the upper age bound is checked, so for ages of 101 and above
        // they are hidden again below and never stay visible.
        activity.planSpinner.setVisibility(View.VISIBLE);
        activity.spinnerLabel.setVisibility(View.VISIBLE);
        // The label uses the parseInt value, so typed text "045" reads "Plans for Age 45".
        activity.spinnerLabel.setText("Plans for Age " + activity.CounterUnused);
        activity.openPresentationButton.setVisibility(View.VISIBLE);
        // CounterUnused is overwritten with ReportFormHelper.readIntInput on the same field, and
        // that value, not the parsed one, picks the age band below.
        activity.CounterUnused = ReportFormHelper.readIntInput(activity.planAgeInput);
        // A new list on each edit, so entries from an earlier age never carry over.
        ArrayList<String> planList = new ArrayList<>();
        // The bands use strict greater-than tests from the oldest down, so each age lands in the
        // first band whose bound it exceeds: 60 fails age > 60 and falls to age > 59, and 45 fails
        // age > 45 and falls to age > 39.
        int age = activity.CounterUnused;

        // Ages of 101 and above hide the spinner, its label and the header, as empty input does,
        // and leave here without replacing the adapter.
        if (age >= 101) {
            activity.planSpinner.setVisibility(View.GONE);
            activity.spinnerLabel.setVisibility(View.GONE);
            activity.openPresentationButton.setVisibility(View.GONE);
            return;
        }

        if (age > 80) {
            // Ages 81 to 100 get a single plan, 857.
            planList.add("857-Jeevan Akshay VII");
        } else if (age > 79) {
            // Age 80 alone lands here and gets the same single entry as 81 to 100.
            planList.add("857-Jeevan Akshay VII");
        } else if (age > 75) {
            // Ages 76 to 79 pass plans 857, 858 and 872.
            ReportFormHelper.addThree(planList, "857-Jeevan Akshay VII", "858-New Jeevan Shanti", "872-Jeevan Dhara II");
        } else if (age > 70) {
            // Ages 71 to 75; 872 is added directly after the addFour call, so it comes last.
            ReportFormHelper.addFour(planList, "857-Jeevan Akshay VII", "858-New Jeevan Shanti", "862-Saral Pension", "867-Pension Plus");
            planList.add("872-Jeevan Dhara II");
        } else if (age > 65) {
            // Ages 66 to 70; 849 joins the set, with 867 and 872 added directly after the addFour
            // call.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "857-Jeevan Akshay VII", "858-New Jeevan Shanti", "862-Saral Pension");
            planList.add("867-Pension Plus");
            planList.add("872-Jeevan Dhara II");
        } else if (age > 60) {
            // Ages 61 to 65; for example 65 fails age > 65 and lands here, getting three addFour
            // groups plus 955.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "858-New Jeevan Shanti", "859-Saral Jeevan Bima");
            ReportFormHelper.addFour(planList, "857-Jeevan Akshay VII", "862-Saral Pension", "867-Pension Plus", "870-Jeevan Kiran");
            ReportFormHelper.addFour(planList, "871-Jeevan Utsav", "872-Jeevan Dhara II", "905-Cancer Cover", "917-Single Premium Endowment");
            planList.add("955-New Jeevan Amar");
        } else if (age > 59) {
            // Age 60 only, since 61 and up were taken above; 860, 863, 865 and 873 appear here
            // beyond the 61 to 65 set.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "857-Jeevan Akshay VII", "858-New Jeevan Shanti");
            ReportFormHelper.addFour(planList, "859-Saral Jeevan Bima", "860-Bima Jyoti", "862-Saral Pension", "863-Dhan Rekha");
            ReportFormHelper.addFour(planList, "865-Dhan Sanchay", "867-Pension Plus", "870-Jeevan Kiran", "871-Jeevan Utsav");
            ReportFormHelper.addFour(planList, "872-Jeevan Dhara II", "873-Index Plus", "905-Cancer Cover", "917-Single Premium Endowment");
            planList.add("955-New Jeevan Amar");
        } else if (age > 55) {
            // Ages 56 to 59: the same groups as age 60, with 936 added before 955.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "857-Jeevan Akshay VII", "858-New Jeevan Shanti");
            ReportFormHelper.addFour(planList, "859-Saral Jeevan Bima", "860-Bima Jyoti", "862-Saral Pension", "863-Dhan Rekha");
            ReportFormHelper.addFour(planList, "865-Dhan Sanchay", "867-Pension Plus", "870-Jeevan Kiran", "871-Jeevan Utsav");
            ReportFormHelper.addFour(planList, "872-Jeevan Dhara II", "873-Index Plus", "905-Cancer Cover", "917-Single Premium Endowment");
            planList.add("936-Jeevan Labh");
            planList.add("955-New Jeevan Amar");
        } else if (age > 50) {
            // Ages 51 to 55; here 849, 867, 914 and 917 are passed in the fifth group, so the
            // labels are not in plan-number order.
            ReportFormHelper.addFour(planList, "852-SIIP", "857-Jeevan Akshay VII", "858-New Jeevan Shanti", "859-Saral Jeevan Bima");
            ReportFormHelper.addFour(planList, "860-Bima Jyoti", "862-Saral Pension", "863-Dhan Rekha", "864-Bima Ratna");
            ReportFormHelper.addFour(planList, "865-Dhan Sanchay", "870-Jeevan Kiran", "871-Jeevan Utsav", "872-Jeevan Dhara II");
            ReportFormHelper.addFour(planList, "873-Index Plus", "905-Cancer Cover", "947-Jeevan Shiromani", "948-Bima Shree");
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "867-Pension Plus", "914-New Endowment", "917-Single Premium Endowment");
            ReportFormHelper.addFour(planList, "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang");
            planList.add("955-New Jeevan Amar");
        } else if (age > 45) {
            // Ages 46 to 50; 868, 915, 916, 920, 933 and 935 appear here but not in the 51 to 55
            // band.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "858-New Jeevan Shanti", "859-Saral Jeevan Bima");
            ReportFormHelper.addFour(planList, "857-Jeevan Akshay VII", "867-Pension Plus", "860-Bima Jyoti", "862-Saral Pension");
            ReportFormHelper.addFour(planList, "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay", "868-Jeevan Azad");
            ReportFormHelper.addFour(planList, "870-Jeevan Kiran", "871-Jeevan Utsav", "872-Jeevan Dhara II", "873-Index Plus");
            ReportFormHelper.addFour(planList, "905-Cancer Cover", "914-New Endowment", "915-Jeevan Anand", "916-Bima Bachat");
            ReportFormHelper.addFour(planList, "917-Single Premium Endowment", "920-20 Year MoneyBack", "933-Jeevan Lakshya", "935-New Endowment Plus");
            ReportFormHelper.addFour(planList, "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang");
            ReportFormHelper.addThree(planList, "947-Jeevan Shiromani", "948-Bima Shree", "955-New Jeevan Amar");
        } else if (age > 39) {
            // Ages 40 to 45 add 875 and 877 to the 46 to 50 set.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "867-Pension Plus", "857-Jeevan Akshay VII");
            ReportFormHelper.addFour(planList, "858-New Jeevan Shanti", "859-Saral Jeevan Bima", "860-Bima Jyoti", "862-Saral Pension");
            ReportFormHelper.addFour(planList, "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay", "868-Jeevan Azad");
            ReportFormHelper.addFour(planList, "870-Jeevan Kiran", "871-Jeevan Utsav", "872-Jeevan Dhara II", "873-Index Plus");
            ReportFormHelper.addFour(planList, "875-Yuva Term", "877-Yuva Credit Life", "905-Cancer Cover", "914-New Endowment");
            ReportFormHelper.addFour(planList, "915-Jeevan Anand", "916-Bima Bachat", "917-Single Premium Endowment", "920-20 Year MoneyBack");
            ReportFormHelper.addFour(planList, "933-Jeevan Lakshya", "935-New Endowment Plus", "936-Jeevan Labh", "943-Aadhar Stambh");
            ReportFormHelper.addFour(planList, "944-Aadhar Shila", "945-Jeevan Umang", "947-Jeevan Shiromani", "948-Bima Shree");
            planList.add("955-New Jeevan Amar");
        } else if (age > 29) {
            // Ages 30 to 39 add 921 and leave out 862.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "857-Jeevan Akshay VII", "858-New Jeevan Shanti");
            ReportFormHelper.addFour(planList, "859-Saral Jeevan Bima", "860-Bima Jyoti", "863-Dhan Rekha", "864-Bima Ratna");
            ReportFormHelper.addFour(planList, "865-Dhan Sanchay", "867-Pension Plus", "868-Jeevan Azad", "870-Jeevan Kiran");
            ReportFormHelper.addFour(planList, "871-Jeevan Utsav", "872-Jeevan Dhara II", "873-Index Plus", "875-Yuva Term");
            ReportFormHelper.addFour(planList, "877-Yuva Credit Life", "905-Cancer Cover", "914-New Endowment", "915-Jeevan Anand");
            ReportFormHelper.addFour(planList, "916-Bima Bachat", "917-Single Premium Endowment", "920-20 Year MoneyBack", "921-25 Year Money Back");
            ReportFormHelper.addFour(planList, "933-Jeevan Lakshya", "935-New Endowment Plus", "936-Jeevan Labh", "943-Aadhar Stambh");
            ReportFormHelper.addFour(planList, "944-Aadhar Shila", "945-Jeevan Umang", "947-Jeevan Shiromani", "948-Bima Shree");
            planList.add("955-New Jeevan Amar");
        } else if (age > 24) {
            // Ages 25 to 29 leave out 857, 858 and 905 from the 30 to 39 set.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "867-Pension Plus", "860-Bima Jyoti");
            ReportFormHelper.addFour(planList, "863-Dhan Rekha", "864-Bima Ratna", "870-Jeevan Kiran", "871-Jeevan Utsav");
            ReportFormHelper.addFour(planList, "872-Jeevan Dhara II", "873-Index Plus", "875-Yuva Term", "877-Yuva Credit Life");
            // Here and in some lower bands the 914 label has a trailing space; only the first
            // three characters are parsed on selection, so it still yields plan 914.
            ReportFormHelper.addFour(planList, "865-Dhan Sanchay", "868-Jeevan Azad", "859-Saral Jeevan Bima", "914-New Endowment ");
            ReportFormHelper.addFour(planList, "915-Jeevan Anand", "916-Bima Bachat", "917-Single Premium Endowment", "920-20 Year MoneyBack");
            ReportFormHelper.addFour(planList, "921-25 Year Money Back", "933-Jeevan Lakshya", "935-New Endowment Plus", "936-Jeevan Labh");
            ReportFormHelper.addFour(planList, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang", "947-Jeevan Shiromani");
            planList.add("948-Bima Shree");
            planList.add("955-New Jeevan Amar");
        } else if (age > 19) {
            // Ages 20 to 24: as 25 to 29 but without 867.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "859-Saral Jeevan Bima", "860-Bima Jyoti");
            ReportFormHelper.addFour(planList, "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay", "870-Jeevan Kiran");
            ReportFormHelper.addFour(planList, "871-Jeevan Utsav", "872-Jeevan Dhara II", "873-Index Plus", "875-Yuva Term");
            ReportFormHelper.addFour(planList, "877-Yuva Credit Life", "868-Jeevan Azad", "914-New Endowment ", "915-Jeevan Anand");
            ReportFormHelper.addFour(planList, "916-Bima Bachat", "917-Single Premium Endowment", "920-20 Year MoneyBack", "921-25 Year Money Back");
            ReportFormHelper.addFour(planList, "933-Jeevan Lakshya", "935-New Endowment Plus", "936-Jeevan Labh", "943-Aadhar Stambh");
            ReportFormHelper.addFour(planList, "944-Aadhar Shila", "945-Jeevan Umang", "947-Jeevan Shiromani", "948-Bima Shree");
            planList.add("955-New Jeevan Amar");
        } else if (age > 17) {
            // Ages 18 and 19 also leave out 872.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "859-Saral Jeevan Bima", "860-Bima Jyoti");
            ReportFormHelper.addFour(planList, "863-Dhan Rekha", "864-Bima Ratna", "865-Dhan Sanchay", "868-Jeevan Azad");
            ReportFormHelper.addFour(planList, "870-Jeevan Kiran", "871-Jeevan Utsav", "873-Index Plus", "875-Yuva Term");
            ReportFormHelper.addFour(planList, "877-Yuva Credit Life", "914-New Endowment", "915-Jeevan Anand", "916-Bima Bachat");
            ReportFormHelper.addFour(planList, "917-Single Premium Endowment", "920-20 Year MoneyBack", "921-25 Year Money Back", "933-Jeevan Lakshya");
            ReportFormHelper.addFour(planList, "935-New Endowment Plus", "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila");
            ReportFormHelper.addFour(planList, "945-Jeevan Umang", "948-Bima Shree", "947-Jeevan Shiromani", "955-New Jeevan Amar");
        } else if (age > 14) {
            // Ages 15 to 17 have no 859, 870, 875, 877, 933, 947 or 955, and 935 is added last on
            // its own.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "860-Bima Jyoti", "863-Dhan Rekha");
            ReportFormHelper.addFour(planList, "864-Bima Ratna", "865-Dhan Sanchay", "868-Jeevan Azad", "871-Jeevan Utsav");
            ReportFormHelper.addFour(planList, "873-Index Plus", "914-New Endowment", "915-Jeevan Anand", "916-Bima Bachat");
            ReportFormHelper.addFour(planList, "917-Single Premium Endowment", "920-20 Year MoneyBack", "921-25 Year Money Back", "936-Jeevan Labh");
            ReportFormHelper.addFour(planList, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang", "948-Bima Shree");
            planList.add("935-New Endowment Plus");
        } else if (age > 13) {
            // Age 14 only: as 15 to 17 without 915 and 916.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "860-Bima Jyoti", "863-Dhan Rekha");
            ReportFormHelper.addFour(planList, "864-Bima Ratna", "865-Dhan Sanchay", "868-Jeevan Azad", "871-Jeevan Utsav");
            ReportFormHelper.addFour(planList, "873-Index Plus", "914-New Endowment", "917-Single Premium Endowment", "920-20 Year MoneyBack");
            ReportFormHelper.addFour(planList, "921-25 Year Money Back", "935-New Endowment Plus", "936-Jeevan Labh", "943-Aadhar Stambh");
            ReportFormHelper.addThree(planList, "944-Aadhar Shila", "945-Jeevan Umang", "948-Bima Shree");
        } else if (age > 12) {
            // Age 13 only: as age 14 plus 874.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "860-Bima Jyoti", "863-Dhan Rekha");
            ReportFormHelper.addFour(planList, "864-Bima Ratna", "865-Dhan Sanchay", "868-Jeevan Azad", "871-Jeevan Utsav");
            ReportFormHelper.addFour(planList, "873-Index Plus", "874-Amrit Baal", "914-New Endowment", "917-Single Premium Endowment");
            ReportFormHelper.addFour(planList, "920-20 Year MoneyBack", "921-25 Year Money Back", "935-New Endowment Plus", "936-Jeevan Labh");
            ReportFormHelper.addFour(planList, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang", "948-Bima Shree");
        } else if (age > 7) {
            // Ages 8 to 12: 920 and 921 give way to 932 and 934.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "860-Bima Jyoti", "863-Dhan Rekha");
            ReportFormHelper.addFour(planList, "864-Bima Ratna", "865-Dhan Sanchay", "868-Jeevan Azad", "871-Jeevan Utsav");
            ReportFormHelper.addFour(planList, "873-Index Plus", "874-Amrit Baal", "914-New Endowment ", "917-Single Premium Endowment");
            ReportFormHelper.addFour(planList, "932-Child MoneyBack", "934-Jeevan Tarun", "935-New Endowment Plus", "936-Jeevan Labh");
            ReportFormHelper.addFour(planList, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang", "948-Bima Shree");
        } else if (age > 2) {
            // Ages 3 to 7 leave out 914, 936, 943, 944 and 948.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "860-Bima Jyoti", "863-Dhan Rekha");
            ReportFormHelper.addFour(planList, "864-Bima Ratna", "865-Dhan Sanchay", "868-Jeevan Azad", "871-Jeevan Utsav");
            ReportFormHelper.addFour(planList, "873-Index Plus", "874-Amrit Baal", "917-Single Premium Endowment", "945-Jeevan Umang");
            ReportFormHelper.addThree(planList, "932-Child MoneyBack", "934-Jeevan Tarun", "935-New Endowment Plus");
        } else {
            // Every age of 2 or below, including 0 and any smaller value, takes this branch: the
            // ages 3 to 7 set without 865.
            ReportFormHelper.addFour(planList, "849-Nivesh Plus", "852-SIIP", "860-Bima Jyoti", "863-Dhan Rekha");
            ReportFormHelper.addFour(planList, "864-Bima Ratna", "868-Jeevan Azad", "871-Jeevan Utsav", "873-Index Plus");
            ReportFormHelper.addFour(planList, "874-Amrit Baal", "917-Single Premium Endowment", "932-Child MoneyBack", "934-Jeevan Tarun");
            planList.add("935-New Endowment Plus");
            planList.add("945-Jeevan Umang");
        }

        // A new adapter with the custom_spinner row layout replaces whatever the spinner held, so
        // the choices always match the latest valid age.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, planList);
        activity.planSpinner.setAdapter(adapter);
    }

    /**
     * Unused; the watcher acts only once an edit is complete.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
