package com.evmezo.creation_plan.NorvoVex;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import java.io.File;

/**
 * Plan-mix report screen. Its yearly columns are parallel arrays indexed by policy year, starting
 * at 1.
 */
public class MixReport extends AppCompatActivity {

    public final String logTag;
    public String reportName, planName;
    public Integer entryAge, policyTerm, premiumPayingTerm;
    public Long annualPremium, gibAmount, firstMemberTasa;
    public int deviceWidth, rowCount, benefitRowCount2, settlementYear,
            annuityOption;
    public File imageFile;
    /**
     * These columns share one index per policy year and are overwritten on every load.
     */
    public final Long[] premiums;
    public final Long[] deathBenefits;
    public final int[] ages;
    public final Long[] surrenderValues;
    public final Long[] aCovers;
    public final Long[] annualFees;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mix_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String fullPdfName;
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.bt_share_menu) {
            // Removes only single slashes, so "A/B" becomes "AB" and no extra folder appears in
            // the file name, while a double "//" is left untouched.
            String reportNameLabel = reportName.replaceAll("(?<!/)/(?!/)","");
            fullPdfName = "Report_" + planName + "_" + reportNameLabel + "_PlanMix.pdf" ;

            String extState = Environment.getExternalStorageState();
            // If storage is unavailable, imageFile keeps its previous value and the report call
            // below still runs.
            if (Environment.MEDIA_MOUNTED.equals(extState) && !isExternalStorageReadOnly()) {
                // We can read and write the media
                imageFile = new File(getExternalFilesDir("Reports"), fullPdfName);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            // Share passes 2 and open passes 1, both reading imageFile as set above.
            openOrShareReport(2);
        }

        if (id == R.id.bt_pdf_open) {
            String reportNameLabel = reportName.replaceAll("(?<!/)/(?!/)","");
            fullPdfName = "Report_" + planName + "_" + reportNameLabel + "_PlanMix.pdf" ;
            String extState = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(extState) && !isExternalStorageReadOnly()) {
                // We can read and write the media
                imageFile = new File(getExternalFilesDir("Reports"), fullPdfName);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            openOrShareReport(1);
        }

        if (id == R.id.bt_profile_menu) {
            Intent launchPlanSelect = new Intent(MixReport.this, ProfileDataEntry.class);
            startActivity(launchPlanSelect);
        }

        if(id==R.id.bt_about_menu_data){
            Intent i = new Intent(MixReport.this, AboutActivity.class);
            startActivity(i);
        }

        // Home closes this screen and returns true, so super is not called for it.
        if(item.getItemId()==android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    // Fills the yearly rows for the plan at the given index
    public final void loadRow(int planIdNo) {
        int planNo = IllustrationState.r_pm_saOption[planIdNo];
        entryAge = IllustrationState.r_pm_age[planIdNo];
        annualPremium = IllustrationState.r_pm_yftp[planIdNo];
        long yearlyBasicPremium = IllustrationState.r_pm_ybp[planIdNo];
        Long baseSumAssured = IllustrationState.r_pm_sa[planIdNo];
        long baseSumAssuredInput = baseSumAssured;
        int premOption = IllustrationState.r_pm_premOption[planIdNo];
        premiumPayingTerm = IllustrationState.r_pm_ppt[planIdNo];
        policyTerm = IllustrationState.r_pm_term[planIdNo];
        // Rows run from year 1 to policyTerm, and index 0 is never filled. The local arrays hold
        // 110 slots, so a term above 109 overflows them.
        rowCount = policyTerm +1;

        long[] basicYearlyPremium = new long[110];
        long[] projectedBasicPremium = new long[110];

        for(int i=1;i<rowCount;i++){
            if(i==1){
                ages[i] = entryAge;
                // Year 1 shows the first-time premium while the surrender value uses the basic
                // premium.
                basicYearlyPremium[i] = premiums[i] = annualPremium;
                projectedBasicPremium[i] = yearlyBasicPremium;

                if(premOption==3){
                    // Option 3 starts at 70% of the basic premium, e.g. 10000 gives 7000.
                    surrenderValues[i] = (long) (.7 * yearlyBasicPremium);
                }else {
                    surrenderValues[i] = 0L;
                }
            }else {
                if (i > premiumPayingTerm) {
                    premiums[i] = 0L;
                    if (premOption == 3) {

                        // Surrender value falls linearly to zero at maturity, e.g. basic premium
                        // 10000, term 10, year 4 gives 0.7 * 10000 * 6 / 10 = 4200.
                        surrenderValues[i] = (long) (.7 * (yearlyBasicPremium) * (policyTerm - i) / policyTerm);
                    } else if (premOption == 0) {

                        surrenderValues[i] = 0L;
                    } else {
                        premiums[i] = 0L;
                        // For options other than 0 and 3, the surrender base after the paying term
                        // is the total paid. For example, 5000 over a term of 5, with a policy
                        // term of 10 in year 7, gives 25000 * 3 * 0.7 / 10 = 5250. The long
                        // product is formed before the 0.7 factor.
                        basicYearlyPremium[i] = annualPremium*premiumPayingTerm;
                        surrenderValues[i] = (long) (basicYearlyPremium[i] * (policyTerm - i) * .7 / policyTerm);
                    }
                } else {
                    premiums[i] = annualPremium;
                    if (premOption == 3) {
                        surrenderValues[i] = (long) (.7 * (yearlyBasicPremium) * (policyTerm - i) / policyTerm);
                    } else if (premOption == 0) {
                        surrenderValues[i] = 0L;
                        basicYearlyPremium[i] = annualPremium*i;
                    } else if (i == 2) {

                        premiums[i] = annualPremium;
                        basicYearlyPremium[i] = annualPremium*i;
                        surrenderValues[i] = 0L;
                    } else {
                        premiums[i] = annualPremium;
                        basicYearlyPremium[i] = annualPremium*i;
                        surrenderValues[i] = (long) (basicYearlyPremium[i] * (policyTerm - i) * .7 / policyTerm);
                    }
                }
                // The age in year i is entryAge + i - 1, e.g. entry age 30 is 34 in year 5.
                ages[i] = entryAge + i-1;
            }
            // For saOption 1, the death benefit is the sum assured in years 1-5 and twice the sum
            // assured from year 16. In years 6-15 the first argument grows by 10 times the sum
            // assured per year past 5, e.g. year 8 with 100000 passes 3000000.
            if(planNo==1){
                if (i<6) {
                    deathBenefits[i] = baseSumAssured;

                }else {
                    if (i < 16) {
                        deathBenefits[i] = Math.round(ReportFormHelper.scaleAndOffset(
                                10L * (i - 5) * baseSumAssuredInput, 1.0, 100.0, baseSumAssuredInput));

                    } else {
                        deathBenefits[i] = 2L * baseSumAssuredInput;
                    }
                }
            }else {
                deathBenefits[i] = baseSumAssured;
            }

            // The rider sum is added only while entryAge + i is below 71 and the year is within
            // the paying term. Entry age 60 gets no rider from year 11.
            if(IllustrationState.r_ab_flag==1){
                if((entryAge+i)<71){
                    if(i<(premiumPayingTerm+1)){
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa,deathBenefits[i]);
                    }else {
                        aCovers[i] = deathBenefits[i];
                    }

                }else {
                    aCovers[i] = deathBenefits[i];
                }
            }else {
                aCovers[i] = deathBenefits[i];
            }

            // Fees are zero on every row of this table.
            annualFees[i] = 0L;
        }
        // The table is filled only after every year has been computed.
        fillProjectionTable(planIdNo,rowCount);
    }


    //desc ====== Button click to open Profile page
    public void p_edit_profile(View v) {
        Intent launchPlanSelect = new Intent(MixReport.this, ProfileDataEntry.class);
        startActivity(launchPlanSelect);

    }

    // Builds the yearly fund projection; plan 867 is computed separately
    public final void buildProjection(int planIdNo, int planNo) {
        // Plan 867 skips this table and is handed to computePlan with the basic yearly premium.
        if (planNo != 867) {
            // Opened and closed around the single query, before the loop reads
            // IllustrationState.r_ulip_mort.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            databaseAccess.get_mortality_rate(planNo);
            databaseAccess.close();
            // Boxed arrays start as null, so a slot read from the previous year (abcValue,
            // bCharge, cCharge) must have been set in that year, or unboxing throws.
            final Long[] mgp = new Long[110];
            final double[] navValues = new double[110];
            final double[] mortCharge = new double[110];
            final double[] assumedRate = new double[110];
            final double[] unchargedFund = new double[110];
            final Long[] cCharge = new Long[110];
            final Double[] interestComputed = new Double[110];
            final Long[] sacValue = new Long[110];
            final Long[] abcValue = new Long[110];
            final Long[] fundValues = new Long[110];
            final Double[] bCharge = new Double[110];
            final Long[] aCharge = new Long[110];

            policyTerm = IllustrationState.r_pm_term[planIdNo];
            entryAge = IllustrationState.r_pm_age[planIdNo];
            Long yearlyFirstTimePremiumPayable = IllustrationState.r_pm_yftp[planIdNo];
            long yearlyBasicPremium = IllustrationState.r_pm_b_yp[planIdNo];
            double expectedRate = IllustrationState.r_pm_expectedRate[planIdNo];
            Long baseSumAssured = IllustrationState.r_pm_sa[planIdNo];
            long baseSumAssuredInput = baseSumAssured;
            double initialNav = IllustrationState.r_pm_initNav[planIdNo];

            rowCount = policyTerm+1;


            for(int i=1;i<rowCount;i++){
                annualFees[i] = 0L;

                if (i == 1) { //====================For the first year==========================================

                    surrenderValues[i] = 0L;
                    ages[i] = entryAge;
                    premiums[i] = yearlyFirstTimePremiumPayable;
                    mgp[i] = 0L;
                    navValues[i] = initialNav;
                    deathBenefits[i] = baseSumAssured;
                    if(IllustrationState.r_ab_flag==1){
                        // With the rider flag set, year 1 cover is the sum assured counted twice.
                        aCovers[i] = ReportFormHelper.addLongs(baseSumAssured, baseSumAssuredInput);
                    }else {
                        aCovers[i] = baseSumAssured;
                    }

                    surrenderValues[i] = 0L;
                    // Entry ages below 3 carry no mortality charge in any year. Otherwise the rate
                    // is looked up by the current age, entryAge + i - 1.
                    if(entryAge<3){
                        mortCharge[i]=0.0;
                    }else {
                        mortCharge[i] = IllustrationState.r_ulip_mort[entryAge+i-1];
                    }
                    //---------------====Case 849
                    if(planNo==849){
                        assumedRate[i] = 0.033;
                        // First-year sum at risk is the sum assured less the allocated premium,
                        // e.g. sum assured 1000000 and basic premium 100000 give 1000000 - 96700 =
                        // 903300.
                        unchargedFund[i] = baseSumAssuredInput - Math.round(0.967 * yearlyBasicPremium);
                        interestComputed[i] = ReportFormHelper.multiplyThenDivide(unchargedFund[i], mortCharge[i], 1.0, 1000.0);

                        // The sum-assured term is multiplied by 0.0, so it adds nothing to the
                        // units bought.
                        sacValue[i] = CalcHelper.roundQuotient((1.0 - assumedRate[i]) * yearlyBasicPremium
                                - interestComputed[i]
                                - baseSumAssuredInput * 0.0 / 1000.0, navValues[i]);
                        abcValue[i] = sacValue[i];
                        //-------------------Case 852
                    }else if(planNo==852){
                        assumedRate[i] = 0.08;
                        unchargedFund[i] = baseSumAssuredInput - Math.round(0.92 * yearlyBasicPremium);
                        interestComputed[i] = ReportFormHelper.multiplyThenDivide(unchargedFund[i], mortCharge[i], 1.0, 1000.0);

                        bCharge[i] = interestComputed[i];
                        sacValue[i] = CalcHelper.roundQuotient((1.0 - assumedRate[i]) * yearlyBasicPremium
                                - interestComputed[i]
                                - baseSumAssuredInput * 0.0 / 1000.0, navValues[i]);
                        abcValue[i] = sacValue[i];
                        //-------------------Case 873

                    }else if(planNo==873){
                        assumedRate[i] = 0.08;
                        unchargedFund[i] = baseSumAssuredInput - Math.round(0.92 * yearlyBasicPremium);
                        interestComputed[i] = ReportFormHelper.multiplyThenDivide(unchargedFund[i], mortCharge[i], 1.0, 1000.0);

                        bCharge[i] = interestComputed[i];
                        sacValue[i] = CalcHelper.roundQuotient((1.0 - assumedRate[i]) * yearlyBasicPremium
                                - interestComputed[i]
                                - baseSumAssuredInput * 0.0 / 1000.0, navValues[i]);
                        abcValue[i] = sacValue[i];
                        //------------------------Case 935

                    }else if(planNo==935){
                        assumedRate[i] = 0.075;
                        unchargedFund[i] = baseSumAssuredInput - Math.round(0.925 * yearlyBasicPremium);
                        interestComputed[i] = ReportFormHelper.multiplyThenDivide(unchargedFund[i], mortCharge[i], 1.0, 1000.0);

                        bCharge[i] = interestComputed[i];
                        sacValue[i] = CalcHelper.roundQuotient((1.0 - assumedRate[i]) * yearlyBasicPremium
                                - interestComputed[i]
                                - baseSumAssuredInput * 0.0 / 1000.0, navValues[i]);
                        // 0.35% of the basic premium, capped at 100, e.g. 20000 gives 70 and 40000
                        // gives 100.
                        cCharge[i] = Math.round((0.0035 * yearlyBasicPremium));
                        if (cCharge[i] > 100) {
                            cCharge[i] = 100L;
                        }
                        abcValue[i] = Math.round(sacValue[i]-(cCharge[i]/navValues[i]));

                    }

                    // Total charge for the year combines the premium allocation charge and the
                    // mortality charge.
                    aCharge[i] = CalcHelper.roundSum(assumedRate[i] * yearlyBasicPremium, interestComputed[i]);

                } else {

                    if(entryAge<3){
                        mortCharge[i]=0.0;
                    }else {
                        mortCharge[i] = IllustrationState.r_ulip_mort[entryAge+i-1];
                    }
                    // The unit price grows by expectedRate each year and is rounded to two
                    // decimals, e.g. 10.00 at 0.08 gives 10.80, then 11.664 is stored as 11.66.
                    navValues[i] = Math.round((1.0 + expectedRate) * navValues[i - 1]*100.0) / 100.0;

                    if(planNo==849){

                        // Plan 849 takes no premium after year 1, so the fund grows only from
                        // earlier units, price growth and bonuses.
                        surrenderValues[i] = 0L;
                        ages[i] = ages[i-1]+1;
                        premiums[i] = 0L;
                        // Bonus units are added only in years 6, 10, 15, 20 and 25, as a rising
                        // share of the basic premium. In all other years it is zero.
                        if(i==6){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.03);
                        }else if(i==10){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.04);
                        }else if(i==15){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.05);
                        }else if(i==20){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.06);
                        }else if(i==25){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.07);
                        }else {
                            mgp[i] = 0L;
                        }
                        assumedRate[i] = 0.0;
                        // Sum at risk is the sum assured minus the current fund value. It is
                        // clamped to zero below so a fund above the sum assured never produces a
                        // negative mortality charge.
                        unchargedFund[i] = baseSumAssuredInput - Math.round(abcValue[i-1]*(navValues[i]));
                        if(unchargedFund[i]<0){
                            unchargedFund[i] = 0.0;
                        }
                        if((entryAge==0) && (i<3)){
                            interestComputed[i] =0.0;
                        }else {
                            interestComputed[i] = unchargedFund[i] * (mortCharge[i]) / 1000;
                        }
                        sacValue[i] = CalcHelper.roundQuotient((abcValue[i-1]*navValues[i]
                                +mgp[i] - interestComputed[i]
                                -baseSumAssuredInput*0.0/1000.0),navValues[i]);
                        abcValue[i] = sacValue[i];
                        long fundValue = Math.round(sacValue[i]*navValues[i]);
                        fundValues[i] = fundValue;
                        // The death benefit is the fund value only when it strictly exceeds the
                        // sum assured. Otherwise it is the sum assured.
                        if (fundValue > baseSumAssuredInput) {
                            deathBenefits[i] = fundValues[i];
                        } else {
                            deathBenefits[i] = baseSumAssured;
                        }
                        if(IllustrationState.r_ab_flag==1){
                            aCovers[i] = ReportFormHelper.addLongs(deathBenefits[i], baseSumAssuredInput);
                        }else {
                            aCovers[i] = deathBenefits[i];
                        }
                        // No surrender value is shown in the first five years.
                        if(i<6){
                            surrenderValues[i] = 0L;
                        }else {
                            surrenderValues[i] = CalcHelper.roundProduct(navValues[i],abcValue[i]);
                        }
                        // For 849 the final-year amount is the surrender value itself. The other
                        // plans add the accumulated mortality charges.
                        if(i==policyTerm){
                            annualFees[i] = surrenderValues[i];
                        }
                    }else if(planNo==852){

                        surrenderValues[i] = 0L;
                        ages[i] = ages[i-1]+1;
                        premiums[i] = yearlyFirstTimePremiumPayable;
                        if(i==6){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.05);
                        }else if(i==10){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.1);
                        }else if(i==15){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.15);
                        }else if(i==20){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.2);
                        }else if(i==25){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.25);
                        }else {
                            mgp[i] = 0L;
                        }
                        if(i<6){
                            assumedRate[i] = 0.055;
                        }else {
                            assumedRate[i] = 0.03;
                        }

                        unchargedFund[i] = baseSumAssuredInput - Math.round(
                                (1.0 - assumedRate[i])*(yearlyBasicPremium)
                                        +abcValue[i-1]*(navValues[i]));
                        if(unchargedFund[i]<0){
                            unchargedFund[i] = 0.0;
                        }
                        if((entryAge==0) && (i<3)){
                            interestComputed[i] =0.0;
                        }else {
                            interestComputed[i] = unchargedFund[i] * (mortCharge[i]) / 1000;
                        }
                        // Running total of the mortality charges, rounded to a whole amount each
                        // year, e.g. 1200 plus 300.4 gives 1500. It is added back to the surrender
                        // value in the final year.
                        bCharge[i] = (double) Math.round(bCharge[i-1]+interestComputed[i]);
                        sacValue[i] = CalcHelper.roundQuotient((abcValue[i-1]*navValues[i]
                                +(1.0 - assumedRate[i])*(yearlyBasicPremium)
                                +mgp[i] - interestComputed[i]
                                -baseSumAssuredInput*0.0/1000.0),navValues[i]);
                        abcValue[i] = sacValue[i];
                        long fundValue = Math.round(sacValue[i]*navValues[i]);
                        fundValues[i] = fundValue;
                        if (fundValue > baseSumAssuredInput) {
                            deathBenefits[i] = fundValues[i];
                        } else {
                            deathBenefits[i] = baseSumAssured;
                        }
                        if(IllustrationState.r_ab_flag==1){
                            aCovers[i] = ReportFormHelper.addLongs(deathBenefits[i], baseSumAssuredInput);
                        }else {
                            aCovers[i] = deathBenefits[i];
                        }

                        if(i<6){
                            surrenderValues[i] = 0L;
                        }else {
                            surrenderValues[i] = CalcHelper.roundProduct(navValues[i],abcValue[i]);
                        }
                        if(i==policyTerm){
                            // The chained assignment sets both the final-year fee column and the
                            // surrender value to the same total.
                            annualFees[i] = surrenderValues[i] = Math.round(bCharge[policyTerm]+surrenderValues[i]);
                        }

                    }else if(planNo==873){
                        Log.d(logTag,"CheckIn Ben-basePremium:"+yearlyBasicPremium);
                        ages[i] = ages[i-1]+1;
                        premiums[i] = yearlyFirstTimePremiumPayable;
                        // The higher bonus rates apply from a basic premium of exactly 48000
                        // upward.
                        if(yearlyBasicPremium>=48000){
                            if(i==6){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.05);
                            }else if(i==10){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.1);
                            }else if(i==15){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.2);
                            }else if(i==20){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.25);
                            }else if(i==25){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.3);
                            }else {
                                mgp[i] = 0L;
                            }
                        }else{
                            if(i==6){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.03);
                            }else if(i==10){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.06);
                            }else if(i==15){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.12);
                            }else if(i==20){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.15);
                            }else if(i==25){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.18);
                            }else {
                                mgp[i] = 0L;
                            }
                        }
                        if(i<6){
                            assumedRate[i] = 0.055;
                        }else {
                            assumedRate[i] = 0.04;
                        }

                        unchargedFund[i] = baseSumAssuredInput - Math.round(
                                (1.0 - assumedRate[i])*(yearlyBasicPremium)
                                        +abcValue[i-1]*(navValues[i]));
                        if(unchargedFund[i]<0){
                            unchargedFund[i] = 0.0;
                        }
                        if((entryAge==0) && (i<3)){
                            interestComputed[i] =0.0;
                        }else {
                            interestComputed[i] = unchargedFund[i] * (mortCharge[i]) / 1000;
                        }
                        bCharge[i] = (double) Math.round(bCharge[i-1]+interestComputed[i]);
                        sacValue[i] = CalcHelper.roundQuotient((abcValue[i-1]*navValues[i]
                                +(1.0 - assumedRate[i])*(yearlyBasicPremium)
                                +mgp[i] - interestComputed[i]
                                -baseSumAssuredInput*0.0/1000.0),navValues[i]);
                        abcValue[i] = sacValue[i];
                        long fundValue = Math.round(sacValue[i]*navValues[i]);
                        fundValues[i] = fundValue;
                        if (fundValue > baseSumAssuredInput) {
                            deathBenefits[i] = fundValues[i];
                        } else {
                            deathBenefits[i] = baseSumAssured;
                        }
                        // For plan 873, from year 2 the rider is added only for entry ages above
                        // 17.
                        if(IllustrationState.r_ab_flag==1 && (entryAge>17)){
                            aCovers[i] = ReportFormHelper.addLongs(deathBenefits[i], baseSumAssuredInput);
                        }else {
                            aCovers[i] = deathBenefits[i];
                        }

                        if(i<6){
                            surrenderValues[i] = 0L;
                        }else {
                            surrenderValues[i] = CalcHelper.roundProduct(navValues[i],abcValue[i]);
                        }
                        if(i==policyTerm){
                            annualFees[i] = surrenderValues[i] = Math.round(bCharge[policyTerm]+surrenderValues[i]);
                        }

                        //case 873
                    }else  if(planNo==935){
                        surrenderValues[i] = 0L;
                        ages[i] = ages[i-1]+1;
                        premiums[i] = yearlyFirstTimePremiumPayable;
                        mgp[i] = 0L;
                        if(i<6){
                            assumedRate[i] = 0.05;
                        }else {
                            assumedRate[i] = 0.03;
                        }

                        unchargedFund[i] = baseSumAssuredInput - Math.round(
                                (1.0 - assumedRate[i])*(yearlyBasicPremium)
                                        +abcValue[i-1]*(navValues[i]));
                        if(unchargedFund[i]<0){
                            unchargedFund[i] = 0.0;
                        }
                        if((entryAge==0) && (i<3)){
                            interestComputed[i] =0.0;
                        }else {
                            interestComputed[i] = unchargedFund[i] * (mortCharge[i]) / 1000;
                        }
                        bCharge[i] = (double) Math.round(bCharge[i-1]+interestComputed[i]);
                        sacValue[i] = CalcHelper.roundQuotient((abcValue[i-1]*navValues[i]
                                +(1.0 - assumedRate[i])*(yearlyBasicPremium)
                                +mgp[i] - interestComputed[i]
                                -baseSumAssuredInput*0.0/1000.0),navValues[i]);
                        // The fixed charge is 0.25% of the basic premium in year 2, capped at 70
                        // (20000 gives 50, 40000 gives 70). It repeats through year 5, is 52 in
                        // year 6, then is scaled by 1.03 from the previous year.
                        if(i==2){
                            cCharge[i] = Math.round(yearlyBasicPremium*0.0025);
                            if(cCharge[i]>70){
                                cCharge[i] = 70L;
                            }
                        }else if (i<6){
                            cCharge[i] = cCharge[i-1];
                        }else if(i==6){
                            cCharge[i] = 52L;
                        }else {
                            cCharge[i] = CalcHelper.roundProduct(cCharge[i-1],1.03);
                        }
                        // Takes the charge out in units at this year's price, and the result is
                        // rounded to whole units.
                        abcValue[i] = Math.round(sacValue[i]-(cCharge[i]/navValues[i]));

                        long fundValue = Math.round(sacValue[i]*navValues[i]);
                        fundValues[i] = fundValue;
                        if (fundValue > baseSumAssuredInput) {
                            deathBenefits[i] = fundValues[i];
                        } else {
                            deathBenefits[i] = baseSumAssured;
                        }
                        if(IllustrationState.r_ab_flag==1){
                            aCovers[i] = ReportFormHelper.addLongs(deathBenefits[i], baseSumAssuredInput);
                        }else {
                            aCovers[i] = deathBenefits[i];
                        }

                        if(i<6){
                            surrenderValues[i] = 0L;
                        }else {
                            surrenderValues[i] = CalcHelper.roundProduct(navValues[i],abcValue[i]);
                        }
                        if(i==policyTerm){
                            annualFees[i] = surrenderValues[i] = Math.round(bCharge[policyTerm]+surrenderValues[i]);
                        }

                    }
                    aCharge[i] = CalcHelper.roundSum(assumedRate[i] * yearlyBasicPremium, interestComputed[i]);
                }
            }
            // Output runs after all years are built. Plan numbers outside the handled ones leave
            // most year-2 columns unset.
            fillProjectionTable(planIdNo,rowCount);
        }else {
            long basicSumAssured = IllustrationState.r_pm_b_yp[planIdNo];
            computePlan(planIdNo,basicSumAssured);
        }
    }
}
