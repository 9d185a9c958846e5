/*
 * Runs the BMI check when its view is clicked. Age and height must both be filled in; ages outside
 * 5 to 80 and heights outside 84 to 190 get an alert and nothing more. Otherwise age, height and,
 * under 18, the gender position are stored in static IllustrationState fields before a min and
 * then a max weight lookup through DatabaseAccess, and the limits shown are read back from
 * IllustrationState afterwards. From height it derives abdomen and chest figures and rebuilds the
 * result table as a header row followed by values. When a weight is given, it also shows the BMI
 * against age- and gender-based limits with an over or under weight verdict.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.tools.toolsList.BmiCalculator;

import app.database.DatabaseAccess;
import app.ui.listeners.IllustrationState;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.util.ReportFormHelper;

/**
 * Writes its results back into BmiCalculator fields such as ageValue, midWeightValue and the BMI
 * limits, so they hold the values from the last successful click.
 */
public final class BmiCheckClickListener implements android.view.View.OnClickListener {

    private final BmiCalculator bmiCalc;

    public BmiCheckClickListener(BmiCalculator bmiCalc) {
        this.bmiCalc = bmiCalc;
    }

    @Override
    public void onClick(View v) {
        // Both fields need text; otherwise the chain at the end sets an error, on age first, so
        // with both empty only the age field is flagged.
        if( bmiCalc.ageInput.getText().length() != 0 && bmiCalc.finalHeightInput.getText().length() != 0 ) {
            // From here, ageValue is the age read from ageInput and finalHeightValue is the
            // height read from finalHeightInput.
            bmiCalc.ageValue = ReportFormHelper.readIntField(bmiCalc.ageInput);
            bmiCalc.finalHeightValue = ReportFormHelper.readIntField(bmiCalc.finalHeightInput);

            if( bmiCalc.finalHeightInput.getText().length() != 0 && bmiCalc.ageInput.getText().length() != 0 ){
                // Only the first failing check shows an alert, in the order age under 5, age over
                // 80, height over 190, height under 84; age 3 with height 200 gets only the age
                // alert.
                if( bmiCalc.ageValue < 5){
                    AlertDialog.Builder builder_new = new AlertDialog.Builder(bmiCalc);
                    builder_new.setTitle("Alert!");
                    builder_new.setMessage("Age less than 5 - Weight chart not needed");
                    builder_new.setCancelable(true);
                    // After an alert the method ends; no lookup, table or BMI runs for that entry.
                    builder_new.create().show();
                } else if( bmiCalc.ageValue > 80){
                    AlertDialog.Builder builder_new = new AlertDialog.Builder(bmiCalc);
                    builder_new.setTitle("Alert!");
                    builder_new.setMessage("Age greater than 80 - Age beyond range");
                    builder_new.setCancelable(true);
                    builder_new.create().show();
                }else if( bmiCalc.finalHeightValue > 190){
                    AlertDialog.Builder builder_new = new AlertDialog.Builder(bmiCalc);
                    builder_new.setTitle("Alert!");
                    builder_new.setMessage("Ht greater than 190 - Height beyond range");
                    builder_new.setCancelable(true);
                    builder_new.create().show();
                }else if( bmiCalc.finalHeightValue < 84){
                    AlertDialog.Builder builder_new = new AlertDialog.Builder(bmiCalc);
                    builder_new.setTitle("Alert!");
                    builder_new.setMessage("Ht less than 94 - Height below range");
                    builder_new.setCancelable(true);
                    builder_new.create().show();
                } else {
                    // Age, height and, for under-18s only, the gender position are put into
                    // IllustrationState before the weight lookups.
                    IllustrationState.r_bmi_age = ReportFormHelper.readIntField(bmiCalc.ageInput);
                    IllustrationState.r_bmi_ht = ReportFormHelper.readIntField(bmiCalc.finalHeightInput);

                    // From 18 up, r_spinner_gender_selection keeps whatever an earlier click
                    // stored.
                    if (IllustrationState.r_bmi_age < 18 ){
                        IllustrationState.r_spinner_gender_selection = bmiCalc.genderSpinner.getSelectedItemPosition();
                    }

                    // Each lookup is wrapped in open and close with the activity as context; a
                    // failure is only printed, so close still runs and the flow still reaches the
                    // display below.
                    DatabaseAccess databaseAccess = DatabaseAccess.getInstance(bmiCalc);
                    databaseAccess.open();
                    try {
                        databaseAccess.get_minWt();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    databaseAccess.close();
                    // The same age, height and gender are written again, unchanged, before the max
                    // lookup.
                    IllustrationState.r_bmi_age = ReportFormHelper.readIntField(bmiCalc.ageInput);
                    IllustrationState.r_bmi_ht = ReportFormHelper.readIntField(bmiCalc.finalHeightInput);

                    if (IllustrationState.r_bmi_age < 18 ){
                        IllustrationState.r_spinner_gender_selection = bmiCalc.genderSpinner.getSelectedItemPosition();
                    }

                    DatabaseAccess databaseAccess_maxWt = DatabaseAccess.getInstance(bmiCalc);
                    databaseAccess_maxWt.open();
                    try {
                        databaseAccess_maxWt.get_maxWt();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    databaseAccess_maxWt.close();

                    // Shows whatever r_bmi_minWt and r_bmi_maxWt hold once both lookups have run.
                    bmiCalc.weightRangeView.setText("Min:"+ IllustrationState.r_bmi_minWt + " Max:"+ IllustrationState.r_bmi_maxWt);
                    bmiCalc.chartHeadView.setVisibility(View.VISIBLE);
                    // Rounded middle of the two weight limits; it fills the Weight cell of the
                    // value row.
                    bmiCalc.midWeightValue = Math.round((IllustrationState.r_bmi_maxWt+ IllustrationState.r_bmi_minWt)/2);
                    // Abdomen is half of height minus 15 with integer division, and Exp and Ins
                    // add 8 and 13: height 170 gives 155, abdomen 77, Exp 85 and Ins 90.
                    int twiceAbdomenValue = Math.round(bmiCalc.finalHeightValue-15);
                    bmiCalc.abdomenValue = twiceAbdomenValue/2;
                    bmiCalc.chestExpirationValue = bmiCalc.abdomenValue + 8;
                    bmiCalc.chestInspirationValue = bmiCalc.abdomenValue+13;


                    // The table is emptied before rebuilding so a repeated click replaces the rows
                    // instead of appending to them.
                    TableLayout bmiTable = bmiCalc.findViewById(R.id.bmi_table);
                    bmiTable.setVisibility(View.VISIBLE);
                    bmiTable.removeAllViews();

                    // Declared outside the loop because the loop's update expression uses the last
                    // row and Ins cell, which loop-body locals could not reach.
                    TableRow row;
                    TextView chestInspirationView;
                    // After each pass i takes the value returned by CommonUtils.addRowWithCell,
                    // which receives the row, the Ins cell and the table; the loop stops once that
                    // value is 2 or more. Pass i == 0 builds the header, any other pass the
                    // values.
                    for(int i=0; i < 2 ;i = CommonUtils.addRowWithCell(row, chestInspirationView, bmiTable, row, i, i, 1)){
                        row = new TableRow(bmiCalc);
                        TableRow.LayoutParams tableRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                        row.setLayoutParams(tableRow);
                        TextView heightView = new TextView(bmiCalc);
                        TextView weightView = new TextView(bmiCalc);
                        TextView abdomenView = new TextView(bmiCalc);
                        TextView chestExpirationView = new TextView(bmiCalc);
                        chestInspirationView = new TextView(bmiCalc);

                        heightView.setGravity(Gravity.CENTER_HORIZONTAL);
                        weightView.setGravity(Gravity.CENTER_HORIZONTAL);
                        abdomenView.setGravity(Gravity.CENTER_HORIZONTAL);
                        chestExpirationView.setGravity(Gravity.CENTER_HORIZONTAL);
                        chestInspirationView.setGravity(Gravity.CENTER_HORIZONTAL);
                        if(i==0) {
                            // Only header cells get widths, from bmiCalc.scaledWidth through
                            // CalcHelper.setProportionalWidth; value cells keep their default
                            // width.
                            CalcHelper.setProportionalWidth(bmiCalc.scaledWidth, 200, 1000, heightView);
                            CalcHelper.setProportionalWidth(bmiCalc.scaledWidth, 200, 1000, weightView);
                            CalcHelper.setProportionalWidth(bmiCalc.scaledWidth, 200, 1000, abdomenView);
                            CalcHelper.setProportionalWidth(bmiCalc.scaledWidth, 200, 1000, chestExpirationView);
                            CalcHelper.setProportionalWidth(bmiCalc.scaledWidth, 200, 1000, chestInspirationView);
                            heightView.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                            weightView.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                            abdomenView.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                            chestExpirationView.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                            chestInspirationView.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                            heightView.setText("Height ");
                            weightView.setText("Weight");
                            abdomenView.setText("Abd");
                            chestExpirationView.setText("Exp");
                            chestInspirationView.setText("Ins");

                        } else{
                            heightView.setBackgroundResource(R.drawable.tv_custom_background);
                            weightView.setBackgroundResource(R.drawable.tv_custom_background);
                            abdomenView.setBackgroundResource(R.drawable.tv_custom_background);
                            chestExpirationView.setBackgroundResource(R.drawable.tv_custom_background);
                            chestInspirationView.setBackgroundResource(R.drawable.tv_custom_background);
                            heightView.setText(String.valueOf(bmiCalc.finalHeightValue));
                            weightView.setText(String.valueOf(bmiCalc.midWeightValue));
                            abdomenView.setText(String.valueOf(bmiCalc.abdomenValue));
                            chestExpirationView.setText(String.valueOf(bmiCalc.chestExpirationValue));
                            chestInspirationView.setText(String.valueOf(bmiCalc.chestInspirationValue));
                        }

                        // Height, weight and abdomen go through buildTableRow, Exp is added here,
                        // and Ins is handed to the loop's update call, so column order depends on
                        // both helpers.
                        ReportFormHelper.buildTableRow(row, 1, heightView, weightView, abdomenView);
                        row.addView(chestExpirationView);
                    }

                    // Read even for adults, but only the branches for ages 5 to 17 use it;
                    // position 0 takes the first pair in each branch.
                    int gender_calc = bmiCalc.genderSpinner.getSelectedItemPosition();
                    // Without a weight the BMI line and verdict are cleared; the table still shows.
                    if( bmiCalc.weightInput.getText().length() != 0 ) {
                        // Centimetres to metres, so 170 gives 1.7.
                        double height_new = bmiCalc.finalHeightValue/100.0F;
                        // BMI times 10 is rounded so that dividing by 10 below keeps one decimal:
                        // 70 kg at 1.7 m gives 700 / 2.89 = 242.2, rounded to 242 and shown as
                        // 24.2. Weight text that Double.valueOf cannot parse throws
                        // NumberFormatException, which is not caught here.
                        double BMI = Math.round( Double.valueOf(bmiCalc.weightInput.getText().toString())*10/(height_new*height_new) );

                        // BMI rounded to one decimal place
                        double roundedBmi = BMI/10;

                        // Limit pairs by age: over 59, then 18 to 59, then one pair per year from
                        // 17 down to 6. The final else only sees age 5, since younger ages were
                        // rejected above. bmiUpperLimit acts as the upper limit.
                        if (bmiCalc.ageValue > 59){
                            bmiCalc.bmiLowerLimit = 18.0; //default values for beyond 59 age
                            bmiCalc.bmiUpperLimit = 32.0;
                        } else if (bmiCalc.ageValue > 17){
                            bmiCalc.bmiLowerLimit = 17.0;
                            bmiCalc.bmiUpperLimit = 31.0;
                        } else if (bmiCalc.ageValue == 17){
                            // At 17 both gender positions get the same 17.0 to 27.0 pair.
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 17.0;
                                bmiCalc.bmiUpperLimit = 27.0;
                            } else {
                                bmiCalc.bmiLowerLimit = 17.0;
                                bmiCalc.bmiUpperLimit = 27.0;
                            }
                        } else if (bmiCalc.ageValue == 16){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 17.0;
                                bmiCalc.bmiUpperLimit = 26.5;
                            } else {
                                bmiCalc.bmiLowerLimit = 16.5;
                                bmiCalc.bmiUpperLimit = 26.5;
                            }
                        } else if (bmiCalc.ageValue == 15){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 17.0;
                                bmiCalc.bmiUpperLimit = 25.0;
                            } else {
                                bmiCalc.bmiLowerLimit = 16.5;
                                bmiCalc.bmiUpperLimit = 26.0;
                            }
                        } else if (bmiCalc.ageValue == 14){
                            // At 14, gender position 0 gets 16.5 to 24.5 and any other position
                            // 16.0 to 25.5.
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 16.5;
                                bmiCalc.bmiUpperLimit = 24.5;
                            } else {
                                bmiCalc.bmiLowerLimit = 16.0;
                                bmiCalc.bmiUpperLimit = 25.5;
                            }
                        } else if (bmiCalc.ageValue == 13){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 16.0;
                                bmiCalc.bmiUpperLimit = 23.5;
                            } else {
                                bmiCalc.bmiLowerLimit = 15.5;
                                bmiCalc.bmiUpperLimit = 25.0;
                            }
                        } else if (bmiCalc.ageValue == 12){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 15.5;
                                bmiCalc.bmiUpperLimit = 22.5;
                            } else {
                                bmiCalc.bmiLowerLimit = 15.0;
                                bmiCalc.bmiUpperLimit = 24.0;
                            }
                        } else if (bmiCalc.ageValue == 11){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 15.0;
                                bmiCalc.bmiUpperLimit = 21.5;
                            } else {
                                bmiCalc.bmiLowerLimit = 14.5;
                                bmiCalc.bmiUpperLimit = 23.0;
                            }
                        } else if (bmiCalc.ageValue == 10 ){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 14.5;
                                bmiCalc.bmiUpperLimit = 20.5;
                            } else {
                                bmiCalc.bmiLowerLimit = 14.5;
                                bmiCalc.bmiUpperLimit = 22.0;
                            }
                        } else if (bmiCalc.ageValue == 9 ){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 14.5;
                                bmiCalc.bmiUpperLimit = 19.5;
                            } else {
                                bmiCalc.bmiLowerLimit = 13.5;
                                bmiCalc.bmiUpperLimit = 21.0;
                            }
                        } else if (bmiCalc.ageValue == 8 ){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 14.0;
                                bmiCalc.bmiUpperLimit = 18.0;
                            } else {
                                bmiCalc.bmiLowerLimit = 13.5;
                                bmiCalc.bmiUpperLimit = 19.0;
                            }
                        } else if (bmiCalc.ageValue == 7 ){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 14.0;
                                bmiCalc.bmiUpperLimit = 18.0;
                            } else {
                                bmiCalc.bmiLowerLimit = 13.0;
                                bmiCalc.bmiUpperLimit = 18.5;
                            }
                        } else if (bmiCalc.ageValue == 6 ){
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 14.0;
                                bmiCalc.bmiUpperLimit = 18.0;
                            } else {
                                bmiCalc.bmiLowerLimit = 13.0;
                                bmiCalc.bmiUpperLimit = 18.0;
                            }
                        } else {
                            if (gender_calc == 0) {
                                bmiCalc.bmiLowerLimit = 14.0;
                                bmiCalc.bmiUpperLimit = 18.0;
                            } else {
                                bmiCalc.bmiLowerLimit = 13.0;
                                bmiCalc.bmiUpperLimit = 17.5;
                            }
                        }

                        // For BMI 24.2 at age 30 the line reads "BMI:24.2 (17.0 to 31.0)", since
                        // the double limits print with a decimal.
                        bmiCalc.bmiRangeView.setText("BMI:"+ String.valueOf(roundedBmi)+ " (" + bmiCalc.bmiLowerLimit + " to "+bmiCalc.bmiUpperLimit +")");

                        String verdict="";

                        // Limits are inclusive: a BMI equal to either limit counts as in range and
                        // hides the verdict; above the upper limit gives the over weight text,
                        // below the lower the under weight text.
                        if( roundedBmi > bmiCalc.bmiUpperLimit || roundedBmi < bmiCalc.bmiLowerLimit ){
                            bmiCalc.verdictView.setVisibility(View.VISIBLE);
                            if ( roundedBmi > bmiCalc.bmiUpperLimit ) {
                                verdict = "Over weight - Check Weight" ;
                            } else if( roundedBmi < bmiCalc.bmiLowerLimit ){
                                verdict = "Under weight - Check Weight" ;
                            }
                            bmiCalc.verdictView.setText(verdict);
                        } else {
                            bmiCalc.verdictView.setVisibility(View.GONE);
                        }
                    } else {
                        bmiCalc.bmiRangeView.setText("");
                        bmiCalc.verdictView.setVisibility(View.GONE);
                    }
                }
            }
        } else if ( bmiCalc.ageInput.getText().length() == 0){
            // Height is checked only when age has text, so one click flags at most one field.
            bmiCalc.ageInput.setError("Enter Age");
        } else if (bmiCalc.finalHeightInput.getText().length() == 0){
            bmiCalc.finalHeightInput.setError("Enter Height");
        }
    }
}
