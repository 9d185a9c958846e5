package com.evmezo.creation_plan.pension;

import androidx.core.content.ContextCompat;

import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.database.DatabaseAccess;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;

import app.pension.handlers.ReportActionClickListener;
import app.pension.handlers.SharePlanClickListener;
import app.pension.handlers.SinglePagerClickListener;

/**
 * Activity that shows the pension report as two tables. The public fields must be set before
 * buildDeferredTable or buildPensionTable runs, because both read them directly.
 */
public class ShantiReport extends AppCompatActivity {

    public TableLayout deferredTable,pensionTable;
    public TextView defTableHead,defTableSubHead;

    public String chartFooter,annuityOption;
    public Long modeOnePension,modeThreePension,modeFourPension,halfYearlyAnnuity, calcPremium;
    /**
     * Index 0 of each array here is never read for data, because row 0 of each table is the
     * header.
     */
    public final String[] modeTitles = new String[5];
    public final String[] modeDescriptions = new String[5];
    /**
     * Size 13 gives one header row plus up to 12 data rows, which matches the cap on rowNumber.
     */
    public final String[] ageLabels=new String[13];
    public final Long[] agePremiums=new Long[13];
    public final Long[] ageAmounts=new Long[13];
    public final Long[] ageSurrenders=new Long[13];
    public final Long[] ageTaxes=new Long[13];
    public final String[] ageDescriptions=new String[13];
    public final String[] optionNames = new String[5];
    public final Double [] interestPercents =new Double[5];
    public int annuityOption2,age,currentAge,defermentYears,annuityType,textSize;
    public Long[] annuityAmounts;
    public TextView optionLabel;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_features_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bt_share_menu) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.bottom_share_main);
            LinearLayout layoutPdfShare= dialog.findViewById(R.id.sharePdfLayout);
            LinearLayout layoutPdfOpen= dialog.findViewById(R.id.openPdfLayout);
            LinearLayout layoutSinglePager=dialog.findViewById(R.id.singlePagerLayout);
            LinearLayout layoutShareText=dialog.findViewById(R.id.shareText);
            LinearLayout layoutCommission=dialog.findViewById(R.id.commissionLayout);

            // Codes 0, 1 and 2 tell ReportActionClickListener which action the tapped entry runs.
            layoutPdfShare.setOnClickListener(new ReportActionClickListener(ShantiReport.this,0));
            layoutPdfOpen.setOnClickListener(new ReportActionClickListener(ShantiReport.this,1));
            layoutShareText.setOnClickListener(new SharePlanClickListener(ShantiReport.this));
            layoutSinglePager.setOnClickListener(new SinglePagerClickListener(ShantiReport.this));
            layoutCommission.setOnClickListener(new ReportActionClickListener(ShantiReport.this,2));

            dialog.show();
            // Full width, a transparent background and bottom gravity make the dialog sit along
            // the bottom edge. These are applied after show().
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // Up navigation closes this screen and returns true without reaching super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.bt_profile_menu) {
            Intent intent = new Intent(ShantiReport.this, ProfileDataEntry.class);
            startActivity(intent);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent intent = new Intent(ShantiReport.this, AboutActivity.class);
            startActivity(intent);
        }
        if (id== R.id.bt_plan_features_menu){
            // The database is opened around both reads and closed before PlanFeatures starts. true
            // fetches the features and false fetches the labels, both stored in IllustrationState.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            IllustrationState.r_plan_feature=databaseAccess.getPlanFeatures(IllustrationState.r_plan_no,true);
            IllustrationState.r_plan_label =databaseAccess.getPlanFeatures(IllustrationState.r_plan_no,false);
            databaseAccess.close();
            Intent planFeatureIntent=new Intent(ShantiReport.this, PlanFeatures.class);
            startActivity(planFeatureIntent);
        }
        return super.onOptionsItemSelected(item);
    }


    public final void buildDeferredTable(){
        defTableHead.setVisibility(View.VISIBLE);
        // Only the value 1 means joint life. Any other value shows the single-life heading.
        if (annuityOption2 ==1){
            defTableHead.setText("Deferred Annuity for Joint Life");
        } else {
            defTableHead.setText("Deferred Annuity for Single Life");
        }
        defTableSubHead.setVisibility(View.VISIBLE);
        // One row per year left up to age 80, counted from the later of the two ages. Age 70 gives
        // 11 rows (header plus 10). At 81 or older the count is zero or less and no row is built.
        int rowNumber=81-(age>currentAge?age:currentAge);
        // Capped at 13 so rows never index past the 13-slot arrays.
        if(rowNumber>12){rowNumber=13;}
        deferredTable= findViewById(R.id.shanti_def_table);
        LinearLayout.LayoutParams tableParams;
        // Table is 96% of the screen width in pixels, centred.
        tableParams = new LinearLayout.LayoutParams((int) (0.96 * this.getResources().getDisplayMetrics().widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        tableParams.gravity = Gravity.CENTER_HORIZONTAL;
        deferredTable.setLayoutParams(tableParams);
        for(int rowCount=0;rowCount<rowNumber;rowCount++) {
            TableRow tableRow=new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView column1 = new TextView(this);
            TextView column2 = new TextView(this);
            TextView column3 = new TextView(this);
            TextView column4 = new TextView(this);
            TextView column5 = new TextView(this);
            TextView column6 = new TextView(this);
            // One size smaller than the pension table, so six columns fit.
            column1.setTextSize(textSize-1);
            column2.setTextSize(textSize-1);
            column3.setTextSize(textSize-1);
            column4.setTextSize(textSize-1);
            column5.setTextSize(textSize-1);
            column6.setTextSize(textSize-1);
            // The weights are 44, 36, 35, 34, 32 and 30 out of 211, summing to 1. With width 0,
            // each column takes that share of the row.
            column1.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.20853080569f));
            column2.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.17061611374f));
            column3.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.16587677725f));
            column4.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.16113744076f));
            column5.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.15165876777f));
            column6.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.14218009478f));
            if (rowCount==0) {
                column1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column5.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column6.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column4.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column5.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column6.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column1.setText("Deferment\nPeriod");
                column2.setText("Yearly\nPension");
                column3.setText("Hly\nPension");
                column4.setText("Qly\nPension");
                column5.setText("Mly\nPension");
                column6.setText("Int\nRate %");
                column1.setGravity(Gravity.CENTER);
                column2.setGravity(Gravity.CENTER);
                column3.setGravity(Gravity.CENTER);
                column4.setGravity(Gravity.CENTER);
                column5.setGravity(Gravity.CENTER);
                column6.setGravity(Gravity.CENTER);
            } else {
                column1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                column2.setBackgroundResource(R.drawable.tv_custom_background);
                column3.setBackgroundResource(R.drawable.tv_custom_background);
                column4.setBackgroundResource(R.drawable.tv_custom_background);
                column5.setBackgroundResource(R.drawable.tv_custom_background);
                column6.setBackgroundResource(R.drawable.tv_custom_background);
                // Under the headers, Hly shows agePremiums, Qly shows ageSurrenders, Mly shows
                // ageTaxes, and Int Rate shows ageLabels.
                column1.setText(ageDescriptions[rowCount]);
                column2.setText(String.valueOf(ageAmounts[rowCount]));
                column3.setText(String.valueOf(agePremiums[rowCount]));
                column4.setText(String.valueOf(ageSurrenders[rowCount]));
                column5.setText(String.valueOf(ageTaxes[rowCount]));
                column6.setText(ageLabels[rowCount]);
                column1.setGravity(Gravity.CENTER);
                column2.setGravity(Gravity.CENTER);
                column3.setGravity(Gravity.CENTER);
                column4.setGravity(Gravity.CENTER);
                column5.setGravity(Gravity.CENTER);
                column6.setGravity(Gravity.CENTER);
            }
            ReportFormHelper.buildTableRow(tableRow,1,column1,column2,column3);
            CalcHelper.addThreeViews(tableRow,column4,column5,column6);
            // Inserting at rowCount keeps rows in loop order after the earlier ones.
            deferredTable.addView(tableRow, rowCount);
        }
    }
    /**
     * Opens ProfileDataEntry, the same screen as the profile menu item.
     */
    public void p_edit_profile(View v){
        Intent intent= new Intent(ShantiReport.this, ProfileDataEntry.class);
        startActivity(intent);
    }

    public final void buildPensionTable(){
        // Only type 0 mentions the deferment years, e.g. "(Annuity option: X with deferment period
        // 5 years)".
        if (annuityType==0){
            chartFooter="(Annuity option: "+annuityOption+" with deferment period "+defermentYears+" years)";
        } else {
            chartFooter="(Annuity option: "+annuityOption+")";
        }
        // Rate is pension times payments per year times 100, divided by premium, kept to two
        // decimals. The multipliers are 1, 2, 4 and 12 times 10000. Example: 8000 yearly on 100000
        // gives 800000000/100000 = 8000, then /100 = 8.0.
        interestPercents[1]=Math.round(((modeOnePension*10000)/(1.0*calcPremium)))/100.0;  //10000 for round to two digit
        interestPercents[2]=Math.round(((halfYearlyAnnuity*20000)/(1.0*calcPremium)))/100.0;
        interestPercents[3]=Math.round(((modeThreePension*40000)/(1.0*calcPremium)))/100.0;
        // Monthly example: 650 * 120000 / 100000 = 780, then /100 = 7.8 %. calcPremium must be
        // nonzero and every Long non-null, or unboxing throws.
        interestPercents[4]=Math.round(((modeFourPension*120000)/(1.0*calcPremium)))/100.0;
        optionLabel.setText(chartFooter);
        pensionTable= findViewById(R.id.shanti_pension_table);
        LinearLayout.LayoutParams tableParams;
        tableParams = new LinearLayout.LayoutParams((int) (0.96 * this.getResources().getDisplayMetrics().widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        tableParams.gravity = Gravity.CENTER_HORIZONTAL;
        pensionTable.setLayoutParams(tableParams);
        // Five rows: the header, then yearly, half-yearly, quarterly and monthly, at indices 1 to
        // 4.
        for(int rowCount=0;rowCount<5;rowCount++) {
            // interestPercents[0] is never set here, so slot 0 becomes "null %". Only the header
            // row uses index 0, and it does not show this text.
            optionNames[rowCount]=interestPercents[rowCount]+" %";
            TableRow tableRow=new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT));
            TextView column1 = new TextView(this);
            TextView column2 = new TextView(this);
            TextView column3 = new TextView(this);
            column1.setTextSize(textSize);
            column2.setTextSize(textSize);
            column3.setTextSize(textSize);
            column1.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,3));
            column2.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,1));
            column3.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,1));
            // These must be filled before row 1 reads them. They hold the same values on every
            // pass.
            modeDescriptions[1]="Yearly Pension Available";
            modeDescriptions[2]="Half Yearly Pension Available";
            modeDescriptions[3]="Quarterly Pension Available";
            modeDescriptions[4]="Monthly Pension Available";
            modeTitles[1]= String.valueOf(modeOnePension);
            modeTitles[2]= String.valueOf(halfYearlyAnnuity);
            modeTitles[3]= String.valueOf(modeThreePension);
            modeTitles[4]= String.valueOf(modeFourPension);
            if (rowCount==0) {
                column1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column1.setText("Pension Type ");
                column2.setText("Pension");
                column3.setText("Int %");
                column1.setGravity(Gravity.CENTER);
                column2.setGravity(Gravity.CENTER);
                column3.setGravity(Gravity.CENTER);
            } else {
                column1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column2.setBackgroundResource(R.drawable.tv_custom_background);
                column3.setBackgroundResource(R.drawable.tv_custom_background);
                column1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                column2.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                column3.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                column1.setText(modeDescriptions[rowCount]);
                column2.setText(String.valueOf(modeTitles[rowCount]));
                column3.setText(optionNames[rowCount]);
                column1.setGravity(Gravity.CENTER);
                column2.setGravity(Gravity.CENTER);
                column3.setGravity(Gravity.CENTER);
            }
            ReportFormHelper.buildTableRow(tableRow,1,column1,column2,column3);
            pensionTable.addView(tableRow, rowCount);
        }
    }

}
