/*
 * Builds an annuity presentation screen for two plans, numbered 857 and 862 in the code, and can
 * export the same figures to a PDF that it then shares. onCreate reads the customer and plan
 * choices from the static fields of RunTimeData and loads rate data through DatabaseAccess. It
 * then runs a fixed chain: premium, premium table, size rebate, optional reduction, pension
 * amounts, pension table, minimum-pension alert, and the plan-specific option and benefit tables.
 * Each step leaves its results in instance fields and arrays. Both the on-screen tables and
 * generate_PDF read those fields, so the PDF only holds real figures once onCreate has finished
 * that chain. The share menu item picks the output file first and then calls generate_PDF to write
 * and send it.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Activity whose fields hold the working state of a single report; the calculation methods write
 * them and the table builders and generate_PDF read them.
 */
public class AkshayReport extends AppCompatActivity {
    String name;
    int age;
    Long sumAssured;
    /**
     * Layout widths below are written in thousandths of a 1080-pixel-wide screen and multiplied by
     * w_factor; pixels is reused as the text size of every generated cell.
     */
    int res_w, res_h, w_factor = 1000, pixels = RunTimeData.r_pixel;
    /**
     * Basic single premium, its GST and their sum, all set by calc_santhi_premium and shown in
     * both the screen and PDF premium tables.
     */
    Long b_prem, gst, tot_prem;
    /**
     * Pension per payment for each payment mode, set by calculate_aky_pension; the monthly value
     * also decides whether the minimum-pension alert appears.
     */
    Long yly_pension, hly_pension, qly_pension, mly_pension;
    /**
     * Additions to the rate per 1000 of purchase price, chosen by calculate_h_sa_rebate from the
     * purchase-price band; they stay null until that method runs, so every pension formula has to
     * come after it.
     */
    Double yly_h_sa_reb, hly_h_sa_reb, qly_h_sa_reb, mly_h_sa_reb;
    /**
     * GST as a fraction of the basic premium, so 0.018 means 1.8 %; onCreate sets it to zero for
     * NRI status before the premium is computed.
     */
    Double gst_rate = 0.018;
    /**
     * Amount subtracted from each plan 857 rate per 1000; it stays 0.0 unless do_reductions runs
     * for a small purchase price.
     */
    Double reductionRate = 0.0;

    /**
     * Label and value arrays for the pension table; only indices 1 to 4 (yearly, half-yearly,
     * quarterly, monthly) are used, because index 0 is the position of the header row.
     */
    String[] t_pension_labels = new String[5];
    String[] t_pension_values = new String[5];
    TextView tv_all_table_head;
    TextView tv_aky_profile_1;
    String st_nriDisclaimer="";
    String rep_profile;
    /**
     * Option labels and yearly pensions for the all-options comparison, where indices 1 to 10
     * stand for options A to J.
     */
    String[] t_all_labels = new String[12];
    Long[] t_all_yly_pension = new Long[12];
    AdView ad_banner_bottom;
    String top_intro;
    ImageView iv_top_icon, iv_top_icon_1,iv_top_icon_2;
    /**
     * A value of 1 selects the male profile icon and 2 the female one; onCreate sets 2 for suffix
     * positions 1, 3 and 7.
     */
    int gender=1;
    TextView tv_aky_rep_1;
    Bitmap decodedByte;
    TextView tv_aky_plan_head, tv_aky_benefit_head;
    TextView tv_nriDisclaimer;
    ImageView iv_profile;
    /**
     * The file generate_PDF writes to; the share menu item sets it again before each export.
     */
    private File pdfFile;
    private static final String LOG_TAG = "GeneratePDF";
    private BaseFont bfBold;
    private BaseFont bfNormal;
    String suffix;
    int suffix_position;
    TextView tv_aky_pension_head,tv_aky_pension_sub_head, tv_pension_sub_head_desc,tv_premium_head,tv_premium_alert;
    int annuity_option;
    int annuity_type;
    int def_term,jointLifeAge;
    String plan_name;
    int plan_no;
    String [] t_optionList = new String[12];
    /**
     * Rows of the coverage and surrender table, indexed by table row: index 0 is the header, index
     * 1 is the purchase year, and each later index is one year older. The loops fill rows 1 to 101
     * - age, so age 60 uses 41 of the 125 slots.
     */
    int[] t_b_age = new int[125];
    Long[] t_b_premium = new Long[125];
    Long[] t_b_cov = new Long[125];
    Long[] t_b_sb = new Long[125];
    Long[] t_b_sv = new Long[125];
    Long[] t_b_loan = new Long[125];
    Long[] aky_sv = new Long[125];
    Long[] aky_loan = new Long[125];
    // arrays for the PDF premium table
    String[] t_mode_labels = new String[4];
    /**
     * The single-premium row of the PDF premium table lives at index 1, following the
     * header-at-zero layout of the screen tables.
     */
    Long[] t_f_bp = new Long[4];
    Long[] t_f_gst = new Long[4];
    Long[] t_f_tp = new Long[4];
    String annuity_type_text,annuity_opt_text;
    /**
     * Annuity-option line that is shared by the screen pension heading and the PDF; it is built in
     * create_aky_pension_table.
     */
    String pension_sub_head_desc = "";
    /**
     * Plan sentence and option sentence of the intro text. Both stay empty for any other plan
     * number. For plan 862 the option sentence is set only for annuity type 0 with option 0 or 1.
     */
    String annuity_type_edit = "";
    String annuity_option_intro = "";



    /**
     * Inflates the report menu, which carries the share, profile, about and plan-feature items
     * handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bt_share_menu) {
            // Removes each single slash that has no slash beside it, so a name such as A/B becomes
            // AB while A//B is left unchanged; the result is used inside the file name.
            String fileName_1 = name.replaceAll("(?<!/)/(?!/)","");
            // Example: suffix S, name A/B, plan 857, age 60 and purchase price 1000000 give
            // Report_S_AB_857_Age_60_SA_1000000.pdf.
            String fileName = "Report_"+suffix+"_"+fileName_1+"_"+plan_no+"_Age_"+age+"_SA_"+sumAssured+".pdf";
            // The file goes into the app-specific external Reports folder. When storage is not
            // mounted for writing, the item is consumed after a log line, and no PDF is written or
            // shared.
            if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
                pdfFile = new File(getExternalFilesDir("Reports"), fileName);
            } else {
                Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
                return true;
            }
            // Writes the PDF from the figures onCreate left in the fields, then starts a send
            // intent for it.
            generate_PDF();
        }
        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(AkshayReport.this, ProfieDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(AkshayReport.this, AboutActivity.class));
        }
        if (id == R.id.bt_plan_features_menu) {
            // The label and feature lookups run and the database is closed before the PlanFeatures
            // screen is started.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            databaseAccess.get_plan_labels();
            databaseAccess.get_plan_features();
            databaseAccess.close();
            startActivity(new Intent(AkshayReport.this, PlanFeatures.class));
        }
        // The action-bar up arrow, enabled in onCreate, closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The title shows plan name and number, so plan 857 with name N reads N (857).
        setTitle(RunTimeData.r_plan_name+" ("+RunTimeData.r_plan_no+")");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_akshay_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        res_w = RunTimeData.r_disp_w;
        res_h = RunTimeData.r_disp_h;
        // Example: a 720-pixel-wide display gives 720 * 1000 / 1080 = 666, so an 80-unit column
        // later becomes 666 * 80 / 1000 = 53 pixels; a 1080-pixel display gives exactly 1000.
        w_factor = res_w * 1000 / 1080;
        pixels = RunTimeData.r_pixel;

        // AD BANNER CLASS
        if (!RunTimeData.r_premium) {
            // The banner is requested only when the premium flag in RunTimeData is off.
            ad_banner_bottom = findViewById(R.id.adView_banner_rep_aky);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_bottom.loadAd(adRequest);
        }
        // AD BANNER CLASS - OVER
        // get rep_profile data

        SharedPreferences sh = getSharedPreferences("ProfileData", MODE_PRIVATE);
        // Profile fields are copied into RunTimeData so that set_profile_img can build the
        // presenter block that generate_PDF reuses; a missing key becomes an empty string.
        RunTimeData.r_p_name = sh.getString("p_name", "");
        RunTimeData.r_p_designation = sh.getString("p_designation", "");
        RunTimeData.r_p_add1 = sh.getString("p_add1", "");
        RunTimeData.r_p_add2 = sh.getString("p_add2", "");
        RunTimeData.r_p_email = sh.getString("p_email", "");
        RunTimeData.r_p_mobile = sh.getString("p_mobile", "");
        // Report inputs are copied into fields here and the later steps read those fields;
        // sumAssured is the exception, because calc_santhi_premium overwrites it with the computed
        // basic premium.
        suffix=RunTimeData.r_suffix;
        suffix_position=RunTimeData.r_suffix_position;
        name=RunTimeData.r_name;
        age=RunTimeData.r_age;
        sumAssured=RunTimeData.r_sa;
        annuity_type=RunTimeData.r_spinner_annuity_type;
        annuity_option=RunTimeData.r_spinner_annuity_option;
        annuity_opt_text=RunTimeData.r_spinner_annuity_option_text;
        annuity_type_text=RunTimeData.r_spinner_annuity_type_text;
        jointLifeAge=RunTimeData.r_joint_life_age;
        def_term=RunTimeData.r_deferment_term;
        plan_no=RunTimeData.r_plan_no;
        plan_name=RunTimeData.r_plan_name;
        iv_profile = findViewById(R.id.icon_aky_report_profile);

        tv_all_table_head = findViewById(R.id.tv_aky_all_table_head);
        tv_aky_benefit_head = findViewById(R.id.tv_aky_benefit_table_head);

        tv_aky_plan_head = findViewById(R.id.tv_aky_rep_head);


        // for gender
        if(suffix_position==1||suffix_position==3||suffix_position==7){
            gender=2;
        }

        iv_top_icon = findViewById(R.id.icon_aky_report_intro);
        iv_top_icon_1 = findViewById(R.id.icon_aky_report_intro_1);
        iv_top_icon_2 = findViewById(R.id.icon_aky_report_intro_2);
        tv_nriDisclaimer = findViewById(R.id.tv_rep_aky_nriDisclaimer);
        tv_aky_rep_1 = findViewById(R.id.tv_aky_rep_1);


        tv_premium_head = findViewById(R.id.tv_aky_premium_head);
        tv_premium_alert = findViewById(R.id.tv_aky_premium_alert);
        tv_aky_pension_head = findViewById(R.id.tv_aky_pension_head);
        tv_aky_pension_sub_head = findViewById(R.id.tv_aky_pension_sub_head);
        tv_aky_pension_head.setText("Pension/Annuity Available");
        tv_aky_pension_sub_head.setText("("+annuity_type_text+")");
        tv_pension_sub_head_desc = findViewById(R.id.tv_aky_pension_sub_head_desc);
        tv_aky_plan_head.setText(plan_name);
        tv_aky_profile_1 = findViewById(R.id.tv_aky_profile_1);

        // set top icon
        if(gender==1){
            iv_top_icon.setImageResource(R.drawable.icons_businessman_100);
        }
        else{
            iv_top_icon.setImageResource(R.drawable.icons_woman_profile_100);
        }
        //akshay top intro 1
        if(plan_no==857) {
            annuity_type_edit = "Jeevan Akshay VII is an immediate annuity plan ";
            annuity_option_intro = "Pension option selected is " + annuity_opt_text ;
        }
        else if(plan_no==862) {
            annuity_type_edit = "Saral Pension is an immediate annuity plan ";
            if (annuity_type==0&&annuity_option==0){
                annuity_option_intro = "Pension option selected is " + annuity_opt_text ;
            }
            else if(annuity_type==0&&annuity_option==1){
                annuity_option_intro = "Pension option selected is " + annuity_opt_text +" (Joint Life Age:"+jointLifeAge+")";
            }
        }

        // NRI disclaimer
        if (RunTimeData.r_nri) {
            gst_rate=0.0;
            st_nriDisclaimer = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            tv_nriDisclaimer.setVisibility(View.VISIBLE);
            tv_nriDisclaimer.setText(st_nriDisclaimer);
        } else {
            tv_nriDisclaimer.setVisibility(View.GONE);
        }

        // The intro combines the customer line with the age, the plan sentence followed by a
        // period, and the option sentence, separated by blank lines.
        top_intro="Plan presentation specially customised for " + suffix + " " + name + ".\n(Age : "+ age + " years)" + "\n\n" +  annuity_type_edit + "." + "\n\n\n" + annuity_option_intro;
        tv_aky_rep_1.setText(top_intro);

        /// image for first page
        iv_top_icon_1.setImageResource(R.drawable.icons_old_age_100);
        iv_top_icon_2.setImageResource(R.drawable.icons_time_amount_100);
        tv_premium_head.setText("Premium Chart");

        // get rate and reduction data from data base
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        if(plan_no==857) {

            // Get the data for pension calculation
            databaseAccess.get_Akshay_rate();
            // All-option rates are fetched only under age 86, the same limit that gates the
            // comparison tables on screen and in the PDF.
            if(age<86){
                databaseAccess.get_Akshay_all_rate();
            }
            // Get the data for plan_features / serial numbers/featyures
            databaseAccess.get_plan_features();
            // Get the data for plan_labels
            databaseAccess.get_plan_labels();
            // Get the data for akshay aditional factors (rates)
            databaseAccess.get_akshay_factors();
        }
        // data for saral pension
        else if(plan_no==862){
            // Single life reads table_862_SL, keyed by the customer's age. Joint life reads a
            // table named after the customer's age, keyed by the joint life age. So age 60 with
            // joint age 55 reads row 55 of table_862_JL_60.
            String fileName=get_JL_FileName(annuity_option,age);
            String jlAge="";
            if(annuity_option==0){
                jlAge= String.valueOf(age);
            }
            else{
                jlAge=String.valueOf(jointLifeAge);
            }
            // Each mode's rate is the looked-up column value divided by 400.0; the result is
            // stored in RunTimeData for calc_santhi_premium and calculate_aky_pension.
            RunTimeData.r_yly_rate=databaseAccess.get_universal_tp(fileName,jlAge ,"Age","Yly")/400.0;
            RunTimeData.r_hly_rate=databaseAccess.get_universal_tp(fileName, jlAge,"Age","Hly")/400.0;
            RunTimeData.r_qly_rate=databaseAccess.get_universal_tp(fileName,jlAge,"Age","Qly")/400.0;
            RunTimeData.r_mly_rate=databaseAccess.get_universal_tp(fileName,jlAge,"Age","Mly")/400.0;
        }
        databaseAccess.close();
        // Order matters: the premium sets sumAssured, and both the rebate band and the reduction
        // test are chosen from that value. The pension formulas need the rebate and the reduction,
        // and the tables and the alert read the pensions.
        calc_santhi_premium();
        create_akshay_prem_table();
        calculate_h_sa_rebate();
        // Reductions apply only below 150000 and only when r_divyanjanFlag is not 1; otherwise
        // reductionRate keeps its 0.0 default.
        if (sumAssured < 150000&& RunTimeData.r_divyanjanFlag!=1) {
            do_reductions();
        }
        calculate_aky_pension();
        create_aky_pension_table();
        calculate_premium_alert();

        // create Aky all table option A to J

        if(plan_no==857) {
            if (age < 86) {
                create_allRateTable();
                create_optionsListTable();
            }
            // For plan 857, only options 5 and 9 get the coverage and surrender table.
            if(annuity_option==5 || annuity_option==9){
                create_akshay_benefit_table();// various options with Surrender value
            }
        }
        else if(plan_no==862){
            // create table for coverage and Surrender value
            create_saral_benefit_table();
        }

        // Runs last, so rep_profile is set by the time the share item can produce a PDF.
        set_profile_img();
    }

    /**
     * Returns the rate table name for plan 862: option 0 maps to table_862_SL, and any other
     * option to table_862_JL_ followed by the customer's age, so age 65 gives table_862_JL_65.
     */
    private String get_JL_FileName(int annuity_option,int age){
        String tableName;
        if(annuity_option==0){
            tableName = "table_862_SL";
        }
        else{
            tableName= "table_862_JL_"+age;
        }
        return tableName;
    }


    /**
     * Fills the plan 862 coverage arrays and builds the screen table from them in the same pass.
     * Row 1 is the purchase year, with the total premium and no survival benefit. Later rows add
     * one year of age and a yearly survival benefit equal to yly_pension. Coverage stays at b_prem
     * in every data row.
     */
    private void create_saral_benefit_table()  {
        tv_aky_benefit_head.setVisibility(View.VISIBLE);

        TableLayout ll = findViewById(R.id.aky_benefit_table);
        // Runs 102 - age times, so age 60 gives a header plus 41 data rows ending at age 100; an
        // age of 102 or more builds no rows.
        for(int i=0;i<(102-age);i++){
            if (i == 1) {
                t_b_age[i] = age;
                t_b_premium[i] = tot_prem;
                t_b_sv[i] = 0L;
                t_b_sb[i] = 0L;

                // The surrender value is 95 % of the basic premium, so b_prem 1000000 gives
                // 950000.
                aky_sv[i]=Math.round(b_prem*0.95);

                if (aky_sv[i]>0.95*b_prem) {
                    aky_sv[i] = Math.round(0.95*b_prem);
                }
                // The loan is 5.26315 times the yearly pension, capped at 80 % of the surrender
                // value. For example, yly_pension 60000 gives 315789, which is below the 760000
                // cap, so 315789 is kept.
                t_b_loan[i]=Math.round(5.26315*yly_pension);
                if(t_b_loan[i]>0.80*aky_sv[i]){
                    aky_loan[i]=Math.round(0.8*aky_sv[i]);
                }
                else{
                    aky_loan[i]=t_b_loan[i];
                }

                t_b_cov[i] = b_prem;
            }
            else if (i > 1) {
                // Each later row is one year older than the one before it, which depends on row 1
                // having already set the starting age.
                t_b_age[i] = t_b_age[i - 1] + 1;
                t_b_premium[i] = 0L;

                t_b_cov[i] = b_prem;
                t_b_sb[i] = yly_pension;

                aky_sv[i]=Math.round(b_prem*0.95);

                if (aky_sv[i]>0.95*b_prem) {
                    aky_sv[i] = Math.round(0.95*b_prem);
                }
                t_b_loan[i]=Math.round(5.26315*yly_pension);
                if(t_b_loan[i]>0.80*aky_sv[i]){
                    aky_loan[i]=Math.round(0.8*aky_sv[i]);
                }
                else{
                    aky_loan[i]=t_b_loan[i];
                }
            }
            // Each row gets six cells whose widths add up to 1055 thousandths after w_factor
            // scaling.
            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView t_age = new TextView(this);
            TextView t_premium = new TextView(this);
            TextView t_cov = new TextView(this);
            TextView t_surv = new TextView(this);
            TextView t_loan = new TextView(this);
            TextView t_sv = new TextView(this);

            t_age.setTextSize(pixels);
            t_premium.setTextSize(pixels);
            t_cov.setTextSize(pixels);
            t_surv.setTextSize(pixels);
            t_loan.setTextSize(pixels);
            t_sv.setTextSize(pixels);

            t_age.setGravity(Gravity.CENTER_HORIZONTAL);
            t_premium.setGravity(Gravity.CENTER_HORIZONTAL);
            t_cov.setGravity(Gravity.CENTER_HORIZONTAL);
            t_surv.setGravity(Gravity.CENTER_HORIZONTAL);
            t_loan.setGravity(Gravity.CENTER_HORIZONTAL);
            t_sv.setGravity(Gravity.CENTER_HORIZONTAL);

            t_age.setWidth(w_factor * 80 / 1000);
            t_premium.setWidth(w_factor * 200 / 1000);
            t_cov.setWidth(w_factor * 210 / 1000);
            t_surv.setWidth(w_factor * 180 / 1000);
            t_loan.setWidth(w_factor * 185 / 1000);
            t_sv.setWidth(w_factor * 200 / 1000);


            // Row 0 shows fixed headers and does not read the arrays, whose index 0 is never
            // filled.
            if (i == 0) {
                t_age.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_premium.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_cov.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_surv.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_loan.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_sv.setBackgroundResource(R.drawable.tv_cust_back_blue_light);

                t_age.setText("Age\n ");
                t_premium.setText("Single\nPremium");
                t_cov.setText("Normal\nCoverage");
                t_surv.setText("Survival\nBenefit");
                t_loan.setText("Loan\nValue");
                t_sv.setText("Surrender\nValue");
            } else {
                t_age.setBackgroundResource(R.drawable.tv_custom_background);
                t_premium.setBackgroundResource(R.drawable.tv_custom_background);
                t_cov.setBackgroundResource(R.drawable.tv_custom_background);
                t_surv.setBackgroundResource(R.drawable.tv_custom_background);
                t_loan.setBackgroundResource(R.drawable.tv_custom_background);
                t_sv.setBackgroundResource(R.drawable.tv_custom_background);
                t_age.setText(String.valueOf(t_b_age[i]));
                t_premium.setText(String.valueOf(t_b_premium[i]));
                t_cov.setText(String.valueOf(t_b_cov[i]));
                t_surv.setText(String.valueOf(t_b_sb[i]));
                t_loan.setText(String.valueOf(aky_loan[i]));
                t_sv.setText(String.valueOf(aky_sv[i]));
            }
            row.addView(t_age);
            row.addView(t_premium);
            row.addView(t_cov);
            row.addView(t_surv);
            row.addView(t_loan);
            row.addView(t_sv);
            // Inserting each row at its loop index keeps the header first.
            ll.addView(row, i);
        }

    }


    /**
     * Places the ten plan 857 option descriptions, A to J, at indices 1 to 10 and shows one per
     * row under a header; generate_PDF reads the same array for its option-details table.
     */
    private void create_optionsListTable(){
        t_optionList[1]="[A] Immediate Annuity for life";
        t_optionList[2]="[B] Immediate Annuity with guaranteed period of 5 years and Life thereafter";
        t_optionList[3]="[C] Immediate Annuity with guaranteed period of 10 years and Life thereafter";
        t_optionList[4]="[D] Immediate Annuity with guaranteed period of 15 years and Life thereafter";
        t_optionList[5]="[E] Immediate Annuity with guaranteed period of 20 years and Life thereafter";
        t_optionList[6]="[F] Immediate Annuity for life with return of purchase price";
        t_optionList[7]="[G] Immediate Annuity for life increasing at a simple rate of 3% p.a";
        t_optionList[8]="[H] Joint life Immediate Annuity for life with a provision for 50% of annuity to the Secondary annuitant in death of Primary Annuitant. ";
        t_optionList[9]="[I] Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives";
        t_optionList[10]="[J] Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives and return of purchase price on death of last survivor";

        // create l_table for aky_table data option list

        TableLayout ll = (TableLayout) findViewById(R.id.aky_option_table);

        // Eleven rows: the header at index 0, then one row per option.
        for (int i = 0; i < 11; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView t_1 = new TextView(this);
            t_1.setWidth(w_factor * 900 / 1000);
            if (i == 0) {
                // first row
                t_1.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                t_1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                t_1.setText("Option Details");
                t_1.setGravity(Gravity.CENTER);

            } else {
                t_1.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t_1.setText(t_optionList[i]);
                t_1.setGravity(Gravity.CENTER);
            }
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(t_1);
            ll.addView(row, i);
        }
    }
    
    /**
     * Plan 857 version of the coverage table, used for options 5 and 9. It differs from the plan
     * 862 version only in the surrender value, which comes from the per-age factor arrays
     * r_shanti_f1 and r_shanti_f2 in RunTimeData.
     */
    private void create_akshay_benefit_table()  {
        tv_aky_benefit_head.setVisibility(View.VISIBLE);

        int min_age=0;
        // Only option 9's factor lookup uses min_age, the younger of the two ages; option 5 uses
        // the customer's own age. For example, age 65 with joint age 60 gives min_age 60.
        if(jointLifeAge<age){
            min_age=jointLifeAge;
        }
        else{
            min_age=age;
        }// calculating surrender value

        TableLayout ll = findViewById(R.id.aky_benefit_table);
        for(int i=0;i<(102-age);i++){

                if (i == 1) {
                    t_b_age[i] = age;
                    t_b_premium[i] = tot_prem;
                    t_b_sv[i] = 0L;
                    t_b_sb[i] = 0L;

                    if(annuity_option==5){
                     // Surrender value = f1 * yly_pension + f2 * b_prem at age + i - 1, so row 1
                     // reads the factors at the entry age and row 2 at one year older.
                     aky_sv[i] = Math.round(RunTimeData.r_shanti_f1[age + i - 1] * yly_pension + RunTimeData.r_shanti_f2[age + i - 1] * b_prem);
                     }
                else {
                     aky_sv[i] = Math.round(RunTimeData.r_shanti_f1[min_age + i - 1] * yly_pension + RunTimeData.r_shanti_f2[min_age + i - 1] * b_prem);
                    }

                    // The surrender value is capped at 95 % of b_prem, so if the factors give
                    // 980000 on a premium of 1000000, 950000 is shown.
                    if (aky_sv[i]>0.95*b_prem) {
                        aky_sv[i] = Math.round(0.95*b_prem);
                    }
                    // The loan follows the same rule as the plan 862 table: 5.26315 times the
                    // yearly pension, limited to 80 % of the capped surrender value.
                    t_b_loan[i]=Math.round(5.26315*yly_pension);
                    if(t_b_loan[i]>0.80*aky_sv[i]){
                        aky_loan[i]=Math.round(0.8*aky_sv[i]);
                    }
                    else{
                        aky_loan[i]=t_b_loan[i];
                    }

                    t_b_cov[i] = b_prem;
                }
                else if (i > 1) {
                    t_b_age[i] = t_b_age[i - 1] + 1;
                    t_b_premium[i] = 0L;

                    t_b_cov[i] = b_prem;
                    t_b_sb[i] = yly_pension;



                    // Later rows use the same factor rule, moved one year further on for each row.
                    if(annuity_option==5){
                        aky_sv[i] = Math.round(RunTimeData.r_shanti_f1[age + i - 1] * yly_pension + RunTimeData.r_shanti_f2[age + i - 1] * b_prem);
                    }
                    else {
                        aky_sv[i] = Math.round(RunTimeData.r_shanti_f1[min_age + i - 1] * yly_pension + RunTimeData.r_shanti_f2[min_age + i - 1] * b_prem);
                    }

                    if (aky_sv[i]>0.95*b_prem) {
                        aky_sv[i] = Math.round(0.95*b_prem);
                    }
                    t_b_loan[i]=Math.round(5.26315*yly_pension);
                    if(t_b_loan[i]>0.80*aky_sv[i]){
                        aky_loan[i]=Math.round(0.8*aky_sv[i]);
                    }
                    else{
                        aky_loan[i]=t_b_loan[i];
                    }
                }

            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView t_age = new TextView(this);
            TextView t_premium = new TextView(this);
            TextView t_cov = new TextView(this);
            TextView t_surv = new TextView(this);
            TextView t_loan = new TextView(this);
            TextView t_sv = new TextView(this);

            t_age.setTextSize(pixels);
            t_premium.setTextSize(pixels);
            t_cov.setTextSize(pixels);
            t_surv.setTextSize(pixels);
            t_loan.setTextSize(pixels);
            t_sv.setTextSize(pixels);

            t_age.setGravity(Gravity.CENTER_HORIZONTAL);
            t_premium.setGravity(Gravity.CENTER_HORIZONTAL);
            t_cov.setGravity(Gravity.CENTER_HORIZONTAL);
            t_surv.setGravity(Gravity.CENTER_HORIZONTAL);
            t_loan.setGravity(Gravity.CENTER_HORIZONTAL);
            t_sv.setGravity(Gravity.CENTER_HORIZONTAL);

            t_age.setWidth(w_factor * 80 / 1000);
            t_premium.setWidth(w_factor * 200 / 1000);
            t_cov.setWidth(w_factor * 210 / 1000);
            t_surv.setWidth(w_factor * 180 / 1000);
            t_loan.setWidth(w_factor * 185 / 1000);
            t_sv.setWidth(w_factor * 200 / 1000);


            if (i == 0) {
                t_age.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_premium.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_cov.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_surv.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_loan.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_sv.setBackgroundResource(R.drawable.tv_cust_back_blue_light);

                t_age.setText("Age\n ");
                t_premium.setText("Single\nPremium");
                t_cov.setText("Normal\nCoverage");
                t_surv.setText("Survival\nBenefit");
                t_loan.setText("Loan\nValue");
                t_sv.setText("Surrender\nValue");
            } else {
                t_age.setBackgroundResource(R.drawable.tv_custom_background);
                t_premium.setBackgroundResource(R.drawable.tv_custom_background);
                t_cov.setBackgroundResource(R.drawable.tv_custom_background);
                t_surv.setBackgroundResource(R.drawable.tv_custom_background);
                t_loan.setBackgroundResource(R.drawable.tv_custom_background);
                t_sv.setBackgroundResource(R.drawable.tv_custom_background);
                t_age.setText(String.valueOf(t_b_age[i]));
                t_premium.setText(String.valueOf(t_b_premium[i]));
                t_cov.setText(String.valueOf(t_b_cov[i]));
                t_surv.setText(String.valueOf(t_b_sb[i]));
                t_loan.setText(String.valueOf(aky_loan[i]));
                t_sv.setText(String.valueOf(aky_sv[i]));
            }
            row.addView(t_age);
            row.addView(t_premium);
            row.addView(t_cov);
            row.addView(t_surv);
            row.addView(t_loan);
            row.addView(t_sv);
            ll.addView(row, i);
        }
    }

    /**
     * Computes the yearly pension that each option, A to J, would give for the same purchase price
     * and shows them under a header. Every option gets the chosen option's yearly rebate and
     * reduction, so only the base rate differs. With rate 70, rebate 1.85, no reduction and price
     * 1000000, an option pays round(71.85 * 1000000 / 1000) = 71850.
     */
    private void create_allRateTable() {

        tv_all_table_head.setVisibility(View.VISIBLE);
        t_all_labels[1] = "Option A";
        t_all_labels[2] = "Option B";
        t_all_labels[3] = "Option C";
        t_all_labels[4] = "Option D";
        t_all_labels[5] = "Option E";
        t_all_labels[6] = "Option F";
        t_all_labels[7] = "Option G";
        t_all_labels[8] = "Option H";
        t_all_labels[9] = "Option I";
        t_all_labels[10] = "Option J";


        t_all_yly_pension[1] = Math.round(((RunTimeData.r_optA_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));
        t_all_yly_pension[2] = Math.round(((RunTimeData.r_optB_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));
        t_all_yly_pension[3] = Math.round(((RunTimeData.r_optC_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));
        t_all_yly_pension[4] = Math.round(((RunTimeData.r_optD_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));
        t_all_yly_pension[5] = Math.round(((RunTimeData.r_optE_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));
        t_all_yly_pension[6] = Math.round(((RunTimeData.r_optF_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));
        t_all_yly_pension[7] = Math.round(((RunTimeData.r_optG_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));
        t_all_yly_pension[8] = Math.round(((RunTimeData.r_optH_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));
        t_all_yly_pension[9] = Math.round(((RunTimeData.r_optI_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));
        t_all_yly_pension[10] = Math.round(((RunTimeData.r_optJ_ylyRate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000));



        // create l_table for aky_table data
        TableLayout ll = (TableLayout) findViewById(R.id.aky_comparison_table);

        // Eleven rows: the header at index 0, then options A to J; the values are also read by the
        // PDF's second page.
        for (int i = 0; i < 11; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView t_label = new TextView(this);
            TextView t_value = new TextView(this);
            t_label.setTextSize(pixels);
            t_value.setTextSize(pixels);
            t_label.setWidth(w_factor * 650 / 1000);
            t_value.setWidth(w_factor * 250 / 1000);
            if (i == 0) {
                // first row
                t_label.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                t_value.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                t_label.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                t_value.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));

                t_label.setText("Pension Option ");
                t_value.setText("Pension");
                t_label.setGravity(Gravity.CENTER);
                t_value.setGravity(Gravity.CENTER);
            } else {
                t_label.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                t_value.setBackgroundResource(R.drawable.tv_custom_background);
                t_label.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t_label.setText(t_all_labels[i]);
                t_value.setText(String.valueOf(t_all_yly_pension[i]));
                t_label.setGravity(Gravity.CENTER);
                t_value.setGravity(Gravity.CENTER);

            }
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(t_label);
            row.addView(t_value);

            ll.addView(row, i);

        }
    }

    /**
     * Builds the presenter text from the profile fields that onCreate copied into RunTimeData,
     * keeps it in rep_profile for the PDF, and shows the stored photo when there is one.
     */
    private void set_profile_img(){
        rep_profile = RunTimeData.r_p_name + "\n" + RunTimeData.r_p_designation + '\n' +
                RunTimeData.r_p_add1 + ", " + RunTimeData.r_p_add2 + "\nE-Mail : " + RunTimeData.r_p_email +
                "\nMobile : " + RunTimeData.r_p_mobile;
        tv_aky_profile_1.setText(rep_profile);
        String encodedImage="";
        SharedPreferences sh = getSharedPreferences("ProfileData", MODE_PRIVATE);
        encodedImage=sh.getString("p_image","");
        // code to get image from shared prf - Over
        if(encodedImage.length()!=0){
            // Flag 0 is Base64.DEFAULT; the decoded bytes are turned into a Bitmap that is also
            // kept in decodedByte.
            byte[] imageAsBytes = Base64.decode(encodedImage.getBytes(), 0);
            decodedByte=BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            iv_profile.setImageBitmap(decodedByte);
        }
    }


    /**
     * Sets the per-1000 reduction for small purchase prices: 5.0 below 100000, and 2.0 from 100000
     * up to the 150000 limit checked by the caller. For example, price 120000 at rate 70 gives (70
     * - 2) * 120000 / 1000 = 8160 a year. Only the plan 857 formulas subtract it.
     */
    private void do_reductions() {

        // First reduction
        if(sumAssured<100000){
            reductionRate=5.0;
        }
        else{
            reductionRate=2.0;
        }

    }

    /**
     * Shows a warning when the monthly pension is below 1000; only the monthly figure is tested,
     * and otherwise the alert keeps the visibility set by the layout.
     */
    private void calculate_premium_alert() {

                if(mly_pension<1000){
                    tv_premium_alert.setVisibility(View.VISIBLE);
                    tv_premium_alert.setText("Premium selected is lower than the minimum Annuity/Pension amount. Minimum pension amount is 1000 per month, 3000 per quarter, 6000 per half year and 12000 per year. ");
                }
    }


    /**
     * Shows the four per-mode pensions in a five-row table and fills t_pension_labels and
     * t_pension_values, which generate_PDF reuses; it must run after calculate_aky_pension so that
     * the pension fields are set.
     */
    private void create_aky_pension_table() {
        pension_sub_head_desc="(Annuity option: " + annuity_opt_text + ")";
        tv_pension_sub_head_desc.setText(pension_sub_head_desc);
        TableLayout ll = findViewById(R.id.aky_pension_table);
        // code for full table
        for (int i = 0; i < 5; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView t_label = new TextView(this);
            TextView t_value = new TextView(this);
            t_label.setTextSize(pixels);
            t_value.setTextSize(pixels);
            t_label.setWidth(w_factor * 650 / 1000);
            t_value.setWidth(w_factor * 250 / 1000);
            t_pension_labels[1] = "Yearly Pension Available"; // Pension Label 1
            t_pension_labels[2] = "Half Yearly Pension Available"; // Pension Label 2
            t_pension_labels[3] = "Quarterly Pension Available"; // Pension Label 3
            t_pension_labels[4] = "Monthly Pension Available";  // Pension Label 4

            // Values are stored as text, so the PDF prints exactly what the screen shows.
            t_pension_values[1] = String.valueOf(yly_pension);
            t_pension_values[2] = String.valueOf(hly_pension);
            t_pension_values[3] = String.valueOf(qly_pension);
            t_pension_values[4] = String.valueOf(mly_pension);

            if (i == 0) {
                // first row
                t_label.setBackgroundResource(R.drawable.tv_cust_back_brown);
                t_value.setBackgroundResource(R.drawable.tv_cust_back_brown);

                t_label.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                t_value.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                t_label.setText("Pension Type ");
                t_value.setText("Pension");
                t_label.setGravity(Gravity.CENTER);
                t_value.setGravity(Gravity.CENTER);
            } else {
                t_label.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                t_value.setBackgroundResource(R.drawable.tv_custom_background);
                t_label.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                t_label.setText(t_pension_labels[i]);
                t_value.setText(String.valueOf(t_pension_values[(i)]));
                t_label.setGravity(Gravity.CENTER);
                t_value.setGravity(Gravity.CENTER);

            }
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(t_label);
            row.addView(t_value);

            ll.addView(row, i);
        }
    }

    /**
     * Turns per-1000 rates into a pension per payment. Plan 857 uses (mode rate + mode rebate -
     * reduction) * price / (1000 * payments per year). So rate 70, rebate 1.85 and price 1000000
     * give 71850 a year, and the 2000 divisor halves the annual figure for half-yearly payment.
     * Plan 862 ignores reductionRate.
     */
    private void calculate_aky_pension() {


        if (plan_no==857){
            yly_pension = (Math.round(((RunTimeData.r_yly_rate +yly_h_sa_reb-reductionRate ) * sumAssured / 1000)));
            hly_pension = (Math.round(((RunTimeData.r_hly_rate +hly_h_sa_reb-reductionRate ) * sumAssured / 2000)));
            qly_pension = (Math.round(((RunTimeData.r_qly_rate+qly_h_sa_reb-reductionRate ) * sumAssured / 4000)));
            mly_pension = (Math.round(((RunTimeData.r_mly_rate + mly_h_sa_reb-reductionRate ) * sumAssured / 12000)));

        }
        else if(plan_no==862){
            // code for SARAL-PENSION
            yly_pension = (Math.round(((RunTimeData.r_yly_rate +yly_h_sa_reb) * sumAssured / 1000)));
            // Plan 862 scales each modal rate by the payments per year before adding the rebate,
            // so a half-yearly rate h with rebate 0.75 gives (2h + 0.75) * price / 2000.
            hly_pension = (Math.round(((RunTimeData.r_hly_rate * 2+hly_h_sa_reb) * sumAssured / 2000)));
            qly_pension = (Math.round(((RunTimeData.r_qly_rate * 4+qly_h_sa_reb) * sumAssured / 4000)));
            mly_pension = (Math.round(((RunTimeData.r_mly_rate * 12 + mly_h_sa_reb) * sumAssured / 12000)));
       }


    }

    /**
     * Picks per-mode additions to the rate per 1000 from the purchase-price band. The bounds are
     * strict, so for plan 857 a price of 10000000 and above takes the top band, 5000000 to 9999999
     * the next, and up to 499999 gets 0.0. In every band the yearly addition is the largest and
     * the monthly the smallest.
     */
    private void calculate_h_sa_rebate() {
        if(plan_no==857) {
            if (sumAssured > 9999999) {
                yly_h_sa_reb = 2.45;
                hly_h_sa_reb=2.35;
                qly_h_sa_reb=2.3;
                mly_h_sa_reb=2.25;
            } else if (sumAssured > 4999999) {
                yly_h_sa_reb = 2.35;
                hly_h_sa_reb=2.25;
                qly_h_sa_reb=2.2;
                mly_h_sa_reb=2.15;
            } else if (sumAssured > 2499999) {
                yly_h_sa_reb = 2.2;
                hly_h_sa_reb=2.1;
                qly_h_sa_reb=2.05;
                mly_h_sa_reb=2.0;
            } else if (sumAssured > 999999) {
                yly_h_sa_reb = 1.85;
                hly_h_sa_reb=1.75;
                qly_h_sa_reb=1.7;
                mly_h_sa_reb=1.65;
            } else if (sumAssured > 499999) {
                yly_h_sa_reb = 1.25;
                hly_h_sa_reb=1.15;
                qly_h_sa_reb=1.1;
                mly_h_sa_reb=1.05;
            } else {
                yly_h_sa_reb = 0.0;
                hly_h_sa_reb=0.0;
                qly_h_sa_reb=0.0;
                mly_h_sa_reb=0.0;
            }
        }
        else if(plan_no==862){
            // Plan 862 has three bands that pay a rebate, starting at 500000, 1000000 and 2500000;
            // below 500000 all modes get 0.0.
            if (sumAssured > 2499999) {
                yly_h_sa_reb=1.8;
                hly_h_sa_reb=1.75;
                qly_h_sa_reb=1.7;
                mly_h_sa_reb=1.65;
            } else if (sumAssured > 999999) {
                yly_h_sa_reb = 1.45;
                hly_h_sa_reb=1.4;
                qly_h_sa_reb=1.35;
                mly_h_sa_reb=1.3;
            } else if (sumAssured > 499999) {
                yly_h_sa_reb = 0.8;
                hly_h_sa_reb=0.75;
                qly_h_sa_reb=0.7;
                mly_h_sa_reb=0.65;
            } else {
                yly_h_sa_reb = 0.0;
                hly_h_sa_reb=0.0;
                qly_h_sa_reb=0.0;
                mly_h_sa_reb=0.0;
            }
        }

    }

    /**
     * Two-row table: the header, then the single-premium row with basic premium, GST and total.
     */
    private void create_akshay_prem_table() {
        TableLayout ll = findViewById(R.id.aky_premium_table);
        for (int i = 0; i < 2; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView t_prem_type = new TextView(this);
            TextView t_basic = new TextView(this);
            TextView t_gst = new TextView(this);
            TextView t_total = new TextView(this);
            t_prem_type.setTextSize(pixels);
            t_basic.setTextSize(pixels);
            t_gst.setTextSize(pixels);
            t_total.setTextSize(pixels);
            t_prem_type.setWidth(w_factor * 300 / 1000);
            t_basic.setWidth(w_factor * 250 / 1000);
            t_gst.setWidth(w_factor * 160 / 1000);
            t_total.setWidth(w_factor * 250 / 1000);
            if (i == 0) {
                // first row
                t_prem_type.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                t_basic.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                t_gst.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                t_total.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                t_prem_type.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                t_basic.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                t_gst.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                t_total.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                // Header rate text: gst_rate 0.018 gives round(1800) = 1800, and 1800 / 1000 =
                // 1.8, shown as 1.8 %; under NRI status it shows 0.0 %.
                Long gst_1=Math.round(gst_rate*100000);
                t_prem_type.setText("Mode\n ");
                t_basic.setText("Basic\n Premium");
                t_gst.setText("GST@\n"+ Double.valueOf(gst_1)/1000+" %");
                t_total.setText("Total\nPremium");
                t_prem_type.setGravity(Gravity.CENTER);
                t_basic.setGravity(Gravity.CENTER);
                t_gst.setGravity(Gravity.CENTER);
                t_total.setGravity(Gravity.CENTER);
            } else {
                // second row
                t_prem_type.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                t_basic.setBackgroundResource(R.drawable.tv_custom_background);
                t_gst.setBackgroundResource(R.drawable.tv_custom_background);
                t_total.setBackgroundResource(R.drawable.tv_custom_background);
                t_prem_type.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                t_prem_type.setText("Single Prem");
                t_basic.setText(String.valueOf(b_prem));
                t_gst.setText(String.valueOf(gst));
                t_total.setText(String.valueOf(tot_prem));
                t_prem_type.setGravity(Gravity.CENTER);
                t_basic.setGravity(Gravity.CENTER);
                t_gst.setGravity(Gravity.CENTER);
                t_total.setGravity(Gravity.CENTER);

            }
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(t_prem_type);
            row.addView(t_basic);
            row.addView(t_gst);
            row.addView(t_total);

            ll.addView(row, i);

        }

    }

    /**
     * Gets the basic premium either directly or from a target pension, adds GST, and stores the
     * premium as sumAssured for the later steps. With r_calc_option 1, r_calc_value is the basic
     * premium itself; otherwise it is a monthly pension, converted back to a premium through the
     * monthly rate.
     */
    private void calc_santhi_premium() {
        // Calculate premium
        if (RunTimeData.r_calc_option == 1) {
            b_prem=RunTimeData.r_calc_value;
            // Example: b_prem 1000000 at 0.018 gives gst 18000 and tot_prem 1018000.
            gst = Math.round(b_prem * gst_rate);
            tot_prem = b_prem + gst;
        } else {
            // Calculate premium first
            if(plan_no==857) {
                // For plan 857 the premium is 12000 * value / monthly rate, so a value of 5000 at
                // rate 60 gives 1000000; the cast drops any fraction, and the size rebate is not
                // part of this step.
                b_prem = (long) ((12000 * RunTimeData.r_calc_value) / RunTimeData.r_mly_rate);
            }
            else if(plan_no==862){
                // Plan 862 multiplies by 1000 against the monthly rate that onCreate already
                // divided by 400.0.
                b_prem= (long) ((1000 * RunTimeData.r_calc_value) / RunTimeData.r_mly_rate);
            }
            gst = Math.round(b_prem * gst_rate);
            tot_prem = b_prem + gst;
        }
        // From here on, sumAssured holds the basic premium, which every later step and the PDF use
        // as the purchase price.
        sumAssured=b_prem;
    }

    /**
     * Its View parameter fits an onClick handler; it opens the profile entry screen, the same one
     * the profile menu item opens.
     */
    public void p_edit_profile(View v) {
        startActivity(new Intent(AkshayReport.this, ProfieDataEntry.class));
    }


    // ****Code for creating pdf files - Start****
    /* Checks if external storage is mounted read-only */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /* Checks if external storage is mounted for read and write */
    private static boolean isExternalStorageAvailable() {
        // Used together with isExternalStorageReadOnly by the share item, which writes only when
        // the state is mounted and not read-only.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }

    /**
     * Writes an A4 report into pdfFile that mirrors the screen: title, intro, picture, premium
     * table and pension table. For plan 857 under age 86 it then adds a second page with
     * all-option pensions and option texts. After that come the coverage table when one was built,
     * a link box for plan 857, the presenter profile and a footer. Every figure comes from the
     * fields and arrays filled during onCreate, and an ACTION_SEND intent for the file follows.
     */
    private void generate_PDF() {
        Document document = new Document();
        try {
            // The writer is bound to the document before open, so added content is streamed to the
            // file.
            PdfWriter write = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            // Strict image sequence keeps the picture at the point where it was added among the
            // text.
            write.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Asha Verma");
            document.addCreator("Dev Rao");
            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
            Font t_head = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font t_prem_head = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font t_pension_head = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font t_all_table_head = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.WHITE);
            Font heading_1_white = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.WHITE);
            Font heading_2_white = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.WHITE);
            Font text_white = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.WHITE);
            Font text_grey = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.GRAY);
            Font sub_heading = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font small_white_text = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font motto_text = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.GRAY);


            // COLORS
            BaseColor lt_blue = new BaseColor(173, 216, 230);
            BaseColor dk_orange = new BaseColor(255, 171, 46);
            BaseColor lt_orange = new BaseColor(242, 230, 214);
            BaseColor n_blue = new BaseColor(56, 148, 211);
            BaseColor light_sky_blue = new BaseColor(21, 189, 216);
            BaseColor bright_green = new BaseColor(107, 192, 75);
            BaseColor dk_pink = new BaseColor(230, 173, 188);
            BaseColor dk_grey = new BaseColor(77, 77, 77);

            // add plan heading
            Chunk c_head = new Chunk("                 "+plan_name+ "("+plan_no+")"+ "                 ", heading_1_white);
            Paragraph p_head = new Paragraph(c_head);
            c_head.setBackground(dk_orange, 115f, 4f, 115f, 6f);
            p_head.setAlignment(Element.ALIGN_CENTER);
            document.add(p_head);

            Chunk c_intro = new Chunk("Plan presentation customised for " + suffix + " " + name + " (Age:" + age + ").", sub_heading);
            Paragraph p_intro = new Paragraph(c_intro);
            p_intro.setAlignment(Element.ALIGN_LEFT);
            document.add(p_intro);

            // sumAssured holds the basic premium at this point, so the purchase price printed is
            // b_prem.
            Chunk c_intro_1 = new Chunk("Annuity type selected: "+annuity_type_text+", Purchase price : "+sumAssured, motto_text);
            Paragraph p_intro_1 = new Paragraph(c_intro_1);
            p_intro_1.setAlignment(Element.ALIGN_LEFT);
            document.add(p_intro_1);

            Chunk c_intro_2 = new Chunk(annuity_option_intro, motto_text);
            Paragraph p_intro_2 = new Paragraph(c_intro_2);
            p_intro_1.setAlignment(Element.ALIGN_LEFT);
            document.add(p_intro_2);

            // ADD A SIMPLE IMAGE
            try {
                AssetManager am = getAssets();
                // The picture is read from the app assets and re-encoded as PNG at quality 100, so
                // iText can take it as a byte array.
                InputStream is = am.open("retirement.png");
                Bitmap bitmap = BitmapFactory
                        .decodeStream(is);
                is.close();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image png_image = Image.getInstance(stream.toByteArray());
                // Scales the picture to the printable width: on A4 (595 points) with 36-point
                // margins that width is 523, so a 1046-pixel-wide image is drawn at 50 %.
                float scaler = ((document.getPageSize().getWidth() - document.leftMargin()
                        - document.rightMargin() - 0) / png_image.getWidth()) * 100;
                png_image.scalePercent(scaler);
                document.add(png_image);
            } catch (IOException e) {
                // stop without sharing when the image can't be loaded
                return;
            }

            // This small white paragraph is added many times as a vertical spacer; on a white page
            // only its line height shows.
            Chunk c_space1 = new Chunk("Test Message", small_white_text);
            Paragraph p_space1 = new Paragraph(c_space1);
            document.add(p_space1);
            // ADD PREMIUM TABLE TO REPORT

            Chunk c_prem_head = new Chunk("Premium Chart", heading_2_white);
            Paragraph p_prem_head = new Paragraph(c_prem_head);
            c_prem_head.setBackground(dk_orange, 280, 2f, 280, 4f);
            p_prem_head.setAlignment(Element.ALIGN_CENTER);
            document.add(p_prem_head);


            document.add(p_space1);
            // Four equal columns; the header cells are coloured light blue afterwards by going
            // through row 0.
            PdfPTable table_prem = new PdfPTable(new float[]{2, 2, 2, 2});
            table_prem.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            table_prem.addCell("Mode");
            table_prem.addCell("Basic Premium");
            // This label shows 0.0% when gst_rate is zero, otherwise it is picked by r_k_f_c_flag.
            if (gst_rate == 0.0) {
                table_prem.addCell("GST @ 0.0%");
            } else if (RunTimeData.r_k_f_c_flag == 1) {
                table_prem.addCell("GST @ 1.9%");
            } else {
                table_prem.addCell("GST @ 1.8%");
            }
            table_prem.addCell("Total Premium");
            // Row 0 becomes a header row that iText repeats if the table breaks across pages.
            table_prem.setHeaderRows(1);
            // for table headings
            PdfPCell[] cells = table_prem.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(lt_blue);
            }

            // Only index 1 is filled, so the loop below adds exactly one data row.
            t_mode_labels[1] = "Single Premium";
            t_f_bp[1] = b_prem;
            t_f_gst[1] = gst;
            t_f_tp[1] = tot_prem;

            for (int i = 1; i < 2; i++) {
                table_prem.addCell(t_mode_labels[i]);
                table_prem.addCell(String.valueOf(t_f_bp[i]));
                table_prem.addCell(String.valueOf(t_f_gst[i]));
                table_prem.addCell(String.valueOf(t_f_tp[i]));
            }
            document.add(table_prem);


            //Pension details for the selected option


            Chunk c_psn_head = new Chunk("Pension/Annuity Available", heading_2_white);
            c_psn_head.setBackground(dk_grey, 275f, 2f, 275f, 4f);
            Paragraph p_psn_head = new Paragraph(c_psn_head);
            p_psn_head.setAlignment(Element.ALIGN_CENTER);
            document.add(p_psn_head);

            // For annuity type
            Chunk c_psn_head_1 = new Chunk("("+annuity_type_text+")", t_pension_head);
            c_psn_head_1.setBackground(lt_orange, 275f, 2f, 275f, 4f);
            Paragraph p_psn_head_1 = new Paragraph(c_psn_head_1);
            p_psn_head_1.setAlignment(Element.ALIGN_CENTER);
            document.add(p_psn_head_1);

            Chunk c_psn_head_2 = new Chunk(pension_sub_head_desc, motto_text);
            Paragraph p_psn_head_2 = new Paragraph(c_psn_head_2);
            p_psn_head_2.setAlignment(Element.ALIGN_CENTER);
            document.add(p_psn_head_2);


            // Two columns at a 3:2 ratio, filled from indices 1 to 4 of the arrays that
            // create_aky_pension_table set.
            PdfPTable table_psn = new PdfPTable(new float[]{3,2});
                    table_psn.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            document.add(p_space1);
            table_psn.addCell("Pension Type");
            table_psn.addCell("Pension");
            table_psn.setHeaderRows(1);
            PdfPCell[] cells_1 = table_psn.getRow(0).getCells();
            for (PdfPCell cell : cells_1) {
                cell.setBackgroundColor(lt_orange);
            }


            for (int i = 1; i < 5; i++) {
                table_psn.addCell(t_pension_labels[i]);
                table_psn.addCell(String.valueOf(t_pension_values[i]));
            }
            document.add(table_psn);

            // Matches the screen: the comparison and option arrays are filled only for plan 857
            // under age 86, so this page is added only then.
            if(plan_no==857 && age < 86) {
                // pagebreak to page 2 here
                document.newPage();

                Chunk c_options_head = new Chunk("Jeevan Akshay VII - Pension Options ", heading_2_white);
                c_options_head.setBackground(bright_green, 275f, 2f, 275f, 4f);
                Paragraph p_options_head = new Paragraph(c_options_head);
                p_options_head.setAlignment(Element.ALIGN_CENTER);
                document.add(p_options_head);

                document.add(p_space1);
                PdfPTable table_options = new PdfPTable(new float[]{3, 2});
                table_options.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                document.add(p_space1);
                table_options.addCell("Pension Type");
                table_options.addCell("Pension");
                table_options.setHeaderRows(1);
                PdfPCell[] cells_2 = table_options.getRow(0).getCells();
                for (PdfPCell cell : cells_2) {
                    cell.setBackgroundColor(light_sky_blue);
                }

                // Options A to J, from the arrays that create_allRateTable and
                // create_optionsListTable filled.
                for (int i = 1; i < 11; i++) {
                    table_options.addCell(t_all_labels[i]);
                    table_options.addCell(String.valueOf(t_all_yly_pension[i]));

                }
                document.add(table_options);


                // table for option details
                document.add(p_space1);
                Chunk c_psn_options_head = new Chunk("Jeevan Akshay VII - Option details ", heading_2_white);
                c_psn_options_head.setBackground(bright_green, 275f, 2f, 275f, 4f);
                Paragraph p_psn_options_head = new Paragraph(c_psn_options_head);
                p_psn_options_head.setAlignment(Element.ALIGN_CENTER);
                document.add(p_psn_options_head);

                document.add(p_space1);
                PdfPTable table_psn_options = new PdfPTable(new float[]{2});
                table_psn_options.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                document.add(p_space1);
                table_psn_options.addCell("Jeevan Akshay -VII (option details)");
                table_psn_options.setHeaderRows(1);
                PdfPCell[] cells_3 = table_psn_options.getRow(0).getCells();
                for (PdfPCell cell : cells_3) {
                    cell.setBackgroundColor(light_sky_blue);
                }


                for (int i = 1; i < 11; i++) {
                    table_psn_options.addCell(t_optionList[i]);
                }
                document.add(table_psn_options);
                document.add(p_space1);

            }

            // create table for coverage and survival benefit
            if (annuity_option == 5 || annuity_option == 9 || plan_no == 862) {

                    Chunk c_cov_head = new Chunk("Coverage and Surrender Table", heading_2_white);
                    c_cov_head.setBackground(n_blue, 275f, 2f, 275f, 4f);
                    Paragraph p_cov_head = new Paragraph(c_cov_head);
                    p_cov_head.setAlignment(Element.ALIGN_CENTER);
                    document.add(p_cov_head);
                    document.add(p_space1);


                    // table for normal coverage and surrender benefit
                    PdfPTable table_cov;
                    // r_hide_shanti_sv_flag 1 removes the surrender column. The widths, the header
                    // cells and the per-row cells all test the same flag, so each row has exactly
                    // as many cells as the table has columns.
                    if (RunTimeData.r_hide_shanti_sv_flag != 1) {
                        table_cov = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
                    } else {
                        table_cov = new PdfPTable(new float[]{1, 2, 2, 2, 2});
                    }
                    table_cov.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_cov.addCell("Age");
                    table_cov.addCell("Single Premium");
                    table_cov.addCell("Normal Coverage");
                    table_cov.addCell("Survival Benefit");
                    table_cov.addCell("Loan Value");

                    if (RunTimeData.r_hide_shanti_sv_flag != 1) {
                        table_cov.addCell("Surrender Value");
                    }
                    table_cov.setHeaderRows(1);
                    PdfPCell[] cells_4 = table_cov.getRow(0).getCells();
                    for (PdfPCell cell : cells_4) {
                        cell.setBackgroundColor(lt_blue);
                    }

                    //add data for normal coverage and survival benefit and surrender value
                    for (int i = 1; i < 102-age; i++) {
                        table_cov.addCell(String.valueOf(t_b_age[i]));
                        table_cov.addCell(String.valueOf(t_b_premium[i]));
                        table_cov.addCell(String.valueOf(t_b_cov[i]));
                        table_cov.addCell(String.valueOf(t_b_sb[i]));
                        table_cov.addCell(String.valueOf(aky_loan[i]));
                        if (RunTimeData.r_hide_shanti_sv_flag != 1) {
                            table_cov.addCell(String.valueOf(aky_sv[i]));
                        }
                    }
                    document.add(table_cov);


            }


            // add more info button
            document.add(p_space1);
            // ADD MORE INFO BUTTON
            if(plan_no==857) {
                document.add(p_space1);
                PdfPTable more_info_table_1 = new PdfPTable(new float[]{1});
                more_info_table_1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                PdfPTable more_info_table = new PdfPTable(1);
                more_info_table.getDefaultCell().setBorderColor(light_sky_blue);
                more_info_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                more_info_table.getDefaultCell().setBackgroundColor(light_sky_blue);

                Phrase phrase = new Phrase("", heading_2_white);
                String url = "https://www.insurance-info.example/jeevan-akshay-vii-857/";
                // Creating Chunk
                Chunk chunk_1 = new Chunk("CLICK HERE TO READ MORE ABOUT JEEVAN AKSHAY - ");
                phrase.add( "- ");

                chunk_1.setAnchor(url);

                phrase.add(chunk_1);

                more_info_table.addCell(phrase);


                document.add(more_info_table);
                document.add(p_space1);
            }

            Chunk c_no_logo_head = new Chunk("Plan presentation prepared by:", heading_2_white);
            c_no_logo_head.setBackground(n_blue, 275f, 2f, 275f, 4f);
            Paragraph p_no_logo_head = new Paragraph(c_no_logo_head);
            p_no_logo_head.setAlignment(Element.ALIGN_CENTER);
            document.add(p_no_logo_head);
            document.add(p_space1);

            // ---------------------------Code for Profile----------------------------//


            SharedPreferences sh = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String encodedImage = sh.getString("p_image", "");
            // The photo string from preferences is decoded again here, and the image cell is added
            // only when that string is not empty.
            byte[] imageAsBytes = Base64.decode(encodedImage.getBytes(), 0);
            PdfPTable sign_table = new PdfPTable(new float[]{2, 8});
            sign_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            if (encodedImage.length() != 0) {
                Image image_1 = Image.getInstance(imageAsBytes);
                sign_table.addCell(new PdfPCell(image_1, true));
            }
            // rep_profile was built by set_profile_img during onCreate.
            sign_table.addCell(new Phrase(rep_profile, motto_text));
            document.add(sign_table);
            // code for profile over

            Chunk c_sign_head = new Chunk("Presentation Created Using: SMART - ALL IN ONE CALCULATOR ", heading_2_white);
            c_sign_head.setBackground(n_blue, 275f, 2f, 275f, 4f);
            Paragraph p_sign_head = new Paragraph(c_sign_head);
            p_sign_head.setAlignment(Element.ALIGN_CENTER);
            document.add(p_sign_head);


            //---------------Code to send PDF file---------------//
            Uri contentUri = FileProvider.getUriForFile(AkshayReport.this, "com.evmezo.creation_plan.provider", pdfFile);
            Intent share = new Intent();
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setAction(Intent.ACTION_SEND);
            share.setType("application/pdf");
            // The subject line uses the suffix and the customer name from RunTimeData.
            share.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for " + suffix + " " + RunTimeData.r_name);
            share.putExtra(Intent.EXTRA_STREAM, contentUri);

            // Calling the intent to share the PDF
            startActivity(share);

            document.close();
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    //****Code for creating pdf files-Over


}
