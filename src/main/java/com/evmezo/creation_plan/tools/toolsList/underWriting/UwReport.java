/*
 * Builds a read-only underwriting report from values another screen left in the static fields of
 * IllustrationState: medical requirements, income limits, rules for women, residence rules for
 * non-residents and critical illness rider (CIR) terms. All the work runs once in onCreate. It
 * reads those statics, calls the medical lookups in DatabaseAccess, picks texts through nested
 * threshold chains and fills or hides groups of views in the layout. It also writes screen
 * metrics, the sum assured and profile strings back into the same shared statics. The options menu
 * opens other screens or shares the report: getBitmapFromView draws the whole scrolled content
 * into a bitmap, which is saved as a PNG in the cache directory and sent through a FileProvider
 * URI.
 */
package com.evmezo.creation_plan.tools.toolsList.underWriting;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;

import static app.ui.listeners.IllustrationState.*;

import app.database.DatabaseAccess;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.plan.listeners.PublicFunctions;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Most fields are assigned only in onCreate, either copied from IllustrationState or holding view
 * references, and the later steps of onCreate read many of these copies instead of the statics.
 */
public class UwReport extends AppCompatActivity {

    /**
     * The name and its prefix word are copied from r_name and r_suffix and joined with one space
     * for the heading, so an empty prefix leaves a leading space.
     */
    public String name;
    public String desc;
    public String name_suffix;

    /**
     * Age is copied from r_age. It selects every age band below, including the income multiple,
     * the minor-child document lists and the CIR limits.
     */
    public int age;
    /**
     * The plan number is copied from r_plan_no. Plans 943 and 944 take a separate medical path
     * keyed on TRSA, and the number is also passed to getMaxNonMed_11_22.
     */
    public int plan_no;

    /**
     * SUC and TRSA amounts in rupees, held as boxed Longs. SUC chooses the medical requirement,
     * and TRSA chooses the income checks and the proof text.
     */
    public Long sucLong, trsaLong;

    /**
     * Yearly income, which is r_income times 1, 12 or 365 according to r_incomeMode.
     */
    public Long income_annual;


    /**
     * Copies of the four level selections and of the gender spinner. residenceIndex 0 is the only
     * value not treated as NRI, and riderIndex repeats the gender position, so 0 takes the male
     * CIR rules.
     */
    public int residenceIndex,femalecategory,female_incomeindex,riderIndex,residenceIndex2;

    /**
     * Views of the report layout. The female, NRI and CIR ones are shown or hidden as groups,
     * depending on the inputs.
     */
    public TextView introText1,introText2a,introText2b,introText6,introText7,
            medReqont,
            tv_annual_income,
            nriLabel1,nriValue1,nriValue2,
            cirValue,cirValue1,cirValue2,cirIntroText,
            tv_incomeProof,tv_mInsurance,tv_anuIncome,
            femaleLable1,femaleValue1,femaleLabel2,femalevalue2,femaleValue3,
            tv_income2,tv_income3,tv_income4,tv_income5;

    /**
     * Container rows switched between VISIBLE and GONE, so that a section that does not apply
     * takes no space.
     */
    public LinearLayout femalelayout1,femalelayout2,nrilayout1,cirLayout,cirLayout1;


    /**
     * Set only when sharing, to the scroll view whose background is drawn under the captured
     * content.
     */
    public View contentView;
    /**
     * Money formatter. DecimalFormat takes its grouping size from the last separator in the
     * pattern, so digits are grouped in threes and 2500000 prints as 2,500,000.
     */
    public DecimalFormat dm;

    /**
     * Boxed flags set in onCreate from the gender position and residenceIndex. They must be
     * assigned before the if tests that unbox them.
     */
    public Boolean isFemale,isNri;
    /**
     * gender_text is "Male" or "Female" and appears in the description and the summary.
     * eligibleCategory is the display name for medCategory.
     */
    public String gender_text, eligibleCategory;
    /**
     * medCategory comes from PublicFunctions.getMedCategory. The two max values are the highest
     * non-medical sums assured, without and with the video report, as the report's own texts label
     * them.
     */
    public int medCategory,max_nm_days,max_nm_days_vtele;

    /**
     * Rule text for the female section. It stays empty for male lives and for female codes 6, 7
     * and above.
     */
    public String femalerules_string;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title is set before super.onCreate. The up arrow enabled below is handled in
        // onOptionsItemSelected, which calls finish.
        setTitle("Underwriting Report");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uw_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Display height, width and a scaled text size are written into the shared statics
        // r_disp_h, r_disp_w and r_pixel.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        r_disp_h = metrics.heightPixels;
        r_disp_w = metrics.widthPixels;

        // With SP units, applyDimension scales by the font-scaled density, so dividing by density
        // leaves only the font scale. At font scale 1, 5 sp is 13.125 px on a 2.625 screen and
        // rounds to 13 on any density; at scale 1.3 the result is 17.
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5,metrics);

        // 5sp in pixels, scaled to a reference density of 2.625
        r_pixel = (int) Math.round(pixels * 2.625 / metrics.density);

        dm = new DecimalFormat("##,##,##,###");

        medCategory = 0;

        max_nm_days = 0;
        max_nm_days_vtele = 0;

        eligibleCategory = "";
        femalerules_string = "";

        introText1 = (TextView) findViewById(R.id.tv_uw_intro1);
        introText2a = (TextView) findViewById(R.id.tv_uw_intro2_1);
        introText2b = (TextView) findViewById(R.id.tv_uw_intro2_2);

        // Profile strings from the private ProfileData preferences are copied into the shared
        // statics, and a missing key gives an empty string.
        SharedPreferences sp5 = getSharedPreferences("ProfileData", MODE_PRIVATE);
        r_p_name = sp5.getString("p_name", "");
        r_p_designation = sp5.getString("p_designation", "");
        r_p_add1 = sp5.getString("p_add1", "");
        r_p_add2 = sp5.getString("p_add2", "");
        r_p_email = sp5.getString("p_email", "");
        r_p_mobile = sp5.getString("p_mobile", "");


        age = r_age;
        name_suffix = r_suffix;
        name = r_name;
        TextView tv_name =  (TextView) findViewById(R.id.tv_uw_name);
        tv_name.setText(name_suffix + " " + name);

        medReqont =  (TextView) findViewById(R.id.tv_uWmedReq);


        // Spinner position 0 is male and any other position is female. The summary at the end
        // tests for position 1 only.
        if(IllustrationState.r_spinner_gender_selection == 0)
        {
            gender_text = "Male";
            isFemale = false;
        }
        else
        {
            gender_text = "Female";
            isFemale = true;
        }


        desc = "Age: " + age + " (" + gender_text + ")";

        TextView tv_desc =  (TextView) findViewById(R.id.tv_uw_desc);
        tv_desc.setText(desc);

        // SUC and TRSA are shown here as raw numbers, without the formatter.
        introText2a.setText("  SUC : "+r_suc);
        introText2b.setText("TRSA : "+r_trsa+"  ");

        // The four level indexes come from the data entry selections. Level one decides NRI
        // status, level two is the female category 0 to 7, level three is compared against 3, 4
        // and 5 in the female rules, and level four picks the residence group rules 0 to 4.
        residenceIndex = IllustrationState.r_levelOneIndex;
        isNri = (residenceIndex != 0);
        femalecategory = IllustrationState.r_levelTwoIndex;
        female_incomeindex = IllustrationState.r_levelThreeIndex;

        residenceIndex2 = IllustrationState.r_levelFourIndex;

        riderIndex =  IllustrationState.r_spinner_gender_selection;

        // Finance rows with four labels and four values, filled in the income section further
        // down.
        tv_annual_income = (TextView) findViewById(R.id.tv_uw_finLabel1);
        tv_incomeProof = (TextView) findViewById(R.id.tv_uw_finLabel2);
        tv_mInsurance = (TextView) findViewById(R.id.tv_uw_finLabel3);
        tv_anuIncome = (TextView) findViewById(R.id.tv_uw_finLabel4);

        tv_income2 = (TextView) findViewById(R.id.tv_uw_finValue1);
        tv_income3 = (TextView) findViewById(R.id.tv_uw_finValue2);
        tv_income4 = (TextView) findViewById(R.id.tv_uw_finValue3);
        tv_income5 = (TextView) findViewById(R.id.tv_uw_finValue4);
        // looked up but not filled
        TextView tv_finValue5 = (TextView) findViewById(R.id.tv_uw_finValue5);
        femaleLable1 = (TextView) findViewById(R.id.tv_uw_femaleLabel1);
        femaleLabel2 = (TextView) findViewById(R.id.tv_uw_femaleLabel2);
        femaleValue1 = (TextView) findViewById(R.id.tv_uw_femaleValue1);
        femalevalue2 = (TextView) findViewById(R.id.tv_uw_femaleValue2);
        femaleValue3 = (TextView) findViewById(R.id.tv_uw_femaleValue3);

        nriValue1 =  (TextView) findViewById(R.id.tv_uw_nriValue1);
        nriLabel1 =  (TextView) findViewById(R.id.tv_uw_nriLabel);
        nriValue2 =  (TextView) findViewById(R.id.tv_uw_nriValue);
        introText7 =  (TextView) findViewById(R.id.tv_uw_intro7);
        introText6 =  (TextView) findViewById(R.id.tv_uw_intro6);

        femalelayout1 = (LinearLayout) findViewById(R.id.femaleLayout1);
        femalelayout2 = (LinearLayout) findViewById(R.id.femaleLayout2);
        nrilayout1 = (LinearLayout) findViewById(R.id.nriLayout1);


        cirValue = (TextView) findViewById(R.id.tv_uw_cirValue);
        cirValue1 = (TextView) findViewById(R.id.tv_uw_cirValue1);
        cirValue2 = (TextView) findViewById(R.id.tv_uw_cirValue2);
        cirLayout = (LinearLayout) findViewById(R.id.cirLayout);
        cirLayout1 = (LinearLayout) findViewById(R.id.cirLayout1);
        cirIntroText = (TextView) findViewById(R.id.tv_uw_intro8);


        // These copies are made before the database lookups, so later branches compare the same
        // SUC and TRSA that were logged.
        plan_no = IllustrationState.r_plan_no;
        sucLong = r_suc;
        trsaLong = r_trsa;

        Log.d("RepUW","SUC:"+sucLong+" "+"TRSA:"+trsaLong);

        // The database is opened, called and closed before any result is read. No return value is
        // taken from these calls, and the texts used later come from r_med1 and r_med2.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(UwReport.this);
        databaseAccess.open();

        // The SUC is stored as r_sa in the shared state before the medical lookups run.
        r_sa = sucLong;

        // Plan 859 has a lookup of its own. Other plans call get_med1 only when SUC is at most
        // 5,000,000 and age at most 60, and they call get_med2 in every case.
        if(r_plan_no == 859)
        {
            databaseAccess.get_saralBima_med();
        }
        else
        {
            if(sucLong < 5000001 && age < 61)
                databaseAccess.get_med1();
            databaseAccess.get_med2();
        }

        databaseAccess.close();

        // The category comes from r_medCatId, r_medIncId, r_medEduId and r_age. The chain below
        // names codes 1 to 5, and any other code, 0 included, reads as not eligible.
        medCategory = PublicFunctions.getMedCategory(r_medCatId,r_medIncId,r_medEduId,r_age);

        if(medCategory == 1)
        {
            eligibleCategory = "Non Medical Preferred ";
        }
        else if(medCategory == 2)
        {
            eligibleCategory = "Non Medical Special ";
        }
        else if(medCategory == 3)
        {
            eligibleCategory = "Non Medical General ";
        }
        else if(medCategory == 4)
        {
            eligibleCategory = "Non Medical for Major Students ";
        }
        else if(medCategory == 5)
        {
            eligibleCategory = "Non Medical for Minors ";
        }
        else
        {
            eligibleCategory = "Not eligible for Non Medical ";
        }


        // The same helper gives both limits. With false as the last argument it returns the plain
        // non-medical limit, and with true the limit with the video report, which the second band
        // below uses.
        max_nm_days = PublicFunctions.getMaxNonMed_11_22(medCategory,r_age,plan_no,false);

        max_nm_days_vtele = PublicFunctions.getMaxNonMed_11_22(medCategory,r_age,plan_no,true);


        Log.d("RepUW","Med Category ID:"+medCategory+" Max NM:"+max_nm_days);

        Log.d("RepUW", "Med 1:"+r_med1+" Med 2:"+r_med2);

        // midMaxNM is the medical requirement text and maxSaString the limit note under it. Each
        // branch below assigns both before the setText calls that follow the block.
        String midMaxNM;
        String maxSaString;

        // Plans 943 and 944 skip the category limits. A TRSA of up to 300,000 gets the
        // plan_available_under_nmg string, any higher TRSA gets the VMR text, and no limit note is
        // shown.
        if(plan_no == 943 || plan_no == 944)
        {
            if(trsaLong < 300001)
                midMaxNM = getString(R.string.plan_available_under_nmg);
            else
                midMaxNM = "Video medical report (VMR) is compulsory for Sum Assured above 3 lakh";

            maxSaString = "";
        }
        else
        {
            // SUC below the limit plus 1 means SUC at most the limit. With max_nm_days at
            // 1,000,000, an SUC of 1,000,000 lands here and 1,000,001 moves on. A category outside
            // 1 to 5 leaves midMaxNM empty.
            if(sucLong < (max_nm_days+1))
            {
                midMaxNM = "";

                if(medCategory == 1)
                    midMaxNM = "Policy can be provided on Non Medical Preferred category.";
                if(medCategory == 2)
                    midMaxNM = "Policy can be provided on Non Medical Special category.";
                if(medCategory == 3)
                    midMaxNM = "Policy can be provided on Non Medical General category.";
                if(medCategory == 4)
                    midMaxNM = "Policy can be provided on Non Medical for Major Students.";
                if(medCategory == 5)
                    midMaxNM = "Policy can be provided on Non Medical for Minors category.";

                maxSaString = "\n(Maximum Non Medical Sum Assured allowed for this category and age "+age +": "+max_nm_days+")";
            }
            else if(sucLong < (max_nm_days_vtele+1))
            {
                // This band covers an SUC above the plain limit but no higher than the video
                // limit. If the video limit is not above the plain one, no SUC reaches this band.
                midMaxNM = "";
                if(medCategory == 1)
                    midMaxNM = "Policy can be provided on Non Medical Preferred category with Video Medical Report(VMER).";
                if(medCategory == 2)
                    midMaxNM = "Policy can be provided on Non Medical Special category with Video Medical Report(VMER).";
                if(medCategory == 3)
                    midMaxNM = "Policy can be provided on Non Medical General category with Video Medical Report(VMER).";
                if(medCategory == 4)
                    midMaxNM = "Policy can be provided on Non Medical for Major Students with Video Medical Report(VMER).";
                if(medCategory == 5)
                    midMaxNM = "Policy can be provided on Non Medical for Minors category.";

                if(max_nm_days_vtele>max_nm_days)
                    maxSaString = "\n(Maximum Non Medical Sum Assured allowed for this category and age "+age +"(Without VMER): "+max_nm_days+" & (with VMER): "+max_nm_days_vtele+")";
                else
                    maxSaString = "\n(Maximum Non Medical Sum Assured allowed for this category and age "+age +": "+max_nm_days+")";
            }
            else
            {
                // SUC above both limits. Categories 1 and 2 show r_med2 when SUC is above
                // 5,000,000 and r_med1 otherwise.
                if(medCategory == 1 || medCategory == 2)
                {
                    if( sucLong > 5000000)
                        midMaxNM = r_med2;
                    else
                        midMaxNM = r_med1;

                    if(max_nm_days_vtele>max_nm_days)
                    {
                        maxSaString = "\n(Maximum Non Medical Sum Assured allowed for this category and age "+age +"(Without VMER): "+max_nm_days+" & (with VMER): "+max_nm_days_vtele+")";
                    }
                    else
                    {
                        maxSaString = "\n(Maximum Non Medical Sum Assured allowed for this category and age "+age +": "+max_nm_days+")";
                    }
                }
                else
                {
                    // Minors in category 5 get fixed document lists for three age bands: 10 and
                    // up, 5 to 9, and under 5. Each band splits at an SUC of 1,500,000, 4,000,000
                    // and 7,500,000. For example, age 7 with an SUC of 2,000,000 gets the height
                    // and weight note.
                    if(medCategory == 5)
                    {
                        if(age > 9)
                        {
                            if(sucLong > 7500000L)
                                midMaxNM = "1. Juvenile FMR 2. Immunization record of child 3.Copy of latest school record(if attending school)";
                            else if(sucLong > 4000000)
                                midMaxNM = "1. Juvenile FMR 2. Immunization record of child 3. Copy of latest school record(if attending school)";
                            else if(sucLong > 1500000)
                                midMaxNM = " Non Medical But 1. Immunization record of child 2.Copy of latest school record(if attending school)";
                            else
                                midMaxNM = " Non Medical But 1. Copy of latest school record(if attending school)";
                        }
                        else if(age > 4)
                        {
                            if(sucLong > 7500000)
                                midMaxNM = "1. Juvenile FMR 2. Haemogram 3. Serum Creatinine 4.RUA 5. Elisa for HIV 6. HbsAg 7. Copy of latest school report";
                            else if(sucLong > 4000000)
                                midMaxNM = "1. Juvenile FMR 2. Copy of latest school report";
                            else if(sucLong > 1500000)
                                midMaxNM = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                            else
                                midMaxNM = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";

                        }
                        else
                        {
                            if(sucLong > 7500000)
                                midMaxNM = "1. Juvenile FMR 2. Haemogram 3. SBT - 13 4. RUA 5. Copy of latest school/College report";
                            else if(sucLong > 4000000)
                                midMaxNM = "1. Juvenile FMR 2. Copy of latest school/College report";
                            else if(sucLong > 1500000)
                                midMaxNM = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                            else
                                midMaxNM = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";

                        }

                        // For minors the note shows the category name and only the plain limit,
                        // not the video limit.
                        maxSaString = "\nEligible Category:"+eligibleCategory+"\n(Maximum Non Medical Allowed for age "+age +": "+max_nm_days+")";

                    }
                    else
                    {
                        // Category 3, category 4 and any non-eligible code show r_med2, with the
                        // category name inside the limit note.
                        midMaxNM = r_med2;


                        if(max_nm_days_vtele>max_nm_days)
                        {
                            maxSaString = "\n(Maximum Non Medical Sum Assured allowed for category ("+eligibleCategory+") and age "+age +"(Without VMER): "+max_nm_days+" & (with VMER): "+max_nm_days_vtele+")";
                        }
                        else
                        {
                            maxSaString = "\n(Maximum Non Medical Sum Assured allowed for category ("+eligibleCategory+") and age "+age +": "+max_nm_days+")";
                        }
                    }

                }
            }

            // the looked-up texts are not shown
            if (r_cir_flag == 1)
            {
                Long cirSum = r_cir_sa;

                // Categories below 3 test the rider sum by age band, over 50, 46 to 50, 36 to 45
                // and 35 or under, while other categories test only age over 35.
                if(medCategory < 3)
                {
                    if(age > 50)
                        getString(R.string.ecg_fbs_required);
                    else if(age > 45 && cirSum > 200000)
                        getString(R.string.ecg_fbs_required);
                    else if(age > 35 && cirSum > 1000000)
                        getString(R.string.ecg_fbs_required);
                    else if(age < 36 && cirSum > 1500000)
                        getString(R.string.ecg_fbs_required);
                }
                else
                {
                    if(age > 35)
                        getString(R.string.ecg_fbs_required);
                }
            }
        }

        medReqont.setText(midMaxNM);
        TextView tv_maxSA = (TextView) findViewById(R.id.tv_uw_MaxSA);
        tv_maxSA.setText(maxSaString);

        // Income modes 0, 1 and 2 multiply by 1, 12 and 365, and any other mode leaves the
        // multiplier at 0, so the yearly income becomes 0. For example, 50,000 in mode 1 gives
        // 600,000.
        int multipler = 0;
        long income1 = r_income;

        if(r_incomeMode == 0)
            multipler = 1;
        else if(r_incomeMode == 1)
            multipler = 12;
        else if(r_incomeMode == 2)
            multipler = 365;

        income_annual = (income1)*multipler;

        // The variable is reused as the cover multiple. Incomes under 1,000,000 allow 10 to 25
        // times by age band, and higher incomes allow 10 to 30 times, with an extra band for ages
        // 51 to 55.
        multipler = 1;

        if(income_annual < 1000000)
        {

            if(age > 55)
                multipler = 10;
            else if(age > 45)
                multipler = 15;
            else if(age > 35)
                multipler = 20;
            else
                multipler = 25;
        }
        else
        {
            if(age >55)
                multipler = 10;
            else if(age > 50)
                multipler = 15;
            else if(age > 45)
                multipler = 20;
            else if(age > 35)
                multipler = 25;
            else
                multipler = 30;
        }

        tv_annual_income.setText(CalcHelper.appendFormattedLongSuffix(dm,trsaLong,new StringBuilder("Minimum income required for TRSA of Rs."),":"));
        // Minimum income is TRSA divided by the multiple using long division, so the fraction is
        // dropped before rounding. A TRSA of 2,000,000 at age 40 with a yearly income of 600,000
        // uses 20 times, giving 100,000 per annum.
        tv_income2.setText(String.valueOf(dm.format(Math.round(trsaLong/multipler)) + "\n(per annum)"));
        tv_incomeProof.setText("Income provided in Data Entry:");
        tv_income3.setText(CalcHelper.appendFormattedLong(dm, income_annual, new StringBuilder("Rs.")));
        tv_mInsurance.setText(CalcHelper.appendFormattedLongSuffix(dm,income_annual,new StringBuilder("Maximum insurance available for income of Rs."),":"));

        // Maximum cover is the yearly income times the same multiple, for example 600,000 times 20
        // gives 12,000,000.
        String income2_string = String.valueOf("\n"+dm.format(income_annual*multipler));
        tv_income4.setText(income2_string);


        // The string variable is reused for the proof text, chosen by TRSA band: above 5,000,000
        // tax papers, above 2,500,000 a PFQ or CA certificate, otherwise none.
        if(trsaLong > 5000000)
            income2_string = "Form 16/Form 26AS/ITR for 3 Yrs.";
        else if(trsaLong > 2500000)
            income2_string = "PFQ/CA\ncertificate.";
        else
            income2_string = "Not\nrequired";

        tv_anuIncome.setText(CalcHelper.appendFormattedLong(dm,trsaLong,new StringBuilder("Income proof required(General) for TRSA ")));
        tv_income5.setText(income2_string);


        //setting the female rules data
        if(isFemale)
        {

            // The female section is filled only for a female selection. Otherwise its heading,
            // both rows and the rule text are set to GONE.
            Log.d("RepUW","lvl1:"+residenceIndex+" "+"lvl2:"+femalecategory+" "+"lvl3:"+female_incomeindex+" "+"lvl4:"+residenceIndex2);
            introText6.setVisibility(View.VISIBLE);
            femalelayout1.setVisibility(View.VISIBLE);
            femalelayout2.setVisibility(View.VISIBLE);
            femaleValue3.setVisibility(View.VISIBLE);

            String femaleString = "";
            String femaleCriteria = "";

            // Codes 0 to 2 share the A-1 heading, but the rules below treat 0 apart from 1 and 2.
            // Code 7 and any code above it leave both the category and the criteria empty.
            if(femalecategory == 0 || femalecategory == 1 || femalecategory == 2)
                femaleString = "A-1 (Women with own income with ITR or under NMS)";

            if(femalecategory == 3)
                femaleString = "A-2 (Women with own income that can be ascertained)";

            if(femalecategory == 4)
                femaleString = "A-3 (Women with own income that cannot be ascertained)";

            if(femalecategory == 5)
                femaleString = "B-1 & 2 \n(House wife (Without income))";

            if(femalecategory == 6)
                femaleString = "Major Students";

            if(femalecategory == 7)
                femaleString = "";

            // For code 0, a level three index below 5 gives the male-rules text with the SSC note,
            // and 5 or above gives the not-eligible text.
            if(femalecategory ==0)
            {
                if(female_incomeindex<5)
                {
                    femalerules_string = "Rules of financial underwriting same as that of male lives.\n SSC qualification must for NMS (female)";
                    femaleCriteria = "Employed in NMS\n";
                }
                else
                {
                    femalerules_string = "Not eligible for NMS";
                    femaleCriteria = "Employed without SSC\n";
                }

            }

            else if(femalecategory ==3 || femalecategory ==2 || femalecategory ==1)
            {
                femalerules_string = "1. Maximum insurance allowed 50 lakhs (including PWB)\n2. Standard age proof required\n 3. Proof of income such as PFQ/CA certificate/salary slip/investment income and/or Bank pass book with 3 months entry etc. required.";
                femaleCriteria = "Income should be \nascertained";
            }
            else if(femalecategory ==4)
            {
                // Code 4 splits at index 4, giving the 15 lakh text below it and the 10 lakh text
                // at 4 or above. Code 5 splits the same way at index 3.
                if(female_incomeindex<4)
                {
                    femalerules_string = "1. Maximum insurance allowed is 15 lakhs.\n2. Only savings plans allowed (no term plans).";
                    femaleCriteria = "HSC and above\n qualification.";
                }
                else
                {
                    femalerules_string = "1. Maximum insurance allowed is 10 lakhs.\n2. Only savings plans allowed (no term plans).";
                    femaleCriteria = "Below HSC \nqualification.";
                }

            }
            else if(femalecategory ==5)
            {
                if(female_incomeindex<3)
                {
                    femalerules_string = "1. Maximum insurance allowed is 100 lakhs(Equal to husband).\n2. All plans and Term plan up to 50 lakh or Maxi 50% of husband's term insurance allowed.\n3. Must have Passport/Credit Card/Driving Licence/Mediclaim/Adhar card/PAN Card.";
                    femaleCriteria = "Graduate and above\n qualification.";
                }
                else
                {
                    femalerules_string = "1. Maximum insurance allowed is 60 lakhs(Equal to husband).\n2. Only savings plans allowed (no term plans).\n3. In case husband, uninsurable due to medical reason, Maximum TRSA 50 lakhs allowed (With MHR 3251 by BM";
                    femaleCriteria = "Below graduate \nqualification.";
                }

            }

            else if(femalecategory ==6)
            {
                // Major students, code 6, get only a criteria line, so their rule text stays empty
                // as set at the start of onCreate.
                femaleCriteria = "+2 and above\n qualification.";
            }
            else if(femalecategory ==7)
                femaleCriteria = "";

            // Both labels end with a newline, so they take two lines next to the value texts.
            femaleLable1.setText("Category\n");
            femaleLabel2.setText("Criteria\n");
            femaleValue1.setText(femaleString);
            femalevalue2.setText(femaleCriteria);
            femaleValue3.setText(femalerules_string);
        }
        else
        {
            introText6.setVisibility(View.GONE);
            femalelayout1.setVisibility(View.GONE);
            femalelayout2.setVisibility(View.GONE);
            femaleValue3.setVisibility(View.GONE);

        }

        //set up the nri data
        if(isNri)
        {
            // The NRI section is shown only when residenceIndex is not 0. The rule text is picked
            // by the level four index 0 to 4, any other index gives an empty text, and the group
            // name comes from r_levelFourText.
            introText7.setVisibility(View.VISIBLE);
            nrilayout1.setVisibility(View.VISIBLE);
            nriValue1.setVisibility(View.VISIBLE);

            String nriRules;

            if(residenceIndex2 == 0)
                nriRules = "Insurance cover will be allowed without charging any Residence extra under:\ni) Plan 916 and 917 under single premium, where ASA is less than Single Premium paid i.e. where enhanced death benefit is form of multiple of single premium are not allowed.\nii) Maximum policy term of 15 years.\niii) Maximum S.A. of Rs-10 lacs only.\niv) All pension plans without life cover allowed without any limit to NRIs only. FNIOs not allowed.\nNRIs and FNIOs residing in Group I & II countries will not be allowed insurance under other plans.";
            else if(residenceIndex2 == 1)
                nriRules = "Insurance cover will be allowed without charging any Residence extra under:\ni) Plan 816,817 and 818 under single premium, where ASA is less than Single Premium paid i.e.\nwhere enhanced death benefit is form of multiple of single premium are not allowed.\nii) Maximum policy term of 15 years.\niii) Maximum S.A. of Rs-25 lacs only.\niv) All pension plans without life cover allowed without any limit to NRIs only. FNIOs not allowed.\nNRIs and FNIOs residing in Group I & II countries will not be allowed insurance under other plans.";
            else if(residenceIndex2 == 2)
                nriRules = "Insurance cover will be allowed with Residence extra of Rs.3 per thousand for maximum TRSA of Rs.150 lakhs. HIV report is required under specified countries as above, irrespective of sum proposed.\ni) All Plans are allowed except Pure Term Insurance Plans, Term Rider and CIR.\nii) PWB and AB rider is allowed.\niii) Pension plans not allowed to FNIOs.";
            else if(residenceIndex2 == 3)
                nriRules = "Insurance cover will be allowed with Residence extra of Rs.2 per thousand for maximum TRSA of Rs.250 lakhs. HIV report is required under specified countries as above, irrespective of sum proposed.\ni) Under all Plans except Pure Term Insurance, Term Rider and CIR.\nii) PWB and AB rider is allowed.\niii) Pension plans not allowed to FNIOs.\nOther Conditions for Residence Groups III & IV:\nInsurance cover will be allowed without charging any Residence extra under:\ni) Plan 816,817 and 818 under single premium, where ASA is less than Single Premium paid i.e.\nwhere enhanced death benefit is form of multiple of single premium are not allowed.\nii) Maximum policy term of 15 years.\niii) Maximum S.A.->Group III : 150 lakhs ->Group IV : 250 lakhs\niv) All pension plans without life cover allowed without any limit to NRIs only. FNIOs not allowed.";
            else if(residenceIndex2 == 4)
                nriRules = "Insurance cover will be allowed without charging any residence extra under all Plans in accordance with the existing guidelines applicable to NRI’s and FNIOs.\nRiders Allowed:\nNRIs & FNIOs : Term Rider, PWB and AB Rider.";
            else
                nriRules = "";

            nriValue1.setText(nriRules);

            nriLabel1.setText("Residence Group");
            nriValue2.setText(r_levelFourText);
        }
        else
        {
            introText7.setVisibility(View.GONE);
            nrilayout1.setVisibility(View.GONE);
            nriValue1.setVisibility(View.GONE);
        }


        //set the cir data
        if (r_cir_flag == 1)
        {
            // The CIR section is shown only when r_cir_flag is 1. cirValue shows the raw rider sum
            // and cirValue1 the non-medical limit, starting at "15 lakhs". returnString starts as
            // the minors text, and every adult branch below replaces it.
            cirLayout.setVisibility(View.VISIBLE);
            cirLayout1.setVisibility(View.VISIBLE);
            cirIntroText.setVisibility(View.VISIBLE);
            cirValue2.setVisibility(View.VISIBLE);

            cirValue.setText(String.valueOf(r_cir_sa));

            String returnString = "Critical illness rider (CIR) not available for Minors.";
            cirValue1.setText("15 lakhs");

            // riderIndex repeats the gender position, so 0 takes the male rules and any other
            // value the female rules.
            if(riderIndex == 0) //male
            {
                Long cirSum = r_cir_sa;

                // Only ages over 17 get the category rules. residenceIndex 1 and 2 get the
                // not-available texts, and any higher index gets empty texts.
                if(age > 17)
                {
                    if(residenceIndex == 0)
                    {
                        // Categories 1 and 2 use one table. Over 50 there is no non-medical limit;
                        // 46 to 50 allows 2 lakhs, 36 to 45 allows 10 lakhs, and 35 or under keeps
                        // 15 lakhs. For example, age 40 with a rider sum of 1,000,000 stays
                        // non-medical, while 1,000,001 needs MER, ECG and FBS.
                        if(medCategory == 1)
                        {
                            if(age > 50)
                            {
                                returnString = "ECG and FBS required if not taken otherwise";
                                cirValue1.setText("Nil");
                            }
                            else  if(age > 45)
                            {
                                if(cirSum <= 200000)
                                {
                                    returnString = "CIR available under Non Medical(Special).";
                                    cirValue1.setText("2 lakhs");
                                }
                                else
                                {
                                    returnString = "MER, ECG and FBS required if not taken otherwise";
                                    cirValue1.setText("2 lakhs");
                                }
                            }
                            else if(age > 35)
                            {
                                if(cirSum <= 1000000)
                                {
                                    returnString = "CIR available under Non Medical(Special).";
                                    cirValue1.setText("10 lakhs");
                                }
                                else
                                {
                                    returnString = "MER, ECG and FBS required if not taken otherwise";
                                    cirValue1.setText("10 lakhs");
                                }
                            }
                            else if(age < 36)
                            {
                                if(cirSum <= 1500000)
                                {
                                    returnString = "CIR available under Non Medical(Preferred).";
                                }
                                else
                                {
                                    returnString = "MER, ECG and FBS required if not taken otherwise";
                                }
                            }
                        }
                        else if(medCategory == 2)
                        {
                            if(age > 50)
                            {
                                returnString = "ECG and FBS required if not taken otherwise";
                                cirValue1.setText("Nil");
                            }
                            else  if(age > 45)
                            {
                                if(cirSum <= 200000)
                                {
                                    returnString = "CIR available under Non Medical(Special).";
                                    cirValue1.setText("2 lakhs");
                                }
                                else
                                {
                                    returnString = "MER, ECG and FBS required if not taken otherwise";
                                    cirValue1.setText("2 lakhs");
                                }
                            }
                            else if(age > 35)
                            {
                                if(cirSum <= 1000000)
                                {
                                    returnString = "CIR available under Non Medical(Special).";
                                    cirValue1.setText("10 lakhs");
                                }
                                else
                                {
                                    returnString = "MER, ECG and FBS required if not taken otherwise";
                                    cirValue1.setText("10 lakhs");
                                }
                            }
                            else if(age < 36)
                            {
                                if(cirSum <= 1500000)
                                {
                                    returnString = "CIR available under Non Medical(Special).";
                                }
                                else
                                {
                                    returnString = "MER, ECG and FBS required if not taken otherwise";
                                }
                            }
                        }
                        else if(medCategory == 3)
                        {
                            // Category 3 never has a non-medical limit. Up to age 35, a rider sum
                            // above 500,000 needs the reports and a lower sum needs only MER, and
                            // over 35 ECG and FBS are always needed.
                            if(age <=35)
                            {
                                cirValue1.setText("Nil");
                                if(cirSum > 500000)
                                    returnString = "MER, ECG and FBS required if not taken otherwise.";
                                else
                                    returnString = "CIR available with Medical(MER) without any special reports.";
                            }
                            else
                            {
                                cirValue1.setText("Nil");
                                returnString = "ECG and FBS required if not taken otherwise";
                            }
                        }
                        else if(medCategory == 4)
                        {
                            // Category 4 keeps a 10 lakh limit and is free of reports only under
                            // age 26 with a rider sum of up to 1,000,000.
                            cirValue1.setText("10 lakhs");
                            if(age < 26 && cirSum < 1000001)
                                returnString = "CIR available without Medical or special reports.";
                            else
                                returnString = "CIR available with Medical(MER), ECG and FBS.";

                        }
                        else if(medCategory == 5)
                        {
                            // Category 5 is reached here only for ages over 17, and it still gets
                            // the not-available text.
                            returnString = "CIR Not available for minors";
                            cirValue1.setText("Nil");
                        }
                        else
                        {
                            returnString = "";
                            cirValue1.setText("");
                        }
                    }
                    else if(residenceIndex == 1)
                    {
                        returnString = "Critical illness rider (CIR) not available for NRI's.";
                        cirValue1.setText("Nil");
                    }
                    else if(residenceIndex == 2)
                    {
                        returnString = "Critical illness rider (CIR) not available for FNOI's.";
                        cirValue1.setText("Nil");
                    }
                    else
                    {
                        returnString = "";
                        cirValue1.setText("");
                    }

                }
                else
                {
                    returnString = "Critical illness rider (CIR) not available for Minors.";
                    cirValue1.setText("Nil");
                }


            }//male ends
            else   //female
            {

                if(age > 17)
                {
                    if(residenceIndex == 0)
                    {
                        Long cirSum = IllustrationState.r_cir_sa;

                        // Female code 0 follows the same age and sum table as male categories 1
                        // and 2, naming Special in every band.
                        if(femalecategory == 0)
                        {
                            if(age > 50)
                            {
                                returnString = "ECG and FBS required if not taken otherwise";
                                cirValue1.setText("Nil");
                            }
                            else  if(age > 45)
                            {
                                if(cirSum <= 200000)
                                {
                                    returnString = "CIR available under Non Medical(Special).";
                                    cirValue1.setText("2 lakhs");
                                }
                                else
                                {
                                    returnString = "MER, ECG and FBS required if not taken otherwise";
                                    cirValue1.setText("2 lakhs");
                                }
                            }
                            else if(age > 35)
                            {
                                if(cirSum <= 1000000)
                                {
                                    returnString = "CIR available under Non Medical(Special).";
                                    cirValue1.setText("10 lakhs");
                                }
                                else
                                {
                                    returnString = "MER, ECG and FBS required if not taken otherwise";
                                    cirValue1.setText("10 lakhs");
                                }
                            }
                            else if(age < 36)
                            {
                                if(cirSum <= 1500000)
                                {
                                    returnString = "CIR available under Non Medical(Special).";
                                }
                                else
                                {
                                    returnString = "MER, ECG and FBS required if not taken otherwise";
                                }
                            }
                        }
                        else if(femalecategory >= 4)   //Female
                        {
                            // Codes 4 and above start at Nil. Only major students, code 6, under
                            // 31 with a level four index below 4 get 10,00,000.
                            cirValue1.setText("Nil");
                            if(femalecategory == 6 )
                            {
                                if(age < 31 && residenceIndex2 <4)
                                {
                                    cirValue1.setText("10,00,000");
                                    returnString = "Critical illness rider (CIR) of 10,00,000 available for Major students under non medical category.";
                                }
                                else
                                    returnString = "Critical illness rider (CIR) not available for Females without ascertainable income.";
                            }
                            else
                                returnString = "Critical illness rider (CIR) not available for Females without ascertainable income.";

                        }
                        else if(femalecategory < 4)
                        {
                            // Codes below 4, meaning 1 to 3 here, get Nil. Over 35 the reports are
                            // always needed, otherwise only when the rider sum is above 500,000.
                            cirValue1.setText("Nil");
                            if(age > 35)
                                returnString = "MER, ECG and FBS required if not taken otherwise";
                            else
                            {
                                if(cirSum > 500000)
                                    returnString = "MER, ECG and FBS required if not taken otherwise.";
                                else
                                    returnString = "CIR available with Medical(MER) without any special reports.";
                            }
                        }

                    }
                    else if(residenceIndex == 1)
                    {
                        returnString = "Critical illness rider (CIR) not available for NRI's.";
                        cirValue1.setText("Nil");
                    }
                    else if(residenceIndex == 2)
                    {
                        returnString = "Critical illness rider (CIR) not available for FNOI's.";
                        cirValue1.setText("Nil");
                    }
                    else
                    {
                        returnString = "";
                        cirValue1.setText("");
                    }

                }
                else
                {
                    // A female under 18 only gets Nil, and the text stays the minors default set
                    // at the start of the block.
                    cirValue1.setText("Nil");
                }

            }


            // The chosen text is shown under a fixed heading, whichever branch produced it.
            cirValue2.setText("CIR Under Writing:\n"+returnString);
        }
        else
        {
            cirLayout.setVisibility(View.GONE);
            cirLayout1.setVisibility(View.GONE);
            cirIntroText.setVisibility(View.GONE);
            cirValue2.setVisibility(View.GONE);
        }

        // The summary at the top lists the residential status, then the income group line for
        // female selection 1, then either the residence group for non-residents or the gender and
        // category for residents.
        String residencystring="", immigratiostring="";
        String variable1 = "";

        if(IllustrationState.r_levelOneIndex != 0)
        {
            residencystring =  "\n\nResidence Group: "+IllustrationState.r_levelFourText;
        }
        else
        {
            residencystring = " Gender:"+gender_text+
                    "\n\nEligible Category:"+eligibleCategory;
        }

        if(IllustrationState.r_spinner_gender_selection == 1)
        {
            immigratiostring = "\n\nIncome Group: "+ IllustrationState.r_levelThreeText;
        }


        // The texts are read again from IllustrationState rather than from the copies, which hold
        // the same values when onCreate runs.
        variable1 += "Residential Status: "+ IllustrationState.r_levelOneText +"\n\n"
                +immigratiostring+
                residencystring
        ;


        introText1.setText(variable1);


    } //oncreate ends

    /**
     * Width and height come from the scroll view's single child, which is the full content, while
     * the view passed in only supplies the background. It must run after layout, since a
     * zero-sized child makes Bitmap.createBitmap throw.
     */
    public Bitmap getBitmapFromView(View view) {
        // the bitmap covers the whole scrolled content
        ScrollView sv = (ScrollView) findViewById(R.id.scrollView_UW);
        int h = sv.getChildAt(0).getHeight();
        Bitmap returnedBitmap = Bitmap.createBitmap(sv.getChildAt(0).getWidth(), h,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white, so a view without a background still
            // gives a non-transparent PNG.
            canvas.drawColor(-1);
        }
        // The content is drawn, not the scroll view, so the scroll offset and the on-screen
        // window do not cut it.
        sv.getChildAt(0).draw(canvas);
        return returnedBitmap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared poster menu, whose item ids are tested in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested by a separate if, not an else chain. The profile, about and plan
        // screens start and the call then falls through to super, while a share failure and the
        // home item return true at once.
        int id = item.getItemId();
        if(id == R.id.bt_profile_menu)
        {
            startActivity(new Intent(UwReport.this, ProfileDataEntry.class));
        }

        if(id == R.id.bt_about_menu_data)
        {
            startActivity(new Intent(UwReport.this, AboutActivity.class));
        }

        if(id == R.id.bt_share_menu)
        {
            // Only the background of contentView is used, and the captured size comes from the
            // scroll view's child.
            contentView = findViewById(R.id.scrollView_UW);
            Bitmap bitmap = getBitmapFromView(contentView);

            // Save this bitmap to a file.
            File cachePath = new File(this.getCacheDir(), "images");
            Uri bmpUri = null;

            try {
                cachePath.mkdirs(); // don't forget to make the directory
                File file = new File(cachePath, "shared_image.png");
                FileOutputStream stream = new FileOutputStream(file); // overwrites this image every time
                try {
                    // PNG is lossless, so the quality value 90 has no effect on the file.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.flush();
                } finally {
                    // close runs in finally, so the stream is released even when compress or flush
                    // throws, and that exception still reaches the outer catch.
                    stream.close();
                }
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover cache/images, otherwise getUriForFile cannot build the URI.
                bmpUri = FileProvider.getUriForFile(this,"com.example.creation_plan.provider",file);
            } catch (IOException e) {
                // On a write failure bmpUri stays null, and the user is told instead of sharing.
                Log.d("RepUW","IOException while trying to write file for sharing: " + e.getMessage());
            }

            if (bmpUri == null) {
                Toast.makeText(this, "Could not save the report image for sharing.", Toast.LENGTH_SHORT).show();
                return true;
            }

            // ACTION_SEND with a content URI and a read grant lets the receiving app open the
            // cached PNG without any storage permission.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");

            startActivity(shareIntent);
        }

        if(id == R.id.bt_plan_features_menu)
        {
            startActivity(new Intent(UwReport.this, PlanFeatures.class));
        }

        // The up arrow closes the report, and the previous screen in the back stack shows again.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
