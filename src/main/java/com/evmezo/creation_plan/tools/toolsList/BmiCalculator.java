/*
 * Runs a BMI and height-weight screen that binds the input and result views, fills the gender
 * spinner, and attaches one watcher per input field plus a click listener on the weight-range
 * button. It also stores the display height and width in the shared IllustrationState before
 * computing a width scaled to this screen. The public numeric fields start at zero, so the
 * handlers that receive this activity read 0 until a value is set.
 */
package com.evmezo.creation_plan.tools.toolsList;

import app.ui.listeners.IllustrationState;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.BmiAgeWatcher;
import app.handlers.BmiCheckClickListener;
import app.handlers.BmiHeightFeetWatcher;
import app.handlers.BmiHeightInchesWatcher;
import app.handlers.BmiWeightWatcher;

public class BmiCalculator extends AppCompatActivity {
    public EditText feetInput;
    public EditText inchInput;
    public EditText weightInput;
    public EditText ageInput;
    public EditText finalHeightInput;
    public Spinner genderSpinner;
    public TextView weightRangeView;
    public TextView bmiRangeView;
    public TextView cmHeightView;
    public Button weightRangeButton;
    public TextView chartHeadView;
    public TextView verdictView;
    public int scaledWidth;
    /**
     * Boxed Doubles initialised to 0.00 rather than left null, so they can be unboxed safely
     * before any value is computed.
     */
    public Double bmiLowerLimit=0.00;
    public Double bmiUpperLimit=0.00;
    public int feetValue=0;
    public int inchValue=0;
    public int cmHeightValue=0;
    public int ageValue=0;
    public int finalHeightValue=0;
    public int midWeightValue =0;
    public int abdomenValue =0;
    public int chestExpirationValue =0;
    public int chestInspirationValue=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("BMI-Height Weight-Calculator");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_calculator);



        feetInput=findViewById(R.id.et_feet_ht);
        inchInput =findViewById(R.id.et_inch_ht);
        ageInput =findViewById(R.id.et_bmi_age);
        finalHeightInput =findViewById(R.id.et_final_ht);
        weightInput=findViewById(R.id.et_bmi_wt);
        weightRangeView=findViewById(R.id.tv_bmi_wt_range);
        bmiRangeView=findViewById(R.id.tv_bmi_range);
        cmHeightView=findViewById(R.id.tv_cm_ht);
        genderSpinner=findViewById(R.id.sp_bmi_gender);
        weightRangeButton=findViewById(R.id.bt_get_wtRange);
        chartHeadView=findViewById(R.id.tv_bmi_chart_head);
        verdictView=findViewById(R.id.tv_bmi_verdict);

        DisplayMetrics metrics=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Written into IllustrationState so other screens, such as BranchLocator.onCreate, can
        // read the display size later.
        IllustrationState.r_disp_h=metrics.heightPixels;
        IllustrationState.r_disp_w=metrics.widthPixels;
        // Integer scaling against a 1078-pixel reference width: a 1078-pixel screen gives 1000,
        // and a 540-pixel screen gives 540000/1078, which truncates to 500.
        scaledWidth=(IllustrationState.r_disp_w*1000)/1078;

        // The item order sets the spinner positions: Male is position 0 and Female is position 1.
        List<String> list=new ArrayList<String>();
        list.add("Male");
        list.add("Female");
        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(this, R.layout.custom_spinner,list);
        genderSpinner.setAdapter(dataAdapter);

        feetInput.addTextChangedListener(new BmiHeightFeetWatcher(this));
        inchInput.addTextChangedListener(new BmiHeightInchesWatcher(this));
        // Unlike the other three watchers, the weight watcher is built without a reference to this
        // activity.
        weightInput.addTextChangedListener(new BmiWeightWatcher());
        ageInput.addTextChangedListener(new BmiAgeWatcher(this));

        weightRangeButton.setOnClickListener(new BmiCheckClickListener(this));

    }//end oncreate

}
