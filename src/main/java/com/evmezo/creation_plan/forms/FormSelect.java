/*
 * Lets the user pick a category of forms from a spinner, with a vertical list beneath it. The
 * spinner shows seven fixed category labels. Selections go to a FormSelectListener, which is given
 * the activity and the RecyclerView. This method itself sets no adapter on the list.
 */
package com.evmezo.creation_plan.forms;

import app.forms.Form;
import app.forms.FormSelectListener;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

import java.util.ArrayList;

public class FormSelect extends AppCompatActivity {
	public Form[] forms;
	public Spinner formTypeSpinner;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_select);
		formTypeSpinner = findViewById(R.id.spinner_formType);
		// The position of each label in this list is the index the spinner reports on selection,
		// from 0 for "Proposal Forms" to 6 for "Maturity/Surrender".
		ArrayList<String> formCategories = new ArrayList<>();
		formCategories.add("Proposal Forms");
		formCategories.add("New Business Forms");
		formCategories.add("Medical Forms");
		formCategories.add("Policy Servicing Forms");
		formCategories.add("Death/Disability Claim");
		formCategories.add("Health Insurance Claims");
		formCategories.add("Maturity/Surrender");
		ArrayAdapter<String> formCategoryAdapter = new ArrayAdapter<>(this,
			R.layout.custom_spinner, formCategories);
		formTypeSpinner.setAdapter(formCategoryAdapter);
		RecyclerView recyclerView = findViewById(R.id.rvForms);
		recyclerView.setHasFixedSize(true);
		RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);
		// The listener receives both this activity, which exposes the public forms field, and the
		// RecyclerView.
		formTypeSpinner.setOnItemSelectedListener(new FormSelectListener(this, recyclerView));
	}
}
