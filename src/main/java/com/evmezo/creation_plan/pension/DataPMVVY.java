/*
 * Drives the data-entry screen for the plan named in the static IllustrationState fields. onCreate
 * stores the display size, finds the views, fills the payment-mode and name-prefix spinners, and
 * attaches handlers that each receive this activity. applyPlanRange turns a payment-mode index
 * into purchase-price and pension limits on the activity and shows the active pair as the amount
 * hint, so optionLayout must already be found before it runs. The options menu opens the profile,
 * about or plan-feature screens, falling back to the main screen when no plan number is set.
 */
package com.evmezo.creation_plan.pension;

import static app.ui.listeners.IllustrationState.r_disp_h;
import static app.ui.listeners.IllustrationState.r_disp_w;
import static app.ui.listeners.IllustrationState.r_plan_feature;
import static app.ui.listeners.IllustrationState.r_plan_label;
import static app.ui.listeners.IllustrationState.r_plan_name;
import static app.ui.listeners.IllustrationState.r_plan_no;

import app.database.DatabaseAccess;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.MainActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.material.textfield.TextInputLayout;

import app.pension.handlers.DateOfBirthListener;
import app.pension.handlers.PmvvyOptionListener;
import app.pension.handlers.PensionTypeSelectListener;
import app.pension.handlers.PmvvySubmitClickListener;
import app.pension.handlers.PmvvyDatePickerClickListener;

import java.util.ArrayList;

public class DataPMVVY extends AppCompatActivity {

    /**
     * Public so the handler classes given this activity can read the inputs and write the limits.
     */
    public EditText nameInput, ageInput, optionInput;
    public TextInputLayout ageLayout, optionLayout;
    public TextView dateText, optionText;
    public ImageView calendarIcon;
    public Button submitButton;
    /**
     * Set by applyPlanRange for the current payment mode; they stay 0 until it runs.
     */
    public long purchasePriceMin, pensionMin, purchasePriceMax, pensionMax;
    public RadioGroup optionRadioGroup;
    public RadioButton pensionRadio, sumAssuredRadio;
    public int planNo;
    public int selectedPosition;
    public Spinner annuityModeSpinner, prefixSpinner;
    public boolean rangeFlag;
    /**
     * Built with the field initializers and holding this activity, so it exists before onCreate
     * runs.
     */
    public final DateOfBirthListener listener = new DateOfBirthListener(this);

    /**
     * Static and given the activity explicitly, so handlers can call it. modeIndex follows the
     * spinner order built in onCreate: 0 Yearly, 1 Half Yearly, 2 Quarterly, and anything else
     * Monthly. Purchase-price limits rise slightly as payments get more frequent, from
     * 156658-1449086 yearly to 162162-1500000 monthly.
     */
    public static void applyPlanRange(
            DataPMVVY data, int modeIndex, boolean isPurchasePrice) {
        // The default branch catches 3 and also any out-of-range index, such as -1, giving the
        // monthly limits.
        switch (modeIndex) {
            case 0:
                data.purchasePriceMin = 156658L;
                data.purchasePriceMax = 1449086L;
                // The pension limits scale with payments per year. For example, 12000/111000 at 0
                // become 6000/55500 at 1, 3000/27750 at 2, and 1000/9250 in the default (a
                // twelfth).
                data.pensionMin = 12000L;
                data.pensionMax = 111000L;
                break;
            case 1:
                data.purchasePriceMin = 159574L;
                data.purchasePriceMax = 1476064L;
                data.pensionMin = 6000L;
                data.pensionMax = 55500L;
                break;
            case 2:
                data.purchasePriceMin = 161074L;
                data.purchasePriceMax = 1489993L;
                data.pensionMin = 3000L;
                data.pensionMax = 27750L;
                break;
            default:
                data.purchasePriceMin = 162162L;
                data.purchasePriceMax = 1500000L;
                data.pensionMin = 1000L;
                data.pensionMax = 9250L;
                break;
        }
        // With isPurchasePrice false and index 0, the hint reads "12000 - 111000".
        if (isPurchasePrice) {
            data.optionLayout.setHint(data.purchasePriceMin + " - " + data.purchasePriceMax);
        } else {
            data.optionLayout.setHint(data.pensionMin + " - " + data.pensionMax);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title here is the plan name alone, with no number.
        setTitle(r_plan_name);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_p_m_v_v_y);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The display size goes to shared static state and is not used on this screen.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        r_disp_h = displayMetrics.heightPixels;
        r_disp_w = displayMetrics.widthPixels;

        ageLayout = findViewById(R.id.etAge_pmvvy_layout);
        nameInput = findViewById(R.id.et_pmvvy_Name);
        dateText = findViewById(R.id.tv_pmvvy_Date);
        ageInput = findViewById(R.id.et_pmvvy_Age);
        TextView headingPlanName = findViewById(R.id.tv_pmvvy_Heading_Plan_name);
        String headerText = r_plan_name;
        headingPlanName.setText(headerText);
        // The plan number copied here is the one the plan-features query uses later.
        planNo = r_plan_no;

        // This is only a hint; this activity does no age check.
        ageLayout.setHint("Age 60 and above");
        submitButton = findViewById(R.id.bt_pmvvy_Calculate);
        CheckBox kfcCheckBox = findViewById(R.id.cb_pmvvy_KFC);
        pensionRadio = findViewById(R.id.rb_pmvvy_pension);
        sumAssuredRadio = findViewById(R.id.rb_pmvvy_sumAssured);
        optionText = findViewById(R.id.tv_pmvvy_option);
        optionLayout = findViewById(R.id.et_pmvvy_option_layout);
        optionInput = findViewById(R.id.et_pmvvy_option);
        calendarIcon = findViewById(R.id.bt_pmvvy_Calender);
        optionRadioGroup = findViewById(R.id.rg_sa_pension_group);
        annuityModeSpinner = findViewById(R.id.spinner_pmvvy_annuityMode);
        // The order of these modes must stay in step with the case indices in applyPlanRange.
        ArrayList<String> annuityModes = new ArrayList<>();
        annuityModes.add("Yearly");
        annuityModes.add("Half Yearly");
        annuityModes.add("Quarterly");
        annuityModes.add("Monthly");
        ArrayAdapter aa = new ArrayAdapter(this, R.layout.custom_spinner,
                annuityModes);
        annuityModeSpinner.setAdapter(aa);

        prefixSpinner = findViewById(R.id.sp_pmvvy_prefix);
        ArrayList<String> pmvvySuffix = new ArrayList<>();
        pmvvySuffix.add("Mr.");
        pmvvySuffix.add("Mrs.");
        pmvvySuffix.add("Dr.");
        pmvvySuffix.add("Adv.");
        ArrayAdapter suffixAdapter = new ArrayAdapter(this, R.layout.custom_spinner,
                pmvvySuffix);
        prefixSpinner.setAdapter(suffixAdapter);
        // Each handler receives this activity and works on its public fields.
        optionRadioGroup.setOnCheckedChangeListener(new PmvvyOptionListener(this));
        annuityModeSpinner.setOnItemSelectedListener(new PensionTypeSelectListener(this));
        submitButton.setOnClickListener(new PmvvySubmitClickListener(this));
        calendarIcon.setOnClickListener(new PmvvyDatePickerClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are independent ifs on one id, so at most one matches. Only home returns
        // true; every other item falls through to super.
        int id = item.getItemId();
        if (id == R.id.bt_profile_menu_data) {
            Intent intent = new Intent(this, ProfileDataEntry.class);
            startActivity(intent);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
        if (id == R.id.bt_plan_features_menu) {
            // When r_plan_no is 0, the main screen opens instead of plan features. The queries use
            // planNo, copied from r_plan_no in onCreate. A failing query is only printed, so
            // PlanFeatures still starts with whatever feature fields were set before.
            if (r_plan_no != 0) {
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
                databaseAccess.open();
                try {
                    r_plan_feature = databaseAccess.getPlanFeatures(planNo, true);
                    r_plan_label = databaseAccess.getPlanFeatures(planNo, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                databaseAccess.close();
                Intent intent = new Intent(this, PlanFeatures.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
