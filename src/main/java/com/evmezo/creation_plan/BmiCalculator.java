/*
 * Takes age, height (feet and inches converted to centimetres, or centimetres typed directly) and
 * an optional weight. On a button press it checks age and height limits, looks up a minimum and
 * maximum weight through DatabaseAccess, and shows them with a small measurement table. Inputs and
 * results pass through static fields of RunTimeData. get_min_wt and get_max_wt write age, height
 * and, under 18, the gender position there before each query, and the click handler then reads
 * RunTimeData.r_bmi_minWt and r_bmi_maxWt. When a weight is given, a BMI rounded to one decimal is
 * compared with an age band, which for ages 5 to 17 also depends on gender, to show an over or
 * under weight verdict.
 */
package com.evmezo.creation_plan;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BmiCalculator extends AppCompatActivity {

    EditText etFeet,etInch,etCms,et_age,et_final_ht,et_wt;
    Spinner sp_bmiGender;
    Button bt_get_wtRange;
    TextView tv_wt_range,tv_cm_ht,tv_bmi_range,tv_bmi_table_head,tv_verdict;
    /**
     * w_factor scales design widths to the screen in thousandths; all four values are filled once
     * in onCreate.
     */
    int res_w,res_h,res_width,w_factor;
    /**
     * Boxed limits of the acceptable BMI band; the click handler overwrites both before each
     * comparison.
     */
    Double minBMI=0.0,maxBMI=0.0;

    /**
     * Working values shared by the listeners and create_bmi_table: ht is the height in whole
     * centimetres read from et_final_ht on the last button press, and the s_ fields hold the
     * table's derived values.
     */
    int feet=0,inch=0,cm=0,length_inch=0,length_cm=0,Age = 0,
        gender_position = 0,ht=0,s_wt=0,s_abd=0,s_exp=0,s_ins=0,wt=0;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("BMI-Height Weight-Calculator");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_calculator);

        etFeet = findViewById(R.id.et_feet_ht);
        etInch = findViewById(R.id.et_inch_ht);
        et_age = findViewById(R.id.et_bmi_age);
        et_final_ht = findViewById(R.id.et_final_ht);
        et_wt = findViewById(R.id.et_bmi_wt);
        tv_wt_range = findViewById(R.id.tv_bmi_wt_range);
        tv_bmi_range = findViewById(R.id.tv_bmi_range);
        tv_cm_ht = findViewById(R.id.tv_cm_ht);
        sp_bmiGender = findViewById(R.id.sp_bmi_gender);
        bt_get_wtRange = findViewById(R.id.bt_get_wtRange);
        tv_bmi_table_head = findViewById(R.id.tv_bmi_chart_head);
        tv_verdict = findViewById(R.id.tv_bmi_verdict);

        // Screen pixel size is written to the shared RunTimeData fields and read back for local
        // use here.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RunTimeData.r_disp_h = metrics.heightPixels;
        RunTimeData.r_disp_w = metrics.widthPixels;

        res_w = RunTimeData.r_disp_w;
        res_h = RunTimeData.r_disp_h;
        res_width = RunTimeData.r_res_width;
        // Worked example: a 1078 px wide screen gives w_factor 1000, so each header cell in
        // create_bmi_table is 1000*200/1000 = 200 px. A 540 px screen gives 500 after integer
        // truncation, and 100 px cells.
        w_factor = (res_w*1000)/1078;

//---------------------------------------------------------------------------------------------
//---------------------------Gender Spinner----------------------
//---------------------------------------------------------------------------------------------
    List<String> disp_genderList = new ArrayList<String>();
    // Order matters: position 0 is Male and 1 is Female, which is how the click handler's BMI
    // bands read mSpinnerPos.
    disp_genderList.add("Male");
    disp_genderList.add("Female");

    ArrayAdapter<String> adapter_gender = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, disp_genderList);

    sp_bmiGender.setAdapter(adapter_gender);
//---------------------------------------------------------------------------------------------
//---------------------------End of Gender Spinner----------------------
//---------------------------------------------------------------------------------------------

        etFeet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {

                // Both height watchers re-read both fields, so editing either feet or inches
                // recomputes the total; an empty field counts as 0.
                if(etFeet.getText().length()!=0)
                {
                    feet = Integer.parseInt(etFeet.getText().toString());
                }else { feet = 0; }

                if(etInch.getText().length()!=0)
                {
                    inch = Integer.parseInt(etInch.getText().toString());
                }else { inch = 0; }

                // Example: 5 ft 7 in gives 67 inches, and 67*2.54 = 170.18 rounds to 170 cm.
                length_inch = (feet*12 + inch);
                length_cm = (int)Math.round(length_inch*2.54);
                tv_cm_ht.setText(String.valueOf(length_cm+" CMs"));
                // Writing the centimetre value into et_final_ht makes that field the height source
                // for the button. The user may also type centimetres there directly, and a later
                // feet or inch edit overwrites it.
                et_final_ht.setText(String.valueOf(length_cm));
            }
        });

        etInch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {

                if(etFeet.getText().length()!=0)
                {
                    feet = Integer.parseInt(etFeet.getText().toString());
                }else { feet = 0; }

                if(etInch.getText().length()!=0)
                {
                    inch = Integer.parseInt(etInch.getText().toString());
                }else { inch = 0; }

                length_inch = (feet*12 + inch);
                length_cm = (int)Math.round(length_inch*2.54);
                tv_cm_ht.setText(String.valueOf(length_cm+" CMs"));
                et_final_ht.setText(String.valueOf(length_cm));
            }
        });

        // The weight watcher does nothing; weight is read only when the button is pressed.
        et_wt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the age leaves both Age and the spinner's visibility as they were.
                if(et_age.getText().length()!=0)
                {
                    Age = Integer.parseInt(et_age.getText().toString());
                    // The gender spinner is shown only for ages under 18, where the bands differ
                    // by gender. From 18 it is hidden but keeps its last selection.
                    if(Age<18)
                    {  sp_bmiGender.setVisibility(View.VISIBLE);
                    gender_position = sp_bmiGender.getSelectedItemPosition();

                    }else{
                        sp_bmiGender.setVisibility(View.GONE);
                    }
                }

            }
        });



        // All validation and calculation happen on this press; while typing, only the centimetre
        // height is computed.
        bt_get_wtRange.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // Age and height must both be present. Otherwise an error is set on the age field,
                // or on the height field when only that one is empty.
                if((et_age.getText().length()!=0)&&(et_final_ht.getText().length()!=0))
                {
                    Age = Integer.parseInt(et_age.getText().toString());
                    ht = Integer.parseInt(et_final_ht.getText().toString());

                    if(!(et_final_ht.getText().length()==0)&&!(et_age.getText().length()==0)) {
                        // Checks run in this order, so only the first failing limit shows a
                        // dialog: age must be 5 to 80 and height 84 to 190 cm. For example, age 4
                        // with height 200 reports only the age.
                        if (Age < 5) {
                            alertMinAgeDialog();
                        }else if(Age>80){
                            alertMaxAgeDialog();
                        }
                        else if(ht>190){
                            alertMaxHtDialog();
                        }
                        else if(ht<84){
                            alertMinHtDialog();
                        }
                        else {

                            // Both lookups must run before the text and create_bmi_table, since
                            // those read the weight limits from RunTimeData after the queries.
                            get_min_wt();
                            get_max_wt();
                            tv_wt_range.setText("Min:" + RunTimeData.r_bmi_minWt + " " +
                                    "Max:" + RunTimeData.r_bmi_maxWt);

                            tv_bmi_table_head.setVisibility(View.VISIBLE);
                            create_bmi_table();

                            // The position is read fresh here rather than taken from
                            // gender_position, so changing the spinner after typing the age still
                            // counts.
                            int mSpinnerPos = sp_bmiGender.getSelectedItemPosition();

                            if(et_wt.getText().length()!=0){

                                Double Ht=0.0,bmi = 0.0;

                                // Example: ht 170 gives 1.7 m.
                                Ht = (double)(ht/(float)100);           // ht in Mts

                                // Weight times ten is divided by height squared, rounded to a
                                // whole number, then divided by ten to keep one decimal. For
                                // example, 65 kg at 1.7 m gives 650/2.89 = 224.9, which rounds to
                                // 225, so BMI 22.5.
                                bmi = (Math.round((Double.valueOf(et_wt.getText().toString())*10)/(Ht*Ht)))/(double)10;     // Should be in Kg & Mts

                                // Ages above 59 use 18 to 32, and ages 18 to 59 use 17 to 31
                                // whatever the gender. Ages 5 to 17 have one band per year, with
                                // position 0 (Male) in the first branch and Female in the else.
                                // Age is already limited to 5 to 80 here, so one branch always
                                // sets the band.
                                if(Age>59){
                                    minBMI = 18.0; maxBMI = 32.0;
                                }else if((Age)>17){
                                    minBMI = 17.0; maxBMI = 31.0;
                                } else if(Age==17){
                                    if(mSpinnerPos==0)
                                    {minBMI = 17.0; maxBMI = 27.0;
                                    }else{ minBMI = 17.0; maxBMI = 27.0;}
                                }else if(Age==16){
                                    if(mSpinnerPos==0)
                                    {minBMI = 17.0; maxBMI = 26.5;
                                    }else{ minBMI = 16.5; maxBMI = 26.5;}
                                }else if(Age==15){
                                    if(mSpinnerPos==0)
                                    {minBMI = 17.0; maxBMI = 25.0;
                                    }else{ minBMI = 16.5; maxBMI = 26.0;}
                                }else if(Age==14){
                                    if(mSpinnerPos==0)
                                    {minBMI = 16.5; maxBMI = 24.5;
                                    }else{ minBMI = 16.0; maxBMI = 25.5; }
                                }else if(Age==13){
                                    if(mSpinnerPos==0)
                                    {minBMI = 16.0; maxBMI = 23.5;
                                    }else{ minBMI = 15.5; maxBMI = 25.0;}
                                }else if(Age==12){
                                    if(mSpinnerPos==0)
                                    {minBMI = 15.5; maxBMI = 22.5;
                                    }else{ minBMI = 15.0; maxBMI = 24.0;}
                                }else if(Age==11){
                                    if(mSpinnerPos==0)
                                    {minBMI = 15.0; maxBMI = 21.5;
                                    }else{ minBMI = 14.5; maxBMI = 23.0;}
                                }else if(Age==10){
                                    if(mSpinnerPos==0)
                                    {minBMI = 14.5; maxBMI = 20.5;
                                    }else{ minBMI = 14.5; maxBMI = 22.0;}
                                }else if(Age==9){
                                    if(mSpinnerPos==0)
                                    {minBMI = 14.5; maxBMI = 19.5;
                                    }else{ minBMI = 13.5; maxBMI = 21.0;}
                                }else if(Age==8){
                                    if(mSpinnerPos==0)
                                    {minBMI = 14.0; maxBMI = 18.0;
                                    }else{ minBMI = 13.5; maxBMI = 19.0;}
                                }else if(Age==7){
                                    if(mSpinnerPos==0)
                                    {minBMI = 14.0; maxBMI = 18.0;
                                    }else{ minBMI = 13.0; maxBMI = 18.5;}
                                }else if(Age==6){
                                    if(mSpinnerPos==0)
                                    {minBMI = 14.0; maxBMI = 18.0;
                                    }else{ minBMI = 13.0; maxBMI = 18.0;}
                                }else if(Age==5){
                                    if(mSpinnerPos==0)
                                    {minBMI = 14.0; maxBMI = 18.0;
                                    }else{ minBMI = 13.0; maxBMI = 17.5;}
                                }

                                tv_bmi_range.setText("BMI:"+bmi + " ("+minBMI+" to "+maxBMI+")");
                                // Bounds are inclusive: a BMI equal to minBMI or maxBMI counts as
                                // in range and hides the verdict.
                                if((bmi>maxBMI)||(bmi<minBMI)){
                                    String verdict = "";
                                    tv_verdict.setVisibility(View.VISIBLE);
                                    if(bmi>maxBMI){ verdict = "Over weight - Check Weight";}
                                    else if(bmi<minBMI){ verdict = "Under weight - Check Weight";}
                                    tv_verdict.setText(verdict);
                                }else{
                                    tv_verdict.setVisibility(View.GONE);
                                }
                            }else{
                                // Without a weight, any BMI text and verdict from an earlier press
                                // are cleared, while the weight range and table still show.
                                tv_bmi_range.setText("");
                                tv_verdict.setVisibility(View.GONE);
                            }//end of if et_wt.getText().length()
                        }
                    }
                }else if(et_age.getText().length()==0){
                    et_age.setError("Enter Age");
                }else if(et_final_ht.getText().length()==0){
                    et_final_ht.setError("Enter Height");
                }
            }
        });

    }
//-------------------------- End of onCreate-------------------------------------

    private void create_bmi_table(){

        // Values for the table's single data row. Weight is the midpoint of the looked-up minimum
        // and maximum, and the other three come from ht alone. Example with ht 170: (170-15)/2 is
        // integer division giving 77 for Abd, then Exp is 85 and Ins is 90.
        s_wt = Math.round((RunTimeData.r_bmi_maxWt+RunTimeData.r_bmi_minWt)/2);
        s_abd = Math.round((ht-15)/2);
        s_exp = s_abd + 8;
        s_ins= s_exp+5;

        TableLayout tl = findViewById(R.id.bmi_table);
        tl.setVisibility(View.VISIBLE);
        // The tag marks rows this method added, so a repeat press removes the previous header and
        // value row before adding new ones. Any other children of the table are left in place.
        if (tl.getChildCount() >= 2 && "bmi_row".equals(tl.getChildAt(0).getTag())) {
            tl.removeViews(0, 2);
        }
        for (int i=0; i<2; i++) {
            TableRow tr = new TableRow(this);
            tr.setTag("bmi_row");
            TableRow.LayoutParams trParams = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            tr.setLayoutParams(trParams);

            //-----------Building textViews-----------------------

            TextView tv0 = new TextView(this);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            TextView tv4 = new TextView(this);

            tv0.setGravity(Gravity.CENTER_HORIZONTAL);
            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv4.setGravity(Gravity.CENTER_HORIZONTAL);

            // Row 0 is the header, with fixed cell widths from w_factor. Row 1 sets no width, so
            // its cells follow the column widths the TableLayout settles on.
            if(i==0){
                tv0.setWidth(w_factor*200/1000);
                tv1.setWidth(w_factor*200/1000);
                tv2.setWidth(w_factor*200/1000);
                tv3.setWidth(w_factor*200/1000);
                tv4.setWidth(w_factor*200/1000);

                tv0.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv1.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv2.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv3.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv4.setBackgroundResource(R.drawable.tv_cust_back_blue_light);

                tv0.setText("Height ");
                tv1.setText("Weight");
                tv2.setText("Abd");
                tv3.setText("Exp");
                tv4.setText("Ins");

            }else{
                tv0.setBackgroundResource(R.drawable.tv_custom_background);
                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);
                tv4.setBackgroundResource(R.drawable.tv_custom_background);

                tv0.setText(String.valueOf(ht));
                tv1.setText(String.valueOf(s_wt));
                tv2.setText(String.valueOf(s_abd));
                tv3.setText(String.valueOf(s_exp));
                tv4.setText(String.valueOf(s_ins));
            }

            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(tv0);
            tr.addView(tv1);
            tr.addView(tv2);
            tr.addView(tv3);
            tr.addView(tv4);
            // Inserting at index i places the new header and value rows at the top. Rows from
            // an earlier press are removed first, so the table holds one header and one value row.
            tl.addView(tr, i);

        }// end of for(int i = 0-2)---------------------

    }//end of void create_bmi_table--------------------------

    /**
     * Writes age, height and, under 18, the gender position to the shared RunTimeData fields, then
     * runs DatabaseAccess.get_maxWt on an opened connection and closes it afterwards. An Exception
     * from the query is printed and swallowed, so the caller still shows whatever RunTimeData
     * holds for the maximum weight. For ages 18 and over, the stored gender selection is left as
     * it was.
     */
    private void get_max_wt(){

        RunTimeData.r_bmi_age = Integer.parseInt(et_age.getText().toString());
        RunTimeData.r_bmi_ht = Integer.parseInt(et_final_ht.getText().toString());
        if(RunTimeData.r_bmi_age<18){
            RunTimeData.r_spinner_gender_selection = sp_bmiGender.getSelectedItemPosition();
        }

        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        try {
            databaseAccess.get_maxWt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        databaseAccess.close();
    }// end of getMaxWt

    /**
     * Sets the same inputs as get_max_wt, so each query can run on its own; the click handler
     * calls this one first.
     */
    private void get_min_wt(){

        RunTimeData.r_bmi_age = Integer.parseInt(et_age.getText().toString());
        RunTimeData.r_bmi_ht = Integer.parseInt(et_final_ht.getText().toString());

        if(RunTimeData.r_bmi_age<18){
            RunTimeData.r_spinner_gender_selection = sp_bmiGender.getSelectedItemPosition();
        }
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        try {
            databaseAccess.get_minWt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // close sits after the try, so the connection is closed even when the query throws an
        // Exception.
        databaseAccess.close();

    }// end of getMinWt

    /**
     * Each of the four alert dialogs has a title and a message but no buttons. setCancelable(true)
     * lets the user dismiss it with the back key, and the press that raised it leaves the results
     * already on screen unchanged.
     */
    private void alertMinAgeDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Age less than 5 - Weight chart not needed");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void alertMaxAgeDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Age greater than 80 - Age beyond range");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void alertMaxHtDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Ht greater than 190 - Height beyond range");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void alertMinHtDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Ht less than 94 - Height below range");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}// end of class
