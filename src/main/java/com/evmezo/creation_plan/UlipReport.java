/*
 * Builds an illustration of a unit-linked insurance plan for one client and can export the same
 * figures as a shared PDF. onCreate copies inputs from the shared RunTimeData holder and derives
 * the sum assured from the plan number. It then builds the premium tables, which fill the t_f_*
 * and t_s_* arrays. Next it runs calc_benefit_table, which walks policy years 1..term and fills
 * the per-year arrays that the benefit table, the summary row and the explanatory text read. The
 * order matters, because each step reads fields an earlier step wrote. The share menu item picks a
 * file in the app's external Reports directory, and generate_PDF writes the report there with
 * iText from those fields, then hands it to a send intent.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Activity that keeps all report state in instance fields. The calculation and view-building
 * methods pass nothing as arguments; they read and write these fields, so they depend on onCreate
 * calling them in its set order.
 */
public class UlipReport extends AppCompatActivity {


    /**
     * Tag for the Log call made when external storage cannot be written.
     */
    private static final String LOG_TAG = "GeneratePDF";
    /**
     * plan_no, sa_option and pixels take their RunTimeData values when the activity object is
     * constructed; onCreate re-reads plan_no and pixels but not sa_option. w_factor scales layout
     * widths to the screen width, and gender stays 1 unless onCreate sets 2 for suffix positions
     * 1, 3 or 7.
     */
    int age,term, plan_no = RunTimeData.r_plan_no,w_factor,sa_option = RunTimeData.r_sa_option, res_w,res_h, gender = 1, suffix_position,pixels = RunTimeData.r_pixel;
    String plan_name, prem_payment_mode, sa_option_text = RunTimeData.r_sa_option_text;
    String intro_1, intro_2, intro_3, name, suffix;
    String how_plan_1,how_plan_2, how_plan_3,how_plan_4,how_plan_5;
    /**
     * PDF copies of the plan explanation, with each long sentence split in two (the "a" field is
     * the second line), because generate_PDF draws every string as one unwrapped line at fixed
     * coordinates.
     */
    String hp_pdf_1 = "",hp_pdf_1a = "",hp_pdf_2 = "",hp_pdf_2a = "",hp_pdf_3 = "";
    String hp_pdf_3a = "", hp_pdf_4 = "",hp_pdf_4a = "",hp_pdf_5 = "",hp_pdf_5a = "";
    /**
     * Row count of the on-screen benefit table: header row 0 plus one row per policy year, so term
     * + 1. generate_PDF also uses it to decide page breaks.
     */
    int b_t_row_number =0;
    String rep_profile, txt_benefitSubHead;


    ImageView iv_top_icon, iv_top_icon_1, iv_top_icon_2,iv_profile, iv_fund;
    TextView tv_rep1, tv_rep2, tv_rep3,tv_howPlan1,tv_howPlan2,tv_howPlan3,tv_howPlan4,tv_howPlan5,tv_plan_name ;
    TextView tv_benefitSubHead, tv_f_premium_table_head, tv_s_premium_table_head, tv_profile, tv_fundHead;

    /**
     * Profile picture decoded from the Base64 string stored under p_image in the ProfileData
     * preferences.
     */
    Bitmap decodedByte;
    FloatingActionButton btFab;
    /**
     * Output file for generate_PDF; it is assigned only by the share menu item, and only when
     * external storage is mounted read-write.
     */
    private File pdfFile;
    /**
     * Base font for every Font object built in generate_PDF.
     */
    private BaseFont bfNormal;
    private BaseFont bfBold;

    //ulip specific variables
    Double initial_nav, exp_rate,gst_rate_fy=0.0d,gst_rate_sy=0.0d;
    /**
     * sumAssured is derived in onCreate from base_premium according to the plan and sa_option;
     * base_premium is copied from RunTimeData.
     */
    Long sumAssured,base_premium;
    /**
     * Premium-table values indexed by payment mode: 1 yearly (the single premium for plan 849), 2
     * half yearly, 3 quarterly and 4 monthly. Index 0 pairs with the header row and is never
     * filled. The t_f_ arrays back the first-year table and the t_s_ arrays the subsequent-year
     * table; bp feeds the Basic Premium column, gst the GST column and tp the Total Premium
     * column.
     */
    Long[] t_f_bp = new Long[5],
            t_f_gst= new Long[5],
            t_f_tp = new Long[5],
            t_s_gst= new Long[5],
            t_s_tp = new Long[5];
    /**
     * Mode names shown in the first column of the premium tables, using the same 1..4 indexing as
     * the premium arrays.
     */
    String[] t_mode_labels= new String[5];
    /**
     * Benefit-table columns indexed by policy year 1..term, with index 0 left for the header row.
     * The arrays have 30 slots and the loop writes index term, so term can be at most 29.
     */
    int[] b_t_age = new int[30];
    Long[] b_t_premium = new Long[30],
            b_t_ga = new Long[30],
            p_a_chrg = new Long[30];
    Double[] b_t_nav = new Double[30];
    Long[] b_t_nc = new Long[30];
    String[] b_t_sv = new String[30];
    /**
     * mc holds the mortality rate per 1000 of s_a_r for each year; only indexes 1..term of its 90
     * slots are used. al_rate is the fraction of the base premium withheld as a charge that year,
     * and mc_amt is the resulting mortality charge amount.
     */
    Double[] mc = new Double[90],
            al_rate = new Double[30],
            mc_amt= new Double[30];
    /**
     * s_a_r is the amount the mortality charge applies to: sum assured minus the fund value,
     * floored at 0 from year 2. unit_start holds the units after the year's premium, additions and
     * charges are applied.
     */
    Long[] s_a_r = new Long[30],
            unit_start  = new Long[30],
            UnitFundValue = new Long[30];

    /**
     * Yearly rider deduction per 1000 of sum assured. It stays 0 unless onCreate sets 0.4 for
     * plans 852 or 935 when RunTimeData.r_ab_flag is 1 and age is over 17. For a sum assured of
     * 1,000,000 that is 1000000*0.4/1000 = 400 a year.
     */
    Double adb_rate=0.00d;
    /**
     * unit_end holds the units carried into the next year. For plan 935 it is unit_start less the
     * p_a_chrg deduction; for the other plans it equals unit_start. UnitFundValue_s is unit_start
     * valued at that year's NAV, and it decides the normal coverage.
     */
    Long[] unit_end = new Long[30],
            UnitFundValue_s = new Long[30];
    /**
     * Running total of mortality charges for plans 852 and 935, rounded each year. The final
     * year's total is added back into the maturity surrender value.
     */
    Double[] cu_mc_amt = new Double[30];
    /**
     * Charge shown per year: mortality charge plus the al_rate share of the base premium, rounded.
     */
    Long[] tot_chrg = new Long[30];


    /**
     * Inflates the menu whose share, profile, about and plan-features items are handled in
     * onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Dispatches on item id. Only the share item does work in this activity; the other items start
     * other screens. Every path still passes the item to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bt_share_menu) {
            String pdf_filename, prefix;

            // The name encodes the client and plan inputs. For example, plan 852, term 15, age 30
            // and sum assured 1000000 give Report_<suffix>_<name>_852_15_Age_30_SA_1000000.pdf.
            // The same inputs therefore reuse the same file name, and FileOutputStream truncates
            // the earlier file.
            prefix = "Report_" + suffix +"_"+name+"_"+plan_no+"_"+term+"_Age_"+age+"_SA_"+sumAssured;
            pdf_filename = prefix + ".pdf";
            // pdfFile is replaced only when external storage is mounted read-write. Otherwise it
            // keeps any earlier value and only a log line is written.
            if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
                pdfFile = new File(getExternalFilesDir("Reports"), pdf_filename);
            } else {
                Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
            }
            generate_PDF();
        }

        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(UlipReport.this, ProfieDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(UlipReport.this, AboutActivity.class));
        }
        if (id == R.id.bt_plan_features_menu) {
            startActivity(new Intent(UlipReport.this, PlanFeatures.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the whole report in a fixed order. First it reads inputs and derives the sum
     * assured. Then it builds the premium tables, which fill t_f_tp and t_s_tp, and loads
     * mortality data. After that it calculates the benefit rows and builds the tables that read
     * them. Last it writes the explanatory text, which quotes the maturity value from those rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulip_report);

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull makes a missing action bar fail at this point with a
        // NullPointerException, instead of at the setter call.
        Objects.requireNonNull(actionBar).setDisplayShowTitleEnabled(false);

        // The banner ad is requested only when the RunTimeData premium flag is false.
        if(!RunTimeData.r_premium){
            AdView adView = findViewById(R.id.adView_banner_rep_ulip);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }


        //setting up default display properties
        pixels = RunTimeData.r_pixel;
        res_w = RunTimeData.r_disp_w;
        res_h = RunTimeData.r_disp_h;
        // Table widths elsewhere are given in thousandths of a 1080-pixel-wide screen, and
        // w_factor rescales them. For example, res_w 720 gives 1000*720/1080 = 666 with integer
        // division, so a width setting of 150 becomes 150*666/1000 = 99 pixels.
        w_factor = 1000* res_w /1080;

        // Profile fields are copied into RunTimeData so that set_textView can build rep_profile
        // from them. Missing keys become empty strings.
        SharedPreferences sharedPreferences_profile = getSharedPreferences("ProfileData", MODE_PRIVATE);
        RunTimeData.r_p_name = sharedPreferences_profile.getString("p_name","");
        RunTimeData.r_p_designation = sharedPreferences_profile.getString("p_designation","");
        RunTimeData.r_p_add1 = sharedPreferences_profile.getString("p_add1","");
        RunTimeData.r_p_add2 = sharedPreferences_profile.getString("p_add2","");
        RunTimeData.r_p_email = sharedPreferences_profile.getString("p_email","");
        RunTimeData.r_p_mobile = sharedPreferences_profile.getString("p_mobile","");

        suffix = RunTimeData.r_suffix;
        suffix_position = RunTimeData.r_suffix_position;
        base_premium = RunTimeData.r_base_premium;
        name = RunTimeData.r_name;
        age=RunTimeData.r_age;
        term = RunTimeData.r_term;
        plan_name = RunTimeData.r_plan_name;
        plan_no = RunTimeData.r_plan_no;
        initial_nav = RunTimeData.r_initial_nav;
        // exp_rate is stored as a fraction, so an entered 8 becomes 0.08. The NAV growth step and
        // the maturity sentence use this fraction.
        exp_rate = RunTimeData.r_exp_rate/100.0;

        //String to set and display first row
        tv_plan_name = findViewById(R.id.tv_ulip_rep_head);
        tv_plan_name.setText(plan_name + " - "+ plan_no);

        //setting up gender to use in the output text messages
        if ((suffix_position == 1) || (suffix_position == 3) || (suffix_position == 7)){
            // gender 2 selects the female profile icon in this method and the female background
            // image in the PDF.
            gender = 2;
        }

        //cross references and calculations specific to individual plans
        // for plan 849
        if (plan_no == 849){
            // Plan 849 takes a single premium. sa_option 0 gives 1.25 times the premium, truncated
            // by the long cast, so 100000 gives 125000; sa_option 1 gives ten times the premium.
            prem_payment_mode = "Single Premium";
            if (sa_option ==0){
                sumAssured = (long) (base_premium *1.25);
            }else if(sa_option ==1){
                sumAssured = base_premium*10;
            }
        }
        // for plan 852
        else if (plan_no == 852){
            // Plan 852 is paid yearly for the term. sa_option 0 gives ten times the base premium
            // and any other option gives seven times.
            prem_payment_mode = "Regular premium payment for " + term + " years.";
            if (sa_option ==0){
                sumAssured = base_premium*10;
            }else{
                sumAssured = base_premium*7;
            }

            // The rider deduction applies only when the RunTimeData flag is 1 and the client is at
            // least 18.
            if ((RunTimeData.r_ab_flag == 1) && (age >17)) {
                adb_rate = 0.4;
            }
        }
        // for plan 935
        else if (plan_no == 935){
            prem_payment_mode = "Regular premium payment for " + term + " years.";
            // Plan 935 uses a single multiple of ten whatever sa_option is; the same rider rule as
            // plan 852 follows.
            sumAssured = base_premium*10;

            if ((RunTimeData.r_ab_flag == 1) && (age >17)) {
                adb_rate = 0.4;
            }
        }
        //for other ulip plans
        else{
            prem_payment_mode = "Regular premium payment for " + term + " years.";
            // Any other plan number gets ten times the base premium. No premium table is built for
            // it below.
            sumAssured = base_premium * 10;
        }

        //setting up cross reference variables of xml GUI objects
        iv_top_icon = findViewById(R.id.icon_ulip_report_intro);
        iv_top_icon_1 = findViewById(R.id.icon_ulip_report_intro_1);
        iv_top_icon_2 = findViewById(R.id.icon_ulip_report_intro_2);

        tv_rep1 = findViewById(R.id.tv_ulip_rep_1);
        tv_rep2 = findViewById(R.id.tv_ulip_rep_2);
        tv_rep3 = findViewById(R.id.tv_ulip_rep_3);
        tv_howPlan1 = findViewById(R.id.tv_ulip_how_plan_1);
        tv_howPlan2 = findViewById(R.id.tv_ulip_how_plan_2);
        tv_howPlan3 = findViewById(R.id.tv_ulip_how_plan_3);
        tv_howPlan4 = findViewById(R.id.tv_ulip_how_plan_4);
        tv_howPlan5 = findViewById(R.id.tv_ulip_how_plan_5);

        tv_f_premium_table_head = findViewById(R.id.tv_u_premium_head);
        tv_s_premium_table_head = findViewById(R.id.tv_u_s_premium_head);

        tv_profile = findViewById(R.id.tv_ulip_profile_1);
        iv_profile = findViewById(R.id.icon_ulip_report_profile);

        tv_benefitSubHead = findViewById(R.id.tv_u_benefit_table_sub_head);
        tv_fundHead = findViewById(R.id.tv_u_fund_head);
        iv_fund = findViewById(R.id.img_fund);

        // Download page button
        btFab = findViewById(R.id.btFab_ulip);

        //assigning icons to profile and intro paragraph
        if (gender ==1){
            iv_top_icon.setImageResource(R.drawable.icons_businessman_100);
        }else{
            iv_top_icon.setImageResource(R.drawable.icons_woman_profile_100);
        }
        iv_top_icon_1.setImageResource(R.drawable.icons_time_limit_100);
        iv_top_icon_2.setImageResource(R.drawable.icons_time_amount_100);

        //setting up introduction paragraph1
        intro_1 = suffix +" "+ name;
        intro_2 = " Age: "+ age +" years \n "+"Sum Assured : "+sumAssured;
        intro_3 = "Premium Payment :"+prem_payment_mode ;
        tv_rep1.setText(intro_1);
        tv_rep2.setText(intro_2);
        tv_rep3.setText(intro_3);
        // The heading shows r_exp_rate as entered, in percent, while exp_rate holds the fraction.
        txt_benefitSubHead = "(Benefits if there is an NAV growth of "+ RunTimeData.r_exp_rate+" %)";
        tv_benefitSubHead.setText(txt_benefitSubHead);


        //premium table updation.
        if (plan_no == 849){
            // The premium tables must be built before calc_benefit_table, because they fill
            // t_f_tp[1] and t_s_tp[1], which the benefit rows use as the yearly premium. Plan 849
            // gets one single-premium table. Plans 852 and 935 get the first-year and
            // subsequent-year tables, in that order, because the second reads t_f_bp from the
            // first.
            create_p_nivesh_table();
        }
        else if ((plan_no == 852) || (plan_no == 935)){
            create_f_p_siip_table();
            create_s_p_siip_table();
        }

        // To read the mortality rate data from database....
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // The database is opened and closed around the single mortality query. This happens before
        // calc_benefit_table, which indexes RunTimeData.r_ulip_mort.
        databaseAccess.open();
        databaseAccess.get_mortality_rate();
        databaseAccess.close();


        set_fundImage();

        // create_benefit_table and calc_benefit_footer_table only display the arrays that
        // calc_benefit_table fills, so they must run after it.
        calc_benefit_table();
        create_benefit_table();
        calc_benefit_footer_table();


        // set_textView quotes b_t_sv[term] and the premium totals, so it runs after the
        // calculation. set_profile_img only needs stored preferences.
        set_textView();
        set_profile_img();

        //set on click function to Button
        btFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The floating button opens the DownloadPage screen.
                Intent intent = new Intent(UlipReport.this, DownloadPage.class);
                UlipReport.this.startActivity(intent);

            }
        });


    }
    /**
     * Maps RunTimeData.r_ulip_fund values 1 to 4 to a fund image and heading. Any other value
     * keeps the layout's image and sets an empty heading.
     */
    private void set_fundImage(){

        String fundName = "";

        if(RunTimeData.r_ulip_fund == 1){
            iv_fund.setImageResource(R.drawable.img_growth_fund);
            fundName = "Growth Fund";
        }else if(RunTimeData.r_ulip_fund == 2){
            iv_fund.setImageResource(R.drawable.img_balanced_fund);
            fundName = "Balanced Fund";
        }else if(RunTimeData.r_ulip_fund == 3){
            iv_fund.setImageResource(R.drawable.img_secured_fund);
            fundName = "Secured Fund";
        }else if(RunTimeData.r_ulip_fund == 4){
            iv_fund.setImageResource(R.drawable.img_bond_fund);
            fundName = "Bond Fund";
        }

        tv_fundHead.setText(fundName);

    }
    /**
     * Shows the profile picture stored as a Base64 string under p_image. An empty string leaves
     * the layout's image unchanged, and BitmapFactory.decodeByteArray returns null when the bytes
     * do not form an image.
     */
    private void set_profile_img(){
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String encodedImage = sharedPreferences.getString("p_image","");
        if(encodedImage.length() != 0){
            byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            iv_profile.setImageBitmap(decodedByte);
        }
    }
    /**
     * Fills the "how the plan works" view texts and the hp_pdf_* strings that generate_PDF
     * overlays. It also builds rep_profile, which both the screen and the PDF show. Plan 849
     * quotes the single premium t_f_tp[1]; the other plans quote the renewal premium t_s_tp[1].
     */
    private void set_textView(){

        if (plan_no == 849){
            how_plan_1 = suffix +" "+ name + " pays a single premium amount of Rs."+t_f_tp[1]+
                    " at the start of the policy.";
        }else{
            how_plan_1 = suffix +" "+ name + " pays an annual premium amount of Rs."+t_s_tp[1]+
                    " for "+ term + " years.";
        }
        how_plan_2 = "Option to choose funds: 1.Bond Fund 2. Secured Fund 3. Balanced Fund and 4. Growth Fund";
        how_plan_3 = "Sum Assured option considered is "+ sa_option_text +
        " and the Sum Assured as per the selected option is "+ sumAssured;
        how_plan_4 = "The policy can be surrendered any time after the lock in period of 5 years" +
                " and get the surrender value without any surrender charges.";
        // exp_rate*100 prints as a double, so 0.08 gives 8.0. b_t_sv[term] is the surrender value
        // in the final benefit row, with accumulated mortality charges already added for plans 852
        // and 935.
        how_plan_5= "Approximate maturity amount as per the expected NAV growth rate of "+
                exp_rate*100+" % per annum* comes to Rs. "+ b_t_sv[term]+".";

        //same for pdf
        // assigning text and splitting text for use in pdf
        if (plan_no == 849){
            hp_pdf_1 = suffix +" "+ name + " pays a single premium amount of Rs."+t_f_tp[1] +
                    " at the start of the policy.";
        }else{
            hp_pdf_1 = suffix +" "+ name + " pays an annual premium amount of Rs."+t_s_tp[1] +
                    " for "+ term + " years.";
        }
        // Each sentence is split into two strings because ColumnText.showTextAligned in
        // generate_PDF draws every string on a single line without wrapping.
        hp_pdf_2 = "Option to choose funds: 1.Bond Fund 2. Secured Fund ";
        hp_pdf_2a = "3. Balanced Fund and 4. Growth Fund";
        hp_pdf_3 = "Sum Assured option considered is "+ sa_option_text +
                " and the Sum Assured  ";
        hp_pdf_3a = "as per the selected option is "+sumAssured;
        hp_pdf_4 = "The policy can be surrendered any time after the lock in period of 5 " +
                "years and get the ";
        hp_pdf_4a = "surrender value without any surrender charges.";
        hp_pdf_5= "Approximate maturity amount as per the expected NAV growth rate of "+
                exp_rate*100 ;
        hp_pdf_5a = " % per annum* comes to Rs. "+ b_t_sv[term]+".";

        //Rest of the set text
        tv_howPlan1.setText(how_plan_1);
        tv_howPlan2.setText(how_plan_2);
        tv_howPlan3.setText(how_plan_3);
        tv_howPlan4.setText(how_plan_4);
        tv_howPlan5.setText(how_plan_5);
        // Multi-line contact block built from the RunTimeData profile fields that onCreate loaded.
        // The same string fills the profile view here and the profile cell on the last PDF page.
        rep_profile = RunTimeData.r_p_name+"\n"+
                      RunTimeData.r_p_designation+"\n"+
                      RunTimeData.r_p_add1 +", "+RunTimeData.r_p_add2+"\n"+
                      "E-Mail : "+RunTimeData.r_p_email+"\n"+
                      "Mobile : "+RunTimeData.r_p_mobile;
        tv_profile.setText(rep_profile);

    }

    /**
     * Simulates the fund one policy year at a time. Year 1 converts the first premium, less
     * charges, into units at the initial NAV. Each later year grows NAV by exp_rate, revalues the
     * previous year's units at the new NAV, adds that year's net premium (plans 852 and 935) and
     * any guaranteed addition, subtracts the mortality and rider charges, and converts the result
     * back to units. It needs t_f_tp, t_s_tp and RunTimeData.r_ulip_mort to be ready.
     */
    private void calc_benefit_table(){
        // The loop visits j = 1..term; index 0 stays reserved for the header row of the displayed
        // table.
        b_t_row_number = term+1;
        //loop for calculation of different columns
        for (int j=1; j< b_t_row_number; j++){



            // calculation for initial/base year ..
            if (j ==1) {
                // Row 1 starts at the entry age, and its premium is the first-year total from the
                // premium table.
                b_t_age[j] = age;
                //premium column
                b_t_premium[j] = t_f_tp[1];

                //guarranted addition column
                b_t_ga[j] = 0L;

                //NAV column
                b_t_nav[j] =initial_nav;

                //Normal coverage
                b_t_nc[j] = sumAssured;

                //surrender value column -- lock in period for first 5 years for ULIPs
                b_t_sv[j] = "Lock in";

                //mortality charge rate column. mc = mortality charge; mc_amt = mortality charge amount
                if(age < 3){
                    // Clients under 3 pay no mortality charge in year 1.
                    mc[j] =0.00;
                }
                else {
                    // The rate is taken for the attained age: year j reads index age + j - 1. Age
                    // 30 reads index 30 in year 1 and index 44 in year 15, so r_ulip_mort must
                    // cover age + term - 1.
                    mc[j] = RunTimeData.r_ulip_mort[age + j - 1];
                }

                //plan specific calculations
                if (plan_no ==849) {
                    al_rate[j] = 0.033;

                    // Example for plan 849 with premium 100000, sum assured 125000 and al_rate
                    // 0.033: s_a_r = 125000 - round(96700) = 28300. Because gst_rate_fy is 0.0,
                    // the factor (gst_rate_fy+1) in the next step is 1.
                    s_a_r[j] = sumAssured - (Math.round(base_premium * (1 - al_rate[j])));
                    //mortality charge amount for mortality charge rate
                    mc_amt[j] = s_a_r[j] * mc[j] * (gst_rate_fy+1) / 1000;

                    // unit calculations for the row
                    unit_start[j] = Math.round((base_premium * (1 - al_rate[j]) - mc_amt[j]-(sumAssured * adb_rate / 1000)) /
                            b_t_nav[j]);
                    // Worked year 1 with mc 1.0 and initial NAV 10: mc_amt = 28300*1.0/1000 =
                    // 28.3, and units = round((96700 - 28.3 - 0)/10) = 9667. No other deduction
                    // applies to this plan, so unit_end equals unit_start.
                    unit_end[j] = unit_start[j];
                }

                else if (plan_no ==852) {
                    // Plan 852 withholds 8% of the first premium. With premium 100000 and sum
                    // assured 1000000, s_a_r = 1000000 - 92000 = 908000.
                    al_rate[j] =0.08;

                    //Sum at risk.
                    s_a_r[j] = sumAssured - (Math.round(base_premium * (1 - al_rate[j])));

                    //mortality charge amount for mortality charge rate
                    mc_amt[j] = s_a_r[j] * mc[j] * (gst_rate_fy+1) / 1000;

                    // Starts the running total of mortality charges that later years add to.
                    cu_mc_amt[j] = mc_amt[j];

                    // unit calculations for the row
                    unit_start[j] = Math.round((base_premium * (1 - al_rate[j]) - mc_amt[j]-(sumAssured * adb_rate / 1000)) /
                            b_t_nav[j]);

                    // Example with mc 1.0, adb_rate 0.4 and NAV 10: mc_amt is 908, the rider takes
                    // 1000000*0.4/1000 = 400, and units = round((92000 - 908 - 400)/10) =
                    // round(9069.2) = 9069.
                    unit_end[j] =unit_start[j];

                }

                else if (plan_no ==935) {
                    // Plan 935 withholds 7.5% of the first premium; otherwise year 1 follows the
                    // same steps as plan 852.
                    al_rate[j] =0.075;

                    //Sum at risk.
                    s_a_r[j] = sumAssured - (Math.round(base_premium * (1 - al_rate[j])));


                    //mortality charge amount for mortality charge rate
                    mc_amt[j] = s_a_r[j] * mc[j] * (gst_rate_fy+1) / 1000;

                    cu_mc_amt[j] = mc_amt[j];

                    unit_start[j] = Math.round((base_premium * (1 - al_rate[j]) - mc_amt[j]-
                            (sumAssured * adb_rate / 1000)) / b_t_nav[j]);

                    // The year-1 p_a_chrg is 0.35% of the base premium, capped at 100. A premium
                    // of 20000 gives 70; 100000 gives 350, which the cap cuts to 100.
                    p_a_chrg[j] = Math.round((base_premium * 0.0035));

                    if(p_a_chrg[j] > 100L){
                        p_a_chrg[j] = 100L;
                    }

                    // The charge is taken in units at the current NAV. For example, 9000 units
                    // less 100/10 = 10 units leaves 8990 units carried forward.
                    unit_end[j] = Math.round((unit_start[j] - (p_a_chrg[j] / b_t_nav[j])));

                }

                // Example for plan 852: 908 + 0.08*100000 = 8908. p_a_chrg and the rider deduction
                // are not included in this figure.
                tot_chrg[j] = Math.round(mc_amt[j] + al_rate[j] * base_premium);

            }//end of j==1 IF condition..
            else {
                //Charge Rate column. mc = mortality charge; mc_amt = mortality charge amount
                mc[j] = RunTimeData.r_ulip_mort[age + j - 1];

                //calculation for NAV column
                b_t_nav[j] =  Math.round(b_t_nav[j-1]*(exp_rate + 1)*100)/100.0;

                //plan specific calculations
                if (plan_no ==849) {
                    // For years 2..term, the rate is read for the attained age with no under-3
                    // exemption, and NAV has already grown by exp_rate with two-decimal rounding:
                    // 10 at 0.08 gives 10.8, then round(1166.4)/100 = 11.66. The rounded NAV is
                    // what the next year grows from. For plan 849, age advances by one and no
                    // premium is due after year 1.
                    b_t_age[j] = b_t_age[j-1]+1;
                    //premium column
                    b_t_premium[j] = 0L;

                    // Plan 849 credits additions in years 6, 10, 15, 20 and 25 of 3%, 4%, 5%, 6%
                    // and 7% of the single premium. For 100000 that is 3000 in year 6 and 7000 in
                    // year 25.
                    if (j==6) {
                        b_t_ga[j] = Math.round(base_premium * 0.03);
                    }
                    else if (j==10) {
                        b_t_ga[j] = Math.round(base_premium * 0.04);
                    }
                    else if (j==15) {
                        b_t_ga[j] = Math.round(base_premium * 0.05);
                    }
                    else if (j==20) {
                        b_t_ga[j] = Math.round(base_premium * 0.06);
                    }
                    else if (j==25) {
                        b_t_ga[j] = Math.round(base_premium * 0.07);
                    }
                    else {
                        b_t_ga[j] = 0L;
                    }

                    // Plan 849 withholds nothing after year 1, so tot_chrg in later years is the
                    // mortality charge alone.
                    al_rate[j] = 0.00;

                    // Sum at risk.
                    s_a_r[j] = sumAssured -Math.round(unit_end[j-1] * b_t_nav[j]);
                    // Once the fund value exceeds the sum assured nothing remains at risk. The
                    // floor at 0 prevents a negative mortality charge.
                    if (s_a_r[j] < 0L){
                        s_a_r[j] = 0L;
                    }

                    //mortality charge amount for mortality charge rate
                    if (age ==0 && (j < 3)) {
                        // A client entering at age 0 pays no mortality charge in years 1 and 2;
                        // year 1 is already covered by the zero rate for ages under 3.
                        mc_amt[j] = 0.00;
                    }
                    else {
                        mc_amt[j] = (s_a_r[j] * mc[j]) / 1000;
                    }

                    // unit calculations for the row
                    unit_start[j] = Math.round(((unit_end[j-1]*b_t_nav[j]) +(b_t_ga[j])-
                            mc_amt[j]-(sumAssured * adb_rate / 1000)) / b_t_nav[j]);
                    // The previous units are revalued at the new NAV, the addition is added and
                    // the charges subtracted, and the result is divided back by NAV. Example: 9667
                    // units at 10.8 gives 104403.6; less a charge of 20 this is 104383.6, and
                    // 104383.6/10.8 rounds to 9665.
                    unit_end[j] =unit_start[j];

                    //UnitFundValue calculations
                    UnitFundValue_s[j] =Math.round(unit_start[j]* b_t_nav[j]);

                    // Normal coverage is the larger of the fund value and the sum assured; on a
                    // tie the sum assured is shown.
                    if (UnitFundValue_s[j] > sumAssured) {
                        b_t_nc[j] = UnitFundValue_s[j];
                    }
                    else {
                        b_t_nc[j] = sumAssured;
                    }
                    // Years 1 to 5 show the text Lock in; from year 6 the surrender value is units
                    // times NAV, rounded.
                    if (j < 6) {
                        b_t_sv[j] = "Lock in";
                    }
                    else {
                        b_t_sv[j] = String.valueOf(Math.round((b_t_nav[j] * unit_end[j])));
                    }

                }
                else if (plan_no ==852) {
                    b_t_age[j] = b_t_age[j-1]+1;
                    // The premium shown for every later year is the yearly total from the
                    // subsequent-year table.
                    b_t_premium[j] = t_s_tp[1];

                    // Plan 852 credits 5%, 10%, 15%, 20% and 25% of the base premium in years 6,
                    // 10, 15, 20 and 25. For 100000 that is 5000 in year 6 and 25000 in year 25.
                    if (j==6) {
                        b_t_ga[j] = Math.round(base_premium * 0.05);
                    }
                    else if (j==10) {
                        b_t_ga[j] = Math.round(base_premium * 0.1);
                    }
                    else if (j==15) {
                        b_t_ga[j] = Math.round(base_premium * 0.15);
                    }
                    else if (j==20) {
                        b_t_ga[j] = Math.round(base_premium * 0.20);
                    }
                    else if (j==25) {
                        b_t_ga[j] = Math.round(base_premium * 0.25);
                    }
                    else {
                        b_t_ga[j] = 0L;
                    }

                    // The charge rate is 5.5% in years 2 to 5 and 3% from year 6.
                    if(j<6) {
                        al_rate[j] = 0.055;
                    }else {
                        al_rate[j] = 0.03;
                    }

                    // Sum at risk.
                    s_a_r[j] = sumAssured -Math.round((unit_end[j-1] *b_t_nav[j])+
                            (base_premium*(1-al_rate[j])));
                    // Sum at risk treats this year's net premium as already in the fund. Example:
                    // 9069 units at 10.8 is 97945.2; adding 94500 (100000 less 5.5%) and rounding
                    // gives 192445, so s_a_r = 1000000 - 192445 = 807555.
                    if (s_a_r[j] < 0L){
                        s_a_r[j] = 0L;
                    }

                    //mortality charge amount for mortality charge rate
                    if (age ==0 && (j < 3)) {
                        mc_amt[j] = 0.00;
                    }
                    else {
                        mc_amt[j] = (s_a_r[j] * mc[j]) / 1000;
                    }


                    // The total is rounded to whole units at every step, so it can differ from the
                    // sum of the unrounded yearly charges.
                    cu_mc_amt[j]= (double) Math.round(mc_amt[j]+cu_mc_amt[j-1]);


                    // unit calculations for the row

                    unit_start[j] = Math.round(((base_premium * (1 - al_rate[j])) + (unit_end[j-1]* b_t_nav[j])+
                            (b_t_ga[j])- mc_amt[j]-(sumAssured * adb_rate / 1000)) / b_t_nav[j]);

                    // Example: (94500 + 97945.2 + 0 - 807.555 - 400)/10.8, with mc 1.0 and the
                    // rider on, gives round(17707.1) = 17707 units.
                    unit_end[j] =unit_start[j];

                    UnitFundValue_s[j] =Math.round(unit_start[j]* b_t_nav[j]);

                    if (UnitFundValue_s[j] > sumAssured) {
                        b_t_nc[j] = UnitFundValue_s[j];
                    }
                    else {
                        b_t_nc[j] = sumAssured;
                    }
                    if (j < 6) {
                        b_t_sv[j] = "Lock in";
                    }
                    else {
                        b_t_sv[j] = String.valueOf(Math.round((b_t_nav[j] * unit_end[j])));
                    }
                    // mortality charges are returned at maturity
                    if(j == term){
                        // At maturity the accumulated mortality charges are added to the surrender
                        // value; a fund of 1500000 plus 12000 of charges shows 1512000. The string
                        // parsed here is numeric only when term is 6 or more.
                        b_t_sv[j] = String.valueOf(Math.round(Double.parseDouble(b_t_sv[j])+cu_mc_amt[term]));
                    }


                }
                else if (plan_no ==935) {
                    // Plan 935 grants no guaranteed additions; its premium column uses the renewal
                    // total, as plan 852 does.
                    b_t_age[j] = b_t_age[j-1]+1;
                    b_t_premium[j] = t_s_tp[1];
                    b_t_ga[j] = 0L;
                    // The charge rate is 5% in years 2 to 5 and 3% from year 6.
                    if(j<6) {
                        al_rate[j] = 0.05;
                    }else {
                        al_rate[j] = 0.03;
                    }

                    // Sum at risk.
                    s_a_r[j] = sumAssured -Math.round((unit_end[j-1] *b_t_nav[j])+
                            (base_premium*(1-al_rate[j])));
                    if (s_a_r[j] < 0L){
                        s_a_r[j] = 0L;
                    }

                    //mortality charge amount for mortality charge rate
                    if (age ==0 && (j < 3)) {
                        mc_amt[j] = 0.00;
                    }
                    else {
                        mc_amt[j] = (s_a_r[j] * mc[j]) / 1000;
                    }


                    cu_mc_amt[j]= (double) Math.round(mc_amt[j]+cu_mc_amt[j-1]);


                    // unit calculations for the row

                    unit_start[j] = Math.round(((base_premium * (1 - al_rate[j])) + (unit_end[j-1]* b_t_nav[j])+
                            (b_t_ga[j])- mc_amt[j]-(sumAssured * adb_rate / 1000)) / b_t_nav[j]);

                    // The p_a_chrg schedule is: year 2 takes 0.25% of the base premium capped at
                    // 70, years 3 to 5 repeat the year-2 amount, year 6 is fixed at 52, and later
                    // years grow 3% a year with rounding. For example, 20000 gives 50 in years 2
                    // to 5, then 52, 54 (53.56) and 56 (55.62).
                    if (j==2) {
                        p_a_chrg[j] =  Math.round((base_premium*0.0025));

                        if(p_a_chrg[j] > 70L){
                            p_a_chrg[j] = 70L;
                        }

                    }
                    else if (j< 6) {
                        p_a_chrg[j] = p_a_chrg[j-1];
                    }
                    else if (j==6) {
                        p_a_chrg[j] = 52L;
                    }
                    else {
                        p_a_chrg[j] =Math.round(p_a_chrg[j-1]*1.03);
                    }

                    // As in year 1, the charge is removed in units at this year's NAV before the
                    // units carry forward. The fund value and surrender value below are computed
                    // after unit_start and unit_end are both known.
                    unit_end[j] = Math.round((unit_start[j] - (p_a_chrg[j] / b_t_nav[j])));


                    UnitFundValue_s[j] =Math.round(unit_start[j]* b_t_nav[j]);

                    if (UnitFundValue_s[j] > sumAssured) {
                        b_t_nc[j] = UnitFundValue_s[j];
                    }
                    else {
                        b_t_nc[j] = sumAssured;
                    }
                    if (j < 6) {
                        b_t_sv[j] = "Lock in";
                    }
                    else {
                        b_t_sv[j] = String.valueOf(Math.round((b_t_nav[j] * unit_end[j])));
                    }
                    // mortality charges are returned at maturity
                    if(j == term){
                        // Adds the accumulated mortality charges to the final-year surrender
                        // value, as plan 852 does; the same need for term 6 or more applies.
                        b_t_sv[j] = String.valueOf(Math.round(Double.parseDouble(b_t_sv[j])+cu_mc_amt[term]));
                    }

                }


                // Computed for all three plans after their branch; for plan 849 after year 1 the
                // al_rate term is 0.
                tot_chrg[j] = Math.round(mc_amt[j] + al_rate[j] * base_premium);


            }//end of else

        }//end of for loop in which row is incremented

    }//end of benefit calc function

    /**
     * Adds the on-screen benefit table: row 0 is the header and rows 1..term show the arrays
     * filled by calc_benefit_table. Each cell gets the same text size and centring; header cells
     * also get fixed widths and the blue background.
     */
    private void create_benefit_table(){
        // todo for the zero rows beware... loop is being taken from 0 to 1 less...
        b_t_row_number = term+1;
        TableLayout stk = findViewById(R.id.ulip_benefit_table);


        // Function to add table rows......Note: It assumes that the function
        // calc_benefit_table() will be called before calling this function...
        // Note this table is for explaining the benefit ...
        for(int j=0;j<b_t_row_number;j++) {

            TableRow tbrow = new TableRow(this);
            tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tv0 = new TextView(this);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            TextView tv4 = new TextView(this);
            TextView tv5 = new TextView(this);
            TextView tv6 = new TextView(this);



            // TextView.setTextSize(float) reads pixels as a scaled-pixel (sp) size.
            tv0.setTextSize(pixels);
            tv1.setTextSize(pixels);
            tv2.setTextSize(pixels);
            tv3.setTextSize(pixels);
            tv4.setTextSize(pixels);
            tv5.setTextSize(pixels);
            tv6.setTextSize(pixels);

            tv0.setGravity(Gravity.CENTER_HORIZONTAL);
            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv6.setGravity(Gravity.CENTER_HORIZONTAL);

            //code for adding header row...........
            if (j == 0) {

                // On a 1080-wide screen w_factor is 1000, so the widths are 70 to 190 pixels, 1015
                // in total. Only header cells get widths, and the table's columns follow them.
                tv0.setWidth((w_factor*70)/1000);
                tv1.setWidth((w_factor*160)/1000);
                tv2.setWidth((w_factor*150)/1000);
                tv3.setWidth((w_factor*150)/1000);
                tv4.setWidth((w_factor*115)/1000);
                tv5.setWidth((w_factor*180)/1000);
                tv6.setWidth((w_factor*190)/1000);

                tv0.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                tv1.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                tv2.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                tv3.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                tv4.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                tv5.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                tv6.setBackgroundResource(R.drawable.tv_newcol_blue_base);

                tv0.setText("Age\n ");
                tv1.setText("Yearly\nPrem:");
                tv2.setText("Total\nCharges:");
                tv3.setText("Guarant:\nAddition");
                tv4.setText("NAV\n");
                tv5.setText("Normal\nCoverage ");
                tv6.setText("Surrender\nValue");

            } else {
                //code for tabular data assignment from VAriables....

                // Setting background for every cell with value to display....
                tv0.setBackgroundResource(R.drawable.tv_custom_background);
                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);
                tv4.setBackgroundResource(R.drawable.tv_custom_background);
                tv5.setBackgroundResource(R.drawable.tv_custom_background);
                tv6.setBackgroundResource(R.drawable.tv_custom_background);


                //Setting the values to be displayed in tabulae format
                tv0.setText(String.valueOf(b_t_age[j]));
                // Values go through String.valueOf, so NAV prints as a Double such as 10.8 and the
                // early surrender cells show the Lock in text.
                tv1.setText(String.valueOf(b_t_premium[j]));
                tv2.setText(String.valueOf(tot_chrg[j]));
                tv3.setText(String.valueOf(b_t_ga[j]));
                tv4.setText(String.valueOf(b_t_nav[j]));
                tv5.setText(String.valueOf(b_t_nc[j]));
                tv6.setText(String.valueOf(b_t_sv[j]));


            }
            tbrow.setGravity(Gravity.CENTER_HORIZONTAL);
            tbrow.addView(tv0);
            tbrow.addView(tv1);
            tbrow.addView(tv2);
            tbrow.addView(tv3);
            tbrow.addView(tv4);
            tbrow.addView(tv5);
            tbrow.addView(tv6);
            // Inserting at index j puts the rows in loop order ahead of any rows the layout
            // already defines.
            stk.addView(tbrow,j);

        }//end of for(int j=0;j<b_t_row_number;j++) loop

    }//end of table create

    /**
     * Adds one summary row of four cells: a Total Premium label and value, then a Total Returns
     * label and value. The returns value is the final-year surrender value.
     */
    private void calc_benefit_footer_table(){
        TableLayout stk = findViewById(R.id.ulip_summary_benefit_table);

        // Function to add table rows......Note: It assumes that the function
        // calc_benefit_table() will be called before calling this function...
        for(int j=0;j<1;j++){

            TableRow tbrow = new TableRow(this);
            tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tv0 = new TextView(this);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);


            tv0.setTextSize(pixels);
            tv1.setTextSize(pixels);
            tv2.setTextSize(pixels);
            tv3.setTextSize(pixels);


            //assigning text view width
            tv0.setWidth((w_factor*280)/1000);
            // At full width the four cells take 280 + 210 + 275 + 265 = 1030 thousandths.
            tv1.setWidth((w_factor*210)/1000);
            tv2.setWidth((w_factor*275)/1000);
            tv3.setWidth((w_factor*265)/1000);


            tv0.setGravity(Gravity.CENTER);
            tv1.setGravity(Gravity.CENTER);
            tv2.setGravity(Gravity.CENTER);
            tv3.setGravity(Gravity.CENTER);

            //code for adding header
            tv0.setBackgroundResource(R.drawable.tv_newcol_blue_base);
            tv1.setBackgroundResource(R.drawable.tv_custom_background);
            tv2.setBackgroundResource(R.drawable.tv_newcol_blue_base);
            tv3.setBackgroundResource(R.drawable.tv_custom_background);


            //code for tabular data assignment from VAriables....

            //Setting the values to be displayed in tabular format
            tv0.setText("Total Premium");
            tv2.setText("Total Returns");

            if (plan_no == 849) {
                tv1.setText(String.valueOf(t_f_tp[1]));
                tv3.setText(String.valueOf(b_t_sv[term]));
            } else if (plan_no == 852) {
                // For regular-premium plans the total is the first-year premium plus term - 1
                // renewals. For example, 100000 + 100000*14 = 1500000 for a 15-year term.
                tv1.setText(String.valueOf(t_f_tp[1]+(t_s_tp[1]*(term-1))));
                tv3.setText(String.valueOf(b_t_sv[term]));
            } else if (plan_no == 935) {
                tv1.setText(String.valueOf(t_f_tp[1]+(t_s_tp[1]*(term-1))));
                tv3.setText(String.valueOf(b_t_sv[term]));
            }

            tbrow.setGravity(Gravity.CENTER_HORIZONTAL);
            tbrow.addView(tv0);
            tbrow.addView(tv1);
            tbrow.addView(tv2);
            tbrow.addView(tv3);

            stk.addView(tbrow,j);

        }//end of for loop

    }//end of table create

    //Plan specific table creation functions
    private void create_p_nivesh_table(){

        //variables for table creation
        int table_rows = 2;

        // Builds the single-premium table for plan 849 with a header and one data row. It sets
        // index 1 of the premium arrays, which calc_benefit_table and set_textView read.
        TableLayout stk = findViewById(R.id.ulip_premium_table);
        stk.setVisibility(View.VISIBLE);
        tv_f_premium_table_head.setVisibility(View.VISIBLE);
        tv_f_premium_table_head.setText("Single Premium");

        //adding the values for main table
        //in this case for single premium
        t_mode_labels[1] = "Premium";

        t_f_bp[1] = base_premium;

        // GST is zero, so the total premium equals the basic premium.
        t_f_gst[1] = 0L;

        t_f_tp[1] = t_f_bp[1] + t_f_gst[1];

        //start of logic for Displaying table
        for(int j=0;j<table_rows;j++){

            TableRow tbrow = new TableRow(this);
            tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tv0 = new TextView(this);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);

            tv0.setTextSize(pixels);
            tv1.setTextSize(pixels);
            tv2.setTextSize(pixels);
            tv3.setTextSize(pixels);

            //assigning text view width
            tv0.setWidth((w_factor*300)/1000);
            tv1.setWidth((w_factor*250)/1000);
            tv2.setWidth((w_factor*160)/1000);
            tv3.setWidth((w_factor*250)/1000);

            //code for adding header row
            if (j==0) {

                tv0.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv1.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv2.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv3.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                tv0.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                tv1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                tv2.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                tv3.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));

                // The header percentage keeps two decimals: gst_rate_fy*10000 is rounded and
                // divided by 100, so 0.045 gives 450 and then 4.5 %. With gst_rate_fy at 0.0 the
                // header reads 0.0 %.
                long v1 = Math.round(gst_rate_fy*10000);

                tv0.setText("Mode\n ");
                tv1.setText("Basic\n Premium");

                tv2.setText("GST@\n" + (Double.valueOf(v1).doubleValue())/100+" %");
                tv3.setText("Total\nPremium");

                tv0.setGravity(Gravity.CENTER);
                tv1.setGravity(Gravity.CENTER);
                tv2.setGravity(Gravity.CENTER);
                tv3.setGravity(Gravity.CENTER);
            }
            else {

                //code for tabular data assignment from Variables....

                //Setting the values to be displayed in tabular format
                tv0.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);

                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);

                tv0.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));

                // Data row j shows payment mode j from the arrays; with two rows only mode 1 is
                // shown.
                tv0.setText(t_mode_labels[j]);
                tv1.setText(String.valueOf( t_f_bp[j]));
                tv2.setText(String.valueOf( t_f_gst[j]));
                tv3.setText(String.valueOf(t_f_tp[j]));

                tv0.setGravity(Gravity.CENTER);
                tv1.setGravity(Gravity.CENTER);
                tv2.setGravity(Gravity.CENTER);
                tv3.setGravity(Gravity.CENTER);
            }

            tbrow.setGravity(Gravity.CENTER_HORIZONTAL);
            tbrow.addView(tv0);
            tbrow.addView(tv1);
            tbrow.addView(tv2);
            tbrow.addView(tv3);

            // Rows are inserted at indexes 0..table_rows-1, ahead of any rows already in the
            // layout.
            stk.addView(tbrow,j);
        }
    }

    /**
     * Builds the first-year premium table for plans 852 and 935: a header and one row for each of
     * the four payment modes. It fills t_f_bp and t_f_tp, which create_s_p_siip_table and
     * calc_benefit_table read.
     */
    private void create_f_p_siip_table(){

        //variables for table creation
        int table_rows = 5;

        TableLayout stk = findViewById(R.id.ulip_premium_table);
        stk.setVisibility(View.VISIBLE);
        tv_f_premium_table_head.setVisibility(View.VISIBLE);
        tv_f_premium_table_head.setText("First Year Premium");

        //adding the values for main table
        t_mode_labels[1] = "Yearly";
        t_mode_labels[2] = "Half Yearly";
        t_mode_labels[3] = "Quarterly";
        t_mode_labels[4] = "Monthly";

        t_f_bp[1] = base_premium;
        // Long division truncates: 100000 gives 50000, 25000 and 8333 for the half-yearly,
        // quarterly and monthly instalments.
        t_f_bp[2] = base_premium / 2;
        t_f_bp[3] = base_premium / 4;
        t_f_bp[4] = base_premium / 12;

        t_f_gst[1] = 0L;
        t_f_gst[2] = 0L;
        t_f_gst[3] = 0L;
        t_f_gst[4] = 0L;

        // A mode whose instalment falls below the RunTimeData minimum for that mode is shown as 0.
        // The zero carries into the subsequent-year table and the PDF, because both read t_f_bp.
        if (t_f_bp[2] < RunTimeData.r_minHlyUlipPrem) {
            t_f_bp[2] = 0L;
        }
        if (t_f_bp[3] < RunTimeData.r_minQlyUlipPrem) {
            t_f_bp[3] = 0L;
        }
        if (t_f_bp[4] < RunTimeData.r_minMlyUlipPrem) {
            t_f_bp[4] = 0L;
        }
        // Totals add the GST, which is zero for every mode, so each total equals its basic
        // premium.
        t_f_tp[1] = t_f_bp[1] + t_f_gst[1];
        t_f_tp[2] = t_f_bp[2] + t_f_gst[2];
        t_f_tp[3] = t_f_bp[3] + t_f_gst[3];
        t_f_tp[4] = t_f_bp[4] + t_f_gst[4];



        //start of logic for Displaying table
        for(int j=0;j<table_rows;j++){

            TableRow tbrow = new TableRow(this);
            tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tv0 = new TextView(this);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);

            tv0.setTextSize(pixels);
            tv1.setTextSize(pixels);
            tv2.setTextSize(pixels);
            tv3.setTextSize(pixels);

            //assigning text view width
            tv0.setWidth((w_factor*300)/1000);
            tv1.setWidth((w_factor*250)/1000);
            tv2.setWidth((w_factor*160)/1000);
            tv3.setWidth((w_factor*250)/1000);

            //code for adding header row
            if (j==0) {

                tv0.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv1.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv2.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv3.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                tv0.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                tv1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                tv2.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                tv3.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));

                // Same two-decimal header percentage as the single-premium table, based on
                // gst_rate_fy.
                long v1 = Math.round(gst_rate_fy*10000);


                tv0.setText("Mode\n ");
                tv1.setText("Basic\n Premium");

                tv2.setText("GST@\n" + (Double.valueOf(v1).doubleValue())/100+" %");
                tv3.setText("Total\nPremium");

                tv0.setGravity(Gravity.CENTER);
                tv1.setGravity(Gravity.CENTER);
                tv2.setGravity(Gravity.CENTER);
                tv3.setGravity(Gravity.CENTER);
            }
            else {

                //code for tabular data assignment from Variables....

                //Setting the values to be displayed in tabular format
                tv0.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);

                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);

                tv0.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));

                // Row j shows mode j, from Yearly at row 1 to Monthly at row 4.
                tv0.setText(t_mode_labels[j]);
                tv1.setText(String.valueOf( t_f_bp[j]));
                tv2.setText(String.valueOf( t_f_gst[j]));
                tv3.setText(String.valueOf(t_f_tp[j]));

                tv0.setGravity(Gravity.CENTER);
                tv1.setGravity(Gravity.CENTER);
                tv2.setGravity(Gravity.CENTER);
                tv3.setGravity(Gravity.CENTER);
            }

            tbrow.setGravity(Gravity.CENTER_HORIZONTAL);
            tbrow.addView(tv0);
            tbrow.addView(tv1);
            tbrow.addView(tv2);
            tbrow.addView(tv3);

            stk.addView(tbrow,j);
        }

    }

    /**
     * Builds the renewal-premium table. It reuses t_f_bp as the basic premium, so it must run
     * after create_f_p_siip_table. t_s_tp[1] becomes the premium for years 2..term in
     * calc_benefit_table.
     */
    private void create_s_p_siip_table(){

        //variables for table creation
        int table_rows = 5;

        TableLayout stk = findViewById(R.id.ulip_s_premium_table);
        stk.setVisibility(View.VISIBLE);
        tv_s_premium_table_head.setVisibility(View.VISIBLE);
        tv_s_premium_table_head.setText("Subsequent Year Premiums");

        //adding the values for main table

        t_s_gst[1] = 0L;
        t_s_gst[2] = 0L;
        t_s_gst[3] = 0L;
        t_s_gst[4] = 0L;

        // GST for renewals is zero, so each renewal total equals the first-year basic premium for
        // its mode.
        t_s_tp[1] = t_f_bp[1] + t_s_gst[1];
        t_s_tp[2] = t_f_bp[2]+  t_s_gst[2];
        t_s_tp[3] = t_f_bp[3] + t_s_gst[3];
        t_s_tp[4] = t_f_bp[4] + t_s_gst[4];

        //start of logic for Displaying table
        for(int j=0;j<table_rows;j++){

            TableRow tbrow = new TableRow(this);
            tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tv0 = new TextView(this);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);

            tv0.setTextSize(pixels);
            tv1.setTextSize(pixels);
            tv2.setTextSize(pixels);
            tv3.setTextSize(pixels);

            //assigning text view width
            tv0.setWidth((w_factor*300)/1000);
            tv1.setWidth((w_factor*250)/1000);
            tv2.setWidth((w_factor*160)/1000);
            tv3.setWidth((w_factor*250)/1000);

            //code for adding header row
            if (j==0) {

                tv0.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv1.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv2.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv3.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                tv0.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                tv1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                tv2.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                tv3.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));
                // This header keeps three decimals instead of two: gst_rate_sy*100000 is rounded
                // and divided by 1000, so 0.0225 gives 2250 and then 2.25 %.
                long v1 = Math.round(gst_rate_sy*100000);

                tv0.setText("Mode\n ");
                tv1.setText("Basic\n Premium");
                tv2.setText("GST@\n" +  (Double.valueOf(v1).doubleValue())/1000+" %");
                tv3.setText("Total\nPremium");

                tv0.setGravity(Gravity.CENTER);
                tv1.setGravity(Gravity.CENTER);
                tv2.setGravity(Gravity.CENTER);
                tv3.setGravity(Gravity.CENTER);
            }
            else {

                //code for tabular data assignment from Variables....

                //Setting the values to be displayed in tabular format
                tv0.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);

                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);

                tv0.setTextColor(ContextCompat.getColor(this,R.color.mycolor_white));

                tv0.setText(t_mode_labels[j]);
                // The basic-premium column shares t_f_bp with the first-year table, so modes
                // zeroed there also show 0 here.
                tv1.setText(String.valueOf( t_f_bp[j]));

                tv2.setText(String.valueOf( t_s_gst[j]));
                tv3.setText(String.valueOf(t_s_tp[j]));

                tv0.setGravity(Gravity.CENTER);
                tv1.setGravity(Gravity.CENTER);
                tv2.setGravity(Gravity.CENTER);
                tv3.setGravity(Gravity.CENTER);
            }

            tbrow.setGravity(Gravity.CENTER_HORIZONTAL);
            tbrow.addView(tv0);
            tbrow.addView(tv1);
            tbrow.addView(tv2);
            tbrow.addView(tv3);

            stk.addView(tbrow,j);
        }

    }

    //Pdf generation functions
    public static boolean isExternalStorageReadOnly() {
        // Returns true only for the MEDIA_MOUNTED_READ_ONLY state.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }
    /**
     * Returns true only for MEDIA_MOUNTED, which means mounted with read and write access.
     */
    private static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }
    /**
     * Writes the report into pdfFile with iText and shares it. Page 1 holds the title, client
     * lines, chosen cover image and premium tables. The next page holds the market graph image.
     * The following page holds the plan explanation drawn over a background image, then the fund
     * image, the benefit table and the summary. The last page holds the profile block, after which
     * a send intent is started. DocumentException and IOException are only printed.
     */
    private void generate_PDF(){

        //Create Chunk
        Chunk chunk = null;

        Document document = new Document();
        try {



            // FileOutputStream creates or truncates pdfFile. The writer has to be attached before
            // document.open so that content added afterwards is written to the file.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Report Author");
            document.addCreator("Report Creator");

            //line separator, not added to the document
            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));

            Font InputFont = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font paraHeaderFont = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font paraHeaderFont_1 = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font tableHeadLt = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.WHITE);
            Font widgetFont = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.WHITE);
            Font bulletFont = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.WHITE);
            Font intoFont = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font intoTextFont = new Font(bfNormal, 13.0f, Font.NORMAL, BaseColor.WHITE);
            Font creationPlanFont = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.GRAY);
            Font creationPlanFontLt = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font timesCr1 = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font paraFont = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font tableHeadDt = new Font(bfNormal, 9.0f, Font.NORMAL, BaseColor.DARK_GRAY);

            BaseColor lightRed2 = new BaseColor(230, 173, 188);
            BaseColor lightRed3 = new BaseColor(77, 77, 77);
            //creating back ground color by calling base color



            BaseColor main_color = new BaseColor(173, 216, 230);
            BaseColor text_background_color = new BaseColor(255, 171, 46);
            BaseColor summary_header_color = new BaseColor(56, 148, 211);
            BaseColor r_row_backcolor_blue = new BaseColor(21, 189, 216);
            BaseColor r_row_backcolor = new BaseColor(242, 230, 214);
            BaseColor r_row_prem_back = new BaseColor(107, 192, 75);


            //Heading paragraph code
            String ulip_plan_type= "";
            // The subtitle depends only on whether the plan is 849; every other plan number is
            // labelled as a regular-premium plan.
            if (plan_no ==849){
                ulip_plan_type = " (Single Premium ULIP)";
            }
            else {
                ulip_plan_type = " (Regular Premium Unit Linked Plan)";
            }

            chunk = new Chunk(plan_name + ulip_plan_type, widgetFont);
            Paragraph paragraph = new Paragraph(chunk);
            // setBackground widens the coloured band by 60 points to the left and right, 4 points
            // below and 6 points above the text.
            chunk.setBackground(text_background_color,60,4,60,6);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);

            //blank line, reused as spacer below
            chunk = new Chunk("Test Message", creationPlanFontLt);
            // Paragraph reused as a spacer throughout the document. Its text uses the white
            // 10-point creationPlanFontLt font, so it serves as spacing.
            Paragraph blankLine = new Paragraph(chunk);
            document.add(blankLine);

            //Intro paragraph 1
            chunk = new Chunk(suffix +" "+ name + ".", paraHeaderFont_1);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph);

            //Intro paragraph 2
            chunk = new Chunk( "Age : "+age+" years.   Sum Assured : "+sumAssured, intoFont);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph);

            //Intro paragraph 3
            chunk = new Chunk( "Premium Payment :"+prem_payment_mode, intoFont);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph);


            //adding image using asset manager
            try {
                String filename =  "savings1.png";
                // Maps the RunTimeData image codes "01" to "13" to asset files; any other code
                // keeps savings1.png.
                switch(RunTimeData.r_select_img){
                    case "01":
                        filename ="img_ulip.webp";
                        break;
                    case "02":
                        filename ="man1.png";
                        break;
                    case "03":
                        filename ="woman1.png";
                        break;
                    case "04":
                        filename ="children1.png";
                        break;
                    case "05":
                        filename ="children2.png";
                        break;
                    case "06":
                        filename ="money1.png";
                        break;
                    case "07":
                        filename ="money2.png";
                        break;
                    case "08":
                        filename ="retirement1.png";
                        break;
                    case "09":
                        filename ="retirement2.png";
                        break;
                    case "10":
                        filename ="retirement3.png";
                        break;
                    case "11":
                        filename ="share_market1.png";
                        break;
                    case "12":
                        filename ="health_insurance1.png";
                        break;
                    case "13":
                        filename ="health_insurance2.png";
                        break;
                }

                // The asset is decoded and re-encoded as PNG at quality 100, so iText always
                // receives PNG bytes, including for the .webp file.
                InputStream ims = getAssets().open(filename);
                Bitmap bitmap = BitmapFactory.decodeStream(ims);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image imageop1 = Image.getInstance(stream.toByteArray());
                float imaged_width = document.getPageSize().getWidth()
                        - document.leftMargin()
                        - document.rightMargin()
                        - 0; //left and right indentation
                // The image is scaled so its width fills the space between the margins. For
                // example, 523 points of usable width and a 1046-pixel-wide image give 50%.
                imageop1.scalePercent((imaged_width * 100) / imageop1.getWidth());
                document.add(imageop1);
            } catch (IOException e) {
                // If the asset cannot be opened, generate_PDF returns at this point.
                return;
            }


            //adding the widget
            chunk = new Chunk("First Year Premium", bulletFont);
            // Plan 849 labels its only premium table as the single premium.
            if(plan_no == 849) {
                chunk = new Chunk("Single Premium", bulletFont);
            }
            paragraph = new Paragraph(chunk);
            chunk.setBackground(text_background_color,280,2,280,4);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);


            //adding line before table
            document.add(blankLine);


            //adding premium table head
            int columns = 5;
            // columns is the exclusive bound for data rows: 2 prints only mode 1 for the single
            // premium, and 5 prints modes 1 to 4.
            if(plan_no == 849){
                columns = 2;
            }
            float[] pointColumnWidths_ul = {2f, 2f, 2f, 2f};
            PdfPTable table = new PdfPTable(pointColumnWidths_ul);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            //adding the table header
            table.addCell("Mode");
            table.addCell("Basic Premium");
            // These header labels are fixed text; they do not read gst_rate_fy or gst_rate_sy.
            table.addCell("GST @ 4.5%");
            table.addCell("Total Premium");
            table.setHeaderRows(1);
            // After setHeaderRows, row 0 is the header, and its cells are coloured one by one
            // because the default cell has no background.
            PdfPCell[] cells = table.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(main_color);
            }


            for (int j = 1;j<columns;j++) {
                table.addCell(t_mode_labels[j]);
                table.addCell(String.valueOf(t_f_bp[j]));
                table.addCell(String.valueOf( t_f_gst[j]));
                table.addCell(String.valueOf(t_f_tp[j]));
            }
            document.add(table);
            //add line here
            document.add(blankLine);


            // The subsequent-year table appears only for plans other than 849 and always prints
            // modes 1 to 4.
            if(plan_no != 849) {
                //adding s-premium table head
                float[] pointColumnWidths_1 = {2f, 2f, 2f, 2f};
                PdfPTable table_s = new PdfPTable(pointColumnWidths_1);
                table_s.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                chunk = new Chunk("Subsequent Year Premiums", bulletFont);
                chunk.setBackground(text_background_color, 255, 2, 255, 4);
                paragraph = new Paragraph(chunk);
                paragraph.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph);

                //adding line before table
                document.add(blankLine);

                //header row for table s

                table_s.addCell("Mode");
                table_s.addCell("Basic Premium");
                table_s.addCell("GST @ 2.25%");
                table_s.addCell("Total Premium");
                table_s.setHeaderRows(1);
                //setting header row background
                cells = table_s.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(main_color);
                }


                for (int j = 1; j < 5; j++) {
                    table_s.addCell(t_mode_labels[j]);
                    table_s.addCell(String.valueOf(t_f_bp[j]));
                    table_s.addCell(String.valueOf(t_s_gst[j]));
                    table_s.addCell(String.valueOf(t_s_tp[j]));
                }
                document.add(table_s);

            }


            //adding sensex movement image
            document.newPage();
            //adding graph heading
            chunk = new Chunk("Sensex Movement Over Years", bulletFont);
            // The graph section starts on a new page with its own coloured heading.
            chunk.setBackground(r_row_prem_back,275,2,275,4);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);

            document.add(blankLine);
            //adding Graph image
            try {
                //putting graph image in pdf
                Resources res = getResources();
                // The drawable is cast to BitmapDrawable to get its bitmap. Any failure is printed
                // and the PDF continues without the graph.
                Drawable drawable_101 = ResourcesCompat.getDrawable(res, R.drawable.img_sensex_movement, null);
                Bitmap preview_bitmap = ((BitmapDrawable) drawable_101).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                preview_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image imageop1 = Image.getInstance(stream.toByteArray());
                imageop1.scalePercent((document.getPageSize().getWidth()
                        - document.leftMargin()
                        - document.rightMargin()
                        - 0/*left & right indentation*/) / imageop1.getWidth() * 100);
                document.add(imageop1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            document.add(blankLine);

            //adding how plan works heading
            document.newPage();
            // The plan explanation starts on a new page so that its text lines up with the
            // background image drawn below the heading.
            chunk = new Chunk("How the plan works...", bulletFont);
            chunk.setBackground(r_row_backcolor_blue,275,2,275,4);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);

            //add line here
            document.add(blankLine);

            //adding how plan works image
            try {
                // Repeats the gender rule from onCreate to choose between the male and female
                // background images.
                int gender = 1;
                if (suffix_position == 1 || suffix_position ==3 || suffix_position ==7){
                    gender = 2;
                }
                String how_plan_backImg ="how_plan_background.png";

                if (gender ==1){
                    how_plan_backImg= "how_plan_background.png";
                }
                else{
                    how_plan_backImg ="how_plan_background_f.png";

                }
                InputStream ims = getAssets().open(how_plan_backImg);
                Bitmap bitmap = BitmapFactory.decodeStream(ims);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                Image imageop_how_plan_backImg = Image.getInstance(stream.toByteArray());
                float scaler = ((document.getPageSize().getWidth() - document.leftMargin()
                        - document.rightMargin() - 0/*left & right indentation*/) / imageop_how_plan_backImg.getWidth()) * 100;
                imageop_how_plan_backImg.scalePercent(scaler);    //Resets the native Image width and height.
                document.add(imageop_how_plan_backImg); // imageop added to document.

            } catch (IOException e) {
                // If the background asset cannot be opened, generate_PDF returns at this point.
                return;
            }

            //writing the how the plan works text over the background image
            PdfContentByte publicContentByte = writer.getDirectContent();
            // The text is drawn on the page's direct content at absolute points, centred on x =
            // 350, over the image just added. The lines fall at y = 700, 600, 580, 480, 460, 380,
            // 360, 270 and 250. Topics are 100, 80 or 90 points apart, and a sentence and its
            // continuation are 20 points apart.
            float x_mid = 350;
            float adjust_val = 50;
            float y_value = 750 - adjust_val;
            float y_value_inc = 20;
            ColumnText.showTextAligned(publicContentByte, Element.ALIGN_CENTER,
                    new Phrase(hp_pdf_1), x_mid, y_value, 0);
            y_value = y_value - 100;
            ColumnText.showTextAligned(publicContentByte, Element.ALIGN_CENTER,
                    new Phrase(hp_pdf_2), x_mid, y_value, 0);
            y_value = y_value - y_value_inc;
            ColumnText.showTextAligned(publicContentByte, Element.ALIGN_CENTER,
                    new Phrase(hp_pdf_2a), x_mid, y_value, 0);
            y_value = y_value - 100;
            ColumnText.showTextAligned(publicContentByte, Element.ALIGN_CENTER,
                    new Phrase(hp_pdf_3), x_mid, y_value, 0);
            y_value = y_value - y_value_inc;
            ColumnText.showTextAligned(publicContentByte, Element.ALIGN_CENTER,
                    new Phrase(hp_pdf_3a), x_mid, y_value, 0);
            y_value = y_value - 80;
            ColumnText.showTextAligned(publicContentByte, Element.ALIGN_CENTER,
                    new Phrase(hp_pdf_4), x_mid, y_value, 0);
            y_value = y_value - y_value_inc;
            ColumnText.showTextAligned(publicContentByte, Element.ALIGN_CENTER,
                    new Phrase(hp_pdf_4a), x_mid, y_value, 0);
            y_value = y_value - 90;
            ColumnText.showTextAligned(publicContentByte, Element.ALIGN_CENTER,
                    new Phrase(hp_pdf_5), x_mid, y_value, 0);
            y_value = y_value - y_value_inc;
            ColumnText.showTextAligned(publicContentByte, Element.ALIGN_CENTER,
                    new Phrase(hp_pdf_5a), x_mid, y_value, 0);


            //add line here
            document.add(blankLine);

            //adding fund details.
            //adding an image
            try {
                // The growth fund image is the fallback for r_ulip_fund values outside 1 to 4,
                // which differs from the screen, where such values keep the layout's image.
                Drawable myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_growth_fund, null);
                switch(RunTimeData.r_ulip_fund){
                    case 1:
                        myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_growth_fund, null);
                        break;
                    case 2:
                        myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_balanced_fund, null);
                        break;
                    case 3:
                        myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_secured_fund, null);
                        break;
                    case 4:
                        myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_bond_fund, null);
                        break;
                }

                // A failed cast or image conversion is printed and skipped, so the PDF continues
                // without the fund image.
                Bitmap preview_bitmap = ((BitmapDrawable) myDrawable).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                preview_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                Image imageop4 = Image.getInstance(stream.toByteArray());
                float imaged_width = document.getPageSize().getWidth()
                        - document.leftMargin()
                        - document.rightMargin()
                        - 0; //left and right indentation
                imageop4.scalePercent((imaged_width * 100) / imageop4.getWidth());
                document.add(imageop4); // imageop added to document.

            } catch (Exception e) {
                e.printStackTrace();
            }


            //adding benefit table
            float[] pointColumnWidths = {1f, 2f, 2f, 2f,2f,2f,2f};

            // A benefit table with more than 21 rows, meaning term 21 or more, starts on a fresh
            // page; shorter tables follow the fund image on the same page.
            if(b_t_row_number>21) {
                document.newPage();
            }
            chunk = new Chunk("Benefit and Coverage Table", bulletFont);
            chunk.setBackground(summary_header_color,275,2,275,4);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);

            //adding sub headline sgain
            chunk = new Chunk( txt_benefitSubHead, bulletFont);
            // The same sub-heading text as on screen, naming the assumed NAV growth rate.
            chunk.setBackground(main_color,275,2,275,4);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);
            //add line here
            document.add(blankLine);
            // Seven columns match the on-screen benefit table; the Age column gets half the
            // relative width of the others.
            table = new PdfPTable(pointColumnWidths);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            //adding first row always a same color
            table.addCell("Age");
            table.addCell("Yearly Premium");
            table.addCell("Total Charges");
            table.addCell("Guaranteed Addition");
            table.addCell("NAV");
            table.addCell("Normal Coverage");
            table.addCell("Surrender Value");
            table.setHeaderRows(1);
            //setting header row background
            cells = table.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(main_color);
            }

            // Data rows 1..term mirror the on-screen rows, including the Lock in text in the early
            // surrender cells.
            for (int j = 1;j<b_t_row_number;j++) {
                table.addCell(String.valueOf(b_t_age[j]));
                table.addCell(String.valueOf(b_t_premium[j]));
                table.addCell(String.valueOf(tot_chrg[j]));
                table.addCell(String.valueOf(b_t_ga[j]));
                table.addCell(String.valueOf(b_t_nav[j]));
                table.addCell(String.valueOf(b_t_nc[j]));
                table.addCell(String.valueOf(b_t_sv[j]));
            }
            document.add(table);

            //addimng summary table to pdf
            float[] SumColumnWidths = {2f, 2f, 2f, 2f};

            PdfPTable sumTable = new PdfPTable(SumColumnWidths);
            sumTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            //setting the values of table coluns
            String s1="", s2 ="";
            // The summary uses the same totals as calc_benefit_footer_table: the single premium
            // for 849, otherwise first-year plus term - 1 renewals, and the final surrender value
            // as returns.
            if (plan_no == 849) {
                s1 =String.valueOf(t_f_tp[1]);
                s2 =String.valueOf(b_t_sv[term]);
            }
            else if (plan_no == 852) {
                s1 =String.valueOf(t_f_tp[1]+(t_s_tp[1]*(term-1)));
                s2 =String.valueOf(b_t_sv[term]);
            }
            else {
                s1 =String.valueOf(t_f_tp[1]+(t_s_tp[1]*(term-1)));
                s2 =String.valueOf(b_t_sv[term]);
            }

            sumTable.addCell("Total Premium");
            sumTable.addCell(s1);

            sumTable.addCell("Total Returns");
            sumTable.addCell(s2);

            table.setHeaderRows(1);

            document.add(sumTable);

            // The profile block goes on a new page.
            if(b_t_row_number<22) {
                document.newPage();
            }

            //adding the profile details
            document.newPage();

            //Heading paragraph code
            chunk = new Chunk("Plan presentation prepared by:", bulletFont);
            chunk.setBackground(r_row_prem_back,300,2,300,4);
            paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);

            //add line here
            document.add(blankLine);

            //putting profile image.
            SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String encodedImage = sharedPreferences.getString("p_image","");
            // With no stored profile picture, the profile entry screen is started; generate_PDF
            // itself continues with the empty string.
            if(encodedImage.length() == 0){
                startActivity(new Intent(UlipReport.this, ProfieDataEntry.class));
            }
            byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);

            float[] pointColumnWidths_pro = {2f, 8f};
            PdfPTable table_pro = new PdfPTable(pointColumnWidths_pro);
            table_pro.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            table_pro.getDefaultCell().setBorderColor(summary_header_color);
            table_pro.getDefaultCell().setUseBorderPadding(true);

            // Image.getInstance reads the decoded bytes directly, and PdfPCell(img, true) scales
            // the picture to fit the narrow first column.
            Image img = Image.getInstance(decodedString);
            table_pro.addCell(new PdfPCell(img, true));

            // The wider second column holds rep_profile in the 15-point dark grey font.
            table_pro.addCell(new Phrase(rep_profile, timesCr1));

            document.add(table_pro);

            //sharing pdf
            Uri pdfURI_1 = FileProvider.getUriForFile(UlipReport.this, "com.evmezo.creation_plan.provider", pdfFile);
            // The file is shared through the app's FileProvider authority.
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the stream URI in
            // EXTRA_STREAM.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, pdfURI_1);
            startActivity(intent);

            //close pdf file
            document.close();

        } catch (DocumentException de) {
            // Failures while building the document are only printed; the user gets no message.
            de.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //end of pdf function
    }

    /**
     * Opens the profile entry screen; the View argument is not used.
     */
    public void p_edit_profile(View v){

        startActivity(new Intent(UlipReport.this, ProfieDataEntry.class));

    }


}
