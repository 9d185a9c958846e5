/*
 * Screen for adding one family member to an Arogya plan; everything it collects is written into
 * static fields on RunTimeData. The relation spinner sets the allowed age range and gender tag,
 * and decides whether the term rider (TR) checkbox is shown; that checkbox in turn shows the AB
 * checkbox and the sum-assured boxes. The HCB spinner offers amounts capped by the lower of the
 * principal's and spouse's HCB. The save button checks name, age and rider amounts, then proceed()
 * stores the member at the next array slot and returns to ArogyaDataEntry. The DateDialog callback
 * fills in the age from a chosen date of birth.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ArogyaAddMember extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DateDialog.OnInputListener {
    CheckBox cb_ab, cb_tr;
    EditText et_name, et_age, et_ab_sa, et_tr_sa, etDateOfBirth;
    SimpleDateFormat df;
    Spinner spinner_member_hcb;
    /**
     * alertText carries the message for alertDialog_common(), so it must be assigned before each
     * call to that method.
     */
    String member_relation, gender_tag, alertText = "", stDate;
    /**
     * min_age and max_age are set only by the relation spinner's listener; save compares the
     * entered age against them, both ends inclusive.
     */
    int p_hcb, min_age, max_age, age;
    /**
     * Rider sums default to 0 and keep the last parsed value between save attempts; proceed()
     * copies them only when the matching RunTimeData flag is set.
     */
    Long tr_sa = 0L, ab_sa = 0L;
    Button bt_save, bt_cancel;
    TextInputLayout et_ab_sa_layout, et_tr_sa_layout;
    Date dtDob;


    /**
     * Called by DateDialog with the picked date as text; df must already hold the dd/MM/yyyy
     * format set in onCreate. Text that doesn't match throws ParseException before the age box is
     * touched. The date of birth box is filled first, then the age box gets the calculateAge
     * result that save later checks.
     */
    @Override
    public void sendInput(String input) throws ParseException {
        etDateOfBirth.setText(input);
        stDate=input;
        dtDob = df.parse(stDate);

        Calendar dob_calendar = Calendar.getInstance();
        dob_calendar.setTime(dtDob);
        et_age.setText(String.valueOf(calculateAge(dob_calendar.getTimeInMillis())));
    }
    /**
     * Builds the form, loads both spinners from RunTimeData state, and wires the checkbox, button
     * and date listeners. Nothing is saved until the save button passes every check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android rejects it once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull makes the screen fail at once if the theme provides no action bar,
        // instead of failing later on a null.
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_arogya_add_member);
        TextInputLayout etEnter_Age = (TextInputLayout) findViewById(R.id.et_a_add_Age_layout);
        bt_save = (Button) findViewById(R.id.bt_a_add_save);
        bt_cancel = (Button) findViewById(R.id.bt_a_add_cancel);
        et_name = (EditText) findViewById(R.id.et_a_add_Name);
        et_age = (EditText) findViewById(R.id.et_a_add_Age);
        cb_tr = (CheckBox) findViewById(R.id.cb_arogya_s_TR);
        cb_ab = (CheckBox) findViewById(R.id.cb_arogya_s_AB);
        et_ab_sa_layout = (TextInputLayout) findViewById(R.id.et_a_s_ab_sa_layout);
        et_tr_sa_layout = (TextInputLayout) findViewById(R.id.et_a_s_tr_sa_layout);
        et_ab_sa = (EditText) findViewById(R.id.et_a_s_ab_sa);
        et_tr_sa = (EditText) findViewById(R.id.et_a_s_tr_sa);
        spinner_member_hcb = (Spinner) findViewById(R.id.spinner_a_add_hcb);
        etDateOfBirth = (EditText) findViewById(R.id.et_a_add_DOB);
        // The pattern must match the text DateDialog sends back, or parse in sendInput throws.
        df = new SimpleDateFormat("dd/MM/yyyy");

        Spinner spinner_add_member = (Spinner) findViewById(R.id.spinner_a_add_member);
        List<String> list2 = new ArrayList<>();
        // Once a spouse has been saved by proceed(), Husband and Wife are left out, so only one
        // spouse can be added.
        if (RunTimeData.r_arogya_spouseAdded) {
            list2.add("Son");
            list2.add("Daughter");
            list2.add("Father");
            list2.add("Mother");
            list2.add("Father in Law");
            list2.add("Mother in Law");
        } else {
            // Slot 1 of the gender array is read as the principal's gender; 0 matches the tag
            // given to Husband, Son and the fathers, so that principal is offered Wife, and any
            // other value is offered Husband.
            if (RunTimeData.r_arogya_member_gender[1] == 0) {
                list2.add("Wife");
                list2.add("Son");
                list2.add("Daughter");
                list2.add("Father");
                list2.add("Mother");
                list2.add("Father in Law");
                list2.add("Mother in Law");
            } else {
                list2.add("Husband");
                list2.add("Son");
                list2.add("Daughter");
                list2.add("Father");
                list2.add("Mother");
                list2.add("Father in Law");
                list2.add("Mother in Law");
            }
        }
        //create an adapter to describe how the items are displayed, adapters are used in several places in android.
        //There are multiple variations of this, but this is the basic variant.
        ArrayAdapter<String> addMember = new ArrayAdapter<String>(ArogyaAddMember.this, android.R.layout.simple_spinner_dropdown_item, list2);
        spinner_add_member.setAdapter(addMember);
        spinner_add_member.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each relation sets the age range, the gender tag ("0" or "1") and the TR
                // checkbox's visibility, and clears both shared rider flags. Save therefore starts
                // with no riders until the user ticks a box again.
                member_relation = spinner_add_member.getSelectedItem().toString();
                // For a spouse, unchecking both boxes also runs the TR listener when TR was
                // ticked, which hides the AB checkbox and both sum-assured boxes.
                if(member_relation.equals("Husband")){
                    min_age = 18;
                    max_age = 65;
                    gender_tag = "0";
                    etEnter_Age.setHint("Enter Age(18 to 65)");
                    cb_tr.setVisibility(View.VISIBLE);
                    cb_tr.setChecked(false);
                    cb_ab.setChecked(false);
                    RunTimeData.r_arogya_spouseTR = false;
                    RunTimeData.r_arogya_spouseAB = false;
                }
                if(member_relation.equals("Wife")){
                    min_age = 18;
                    max_age = 65;
                    gender_tag = "1";
                    etEnter_Age.setHint("Enter Age(18 to 65)");
                    cb_tr.setVisibility(View.VISIBLE);
                    cb_tr.setChecked(false);
                    cb_ab.setChecked(false);
                    RunTimeData.r_arogya_spouseTR = false;
                    RunTimeData.r_arogya_spouseAB = false;
                }
                // For children and parents only the TR checkbox is hidden and its ticked state is
                // left as is. Because the flags are cleared here, save still skips the rider
                // checks and proceed() stores 0 for both sums.
                if(member_relation.equals("Son")){
                    min_age = 0;
                    max_age = 20;
                    gender_tag = "0";
                    etEnter_Age.setHint("Enter Age(0 to 20)");
                    cb_tr.setVisibility(View.GONE);
                    RunTimeData.r_arogya_spouseTR = false;
                    RunTimeData.r_arogya_spouseAB = false;
                }
                if(member_relation.equals("Daughter")){
                    min_age = 0;
                    max_age = 20;
                    gender_tag = "1";
                    etEnter_Age.setHint("Enter Age(0 to 20)");
                    cb_tr.setVisibility(View.GONE);
                    RunTimeData.r_arogya_spouseTR = false;
                    RunTimeData.r_arogya_spouseAB = false;
                }
                if(member_relation.equals("Father")){
                    min_age = 18;
                    max_age = 65;
                    gender_tag = "0";
                    etEnter_Age.setHint("Enter Age(18 to 65)");
                    cb_tr.setVisibility(View.GONE);
                    RunTimeData.r_arogya_spouseTR = false;
                    RunTimeData.r_arogya_spouseAB = false;
                }
                if(member_relation.equals("Mother")){
                    min_age = 18;
                    max_age = 65;
                    gender_tag = "1";
                    etEnter_Age.setHint("Enter Age(18 to 65)");
                    cb_tr.setVisibility(View.GONE);
                    RunTimeData.r_arogya_spouseTR = false;
                    RunTimeData.r_arogya_spouseAB = false;
                }
                if(member_relation.equals("Father in Law")){
                    min_age = 18;
                    max_age = 65;
                    gender_tag = "0";
                    etEnter_Age.setHint("Enter Age(18 to 65)");
                    cb_tr.setVisibility(View.GONE);
                    RunTimeData.r_arogya_spouseTR = false;
                    RunTimeData.r_arogya_spouseAB = false;
                }
                if(member_relation.equals("Mother in Law")){
                    min_age = 18;
                    max_age = 65;
                    gender_tag = "1";
                    etEnter_Age.setHint("Enter Age(18 to 65)");
                    cb_tr.setVisibility(View.GONE);
                    RunTimeData.r_arogya_spouseTR = false;
                    RunTimeData.r_arogya_spouseAB = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //HCB choices: capped by the lower of principal and spouse HCB

        if (RunTimeData.r_principal_hcb > RunTimeData.r_arogya_spouseHCB) {
            // The lower of the two HCB values becomes p_hcb, the top entry of the HCB list; for
            // example, 8000 and 6000 give 6000.
            p_hcb = RunTimeData.r_arogya_spouseHCB;
        } else {
            p_hcb = RunTimeData.r_principal_hcb;
        }
        // The list runs from p_hcb down to 2500 in steps of 500; for example, p_hcb 4000 gives
        // 4000, 3500, 3000, 2500.
        List<String> list = new ArrayList<>();
        if (p_hcb == 10000) {
            list.add("10000");
            list.add("9500");
            list.add("9000");
            list.add("8500");
            list.add("8000");
            list.add("7500");
            list.add("7000");
            list.add("6500");
            list.add("6000");
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 9500) {
            list.add("9500");
            list.add("9000");
            list.add("8500");
            list.add("8000");
            list.add("7500");
            list.add("7000");
            list.add("6500");
            list.add("6000");
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 9000) {
            list.add("9000");
            list.add("8500");
            list.add("8000");
            list.add("7500");
            list.add("7000");
            list.add("6500");
            list.add("6000");
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 8500) {
            list.add("8500");
            list.add("8000");
            list.add("7500");
            list.add("7000");
            list.add("6500");
            list.add("6000");
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 8000) {
            list.add("8000");
            list.add("7500");
            list.add("7000");
            list.add("6500");
            list.add("6000");
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 7500) {
            list.add("7500");
            list.add("7000");
            list.add("6500");
            list.add("6000");
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 7000) {
            list.add("7000");
            list.add("6500");
            list.add("6000");
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 6500) {
            list.add("6500");
            list.add("6000");
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 6000) {
            list.add("6000");
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 5500) {
            list.add("5500");
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 5000) {
            list.add("5000");
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 4500) {
            list.add("4500");
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 4000) {
            list.add("4000");
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 3500) {
            list.add("3500");
            list.add("3000");
            list.add("2500");
        } else if (p_hcb == 3000) {
            list.add("3000");
            list.add("2500");
        } else {
            // Any p_hcb that isn't one of the exact values above, such as 2500, a value below it
            // or one off the 500 step, offers only 2500.
            list.add("2500");
        }

        //create an adapter to describe how the items are displayed, adapters are used in several places in android.
        //There are multiple variations of this, but this is the basic variant.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ArogyaAddMember.this, android.R.layout.simple_spinner_dropdown_item, list);
        // The selected HCB is read straight from this spinner at save time, both as the cap on the
        // term rider and as the amount stored for the member.
        spinner_member_hcb.setAdapter(dataAdapter);
//HCB END

        cb_tr.setOnCheckedChangeListener((compoundButton, b) -> {
            // Ticking TR reveals the TR amount box together with the AB checkbox and its box, so
            // AB can only be reached while TR is on. Unticking hides all three but does not untick
            // AB, so the AB flag can stay true.
            if (cb_tr.isChecked()) {
                et_tr_sa_layout.setVisibility(View.VISIBLE);
                cb_ab.setVisibility(View.VISIBLE);
                et_ab_sa_layout.setVisibility(View.VISIBLE);
                RunTimeData.r_arogya_spouseTR = true;
            } else {
                et_tr_sa_layout.setVisibility(View.GONE);
                cb_ab.setVisibility(View.GONE);
                et_ab_sa_layout.setVisibility(View.GONE);
                RunTimeData.r_arogya_spouseTR = false;
            }
        });
        // This listener keeps the AB flag in step with the checkbox. Selecting a relation also
        // clears it.
        cb_ab.setOnCheckedChangeListener((compoundButton, b) -> {
            RunTimeData.r_arogya_spouseAB = cb_ab.isChecked();
        });

        // The checks run in order and stop at the first failure: name, age text, age range, then
        // the rider amounts only if the TR flag is set. Every failure either marks the field with
        // an error or shows a dialog and leaves the form open.
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_name.getText().length() == 0) {
                    et_name.requestFocus();
                    et_name.setError("Name is required");
                } else if (et_age.getText().length() == 0) {
                    et_age.requestFocus();
                    et_age.setError("Age is required");
                } else {
                    // Integer.parseInt throws on text that isn't a whole number.
                    age = Integer.parseInt(et_age.getText().toString());
                    // For example, a Son aged 21 fails, since his range is 0 to 20, and gets the
                    // age dialog.
                    if ((age <= max_age) && (age >= min_age)) {
                        if (RunTimeData.r_arogya_spouseTR) {
                            if (et_tr_sa.getText().length() == 0) {
                                alertText = "Enter term rider sum assured";
                                alertDialog_common();
                            } else {
                                // Long.valueOf throws on text that isn't a whole number.
                                tr_sa = Long.valueOf(et_tr_sa.getText().toString());
                                if (RunTimeData.r_arogya_spouseAB) {
                                    if (et_ab_sa.getText().length() == 0) {
                                        alertText = "Enter AB rider sum assured";
                                        alertDialog_common();
                                    } else {
                                        ab_sa = Long.valueOf(et_ab_sa.getText().toString());
                                        // The term rider must be at least 100000 and at most the
                                        // selected HCB times 100; for example, HCB 5000 allows up
                                        // to 500000. The empty branch means the value passes.
                                        if (tr_sa >= 100000 && tr_sa <= Long.parseLong(spinner_member_hcb.getSelectedItem().toString()) * 100) {
                                        } else {
                                            alertText = "Check term rider Sum Assured entered (Min term rider 100000 and maximum less than SA)";
                                            alertDialog_common();
                                            return;
                                        }
                                        // The AB amount must be at least 20000 and no more than
                                        // the term rider amount just checked; for example, a term
                                        // rider of 150000 allows AB from 20000 to 150000.
                                        if (ab_sa >= 20000 && ab_sa <= tr_sa) {
                                        } else {
                                            alertText = "Check AB rider Sum Assured entered (Min AB rider 20000 and maximum less than term SA)";
                                            alertDialog_common();
                                            return;
                                        }
                                        // Both amounts must also be multiples of 5000: 155000
                                        // passes, while 152500 leaves a remainder of 2500 and is
                                        // rejected.
                                        long temp = tr_sa.longValue();
                                        if (temp % 5000 != 0) {
                                            alertText = "Term rider allowed in multiples of 5000 only";
                                            alertDialog_common();
                                            return;
                                        }
                                        temp = ab_sa.longValue();
                                        if (temp % 5000 != 0) {
                                            alertText = "AB rider allowed in multiples of 5000 only";
                                            alertDialog_common();
                                            return;
                                        }
                                        // Both flags are set again just before proceed(), which
                                        // reads them to decide which sums and per-member rider
                                        // flags to store.
                                        RunTimeData.r_arogya_spouseTR = true;
                                        RunTimeData.r_arogya_spouseAB = true;
                                        proceed();
                                    }
                                } else {
                                    // TR without AB: the same range and multiple-of-5000 rules as
                                    // above, but ab_sa is not read.
                                    if (tr_sa >= 100000 && tr_sa <= Long.parseLong(spinner_member_hcb.getSelectedItem().toString()) * 100) {
                                    } else {
                                        alertText = "Check term rider Sum Assured entered (Min term rider 100000 and maximum less than SA)";
                                        alertDialog_common();
                                        return;
                                    }
                                    // With HCB 3000, the cap is 300000, so 300000 passes both
                                    // checks and 302000 fails the range check.
                                    long temp = tr_sa.longValue();
                                    if (temp % 5000 != 0) {
                                        alertText = "Term rider allowed in multiples of 5000 only";
                                        alertDialog_common();
                                    } else {
                                        RunTimeData.r_arogya_spouseTR = true;
                                        proceed();
                                    }
                                }
                            }
                        } else {
                            // With no term rider, proceed() runs straight after the age check, and
                            // the rider boxes are not read.
                            proceed();
                        }
                    } else {
                        // alertDialog_age uses a fixed message and does not need alertText.
                        alertDialog_age();
                    }
                }
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel stores nothing and goes back to ArogyaDataEntry with a different
                // load_method_id than a completed save sends.
                Intent arogya_main = new Intent(ArogyaAddMember.this, ArogyaDataEntry.class);
                arogya_main.putExtra("load_method_id", 12345);
                startActivity(arogya_main);
                finish();
            }
        });
        etDateOfBirth.setOnClickListener(v -> {
            // The dialog's answer comes back through sendInput, which this activity implements
            // from DateDialog.OnInputListener.
            FragmentManager fm = getSupportFragmentManager();
            DateDialog alertDialog = DateDialog.newInstance("Enter date of birth");
            alertDialog.show(fm, "activity_date_dialog");
        });
    }

    /**
     * Writes the validated member into the RunTimeData arrays at a new slot, updates the spouse
     * state, and returns to ArogyaDataEntry. Every array must have room for that slot.
     */
    private void proceed() {
        int pos;
        //Adding Member Count
        if (RunTimeData.r_arogya_member_count == 0)
            pos = 2;
        else
            pos = RunTimeData.r_arogya_member_count + 1;
        //Husband wife Flag
        if (member_relation.equals("Husband") || member_relation.equals("Wife")) {
            // A saved spouse hides Husband and Wife the next time this screen opens, and the
            // spouse's chosen HCB then caps the HCB list for every member added after.
            RunTimeData.r_arogya_spouseAdded = true;
            RunTimeData.r_arogya_spouseHCB = Integer.parseInt(spinner_member_hcb.getSelectedItem().toString());
        }
        // r_arogya_member_count holds the last slot used, not a count of members: it starts at 0,
        // the first add uses slot 2, the next uses 3, and so on.
        RunTimeData.r_arogya_member_count = pos;
        // Only Son and Daughter mark the slot as a child; every other relation stores false, so a
        // value left from before is overwritten.
        if (member_relation.equals("Son") || member_relation.equals("Daughter")) {
            RunTimeData.r_arogya_childFlag[pos] = true;
        } else {
            RunTimeData.r_arogya_childFlag[pos] = false;
        }

        // Name, age, relation and HCB are read again from the form and spinner rather than from
        // the fields set during validation.
        RunTimeData.r_arogya_member_name[pos] = et_name.getText().toString();
        RunTimeData.r_arogya_member_age[pos] = Integer.parseInt(et_age.getText().toString());
        RunTimeData.r_arogya_member_relation[pos] = member_relation;
        RunTimeData.r_arogya_member_gender[pos] = Integer.parseInt(gender_tag);
        RunTimeData.r_arogya_member_hcb[pos] = Integer.parseInt(spinner_member_hcb.getSelectedItem().toString());
        // The per-member rider flag is only set to true here; when there is no rider, only the sum
        // is set to 0.
        if (RunTimeData.r_arogya_spouseTR) {
            RunTimeData.r_arogya_member_tr_sa[pos] = tr_sa;
            RunTimeData.r_arogya_tr[pos] = true;
        } else {
            RunTimeData.r_arogya_member_tr_sa[pos] = 0L;
        }
        // The AB flag can be true here with an ab_sa from an earlier save attempt, because
        // unticking TR hides the AB box without clearing it.
        if (RunTimeData.r_arogya_spouseAB) {
            RunTimeData.r_arogya_member_ab_sa[pos] = ab_sa;
            RunTimeData.r_arogya_ab[pos] = true;
        } else {
            RunTimeData.r_arogya_member_ab_sa[pos] = 0L;
        }
        //Move TO Main
        Intent arogya_main = new Intent(ArogyaAddMember.this, ArogyaDataEntry.class);
        // This load_method_id differs from the one Cancel sends, so ArogyaDataEntry is started
        // with a value that marks a finished add.
        arogya_main.putExtra("load_method_id", 51039);
        startActivity(arogya_main);
        finish();
    }

    /**
     * Needed by AdapterView.OnItemSelectedListener. The relation spinner has its own listener, and
     * the HCB spinner value is read directly when saving.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows a fixed age warning; the user can dismiss it by tapping outside or pressing back, and
     * the form stays open.
     */
    private void alertDialog_age() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
// Create the Alert dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows whatever alertText holds at the time of the call, so each caller assigns the message
     * first.
     */
    private void alertDialog_common() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(alertText);
        builder.setTitle("Alert!");
        builder.setCancelable(true);
// Create the Alert dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    // Age in years, rounded up when the month difference is six or more
    int calculateAge(long date) {
        // Works from calendar fields only, comparing the birth time with the current time in the
        // default time zone.
        int age = 0;

        Calendar born = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        born.setTimeInMillis(date);
        // When the current month is before the birth month, a year is borrowed: with a year
        // difference of 24, current month index 2 and birth month index 10, the month difference
        // -8 becomes 4 and the year difference 23.
        int age_year= now.get(Calendar.YEAR)- born.get(Calendar.YEAR);
        int age_month= now.get(Calendar.MONTH)- born.get(Calendar.MONTH);
        if(age_month<0){
            age_year--;
            age_month+=12;
        }
        int age_date= now.get(Calendar.DATE)- born.get(Calendar.DATE);
        // Continuing that example, 4 months is under 6, so the result is 23. With the months
        // swapped (current 10, birth 2), the difference is 8, so 24 becomes 25. The day of the
        // month does not change the result.
        if(age_month>=6)
           age=age_year+1;
        else
            age=age_year;
        return age;
    }
}
