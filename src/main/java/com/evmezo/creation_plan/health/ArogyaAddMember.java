/*
 * Adds one more family member to a health illustration whose data is held in static fields of
 * IllustrationState. onCreate fills the relation spinner from the spouse flag and the principal's
 * gender in slot 1. It then offers hospital-cash choices in steps of 500, capped by the lower of
 * the principal's and spouse's values. Rider checkboxes, save, cancel and the date picker each get
 * a helper listener bound to this activity. saveMember writes the form into the next free slot of
 * IllustrationState's parallel arrays and moves on to ArogyaDataEntry. sendInput turns a picked
 * birth date into an age.
 */
package com.evmezo.creation_plan.health;

import app.listeners.ClickHandler;
import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import health.listeners.AddMemberBackClickListener;
import health.listeners.AddMemberRelationSelectListener;
import health.listeners.AddMemberRiderCheckListener;
import health.listeners.AddMemberSubmitClickListener;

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

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ArogyaAddMember extends AppCompatActivity implements
    AdapterView.OnItemSelectedListener, DateInputListener {
	public static final int unsetValue = 0;
	public Button saveButton;
	public Button cancelButton;
	/**
	 * message is the text that showAlert displays, so it must be set before that call.
	 */
	public String relation, gender, message = "";
	public SimpleDateFormat dateFormat;
	public EditText nameField, ageField, dobField, trSumField, abSumField;
	public CheckBox trCheckBox, abCheckBox;
	public Date dob;
	/**
	 * These start at 0. saveMember copies them only when the matching IllustrationState rider flag
	 * is on, and writes 0 otherwise.
	 */
	public Long abSumAssured = 0L, trSumAssured = 0L;
	public TextInputLayout trSumLayout, abSumLayout;
	public Spinner hcbSpinner;
	public int maxAge, minAge, selectedSumIndex, maxHcb;
	public int age;
	
	/**
	 * Static and fed the activity itself, so outside listeners can show the activity's current
	 * message. Because the dialog is cancelable, back or a tap outside closes it.
	 */
	public static void showAlert(ArogyaAddMember context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.message);
		builder.setTitle("Alert!");
		builder.setCancelable(true);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
	
	/**
	 * Member slots start at index 2 and slot 1 holds the principal. A count of 0 gives index 2,
	 * and a count of 3 gives index 4. Every IllustrationState member array must be longer than the
	 * new index.
	 */
	public static void saveMember(ArogyaAddMember context) {
		int newIndex = (IllustrationState.r_arogya_member_count == 0)
			? 2 : IllustrationState.r_arogya_member_count + 1;
		// relation must be non-null here or equals throws. Only Husband or Wife sets the spouse
		// flag, which removes the spouse choices the next time onCreate runs.
		if (context.relation.equals("Husband") || context.relation.equals("Wife")) {
			IllustrationState.r_arogya_spouseAdded = true;
			IllustrationState.r_arogya_spouseHCB = ReportFormHelper.readSpinnerInt(context.hcbSpinner);
		}
		// The count is stored as the index just used, so it names the highest filled slot rather
		// than a number of entries.
		IllustrationState.r_arogya_member_count = newIndex;
		IllustrationState.r_arogya_childFlag[newIndex] = context.relation.equals("Son") ||
			context.relation.equals("Daughter");
		IllustrationState.r_arogya_member_name[newIndex] = context.nameField.getText().toString();
		IllustrationState.r_arogya_member_age[newIndex] = ReportFormHelper.readIntField(
			context.ageField);
		IllustrationState.r_arogya_member_relation[newIndex] = context.relation;
		// gender must hold a numeric string. A null or non-numeric value throws
		// NumberFormatException, and nothing after this line runs.
		IllustrationState.r_arogya_member_gender[newIndex] = Integer.parseInt(context.gender);
		IllustrationState.r_arogya_member_hcb[newIndex] = ReportFormHelper.readSpinnerInt(
			context.hcbSpinner);
		// The rider sums depend on the shared IllustrationState flags, not on the checkbox state.
		if (IllustrationState.r_arogya_spouseTR) {
			IllustrationState.r_arogya_member_tr_sa[newIndex] = context.trSumAssured;
			IllustrationState.r_arogya_tr[newIndex] = true;
		}else IllustrationState.r_arogya_member_tr_sa[newIndex] = 0L;
		if (IllustrationState.r_arogya_spouseAB) {
			IllustrationState.r_arogya_member_ab_sa[newIndex] = context.abSumAssured;
			IllustrationState.r_arogya_ab[newIndex] = true;
		}else IllustrationState.r_arogya_member_ab_sa[newIndex] = 0L;
		final Intent intent = new Intent(context, ArogyaDataEntry.class);
		intent.putExtra("load_method_id", 51039);
		context.startActivity(intent);
		// Finishing removes this screen, so going back from the data entry screen does not reopen
		// the add form.
		context.finish();
	}
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView, which is called below.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This throws NullPointerException if the theme provides no action bar.
		Objects.requireNonNull(getSupportActionBar()).hide();
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_arogya_add_member);
		TextInputLayout ageLayout = findViewById(R.id.et_a_add_Age_layout);
		saveButton = findViewById(R.id.bt_a_add_save);
		cancelButton = findViewById(R.id.bt_a_add_cancel);
		nameField = findViewById(R.id.et_a_add_Name);
		ageField = findViewById(R.id.et_a_add_Age);
		trCheckBox = findViewById(R.id.cb_arogya_s_TR);
		abCheckBox = findViewById(R.id.cb_arogya_s_AB);
		abSumLayout = findViewById(R.id.et_a_s_ab_sa_layout);
		trSumLayout = findViewById(R.id.et_a_s_tr_sa_layout);
		abSumField = findViewById(R.id.et_a_s_ab_sa);
		trSumField = findViewById(R.id.et_a_s_tr_sa);
		hcbSpinner = findViewById(R.id.spinner_a_add_hcb);
		dobField = findViewById(R.id.et_a_add_DOB);
		dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		Spinner memberSelectSpinner = findViewById(R.id.spinner_a_add_member);
		ArrayList<String> memberList = new ArrayList<>();
		// Possible inputs : Spouse, Son, Daughter, Mother, Father, FIL, MIL
		if (IllustrationState.r_arogya_spouseAdded) {
			ReportFormHelper.addFour(memberList, "Son", "Daughter", "Father", "Mother");
			memberList.add("Father in Law");
			memberList.add("Mother in Law");
		} else {
			if (IllustrationState.r_arogya_member_gender[1] == 0) {
				ReportFormHelper.addFour(memberList, "Wife", "Son", "Daughter", "Father");
				ReportFormHelper.addThree(memberList, "Mother", "Father in Law", "Mother in Law");
			} else {
				ReportFormHelper.addFour(memberList, "Husband", "Son", "Daughter", "Father");
				ReportFormHelper.addThree(memberList, "Mother", "Father in Law", "Mother in Law");
			}
		}
		ArrayAdapter<String> memberSelectAdapter = new ArrayAdapter<>(this,
			R.layout.custom_spinner, memberList);
		memberSelectSpinner.setAdapter(memberSelectAdapter);
		memberSelectSpinner.setOnItemSelectedListener(new AddMemberRelationSelectListener(this,
			memberSelectSpinner, ageLayout));
		// The cap is the smaller of the two values. For example, a principal at 8000 with a spouse
		// at 6500 gives 6500, and that branch lists 6500 down to 2500: nine entries.
		maxHcb = Math.min(IllustrationState.r_principal_hcb, IllustrationState.r_arogya_spouseHCB);
		ArrayList<String> hcbList = new ArrayList<>();
		// Each branch lists from maxHcb down to 2500 in steps of 500, so 10000 yields 16 entries.
		if (maxHcb == 10000) {
			ReportFormHelper.addFour(hcbList, "10000", "9500", "9000", "8500");
			ReportFormHelper.addFour(hcbList, "8000", "7500", "7000", "6500");
			ReportFormHelper.addFour(hcbList, "6000", "5500", "5000", "4500");
			ReportFormHelper.addFour(hcbList, "4000", "3500", "3000", "2500");
		} else if (maxHcb == 9500) {
			ReportFormHelper.addFour(hcbList, "9500", "9000", "8500", "8000");
			ReportFormHelper.addFour(hcbList, "7500", "7000", "6500", "6000");
			ReportFormHelper.addFour(hcbList, "5500", "5000", "4500", "4000");
			ReportFormHelper.addThree(hcbList, "3500", "3000", "2500");
		} else if (maxHcb == 9000) {
			ReportFormHelper.addFour(hcbList, "9000", "8500", "8000", "7500");
			ReportFormHelper.addFour(hcbList, "7000", "6500", "6000", "5500");
			ReportFormHelper.addFour(hcbList, "5000", "4500", "4000", "3500");
			hcbList.add("3000");
			hcbList.add("2500");
		} else if (maxHcb == 8500) {
			ReportFormHelper.addFour(hcbList, "8500", "8000", "7500", "7000");
			ReportFormHelper.addFour(hcbList, "6500", "6000", "5500", "5000");
			ReportFormHelper.addFour(hcbList, "4500", "4000", "3500", "3000");
			hcbList.add("2500");
		} else if (maxHcb == 8000) {
			ReportFormHelper.addFour(hcbList, "8000", "7500", "7000", "6500");
			ReportFormHelper.addFour(hcbList, "6000", "5500", "5000", "4500");
			ReportFormHelper.addFour(hcbList, "4000", "3500", "3000", "2500");
		} else if (maxHcb == 7500) {
			ReportFormHelper.addFour(hcbList, "7500", "7000", "6500", "6000");
			ReportFormHelper.addFour(hcbList, "5500", "5000", "4500", "4000");
			ReportFormHelper.addThree(hcbList, "3500", "3000", "2500");
		} else if (maxHcb == 7000) {
			ReportFormHelper.addFour(hcbList, "7000", "6500", "6000", "5500");
			ReportFormHelper.addFour(hcbList, "5000", "4500", "4000", "3500");
			hcbList.add("3000");hcbList.add("2500");
		} else if (maxHcb == 6500) {
			ReportFormHelper.addFour(hcbList, "6500", "6000", "5500", "5000");
			ReportFormHelper.addFour(hcbList, "4500", "4000", "3500", "3000");
			hcbList.add("2500");
		} else if (maxHcb == 6000) {
			ReportFormHelper.addFour(hcbList, "6000", "5500", "5000", "4500");
			ReportFormHelper.addFour(hcbList, "4000", "3500", "3000", "2500");
		} else if (maxHcb == 5500) {
			ReportFormHelper.addFour(hcbList, "5500", "5000", "4500", "4000");
			ReportFormHelper.addThree(hcbList, "3500", "3000", "2500");
		} else if (maxHcb == 5000) {
			ReportFormHelper.addFour(hcbList, "5000", "4500", "4000", "3500");
			hcbList.add("3000");hcbList.add("2500");
		} else if (maxHcb == 4500) {
			ReportFormHelper.addFour(hcbList, "4500", "4000", "3500", "3000");
			hcbList.add("2500");
		} else if (maxHcb == 4000) {
			ReportFormHelper.addFour(hcbList, "4000", "3500", "3000", "2500");
		} else if (maxHcb == 3500) {
			ReportFormHelper.addThree(hcbList, "3500", "3000", "2500");
		} else if (maxHcb == 3000) {
			hcbList.add("3000");hcbList.add("2500");
		} else {
			hcbList.add("2500");
		}
		ArrayAdapter<String> hcbAdapter = new ArrayAdapter<>(this,
			R.layout.custom_spinner, hcbList);
		hcbSpinner.setAdapter(hcbAdapter);
		// The second argument picks the rider: 0 for the term rider and 1 for the accident-benefit
		// rider.
		trCheckBox.setOnCheckedChangeListener(new AddMemberRiderCheckListener(this, 0));
		abCheckBox.setOnCheckedChangeListener(new AddMemberRiderCheckListener(this, 1));
		saveButton.setOnClickListener(new AddMemberSubmitClickListener(this));
		cancelButton.setOnClickListener(new AddMemberBackClickListener(this));
		dobField.setOnClickListener(new ClickHandler(this, 3));
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
		// Another interface callback
	}
	
	@Override
	public void sendInput(String input) throws ParseException {
		dobField.setText(input);
		dob = dateFormat.parse(input);
		Calendar now = Calendar.getInstance();
		now.setTime(dob);
		Calendar birth = Calendar.getInstance();
		// birth is a copy of the parsed date, and today is the current time.
		birth.setTimeInMillis(now.getTimeInMillis());
		Calendar today = Calendar.getInstance();
		// Only year and month are compared, so the day of the month has no effect on the age. The
		// zero-based Calendar.MONTH values do not change the difference.
		int years = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
		int months = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
		today.get(Calendar.DAY_OF_MONTH);
		birth.get(Calendar.DAY_OF_MONTH);
		// birth month still ahead this year: the last birthday is a year back
		if (months < 0) {
			years--;
			months += 12;
		}
		// six or more months past the last birthday count as the next year of age
		ageField.setText(String.valueOf(months >= 6 ? years + 1 : years));
	}
}
