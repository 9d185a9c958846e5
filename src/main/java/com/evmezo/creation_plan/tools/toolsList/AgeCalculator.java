/*
 * Runs an age-calculator screen that collects a birth date from the user, either typed into the
 * age field or picked from a date dialog. onCreate binds the views, attaches the shared text
 * watcher, shows or hides the banner ad depending on the premium flag, and wires the calculate
 * button. The two listener fields are built with this activity, which lets the handler classes
 * reach the public view and date fields.
 */
package com.evmezo.creation_plan.tools.toolsList;



import com.google.android.gms.ads.AdRequest;
import app.ui.listeners.IllustrationState;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.handlers.AgeDatePickerListener;
import app.handlers.BirthDateTextWatcher;
import app.listeners.ClickHandler;
import app.util.ReportFormHelper;

public class AgeCalculator extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    //date format + some other data members
    public SimpleDateFormat dateFormat;
    public Date birthDate;
    public String dateText;
    //view Elements

    public EditText ageInput;
    public TextView ageResultView, ageLabelView;
    public Button calculateButton;
    /**
     * Created when the activity is constructed, before onCreate runs, so it exists before any view
     * is bound.
     */
    public final AgeDatePickerListener dateSetListener = new AgeDatePickerListener(this);
    public final BirthDateTextWatcher textWatcher = new BirthDateTextWatcher(this);
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Age Calculator");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator);

        ageLabelView = findViewById(R.id.tv_age_lbd);
        ageResultView = findViewById(R.id.tv_age_nbd);
        ageInput = findViewById(R.id.et_ageCalc_age);
        calculateButton = findViewById(R.id.bt_ageCalc_Calculate);


        ageInput.addTextChangedListener(textWatcher);

        adView = (AdView) findViewById(R.id.adView_banner_calcAge_bottom);
        // A banner is requested only for non-premium users; premium users get the ad view removed
        // from the layout with GONE.
        if (!IllustrationState.r_premium) {
            AdRequest.Builder requestConfiguration = new AdRequest.Builder();
            AdRequest adRequest = requestConfiguration.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        // Assumes the theme supplies an action bar, because getSupportActionBar returns null when
        // there is none.
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);

        // Click listener for the calculate button
        calculateButton.setOnClickListener(new ClickHandler(this, 17));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; any other menu item falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the clicked view only for its context, and opens the picker preset to today's year,
     * month and day, with dateSetListener receiving the chosen date.
     */
    public void bt_calc_age(View view) {
        Calendar c = Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(view.getContext(), dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        ReportFormHelper.showDatePicker(dialog.getDatePicker(), dialog);
    }
}
