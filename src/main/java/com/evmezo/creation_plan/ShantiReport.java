/*
 * Builds a single-premium annuity illustration on screen and, from the share menu, as a PDF handed
 * to another app. onCreate copies the inputs from static RunTimeData fields and the profile text
 * from SharedPreferences. calculate then runs DatabaseAccess lookups and the premium, rebate,
 * pension, deferment and benefit steps in a fixed order, each filling fields that the next one
 * reads. The create_* methods turn those fields into TableLayout rows. generate_PDF re-reads the
 * same arrays and profile text, so it relies on onCreate having run. Data arrays leave index 0 for
 * the header row.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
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
import java.util.Objects;

/**
 * Keeps every intermediate value in package-private fields instead of passing it between methods.
 * So the steps inside calculate must keep their order, and the PDF code can re-read exactly what
 * the screen tables showed.
 */
public class ShantiReport extends AppCompatActivity {

    TextView tv_s_rep_1,tv_nriDisclaimer;
    ImageView iv_profile,iv_top_icon,iv_top_icon_1,iv_top_icon_2;
    TextView tv_premium_head,tv_premium_alert,tv_shanti_pension_head,tv_shanti_pension_sub_head,tv_Shanti_def_head,tv_shanti_benefit_head,tv_def_sub_head,tv_pension_sub_head_desc,tv_s_profile_1;
    /**
     * gst_rate starts at 0.018, and onCreate sets it to 0.0 for NRI status before calculate reads
     * it. The four rebates stay null until calculate_h_sa_rebate assigns them, and the pension
     * formulas unbox them, so that method must run first.
     */
    Double gst_rate=0.018,hly_h_sa_reb,qly_h_sa_reb,mly_h_sa_reb,yly_h_sa_reb;
    /**
     * gender defaults to 1 and becomes 2 for suffix positions 1, 3 and 7, which only picks the top
     * icon. w_factor scales design widths to the screen, with 1000 meaning a 1080-pixel-wide
     * display.
     */
    int def_term,age,suffix_position,plan_no,annuity_type,annuity_option,gender=1,w_factor=1000,pixels= RunTimeData.r_pixel,res_w,res_h,jointLifeAge;
    String suffix, rep_profile,name,top_intro,plan_name,annuity_type_text,annuity_opt_text,st_nriDisclaimer="";
    /**
     * Indexes 1 to 4 hold the yearly, half-yearly, quarterly and monthly entries; index 0 belongs
     * to the header row and stays unset. create_shanti_pension_table fills these arrays and
     * generate_PDF reads them again.
     */
    String[] t_pension_labels=new String[5];
    String[] t_pension_values =new String[5];
    /**
     * Indexed by years of deferment, from 1 up to at most 12. Entries outside the range computed
     * by calculate_def_pension_for_table remain null, which is why the benefit table guards its
     * read at index def_term.
     */
    String[] t_def_labels=new String[21];
    Long[] t_def_yly_pension=new Long[21];
    Long[] t_def_hly_pension=new Long[21];
    Long[] t_def_qly_pension=new Long[21];
    Long[] t_def_mly_pension=new Long[21];
    /**
     * Used only by generate_PDF, and only at index 1, for the single-premium row.
     */
    String[] t_mode_labels=new String[4];
    Long[] t_f_bp=new Long[4];
    Long[] t_f_gst=new Long[4];
    Long[] t_f_tp=new Long[4];
    /**
     * Year-by-year benefit rows: index 1 is the entry year at the starting age, and row i is the
     * year at age+i-1. Rows run up to index 101-age, so 125 slots cover any starting age from 0
     * upward.
     */
    int[] t_b_age= new int[125];
    Long[] t_b_premium=new Long[125],t_b_cov=new Long[125],t_b_sv=new Long[125],t_b_loan=new Long[125],t_b_sb=new Long[125],shanti_sv=new Long[125],shanti_loan=new Long[125],gsv=new Long[125],ssv=new Long[125],a_db = new Long[125];
    Double[] shanti_ga=new Double[125];
    /**
     * Set by create_shanti_pension_table and reused as the PDF sub-heading, so the screen table
     * must be built before a PDF is made.
     */
    String pension_sub_head_desc="";

    /**
     * sumAssured is set equal to b_prem in calc_santhi_premium, and every pension, coverage and
     * surrender formula scales from it.
     */
    Long b_prem,sumAssured,gst,tot_prem,yly_pension,hly_pension,qly_pension,mly_pension;
    Bitmap decodedByte;

    AdView ad_banner_bottom;


    /**
     * Target file of the share action; it is assigned only when external storage is mounted
     * writable.
     */
    private File pdfFile;
    private static final String LOG_TAG = "GeneratePDF";

    private BaseFont bfBold;
    private BaseFont bfNormal;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose item ids onOptionsItemSelected tests.
        getMenuInflater().inflate(R.menu.menu_items,menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each item id is tested on its own, and every path still reaches the superclass. Sharing
     * builds the file name from report fields. For example, suffix Mr, name X, plan 7, age 40 and
     * sum assured 500000 give Report_Mr_X_7_Age_40_SA_500000.pdf.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        int id=item.getItemId();
        if(id==R.id.bt_share_menu){
            String sFileName = "Report_"+suffix+"_"+name+"_"+plan_no+"_Age_"+age+"_SA_"+sumAssured+".pdf";
            // When storage is not writable, only a log line is written. pdfFile keeps its earlier
            // value, generate_PDF still runs, and any exception inside it is caught and printed
            // there.
            if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
                Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
            }else{
                // getExternalFilesDir gives an app-specific folder named Reports; the file is
                // later exposed to other apps through FileProvider as a content URI.
                pdfFile = new File(getExternalFilesDir("Reports"), sFileName);
            }
            generate_PDF();
        }
        if(id==R.id.bt_profile_menu){
            Intent iSI=new Intent(ShantiReport.this, ProfieDataEntry.class);
            startActivity(iSI);
        }
        if(id==R.id.bt_about_menu_data){
            Intent iSI=new Intent(ShantiReport.this, AboutActivity.class);
            startActivity(iSI);
        }
        if(id==R.id.bt_plan_features_menu){
            Intent iSI=new Intent(ShantiReport.this, PlanFeatures.class);
            startActivity(iSI);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the inputs into fields before calling calculate, because the calculations and tables
     * read age, def_term, annuity_type and the other inputs from these fields rather than from
     * RunTimeData.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shanti_report);
        ActionBar actionBar=getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar; requireNonNull turns
        // that into an immediate exception here instead of a later failure.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);

        res_w= RunTimeData.r_disp_w;
        res_h= RunTimeData.r_disp_h;

        // Integer arithmetic: a 720-pixel-wide screen gives 720*1000/1080 = 666, so a 300-unit
        // column becomes 300*666/1000 = 199 pixels.
        w_factor=res_w*1000/1080;

        // The banner is looked up and loaded only for users without premium status.
        if(!RunTimeData.r_premium){
            ad_banner_bottom=findViewById(R.id.adView_banner_rep_shanti);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_bottom.loadAd(adRequest);
        }

        // Mode 0 is Context.MODE_PRIVATE. The profile text is copied into RunTimeData so that
        // set_profile_img, which runs inside calculate, sees the latest saved values.
        SharedPreferences sPrefs=getSharedPreferences("ProfileData",0);

        RunTimeData.r_p_name=sPrefs.getString("p_name","");
        RunTimeData.r_p_designation=sPrefs.getString("p_designation","");
        RunTimeData.r_p_add1=sPrefs.getString("p_add1","");
        RunTimeData.r_p_add2=sPrefs.getString("p_add2","");
        RunTimeData.r_p_email=sPrefs.getString("p_email","");
        RunTimeData.r_p_mobile=sPrefs.getString("p_mobile","");


        suffix=RunTimeData.r_suffix;
        suffix_position=RunTimeData.r_suffix_position;
        name=RunTimeData.r_name;
        age=RunTimeData.r_age;
        annuity_type=RunTimeData.r_spinner_annuity_type;
        annuity_option=RunTimeData.r_spinner_annuity_option;
        annuity_opt_text=RunTimeData.r_spinner_annuity_option_text;
        annuity_type_text=RunTimeData.r_spinner_annuity_type_text;
        jointLifeAge=RunTimeData.r_joint_life_age;
        def_term=RunTimeData.r_deferment_term;
        plan_no=RunTimeData.r_plan_no;
        plan_name=RunTimeData.r_plan_name;
        pixels=RunTimeData.r_pixel;

        iv_profile=findViewById(R.id.icon_s_report_profile);

        // Suffix positions 1, 3 and 7 switch gender to 2; the only effect in this class is the
        // choice of top icon below.
        if(suffix_position==1||suffix_position==3||suffix_position==7){
            gender=2;
        }

        iv_top_icon =findViewById(R.id.icon_s_report_intro);
        iv_top_icon_1 =findViewById(R.id.icon_s_report_intro_1);
        iv_top_icon_2 =findViewById(R.id.icon_s_report_intro_2);
        tv_s_rep_1 =findViewById(R.id.tv_s_rep_1);
        tv_premium_head=findViewById(R.id.tv_s_premium_head);
        tv_premium_alert=findViewById(R.id.tv_s_premium_alert);
        tv_shanti_pension_head=findViewById(R.id.tv_s_pension_head);
        tv_shanti_pension_sub_head=findViewById(R.id.tv_s_pension_sub_head);
        tv_shanti_pension_head.setText("Pension/Annuity Available");
        tv_shanti_pension_sub_head.setText("("+annuity_type_text+")");
        tv_Shanti_def_head=findViewById(R.id.tv_s_def_table_head);
        tv_pension_sub_head_desc=findViewById(R.id.tv_s_pension_sub_head_desc);
        tv_shanti_benefit_head=findViewById(R.id.tv_s_benefit_table_head);
        tv_def_sub_head=findViewById(R.id.tv_s_def_table_sub_head);
        tv_s_profile_1=findViewById(R.id.tv_s_profile_1);

        tv_nriDisclaimer=findViewById(R.id.tv_rep_shanti_nriDisclaimer);
        // Zeroing gst_rate here, before calculate, makes gst 0 and the premium header read 0.0 %.
        // The disclaimer view is shown only in this branch and hidden otherwise.
        if(RunTimeData.r_nri){
            gst_rate=0.0;
            st_nriDisclaimer="GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            tv_nriDisclaimer.setVisibility(View.VISIBLE);
            tv_nriDisclaimer.setText(st_nriDisclaimer);
        }else{
            tv_nriDisclaimer.setVisibility(View.GONE);
        }

        if (gender==1){
            iv_top_icon.setImageResource(R.drawable.icons_businessman_100);
        }else{
            iv_top_icon.setImageResource(R.drawable.icons_woman_profile_100);
        }
        iv_top_icon_1.setImageResource(R.drawable.icons_old_age_100);
        iv_top_icon_2.setImageResource(R.drawable.icons_time_amount_100);
        tv_premium_head.setText("Premium Chart");

        // sum assured is only known once the premium has been calculated
        calculate();

        // annuity_type 1 is described by the chosen pension option; any other type is described by
        // its deferment period instead.
        String s1 = "Annuity type selected: "+this.annuity_type_text+".\nSum Assured Rs."+this.sumAssured;
        String s2;
        if(this.annuity_type==1){
            s2 = "Pension option selected is "+this.annuity_opt_text;
        }else{
            s2 = "Pension starts after the completion of deferment period of "+this.def_term+" years.";
        }

        top_intro = "Plan presentation specially customised for "+ suffix +" "+ name +".\n(Age : "+this.age+" years)\n\n"+s1+".\n\n"+s2;
        tv_s_rep_1.setText(top_intro);
    }

    /**
     * Builds rep_profile, which generate_PDF reuses, and shows the stored profile photo. The photo
     * is saved as Base64 text, and an empty string means there is none.
     */
    private void set_profile_img(){

        rep_profile=RunTimeData.r_p_name+"\n"+RunTimeData.r_p_designation+"\n"+RunTimeData.r_p_add1+", "+RunTimeData.r_p_add2+"\nE-Mail : "+RunTimeData.r_p_email+"\nMobile : "+RunTimeData.r_p_mobile;

        tv_s_profile_1.setText(rep_profile);

        SharedPreferences sPrefs=getSharedPreferences("ProfileData",0);
        String encodeBytes=sPrefs.getString("p_image","");

        // With no stored photo, the ImageView keeps whatever image the layout gave it.
        if(encodeBytes.length()!=0){
            byte[] decodedString = Base64.decode(encodeBytes, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            iv_profile.setImageBitmap(decodedByte);
        }
    }

    /**
     * Every lookup runs while the database is open, and the database is closed before any
     * arithmetic starts.
     */
    private void calculate(){
        DatabaseAccess db_access=DatabaseAccess.getInstance(this);
        db_access.open();
        db_access.get_shanti_rate();

        // Deferred rates are fetched only while the deferment ends before age 81. For example, a
        // 10-year deferment allows ages up to 70.
        if(age<(81-def_term)){
            db_access.get_shanti_def_rates();
        }
        db_access.get_shanti_factors();

        // A failure while loading labels or features is printed and skipped, so the database still
        // closes and the calculations still run.
        try {

            db_access.get_plan_labels();
            db_access.get_plan_features();

        }catch(Exception e){
            e.printStackTrace();
        }
        db_access.close();

        // Order matters. The premium sets sumAssured, the rebate tier depends on sumAssured, and
        // the pensions add the rebate. The alert reads the monthly pension, and the benefit table
        // reads the yearly pension and the deferred yearly pension.
        calc_santhi_premium();
        create_santhi_prem_table();
        calculate_h_sa_rebate();
        calculate_shanti_pension();
        create_shanti_pension_table();
        calculate_premium_alert();

        // Uses the same age test as the deferred-rate lookup above, so these rows are computed
        // only when that lookup ran.
        if(age<(81-def_term)){
            calculate_def_pension_for_table();
            create_shanti_deferment_table();
        }


        create_shanti_benefit_table();
        set_profile_img();

    }

    /**
     * Fills rows 1 to terml-1 with the pension per mode for each deferment length. terml starts at
     * 13 and is cut to 81 minus the older of the two lives. For example, age 60 with joint-life
     * age 72 gives 9, which means deferments of 1 to 8 years. The same limit is recomputed in
     * create_shanti_deferment_table and generate_PDF and has to stay identical to this one.
     */
    private void calculate_def_pension_for_table(){
        int terml=13;

        int max_age;
        if(jointLifeAge > age){
            max_age = jointLifeAge;
        }else{
            max_age = age;
        }
        // A limit of 1 or less leaves the loop below with no deferment rows to fill.
        if((81-max_age)<terml){
            terml=81-max_age;
        }

        for (int i=1;i<terml;i++){
            // Yearly pension is (rate + rebate) per 1000 of sum assured. For example, rate 80,
            // rebate 1.5 and sum assured 500000 give 81.5*500000/1000 = 40750.
            t_def_yly_pension[i]= Math.round(((RunTimeData.r_shanti_deferred_rate[i]+yly_h_sa_reb)*sumAssured)/(double)1000);
            // For the other modes, the factor 0.98, 0.97 or 0.96 scales the rate before the rebate
            // is added, and the divisor splits the year into 2, 4 or 12 payments. For example,
            // 80*0.98+1.5 = 79.9, and 79.9*500000/2000 = 19975.
            t_def_hly_pension[i]= Math.round(((RunTimeData.r_shanti_deferred_rate[i]*0.98+hly_h_sa_reb)*sumAssured)/(double)2000);
            t_def_qly_pension[i]= Math.round(((RunTimeData.r_shanti_deferred_rate[i]*0.97+qly_h_sa_reb)*sumAssured)/(double)4000);
            t_def_mly_pension[i]= Math.round(((RunTimeData.r_shanti_deferred_rate[i]*0.96+mly_h_sa_reb)*sumAssured)/(double)12000);
            t_def_labels[i]=i+" years";
        }

    }

    /**
     * Shows the warning only when the monthly pension is below 1000; otherwise the view keeps the
     * visibility set in the layout.
     */
    private void calculate_premium_alert(){
        if (mly_pension<1000L) {
            tv_premium_alert.setVisibility(View.VISIBLE);
            String alert="Premium selected is lower than the minimum Annuity/Pension amount. Minimum pension amount is 1000 per month, 3000 per quarter, 6000 per half year and 12000 per year. ";
            tv_premium_alert.setText(alert);
        }
    }

    /**
     * Picks one rebate for all four modes from the sumAssured tier: 10,000,000 and above gives
     * 2.7, from 5,000,000 gives 2.6, from 2,500,000 gives 2.45, from 1,000,000 gives 2.1, from
     * 500,000 gives 1.5, and anything lower gives 0. For example, 750000 lands in the 1.5 tier.
     */
    private void calculate_h_sa_rebate(){
        if(sumAssured > 9999999){
            yly_h_sa_reb=2.7;
            hly_h_sa_reb=2.7;
            qly_h_sa_reb=2.7;
            mly_h_sa_reb=2.7;
        }else if(sumAssured > 4999999){
            yly_h_sa_reb=2.6;
            hly_h_sa_reb=2.6;
            qly_h_sa_reb=2.6;
            mly_h_sa_reb=2.6;
        }else if(sumAssured > 2499999){
            yly_h_sa_reb=2.45;
            hly_h_sa_reb=2.45;
            qly_h_sa_reb=2.45;
            mly_h_sa_reb=2.45;
        }else if(sumAssured > 999999){
            yly_h_sa_reb=2.1;
            hly_h_sa_reb=2.1;
            qly_h_sa_reb=2.1;
            mly_h_sa_reb=2.1;
        }else if(sumAssured > 499999){
            yly_h_sa_reb=1.5;
            hly_h_sa_reb=1.5;
            qly_h_sa_reb=1.5;
            mly_h_sa_reb=1.5;
        }else{
            yly_h_sa_reb=0.0;
            hly_h_sa_reb=0.0;
            qly_h_sa_reb=0.0;
            mly_h_sa_reb=0.0;
        }
    }

    /**
     * Pension per mode comes from r_yly_rate plus the rebate, per 1000 of sum assured. With rate
     * 70 and sum assured 1,000,000 (rebate 2.1), 72.1*1,000,000 = 72,100,000. Yearly gives 72100,
     * half-yearly 72,100,000*0.98/2000 = 35329, quarterly *0.97/4000 = 17484, and monthly
     * *0.96/12000 = 5768.
     */
    private void calculate_shanti_pension(){
        yly_pension= Math.round(((RunTimeData.r_yly_rate+yly_h_sa_reb)*sumAssured)/(double)1000);
        hly_pension= Math.round(((RunTimeData.r_yly_rate+hly_h_sa_reb)*sumAssured*0.98)/(double)2000);
        qly_pension= Math.round(((RunTimeData.r_yly_rate+qly_h_sa_reb)*sumAssured*0.97)/(double)4000);
        mly_pension= Math.round(((RunTimeData.r_yly_rate+mly_h_sa_reb)*sumAssured*0.96)/(double)12000);
    }


    /**
     * With r_calc_option 1, the entered value is the basic premium itself. Any other option
     * derives the premium as value*12000/r_mly_rate; for example, 5000 at rate 60 gives 1,000,000.
     * The long cast drops any fraction.
     */
    private void calc_santhi_premium(){
        if(RunTimeData.r_calc_option==1){
            b_prem=RunTimeData.r_calc_value;
        }
        else{
            b_prem= (long) ((RunTimeData.r_calc_value*12000L)/RunTimeData.r_mly_rate);
        }
        // GST is rounded to whole units. For example, 1,000,000*0.018 gives 18000, so tot_prem
        // becomes 1,018,000; with NRI status gst is 0 and tot_prem equals b_prem.
        gst= Math.round(b_prem*gst_rate);
        tot_prem=b_prem+gst;
        // The report uses the basic premium as its sum assured, so from here on sumAssured and
        // b_prem hold the same number.
        sumAssured=b_prem;
    }

    /**
     * Inserts a header row and one data row at positions 0 and 1, ahead of any rows the layout
     * already places in the table. Column widths are design values for a 1080-pixel screen, scaled
     * by w_factor.
     */
    private void create_santhi_prem_table(){

        TableLayout prem_table=findViewById(R.id.shanti_premium_table);

        // Two passes: i 0 builds the header and i 1 the single-premium row.
        for (int i=0;i<2;i++){
            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);

            // data colomns
            TextView tv_mode=new TextView(this), tv_bp=new TextView(this), tv_gst=new TextView(this), tv_tp=new TextView(this);


            tv_mode.setTextSize(pixels);
            tv_bp.setTextSize(pixels);
            tv_gst.setTextSize(pixels);
            tv_tp.setTextSize(pixels);

            tv_mode.setWidth(300*w_factor/1000);
            tv_bp.setWidth(250*w_factor/1000);
            tv_gst.setWidth(160*w_factor/1000);
            tv_tp.setWidth(250*w_factor/1000);

            if(i==0){
                tv_mode.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_bp.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_gst.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_tp.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                tv_mode.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_bp.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_gst.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_tp.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                // The percentage shows up to three decimals. 0.018*100000 rounds to 1800, and
                // 1800/1000 prints as 1.8 %; with NRI status it prints 0.0 %.
                long gst_pexc=(Math.round((gst_rate)*100000));

                tv_mode.setText("Mode"+"\n ");
                tv_bp.setText("Basic"+"\n Premium");
                tv_gst.setText("GST@"+"\n"+(Double.valueOf(gst_pexc))/1000 +" %");
                tv_tp.setText("Total"+"\nPremium");

                tv_mode.setGravity(Gravity.CENTER);
                tv_bp.setGravity(Gravity.CENTER);
                tv_gst.setGravity(Gravity.CENTER);
                tv_tp.setGravity(Gravity.CENTER);

            }

            else{
                tv_mode.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                tv_bp.setBackgroundResource(R.drawable.tv_custom_background);
                tv_gst.setBackgroundResource(R.drawable.tv_custom_background);
                tv_tp.setBackgroundResource(R.drawable.tv_custom_background);

                tv_mode.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));


                tv_mode.setText("Single Prem");
                tv_bp.setText(String.valueOf(b_prem));
                tv_gst.setText(String.valueOf(gst));
                tv_tp.setText(String.valueOf(tot_prem));

                tv_mode.setGravity(Gravity.CENTER);
                tv_bp.setGravity(Gravity.CENTER);
                tv_gst.setGravity(Gravity.CENTER);
                tv_tp.setGravity(Gravity.CENTER);

            }

            row.setGravity(Gravity.CENTER_HORIZONTAL);

            row.addView(tv_mode);
            row.addView(tv_bp);
            row.addView(tv_gst);
            row.addView(tv_tp);

            prem_table.addView(row,i);
        }

    }

    /**
     * Row 0 is the header and rows 1 to 4 show the pension per mode. The labels and values are
     * written into the shared arrays before the first data row reads them, and generate_PDF reads
     * those arrays again.
     */
    private void create_shanti_pension_table(){

        // annuity_type 0 adds the deferment period to the description; any other type shows the
        // option alone.
        if(annuity_type==0){
            pension_sub_head_desc="(Annuity option: "+annuity_opt_text+" with deferment period "+def_term+" years)";
        }else{
            pension_sub_head_desc="(Annuity option: "+annuity_opt_text+")";
        }
        tv_pension_sub_head_desc.setText(pension_sub_head_desc);

        TableLayout pension_table=findViewById(R.id.shanti_pension_table);

        // Five passes: the header plus one row per payment mode, each inserted at position i.
        for (int i=0;i<5;i++){
            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);

            TextView tv_pension_label=new TextView(this),tv_pension_value=new TextView(this);

            tv_pension_label.setWidth(650*w_factor/1000);
            tv_pension_value.setWidth(250*w_factor/1000);

            t_pension_labels[1]="Yearly Pension Available";
            t_pension_labels[2]="Half Yearly Pension Available";
            t_pension_labels[3]="Quarterly Pension Available";
            t_pension_labels[4]="Monthly Pension Available";

            t_pension_values[1]=String.valueOf(yly_pension);
            t_pension_values[2]=String.valueOf(hly_pension);
            t_pension_values[3]=String.valueOf(qly_pension);
            t_pension_values[4]=String.valueOf(mly_pension);


            if(i==0){
                tv_pension_label.setBackgroundResource(R.drawable.tv_cust_back_brown);
                tv_pension_value.setBackgroundResource(R.drawable.tv_cust_back_brown);

                tv_pension_label.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_pension_value.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));


                tv_pension_label.setText("Pension Type"+" ");
                tv_pension_value.setText("Pension");

                tv_pension_label.setGravity(Gravity.CENTER);
                tv_pension_value.setGravity(Gravity.CENTER);

            }

            else{
                tv_pension_label.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv_pension_value.setBackgroundResource(R.drawable.tv_custom_background);

                tv_pension_label.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));

                tv_pension_label.setText(t_pension_labels[i]);
                tv_pension_value.setText(String.valueOf(t_pension_values[i]));

                tv_pension_label.setGravity(Gravity.CENTER);
                tv_pension_value.setGravity(Gravity.CENTER);

            }

            row.setGravity(Gravity.CENTER_HORIZONTAL);

            row.addView(tv_pension_label);
            row.addView(tv_pension_value);


            pension_table.addView(row,i);
        }

    }

    /**
     * Builds rows 0 to 101-age, one per policy year. Rows after the entry year read values stored
     * by earlier rows, in particular a_db and t_b_cov at index def_term. So the rows must be
     * computed in ascending order, and def_term must be at least 1 for those entries to exist.
     */
    private void create_shanti_benefit_table(){

        tv_shanti_benefit_head.setVisibility(View.VISIBLE);

        TableLayout shanti_table=findViewById(R.id.shanti_benefit_table);

        // Deferred yearly pension at def_term; 0 when no deferred row was filled for it.
        long def_yly_pension = t_def_yly_pension[def_term]==null ? 0L : t_def_yly_pension[def_term];

        // For age 60, i runs from 0 to 41, giving a header plus 41 yearly rows from age 60 to age
        // 100.
        for (int i=0;i<102-age;i++){

            // Row 0 is the header and computes nothing; row 1 is the entry year and the only row
            // that carries the premium.
            if(i==1){
                t_b_age[1]=age;
                t_b_premium[1]=tot_prem;
                t_b_sv[1]=0L;
                t_b_loan[1]=0L;
                t_b_sb[1]=0L;
                shanti_loan[1]=0L;

                Double gsv_fact;
                gsv_fact=0.75;

                Double ssv_fact;
                ssv_fact=0.75;

                // Entry-year coverage is the premium plus one year's sumAssured*r_mly_rate/1000.
                // With sum assured 1,000,000 and rate 60, that is 1,000,000 + 60000. Both
                // surrender candidates come to 75 % of sum assured here, because a_db[1] cancels
                // the term subtracted from it.
                t_b_cov[1]=b_prem+Math.round(sumAssured*RunTimeData.r_mly_rate/(double)1000);
                a_db[1]=Math.round(sumAssured*RunTimeData.r_mly_rate*(1)/(double)1000);
                gsv[1]=Math.round(sumAssured*gsv_fact);
                ssv[1]=Math.round(ssv_fact*(sumAssured+a_db[1]-Math.round(sumAssured*RunTimeData.r_mly_rate/(double)1000)));

                // The surrender value is the larger of the two candidates, and the same rule is
                // applied to every later row.
                if(gsv[1]<ssv[1]){
                    shanti_sv[1]=ssv[1];
                }else{
                    shanti_sv[1]=gsv[1];
                }

    //=0.75*(SUM ASSURED+ADB-CELL(E3/1000))

            }

            else if(i>1){
                // Each later row is one year older than the row before and carries no premium.
                t_b_age[i]=t_b_age[i-1]+1;
                t_b_premium[i]=0L;

                // The gsv factor is 0.75 for rows 2 and 3 and 0.9 from row 4 onward.
                Double gsv_fact;
                if(i>3){
                    gsv_fact=0.9;
                }else{
                    gsv_fact=0.75;
                }

                Double ssv_fact;
                // ssv_fact1 is the lower bound used after the deferment ends: 85 % of sum assured
                // when def_term exceeds 5, otherwise 80 %.
                Double ssv_fact1=0.0;
                if(def_term>5){
                    ssv_fact1=sumAssured*0.85;
                }else{
                    ssv_fact1=sumAssured*0.8;
                }

                // Rows 2 to def_term fall inside the deferment. Example: sum assured 1,000,000,
                // r_mly_rate 60, def_term 5, yearly pension 72100, at row 2. a_db = 120000 and ssv
                // = 0.65*1,120,000 = 728000. gsv = 750000 - 72100 = 677900. So the surrender value
                // is 728000 and the coverage is 1,120,000.
                if (i<(def_term+1)){
                    gsv[i]=Math.round((gsv_fact*sumAssured)-(i-1)*yly_pension);
                    ssv_fact = 0.0;
                    if(def_term>2){
                        ssv_fact=0.65;
                    }else{
                        ssv_fact=0.7;
                    }
                    // a_db grows by the same amount every year, so its entry at row def_term holds
                    // the total that the post-deferment rows start from.
                    a_db[i] = Math.round(sumAssured*RunTimeData.r_mly_rate*(i)/(double)1000);
                    ssv[i] = Math.round(ssv_fact*(sumAssured+a_db[i]));
                    if(gsv[i]>ssv[i]){
                        shanti_sv[i]=gsv[i];
                    }else{
                        shanti_sv[i]=ssv[i];
                    }
                    t_b_sb[i]=0L;
                    t_b_premium[i]=0L;

                    // The loan is the lesser of 80 % of the surrender value and 5.2632 times the
                    // yearly deferred pension at def_term. That pension is taken as 0 when not filled.
                    if(shanti_sv[i]*0.8<def_yly_pension*5.2632d){
                        // This branch applies when 80 % of the surrender value is the smaller
                        // figure. With surrender value 728000 and deferred yearly pension 90000,
                        // 582400 is compared with 473688, so the loan is 473688 from the branch
                        // below.
                        shanti_loan[i] = Math.round(shanti_sv[i]*0.8);
                    }else{
                        shanti_loan[i] = Math.round(def_yly_pension*5.2632d);
                    }

                    // Coverage in these rows is the larger of sum assured plus a_db and 105 % of
                    // sum assured.
                    if((sumAssured+a_db[i]) > (sumAssured*1.05d)){
                        t_b_cov[i] = sumAssured+a_db[i];
                    }else{
                        t_b_cov[i] = Math.round(sumAssured*1.05d);
                    }
                }

                else{
                    // Rows after the deferment. Continuing the example with def_term 5 and
                    // deferred pension 90000, at row 7: ssv = 0.6*(1,000,000 + 300000 - 180000) =
                    // 672000, which is raised to the 800000 floor. gsv = 900000 - 2*72100 =
                    // 755800. So the surrender value is 800000 and the loan is min(640000,
                    // 473688).
                    ssv_fact=0.0;
                    if(def_term>2){
                        ssv_fact=0.6;
                    }else{
                        ssv_fact=0.65;
                    }
                    gsv[i]=Math.round(gsv_fact*sumAssured-(i-def_term)*yly_pension);
                    ssv[i]=Math.round(ssv_fact*(sumAssured+a_db[def_term]-((def_yly_pension)*(i-def_term))));
                    if (ssv[i]<ssv_fact1){
                        ssv[i]=Math.round(ssv_fact1);
                    }
                    if(gsv[i]>ssv[i]){
                        shanti_sv[i]=gsv[i];
                    }else{
                        shanti_sv[i]=ssv[i];
                    }

                    // Every year after the deferment pays the deferred yearly pension as the
                    // survival benefit.
                    t_b_sb[i]=(def_yly_pension);

                    if(shanti_sv[i]*0.8<def_yly_pension*5.2632d){
                        shanti_loan[i] = Math.round(shanti_sv[i]*0.8);
                    }else{
                        shanti_loan[i] = Math.round(def_yly_pension*5.2632d);
                    }

                    // Coverage falls from the def_term row by one deferred pension per year paid.
                    // For example, 1,300,000 - 2*90000 = 1,120,000 at row 7, and it cannot go
                    // below 105 % of sum assured.
                    t_b_cov[i] = t_b_cov[def_term]-((def_yly_pension)*(i-def_term));

                    if(t_b_cov[i]<(sumAssured*1.05d)){
                        t_b_cov[i] = Math.round(sumAssured*1.05d);
                    }
                }

            }

            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);

            // data colomns
            TextView tv_col1=new TextView(this), tv_col2=new TextView(this), tv_col3=new TextView(this), tv_col4=new TextView(this), tv_col5=new TextView(this), tv_col6=new TextView(this);

            tv_col1.setTextSize(pixels);
            tv_col2.setTextSize(pixels);
            tv_col3.setTextSize(pixels);
            tv_col4.setTextSize(pixels);
            tv_col5.setTextSize(pixels);
            tv_col6.setTextSize(pixels);

            tv_col1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_col2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_col3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_col4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_col5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_col6.setGravity(Gravity.CENTER_HORIZONTAL);

            tv_col1.setWidth(80*w_factor/1000);
            tv_col2.setWidth(200*w_factor/1000);
            tv_col3.setWidth(210*w_factor/1000);
            tv_col4.setWidth(170*w_factor/1000);
            tv_col5.setWidth(185*w_factor/1000);
            tv_col6.setWidth(210*w_factor/1000);


            // Row 0 gets fixed column titles; every other row prints the arrays at index i, so
            // table rows and array indexes stay aligned.
            if(i==0){
                tv_col1.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv_col2.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv_col3.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv_col4.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv_col5.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv_col6.setBackgroundResource(R.drawable.tv_cust_back_blue_light);

                tv_col1.setText("Age"+"\n ");
                tv_col2.setText("Single"+"\nPremium");
                tv_col3.setText("Normal"+"\nCoverage");
                tv_col4.setText("Survival"+"\nBenefit");
                tv_col5.setText("Loan"+"\nValue");
                tv_col6.setText("Surrender"+"\nValue");

                tv_col1.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_col2.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_col3.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_col4.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_col5.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_col6.setGravity(Gravity.CENTER_HORIZONTAL);

            }

            else{
                tv_col1.setBackgroundResource(R.drawable.tv_custom_background);
                tv_col2.setBackgroundResource(R.drawable.tv_custom_background);
                tv_col3.setBackgroundResource(R.drawable.tv_custom_background);
                tv_col4.setBackgroundResource(R.drawable.tv_custom_background);
                tv_col5.setBackgroundResource(R.drawable.tv_custom_background);
                tv_col6.setBackgroundResource(R.drawable.tv_custom_background);

                tv_col1.setText(String.valueOf(t_b_age[i]));
                tv_col2.setText(String.valueOf(t_b_premium[i]));
                tv_col3.setText(String.valueOf(t_b_cov[i]));
                tv_col4.setText(String.valueOf(t_b_sb[i]));
                tv_col5.setText(String.valueOf(shanti_loan[i]));
                tv_col6.setText(String.valueOf(shanti_sv[i]));

            }

            row.addView(tv_col1);
            row.addView(tv_col2);
            row.addView(tv_col3);
            row.addView(tv_col4);
            row.addView(tv_col5);
            row.addView(tv_col6);
            // addView(row, i) puts each row at position i as it is built, so the rows keep their
            // computed order.
            shanti_table.addView(row,i);

        }

    }

    /**
     * Titles the table for joint life when annuity_option is 1 and for single life otherwise. It
     * then shows the arrays filled by calculate_def_pension_for_table, which calculate calls just
     * before this method under the same age test.
     */
    private void create_shanti_deferment_table(){

        tv_Shanti_def_head.setVisibility(View.VISIBLE);
        if(annuity_option==1){
            tv_Shanti_def_head.setText("Deferred Annuity for Joint Life");
        }else{
            tv_Shanti_def_head.setText("Deferred Annuity for Single Life");
        }

        tv_def_sub_head.setVisibility(View.VISIBLE);


        TableLayout def_shanti_table=findViewById(R.id.shanti_def_table);

        // Same limit as calculate_def_pension_for_table, so every data row shown here has been
        // computed.
        int terml=13;

        int max_age;
        if(jointLifeAge > age){
            max_age = jointLifeAge;
        }else{
            max_age = age;
        }
        if((81-max_age)<terml){
            terml=81-max_age;
        }

        // Row 0 is the header, and row i shows a deferment of i years using t_def_labels[i].
        for (int i=0;i<terml;i++){

            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);

            TextView tv_def_term=new TextView(this), tv_yly=new TextView(this), tv_hly=new TextView(this), tv_qly=new TextView(this), tv_mly=new TextView(this);


            tv_def_term.setWidth(250*w_factor/1000);
            tv_yly.setWidth(200*w_factor/1000);
            tv_hly.setWidth(190*w_factor/1000);
            tv_qly.setWidth(180*w_factor/1000);
            tv_mly.setWidth(170*w_factor/1000);

            if(i==0){
                tv_def_term.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_yly.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_hly.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_qly.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_mly.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                tv_def_term.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_yly.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_hly.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_qly.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_mly.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                tv_def_term.setText("Deferment"+"\nPeriod");
                tv_yly.setText("Yearly"+"\nPension");
                tv_hly.setText("Hly"+"\nPension");
                tv_qly.setText("Qly"+"\nPension");
                tv_mly.setText("Monthly"+"\nPension");

                tv_def_term.setGravity(Gravity.CENTER);
                tv_yly.setGravity(Gravity.CENTER);
                tv_hly.setGravity(Gravity.CENTER);
                tv_qly.setGravity(Gravity.CENTER);
                tv_mly.setGravity(Gravity.CENTER);

            }

            else{
                tv_def_term.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv_yly.setBackgroundResource(R.drawable.tv_custom_background);
                tv_hly.setBackgroundResource(R.drawable.tv_custom_background);
                tv_qly.setBackgroundResource(R.drawable.tv_custom_background);
                tv_mly.setBackgroundResource(R.drawable.tv_custom_background);


                tv_def_term.setText(t_def_labels[i]);
                tv_yly.setText(String.valueOf(t_def_yly_pension[i]));
                tv_hly.setText(String.valueOf(t_def_hly_pension[i]));
                tv_qly.setText(String.valueOf(t_def_qly_pension[i]));
                tv_mly.setText(String.valueOf(t_def_mly_pension[i]));

                tv_def_term.setGravity(Gravity.CENTER);
                tv_yly.setGravity(Gravity.CENTER);
                tv_hly.setGravity(Gravity.CENTER);
                tv_qly.setGravity(Gravity.CENTER);
                tv_mly.setGravity(Gravity.CENTER);


            }

            row.setGravity(Gravity.CENTER_HORIZONTAL);

            row.addView(tv_def_term);
            row.addView(tv_yly);
            row.addView(tv_hly);
            row.addView(tv_qly);
            row.addView(tv_mly);

            def_shanti_table.addView(row,i);
        }

    }


    public static boolean isExternalStorageReadOnly() {
        // MEDIA_MOUNTED_READ_ONLY means files on the storage can be read but not written.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }
    /** Method to check external storage*/
    private static boolean isExternalStorageAvailable() {
        // MEDIA_MOUNTED means the storage is present with both read and write access.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }


    /**
     * Writes the report to pdfFile in page order, then starts ACTION_SEND with a content URI for
     * the file. Any exception is printed and the rest of the method, including the share, is
     * skipped; the finally block closes the document if it is still open.
     */
    private void generate_PDF(){

        Document document=new Document();
        try {
            PdfWriter writer=PdfWriter.getInstance(document,new FileOutputStream(pdfFile));
            document.open();
            // Strict image sequence keeps an image at its place among the text, instead of letting
            // following text move ahead of it when the image does not fit.
            writer.setStrictImageSequence(true);
            // setPageSize called after open applies from the next page on; the first page uses the
            // default size of a plain Document, which is A4 in iText.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Alex Example");
            document.addCreator("Sam Example");

            // Line separator
            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));



            //FONTS
            Font f  = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font f1  = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font fsub  = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font f_w  = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.WHITE);
            Font f1_w  = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.WHITE);
            Font f2_w  = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.WHITE);
            Font f2  = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.WHITE);
            Font f5  = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.GRAY);
            Font f4  = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font fblog  = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font f6  = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.GRAY);


            BaseColor c_sp=new BaseColor(173,216,230);
            BaseColor c_sp1=new BaseColor(255,171,46);
            BaseColor c_GA=new BaseColor(56,148,211);
            BaseColor c_GA_blog=new BaseColor(21,189,216);
            BaseColor c_l_brown=new BaseColor(242,230,214);
            BaseColor c_edit=new BaseColor(230,173,188);
            BaseColor c_tracker=new BaseColor(107,192,75);
            BaseColor c_dark=new BaseColor(77,77,77);

            // Top Plan Name

            Chunk chk_Head= new Chunk("                 "+plan_name+"                 ",f1_w);
            Paragraph pa_Head=new Paragraph(chk_Head);
            // Background padding of 115 points on the left and right, plus a few points above and
            // below, widens the coloured band; the padding spaces in the chunk widen it further.
            chk_Head.setBackground(c_sp1,115,4,115,6);
            pa_Head.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(pa_Head);


            //SUB HEADING
            Chunk chk_subHead= new Chunk("Plan presentation specially customised for "+suffix+" "+name+".",f4);
            Paragraph pa_sub=new Paragraph(chk_subHead);
            pa_sub.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(pa_sub);

            Chunk chk_subHead1= new Chunk("Annuity type selected "+annuity_type_text+" Sum Assured : " +sumAssured,f4);
            Paragraph pa_sub1=new Paragraph(chk_subHead1);
            pa_sub1.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(pa_sub1);

            Chunk chk_subHead2= new Chunk("Pension option selected is "+annuity_opt_text,f4);
            Paragraph pa_sub2=new Paragraph(chk_subHead2);
            pa_sub1.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(pa_sub2);


            //IMAGE IN PDF
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open("retirement.png"));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image_MI = Image.getInstance(stream.toByteArray());

                // scale the image to the printable page width
                image_MI.scalePercent((document.getPageSize().getWidth()-document.leftMargin()-document.rightMargin()
                        - 0) / image_MI
                        .getWidth() * 100);
                // The scale percent is printable width / image width * 100. With A4 width 595 and
                // the default 36-point margins, a 1046-pixel-wide image gets 523/1046*100 = 50 %.
                document.add(image_MI);
            }catch (IOException e){
                // If the asset cannot be read, the method returns without sharing, and the finally
                // block still closes the open document.
                return;
            }

            // pa_bottom is added many times below as a spacer between sections.
            Chunk chk_bottom= new Chunk("Test Message",fblog);
            Paragraph pa_bottom=new Paragraph(chk_bottom);
            document.add(pa_bottom);

            //Premium Chart Sub implement
            Chunk Chunk_s= new Chunk("Premium Chart",f2_w);
            Paragraph pa_s=new Paragraph(Chunk_s);
            Chunk_s.setBackground(c_sp1,280,2,280,4);
            pa_s.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(pa_s);
            document.add(pa_bottom);

            //Premium Table

            PdfPTable prem_table=new PdfPTable(new float[] { 2f, 2f,2f, 2f, });

            prem_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            prem_table.addCell("Mode");
            prem_table.addCell("Basic Premium");
            // Uses the same percentage calculation as the screen header, so 0.018 prints 1.8 % and
            // NRI status prints 0.0 %.
            prem_table.addCell("(GST+KFC)@ "+(Double.valueOf(Math.round(gst_rate*100000)))/1000+" %");
            prem_table.addCell("Total Premium");
            // The header row repeats if the table breaks across pages, and getRow(0) below colours
            // that row.
            prem_table.setHeaderRows(1);

            for (PdfPCell cell : prem_table.getRow(0).getCells()) {
                cell.setBackgroundColor(c_sp);
            }

            // Only index 1 is used, matching the single data row on screen.
            t_mode_labels[1]="Single Premium";
            t_f_bp[1]=b_prem;
            t_f_gst[1]=gst;
            t_f_tp[1]=tot_prem;

            for (int i=1; i<2; i++){
                prem_table.addCell(t_mode_labels[i]);
                prem_table.addCell(String.valueOf(t_f_bp[i]));
                prem_table.addCell(String.valueOf(t_f_gst[i]));
                prem_table.addCell(String.valueOf(t_f_tp[i]));
            }

            document.add(prem_table);

            //Pension table Headings
            Chunk chk_pension_head= new Chunk("Pension/Annuity Available",f2_w);
            Paragraph para_pension_head=new Paragraph(chk_pension_head);
            chk_pension_head.setBackground(c_dark,275,2,275,4);
            para_pension_head.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(para_pension_head);

            Chunk chk_pension_sub_head= new Chunk("("+annuity_type_text+")",fsub);
            Paragraph para_pension_sub_head=new Paragraph(chk_pension_sub_head);
            chk_pension_sub_head.setBackground(c_l_brown,275,2,275,4);
            para_pension_sub_head.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(para_pension_sub_head);

            Chunk chk_pension_sub_head_desc= new Chunk(pension_sub_head_desc,f6);
            Paragraph para_pension_sub_head_desc=new Paragraph(chk_pension_sub_head_desc);
            para_pension_sub_head_desc.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(para_pension_sub_head_desc);

            //Pension table code

            PdfPTable pension_table=new PdfPTable(new float[] { 3f, 2f});
            // Widths 3:2. Rows 1 to 4 below come from the t_pension arrays filled by the screen
            // table.
            pension_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            document.add(pa_bottom);

            pension_table.addCell("Pension Type");
            pension_table.addCell("Pension");
            pension_table.setHeaderRows(1);

            for (PdfPCell cell : pension_table.getRow(0).getCells()) {
                cell.setBackgroundColor(c_l_brown);
            }

            for (int i=1; i<5; i++){
                pension_table.addCell(t_pension_labels[i]);
                pension_table.addCell(String.valueOf(t_pension_values[i]));

            }

            document.add(pension_table);

            document.add(pa_bottom);

            // The coverage and deferment tables start on a fresh page.
            document.newPage();

            // A flag value of 1 drops the Surrender Value column and leaves five columns; any
            // other value keeps six. In both cases the table is added only when annuity_type is
            // not 1, or when it is type 1 with option 5, 6 or 9. Other type-1 options get the
            // heading alone.
            if(RunTimeData.r_hide_shanti_sv_flag!=1) {
                Chunk chk_shanti_table_head = new Chunk("Coverage and Surrender Table", f2_w);
                Paragraph para_shanti_table_head = new Paragraph(chk_shanti_table_head);
                chk_shanti_table_head.setBackground(c_GA, 275, 2, 275, 4);
                para_shanti_table_head.setAlignment(Paragraph.ALIGN_CENTER);
                document.add(para_shanti_table_head);
                document.add(pa_bottom);
                if (annuity_type == 1 && (annuity_option == 5 || annuity_option == 9 || annuity_option == 6)) {
                    PdfPTable shanti_table = new PdfPTable(new float[]{1f, 2f, 2f, 2f, 2f, 2f});
                    shanti_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    shanti_table.addCell("Age");
                    shanti_table.addCell("Single Premium");
                    shanti_table.addCell("Normal Coverage");
                    shanti_table.addCell("Survival Benefit");
                    shanti_table.addCell("Loan Value");
                    shanti_table.addCell("Surrender Value");
                    shanti_table.setHeaderRows(1);

                    for (PdfPCell cell : shanti_table.getRow(0).getCells()) {
                        cell.setBackgroundColor(c_sp);
                    }

                    // Same row range as the screen table; index 0 is skipped because setHeaderRows
                    // already supplies the header.
                    for (int i = 1; i < (102-age) ; i++) {
                        shanti_table.addCell(String.valueOf(t_b_age[i]));
                        shanti_table.addCell(String.valueOf(t_b_premium[i]));
                        shanti_table.addCell(String.valueOf(t_b_cov[i]));
                        shanti_table.addCell(String.valueOf(t_b_sb[i]));
                        shanti_table.addCell(String.valueOf(shanti_loan[i]));
                        shanti_table.addCell(String.valueOf(shanti_sv[i]));
                    }

                    document.add(shanti_table);
                } else if (annuity_type != 1) {
                    PdfPTable shanti_table = new PdfPTable(new float[]{1f, 2f, 2f, 2f, 2f, 2f});
                    shanti_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    shanti_table.addCell("Age");
                    shanti_table.addCell("Single Premium");
                    shanti_table.addCell("Normal Coverage");
                    shanti_table.addCell("Survival Benefit");
                    shanti_table.addCell("Loan Value");
                    shanti_table.addCell("Surrender Value");
                    shanti_table.setHeaderRows(1);

                    for (PdfPCell cell : shanti_table.getRow(0).getCells()) {
                        cell.setBackgroundColor(c_sp);
                    }

                    for (int i = 1; i < (102-age) ; i++) {
                        shanti_table.addCell(String.valueOf(t_b_age[i]));
                        shanti_table.addCell(String.valueOf(t_b_premium[i]));
                        shanti_table.addCell(String.valueOf(t_b_cov[i]));
                        shanti_table.addCell(String.valueOf(t_b_sb[i]));
                        shanti_table.addCell(String.valueOf(shanti_loan[i]));
                        shanti_table.addCell(String.valueOf(shanti_sv[i]));
                    }

                    document.add(shanti_table);
                }
            }else{
                Chunk chk_shanti_table_head = new Chunk("Coverage and Benefit Table", f2_w);
                Paragraph para_shanti_table_head = new Paragraph(chk_shanti_table_head);
                chk_shanti_table_head.setBackground(c_GA, 275, 2, 275, 4);
                para_shanti_table_head.setAlignment(Paragraph.ALIGN_CENTER);
                document.add(para_shanti_table_head);
                document.add(pa_bottom);
                if (annuity_type == 1 && (annuity_option == 5 || annuity_option == 9 || annuity_option == 6)) {
                    PdfPTable shanti_table = new PdfPTable(new float[]{1f, 2f, 2f, 2f, 2f});
                    shanti_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    shanti_table.addCell("Age");
                    shanti_table.addCell("Single Premium");
                    shanti_table.addCell("Normal Coverage");
                    shanti_table.addCell("Survival Benefit");
                    shanti_table.addCell("Loan Value");
                    shanti_table.setHeaderRows(1);

                    for (PdfPCell cell : shanti_table.getRow(0).getCells()) {
                        cell.setBackgroundColor(c_sp);
                    }

                    for (int i = 1; i < (102-age) ; i++) {
                        shanti_table.addCell(String.valueOf(t_b_age[i]));
                        shanti_table.addCell(String.valueOf(t_b_premium[i]));
                        shanti_table.addCell(String.valueOf(t_b_cov[i]));
                        shanti_table.addCell(String.valueOf(t_b_sb[i]));
                        shanti_table.addCell(String.valueOf(shanti_loan[i]));
                    }

                    document.add(shanti_table);
                } else if (annuity_type != 1) {
                    PdfPTable shanti_table = new PdfPTable(new float[]{1f, 2f, 2f, 2f, 2f});
                    shanti_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    shanti_table.addCell("Age");
                    shanti_table.addCell("Single Premium");
                    shanti_table.addCell("Normal Coverage");
                    shanti_table.addCell("Survival Benefit");
                    shanti_table.addCell("Loan Value");
                    shanti_table.setHeaderRows(1);

                    for (PdfPCell cell : shanti_table.getRow(0).getCells()) {
                        cell.setBackgroundColor(c_sp);
                    }

                    for (int i = 1; i < (102-age) ; i++) {
                        shanti_table.addCell(String.valueOf(t_b_age[i]));
                        shanti_table.addCell(String.valueOf(t_b_premium[i]));
                        shanti_table.addCell(String.valueOf(t_b_cov[i]));
                        shanti_table.addCell(String.valueOf(t_b_sb[i]));
                        shanti_table.addCell(String.valueOf(shanti_loan[i]));
                    }

                    document.add(shanti_table);
                }

            }

            document.add(pa_bottom);

            String s_plan;
            // Uses the same annuity_option test as the on-screen deferment heading.
            if(annuity_option==1) {
                 s_plan = "Deferred annuity for joint life";
            }
            else {
                 s_plan = "Deferred annuity for single life";
            }
                //Create Plan identifier head
                Chunk chk_plan_ident_head = new Chunk(s_plan, f2_w);
                Paragraph para_plan_ident_head = new Paragraph(chk_plan_ident_head);
                chk_plan_ident_head.setBackground(c_GA, 275, 2, 275, 4);
                para_plan_ident_head.setAlignment(Paragraph.ALIGN_CENTER);
                document.add(para_plan_ident_head);

                Chunk chk_plan_ident_sub_head = new Chunk("(Comparison Table)", f2_w);
                Paragraph para_plan_ident_sub_head = new Paragraph(chk_plan_ident_sub_head);
                chk_plan_ident_sub_head.setBackground(c_sp, 275, 2, 275, 4);
                para_plan_ident_sub_head.setAlignment(Paragraph.ALIGN_CENTER);
                document.add(para_plan_ident_sub_head);
                document.add(pa_bottom);
                // Deferments table coding
                PdfPTable def_shanti_table = new PdfPTable(new float[]{2f, 2f, 2f, 2f, 2f});
                def_shanti_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);


                // Recomputed with the same rule as on screen, so these rows read the t_def arrays
                // filled during calculate.
                int terml=13;

                int max_age;
                if(jointLifeAge > age){
                    max_age = jointLifeAge;
                }else{
                    max_age = age;
                }
                if((81-max_age)<terml){
                    terml=81-max_age;
                }
                def_shanti_table.addCell("Deferment Period");
                def_shanti_table.addCell("Yearly ");
                def_shanti_table.addCell("Half Yearly");
                def_shanti_table.addCell("Quarterly");
                def_shanti_table.addCell("Monthly");
                def_shanti_table.setHeaderRows(1);

                for (PdfPCell cell : def_shanti_table.getRow(0).getCells()) {
                    cell.setBackgroundColor(c_sp);
                }

                // Rows 1 to terml-1, matching the deferment table on screen.
                for (int i=1; i<terml; i++){
                    def_shanti_table.addCell(t_def_labels[i]);
                    def_shanti_table.addCell(String.valueOf(t_def_yly_pension[i]));
                    def_shanti_table.addCell(String.valueOf(t_def_hly_pension[i]));
                    def_shanti_table.addCell(String.valueOf(t_def_qly_pension[i]));
                    def_shanti_table.addCell(String.valueOf(t_def_mly_pension[i]));
                }

                document.add(def_shanti_table);

                document.add(pa_bottom);

            document.add(pa_bottom);

        // A one-column table gives the link a full-width coloured band.
        PdfPTable c_table = new PdfPTable(1);
        c_table.getDefaultCell().setBorderColor(c_GA_blog);
        c_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        c_table.getDefaultCell().setBackgroundColor(c_GA_blog);
        Phrase cell_phrase=new Phrase("",f2_w);
        Chunk c_blog = new Chunk("CLICK HERE TO READ MORE ABOUT JEEVAN SHANTI - ");
        cell_phrase.add("- ");
        // setAnchor turns the chunk into a clickable link to a web page inside the PDF.
        c_blog.setAnchor("https://www.insurancefunda.in/lic-jeevan-shanti-850-revised/");
        cell_phrase.add(c_blog);
        c_table.addCell(cell_phrase);
        document.add(c_table);


        document.add(pa_bottom);

            //Plan presentation prepared by Section begins

            Chunk chk_plan_prepared= new Chunk("Plan presentation prepared by:",f2_w);
            Paragraph para_prepared=new Paragraph(chk_plan_prepared);
            chk_plan_prepared.setBackground(c_GA,275,2,275,4);
            para_prepared.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(para_prepared);

            document.add(pa_bottom);

            //Prepared by section ends



            //Profile Section begins

            SharedPreferences sPrefs=getSharedPreferences("ProfileData",0);
            // The photo is decoded again from the stored Base64 text. The decode happens before
            // the length check, but the bytes are used only when the text is not empty.
            String encodeBytes=sPrefs.getString("p_image","");
            byte[] decodedString = Base64.decode(encodeBytes, Base64.DEFAULT);

            PdfPTable table_pic = new PdfPTable(new float[]{2f,8f});
            table_pic.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            if(encodeBytes.length()!=0){
                Image img = Image.getInstance(decodedString);
                // Passing true fits the image to the width of the narrow first column of the 2:8
                // table.
                PdfPCell pro_img=new PdfPCell(img,true);
                table_pic.addCell(pro_img);
                table_pic.addCell(new Phrase(rep_profile,f6));
                document.add(table_pic);
            }else{
                // empty first column keeps the profile row complete
                table_pic.addCell(new Phrase(""));
                table_pic.addCell(new Phrase(rep_profile,f6));
                document.add(table_pic);
            }

            Chunk chk_created_using= new Chunk("Presentation Created Using: SMART - ALL IN ONE CALCULATOR ",f2_w);
            Paragraph para_created_using=new Paragraph(chk_created_using);
            chk_created_using.setBackground(c_GA,275,2,275,4);
            para_created_using.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(para_created_using);

            //Profile Section ends

            Uri uriForFile = FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider", pdfFile);
            // getUriForFile just above needs the authority to match a FileProvider registered by
            // the app, and the file to sit under one of its configured paths. Otherwise it throws,
            // and the catch below prints the exception.
            Intent shareIntent = new Intent();
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for "+suffix+" "+RunTimeData.r_name);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            startActivity(shareIntent);

            // close finishes the PDF and closes its output stream; the finally block then finds
            // the document closed and does nothing more.
            document.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Reached after an exception or after the early return on an unreadable asset, when
            // the document may still be open.
            if(document.isOpen()){
                try {
                    document.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }



    /**
     * Opens the profile entry screen, as the profile menu item does. A public method taking one
     * View is the form that an android:onClick layout attribute calls.
     */
    public void p_edit_profile(View v){
        Intent iPD=new Intent(ShantiReport.this,ProfieDataEntry.class);
        startActivity(iPD);
    }

}
