/*
 * Builds an on-screen plan-mix report and, on request, a shareable PDF of the same figures, from
 * per-plan and per-member arrays held statically in RunTimeData. onCreate runs a fixed sequence of
 * steps. It classifies the customer as single or family, sums premiums per payment mode, and scans
 * the plans for row counts, riders and cancer-cover entries, writing a few derived values back
 * into RunTimeData. It then totals each benefit year across plans and fills TableLayouts and
 * TextViews from those instance fields. The share menu item reads the same fields again to write a
 * PDF into the app's external files folder, so onCreate's calculations must already have run, and
 * then hands the file to other apps through a FileProvider URI and an ACTION_SEND intent.
 */
package com.evmezo.creation_plan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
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
import androidx.cardview.widget.CardView;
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
import java.util.Calendar;

/**
 * Holds every intermediate result as an instance field: the calculation methods fill them, and
 * both the screen tables and generate_PDF read them later, so the methods depend on call order
 * rather than on parameters and return values.
 */
public class MixReport extends AppCompatActivity {

    /**
     * intro_1 is set by age_calc, and the how_plan_N sentences by set_how_plan_textViews. suffix
     * and cust_name come from plan slot 1 and are reused in the intro line and the PDF file name.
     */
    String intro_1,intro_2,intro_3, suffix, cust_name,how_plan_1,how_plan_2,how_plan_3,how_plan_4,how_plan_5;
    /**
     * family_flag is 0 for a single member and 1 otherwise, and main_gender is 1 or 2, both set by
     * age_calc. b_t_row_number is only set when the plan table is built. largest_ppt keeps the
     * longest paying term found across all plans.
     */
    int w_factor, family_flag=0, suffix_position, main_gender=0,b_t_row_number,currentYear=0,largest_ppt=0;
    /**
     * These running totals are int even though the per-plan amounts they add are cast down from
     * wider values, so each sum is narrowed on every addition.
     */
    int tot_single_prem=0,tot_cancerCover=0,totCIR=0,maxCancerCoverTerm=0,totTR=0;
    /**
     * Counts the plans that feed the cancer-cover table; it doubles as the last used index in the
     * c_c_ arrays, because those arrays are filled from index 1.
     */
    int cCoverMemberCount = 0;
    /**
     * rep_5 holds the per-member medical requirement text shown on screen, in the how_plan_5 line
     * and in the PDF. headText is either the custom header or the default title.
     */
    String rep_5="", headText ="";
    String rep_2="";
    /**
     * membListPdf is a single-line, comma-separated version of the member list, because the PDF
     * paragraph shows members inline while rep_2 puts one per line on screen.
     */
    String rep_3 = "",membListPdf = "";
    /**
     * rep_profile is built in setup_intro from the profile fields that onCreate loads into
     * RunTimeData. set_profile_img and the PDF footer both read it, so it must be set before
     * either of them runs.
     */
    String rep_profile;
    Bitmap decodedByte;
    TextView tv_howPlan1,tv_howPlan2,tv_howPlan3,tv_howPlan4,tv_howPlan5;
    TextView tv_rep_1, tv_rep_2, tv_rep_3, tv_rep_4, tv_rep_5, tv_rep_6;
    TextView tvMrHead;
    TextView tvCCoverHead;
    TableLayout plan_table, cCoverTable;
    CardView cv_planDetails;
    TextView tv_profile;
    TextView tv_syp_head,tv_fyp_head;
    ImageView iv_profile, iv_top_icon_1,iv_top_icon_2,iv_top_icon_3;
    int res_w,res_h;
    /**
     * Read once when the activity is constructed. It is passed to TextView.setTextSize(float),
     * which interprets the value in scaled pixels, for every dynamically built cell.
     */
    int pixels= RunTimeData.r_pixel;

    //table values for modes
    String[] t_mode_labels = new String[5];
    /**
     * First-year mode totals, indexed 1 to 4 for yearly, half-yearly, quarterly and monthly. Index
     * 0 is never filled, because row 0 of each table is the header.
     */
    Long[] t_f_bp = new Long[5];
    Long[] t_f_gst = new Long[5];
    Long[] t_f_tp = new Long[5];
    /**
     * Subsequent-year totals use the same 1 to 4 mode indexing as the first-year arrays.
     * Single-premium plans never add to them.
     */
    Long[] t_s_bp = new Long[5];
    Long[] t_s_gst = new Long[5];
    Long[] t_s_tp = new Long[5];

    //table values for benefits
    int max_row;
    /**
     * The benefit rows are indexed by year row, with row 0 as the header slot. With 110 slots,
     * max_row taken from r_pm_rowNumber must stay at 110 or below, or the loops over max_row run
     * past the arrays.
     */
    int [] bt_age = new int [110];
    Long [] bt_premium = new Long [110];
    Long [] bt_n_cover = new Long [110];
    Long [] bt_a_cover = new Long [110];
    Long [] bt_returns = new Long [110];
    Long [] bt_loan = new Long [110];
    Long [] bt_sv = new Long [110];

    //cCover table data
    int[] c_c_count = new int [20];
    /**
     * The cancer-cover rows are filled from index 1 up to cCoverMemberCount, so at most 19
     * matching plans fit in the 20 slots.
     */
    String[] c_c_suf = new String [20];
    String[] c_c_name = new String [20];
    Long[] c_c_majorStage = new Long [20];
    Long[] c_c_earlyStage = new Long [20];
    Long[] c_c_sb = new Long [20];
    int[] c_c_term = new int [20];

    //summary table data
    Long tot_premium = 0L, tot_returns = 0L, TASA = 0L;

    private BaseFont bfBold;
    private BaseFont bfNormal;
    /**
     * Assigned by onOptionsItemSelected just before generate_PDF, which opens a FileOutputStream
     * on it and later exposes it through FileProvider.
     */
    private File pdfFile;
    private static final String LOG_TAG = "GeneratePDF";

    /**
     * Adds the report's action-bar items (share, profile, about) from the menu resource, then
     * returns the superclass result so the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mix_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each menu id is tested with a separate if rather than an else chain. Since an item has only
     * one id, at most one branch acts. Only the up/home item returns true directly; the others
     * fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.bt_share_menu) {
            // Removes only isolated slashes so the name can be used in a file name, for example
            // "A/B" becomes "AB". A doubled slash such as "A//B" is left unchanged, because the
            // lookbehind and lookahead both reject slashes that have a neighbouring slash.
            String temp = cust_name.replaceAll("(?<!/)/(?!/)","");
            String pdf_file_name = "Report_"+suffix+"_"+ temp +"_PlanMix.pdf";
            // The PDF is written only when the shared external storage state is MEDIA_MOUNTED. The
            // read-only test is a second guard for the same decision; otherwise the request is
            // just logged and nothing is produced.
            if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
                // The file goes into the app-specific "Reports" folder under external files, and a
                // new share for the same suffix and name writes over the earlier file.
                pdfFile = new File(getExternalFilesDir("Reports"), pdf_file_name);
                generate_PDF();
            }else{
                Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
            }
        }if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(MixReport.this, ProfieDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        // Pairs with setDisplayHomeAsUpEnabled in onCreate: the up arrow simply finishes this
        // activity instead of navigating to a declared parent.
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the layout, ad and screen scaling, loads profile fields into RunTimeData, then runs
     * the calculation steps and builds the tables in a dependent order before filling the text
     * sections.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //------- Screen Resolution Check
        setTitle("Plan Mix Report");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_report);

        // Turns on the up arrow whose android.R.id.home click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        //------- Setup Ad
        if (!RunTimeData.r_premium){
            // The banner ad is requested only when the premium flag in RunTimeData is off; premium
            // users keep the AdView without any request.
            AdView mAdView_2 = findViewById(R.id.adView_banner_mix_rep);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView_2.loadAd(adRequest);
        }

        res_w = metrics.widthPixels;
        res_h = metrics.heightPixels;
        // Scales layouts designed for a 1080-pixel-wide screen, kept in thousandths to stay in
        // integer maths. A 720-pixel screen gives 720*1000/1080 = 666, so a column designed at 80
        // becomes 80*666/1000 = 53 pixels, while a 1080 screen gives 1000 and leaves the designed
        // widths unchanged.
        w_factor = (res_w*1000/1080);

        //------- Call Profile Data
        SharedPreferences prefs = this.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        // Profile fields are copied into RunTimeData on every open, each defaulting to an empty
        // string, so that setup_intro can compose rep_profile from them.
        RunTimeData.r_p_name = prefs.getString("p_name","");
        RunTimeData.r_p_designation = prefs.getString("p_designation","");
        RunTimeData.r_p_add1 = prefs.getString("p_add1","");
        RunTimeData.r_p_add2 = prefs.getString("p_add2","");
        RunTimeData.r_p_email = prefs.getString("p_email","");
        RunTimeData.r_p_mobile = prefs.getString("p_mobile","");

        //------- Extra Plan Menu Functions
        iv_profile = findViewById(R.id.icon_mr_profile);
        tv_profile = findViewById(R.id.tv_profile_mr);

        //------- Assign Data Variables
        suffix_position = RunTimeData.r_suffix_position;
        // Slot 1 of the plan arrays supplies the main customer, because every RunTimeData plan and
        // member array in this class is used 1-based.
        suffix = RunTimeData.r_pm_suffix[1];
        cust_name = RunTimeData.r_pm_name[1];

        //------- Assign UI Layout objects
        tv_fyp_head = findViewById(R.id.tv_mr_f_y_premium);
        tv_syp_head = findViewById(R.id.tv_mr_s_y_premium);
        iv_top_icon_1 = findViewById(R.id.icon_mr_intro_1);
        iv_top_icon_2 = findViewById(R.id.icon_mr_intro_2);
        iv_top_icon_3 = findViewById(R.id.icon_mr_intro_3);
        cv_planDetails = findViewById(R.id.intro_card_mr_planList_table);
        tv_howPlan1 = findViewById(R.id.tv_how_plan_mr_1);
        tv_howPlan2 = findViewById(R.id.tv_how_plan_mr_2);
        tv_howPlan3 = findViewById(R.id.tv_how_plan_mr_3);
        tv_howPlan4 = findViewById(R.id.tv_how_plan_mr_4);
        tv_howPlan5 = findViewById(R.id.tv_how_plan_mr_5);
        tvMrHead = findViewById(R.id.tv_mr_head);
        tvCCoverHead = findViewById(R.id.tv_mix_rep_cc_head);
        cCoverTable = findViewById(R.id.mr_cCover_table);
        tv_rep_1 = findViewById(R.id.tv_mr_1);
        tv_rep_2 = findViewById(R.id.tv_mr_2);
        tv_rep_3 = findViewById(R.id.tv_mr_3);
        // The calendar year becomes the first row's year in the family benefit table and the base
        // for the "upto year" sentence.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        plan_table = findViewById(R.id.mr_plan_table_report);

        // The order matters. age_calc needs suffix, cust_name and iv_top_icon_1 already assigned.
        // calc_premium must fill the mode arrays before both premium tables read them.
        // get_largest_row_number sets max_row, which calculate_benefits and calculate_summary loop
        // over.
        age_calc();
        calc_premium();
        create_premium_table();
        create_premium_sy_table();
        get_largest_row_number();
        calculate_benefits();
        calculate_summary();

        // When plan details are hidden the card is removed and b_t_row_number stays 0;
        // generate_PDF checks the same flag, so it never uses the unset row count.
        if (!RunTimeData.r_hidePlanDetails){
            create_plan_table();
        }else{
            cv_planDetails.setVisibility(View.GONE);
        }
        create_benefit_table();
        create_summary_table();


        // The cancer-cover section stays hidden unless get_largest_row_number found at least one
        // matching plan, because create_cCover_table is what makes its views visible.
        if (cCoverMemberCount > 0) {
            create_cCover_table();
        }

        // Runs before setup_intro, which reads the member med1 and med2 arrays into rep_5.
        get_med_requirements();
        setup_intro();
        // Must follow setup_intro, because how_plan_5 copies rep_5, which setup_intro builds.
        set_how_plan_textViews();
        // Must follow setup_intro, because the label text it sets is rep_profile, which
        // setup_intro builds.
        set_profile_img();
    }

    /**
     * Reveals the cancer-cover heading and table, then adds one header row and one row per
     * collected plan from the c_c_ arrays that get_largest_row_number filled.
     */
    private void create_cCover_table() {
        tvCCoverHead.setVisibility(View.VISIBLE);
        cCoverTable.setVisibility(View.VISIBLE);

        // The loop runs cCoverMemberCount+1 times so that i matches the 1-based data: with two
        // collected plans, i = 0 is the header and i = 1 and 2 read c_c_*[1] and c_c_*[2].
        for (int i = 0; i < cCoverMemberCount+1; i++) {
            TableRow tr = new TableRow(this);
            TableRow.LayoutParams lp_tr = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            lp_tr.setMargins(0,10,0,10);
            tr.setLayoutParams(lp_tr);


            //Column Defining - 6
            TextView tvCount = new TextView(this);
            TextView tvName = new TextView(this);
            TextView tvTerm = new TextView(this);
            TextView tvMSC = new TextView(this);
            TextView tvESC = new TextView(this);
            TextView tvSurvivalBenefit = new TextView(this);

            tvCount.setTextSize(pixels);
            tvName.setTextSize(pixels);
            tvTerm.setTextSize(pixels);
            tvMSC.setTextSize(pixels);
            tvESC.setTextSize(pixels);
            tvSurvivalBenefit.setTextSize(pixels);

            tvCount.setGravity(Gravity.CENTER_HORIZONTAL);
            tvName.setGravity(Gravity.CENTER_HORIZONTAL);
            tvTerm.setGravity(Gravity.CENTER_HORIZONTAL);
            tvMSC.setGravity(Gravity.CENTER_HORIZONTAL);
            tvESC.setGravity(Gravity.CENTER_HORIZONTAL);
            tvSurvivalBenefit.setGravity(Gravity.CENTER_HORIZONTAL);

            // Only the header row sets explicit widths; TableLayout sizes each column to its
            // widest cell, so the data rows line up under these scaled widths.
            if (i == 0){
                tvCount.setWidth(80*w_factor/1000);
                tvName.setWidth(230*w_factor/1000);
                tvTerm.setWidth(90*w_factor/1000);
                tvMSC.setWidth(230*w_factor/1000);
                tvESC.setWidth(200*w_factor/1000);
                tvSurvivalBenefit.setWidth(150*w_factor/1000);

                tvCount.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvName.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvTerm.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvMSC.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvESC.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvSurvivalBenefit.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);

                tvCount.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvName.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvTerm.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvMSC.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvESC.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvSurvivalBenefit.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

                tvCount.setText("No:\n" );
                tvName.setText("Name\n");
                tvTerm.setText("Term\n");
                tvMSC.setText("Major Stage Cover");
                tvESC.setText("Early Stage Cover");
                tvSurvivalBenefit.setText("Survival Benefit");
            }else{
                tvCount.setBackgroundResource(R.drawable.tv_custom_background);
                tvName.setBackgroundResource(R.drawable.tv_custom_background);
                tvTerm.setBackgroundResource(R.drawable.tv_custom_background);
                tvMSC.setBackgroundResource(R.drawable.tv_custom_background);
                tvESC.setBackgroundResource(R.drawable.tv_custom_background);
                tvSurvivalBenefit.setBackgroundResource(R.drawable.tv_custom_background);

                // Each data row shows the stored values directly. The count column repeats the
                // slot index because c_c_count[i] was set equal to i.
                tvCount.setText(String.valueOf(c_c_count[i]));
                tvName.setText(String.valueOf(c_c_suf[i]+ " " + c_c_name[i]));
                tvTerm.setText(String.valueOf(c_c_term[i]));
                tvMSC.setText(String.valueOf(c_c_majorStage[i]));
                tvESC.setText(String.valueOf(c_c_earlyStage[i]));
                tvSurvivalBenefit.setText(String.valueOf(c_c_sb[i]));


            }

            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(tvCount,lp_tr);
            tr.addView(tvName,lp_tr);
            tr.addView(tvTerm,lp_tr);
            tr.addView(tvMSC,lp_tr);
            tr.addView(tvESC,lp_tr);
            tr.addView(tvSurvivalBenefit,lp_tr);
            // Inserting at index i keeps the rows in loop order, so the header is the first row
            // and the data rows follow it.
            cCoverTable.addView(tr, i);
        }



    }

    /**
     * Opens the shared database helper, runs its two mix medical queries and closes it again.
     * Their effect on the member medical arrays is relied on by setup_intro, which runs
     * afterwards.
     */
    private void get_med_requirements() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(MixReport.this);
        databaseAccess.open();
        databaseAccess.get_mix_med1();
        databaseAccess.get_mix_med2();
        databaseAccess.close();

    }

    /**
     * Builds the five summary sentences from totals computed earlier and sets them on the how-plan
     * TextViews. generate_PDF reuses how_plan_1 to how_plan_4 as overlay text, so this must run
     * before any share.
     */
    private void set_how_plan_textViews() {
        how_plan_1 = RunTimeData.r_pm_planCount + " policies are combined and consolidated benefit is shown in this presentation";
        // For example, a largest paying term of 15 gives "Premium has to be paid for 15 (upto year
        // X)", where X is currentYear plus 15.
        how_plan_2 = "Premium has to be paid for "+largest_ppt+" (upto year "+ (currentYear + largest_ppt)+")";
        // t_f_tp[1] is the first-year yearly total. It includes single-premium plans, because
        // calc_premium adds those to the yearly column only, so this sentence states how much of
        // that figure is single premium.
        if (tot_single_prem>0) {
            how_plan_3 = "The first year premium of " + t_f_tp[1] + " includes single premium of " + tot_single_prem +".";
        }else {
            how_plan_3 = "The first year premium of " + t_f_tp[1] + " does not include any single premium policies.";
        }

        String temp1 = "", temp2 = "",temp3 = "";
        if (tot_cancerCover>0) {
            temp1 = "Cancer coverage of " + tot_cancerCover + " will be available.";
        }
        if (totCIR>0) {
            temp2 = "Critical illness rider coverage of " + totCIR + " will be available.";
        }
        if (totTR>0) {
            temp3 = "Term rider coverage of " + totTR +" shall be available.";
        }
        // The three rider lines are always joined in the order critical illness, cancer, term
        // rider. A zero total leaves its slot as an empty string, so the text can contain blank
        // lines; the fallback sentence is used only when all three totals are zero.
        if (tot_cancerCover>0 || totCIR>0 || totTR>0)
            how_plan_4 = temp2 + "\n" + temp1 + "\n" + temp3;
        else
            how_plan_4 = "Health insurance or term rider is not opted in this combination.";
        // Copies the medical requirement text, which is why this method must run after
        // setup_intro.
        how_plan_5 = rep_5;

        tv_howPlan1.setText(how_plan_1);
        tv_howPlan2.setText(how_plan_2);
        tv_howPlan3.setText(how_plan_3);
        tv_howPlan4.setText(how_plan_4);
        tv_howPlan5.setText(how_plan_5);

    }

    /**
     * Decodes the Base64 profile image saved in preferences and shows it with the profile text.
     * When nothing is stored, the view keeps its layout default and rep_profile is not shown.
     */
    private void set_profile_img() {
        SharedPreferences prefs = this.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String temp = prefs.getString("p_image","");
        // An empty string is the "no image" marker, because getString defaults to "" when the key
        // is missing.
        if (temp.length() != 0) {
            byte[] decodedString = Base64.decode(temp, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            iv_profile.setImageBitmap(decodedByte);
            tv_profile.setText(rep_profile);
        }
    }

    /**
     * Sets the heading, the customer line and the member list, writes the per-member medical text
     * into rep_5, and composes rep_profile for later use by set_profile_img and the PDF.
     */
    private void setup_intro() {
        if(RunTimeData.r_mixCustomHeader){
            headText = RunTimeData.r_mixCustomHeaderText;
        }else{
            headText = "Product Mix (Combination Plan)";
        }
        tvMrHead.setText(headText);
        // rep_5 is cleared here, and the single-member branch assigns it outright. The family
        // branch appends to it, so without this reset it would start from its field value.
        rep_5 = "";
        tv_rep_1.setText(intro_1);
        // Members are read from slot 1 to r_pm_member_count inclusive. Each one adds a line to
        // rep_2, a comma-terminated entry to membListPdf and a two-line medical block to rep_5, so
        // three members give three entries in each.
        if(family_flag == 1){
            for (int i = 1; i < RunTimeData.r_pm_member_count+1; i++) {
                rep_2 = rep_2 + RunTimeData.r_pm_member_suffix[i]+" "+ RunTimeData.r_pm_member_name[i] + " Age: "+ RunTimeData.r_pm_member_age[i]+"\n";
                membListPdf = membListPdf + RunTimeData.r_pm_member_suffix[i]+" "+ RunTimeData.r_pm_member_name[i] + " Age: "+ RunTimeData.r_pm_member_age[i]+", ";
                rep_5 = rep_5 + RunTimeData.r_pm_member_suffix[i] +" " +RunTimeData.r_pm_member_name[i] + "- " + "NMS(" +RunTimeData.r_pm_member_med1[i] + ")\n NMG("+RunTimeData.r_pm_member_med2[i]+")\n\n" ;
            }
        }else {
            // With one member only slot 1 is used, and each string is assigned rather than
            // appended, with no trailing separator.
            rep_2 = RunTimeData.r_pm_member_suffix[1]+" "+ RunTimeData.r_pm_member_name[1] + " Age: "+ RunTimeData.r_pm_member_age[1];
            membListPdf = RunTimeData.r_pm_member_suffix[1]+" "+ RunTimeData.r_pm_member_name[1] + " Age: "+ RunTimeData.r_pm_member_age[1];
            rep_5 = RunTimeData.r_pm_member_suffix[1] +" " +RunTimeData.r_pm_member_name[1] + " - " + "NMS(" +RunTimeData.r_pm_member_med1[1] + ")\n NMG("+RunTimeData.r_pm_member_med2[1]+")\n" ;

        }
        tv_rep_2.setText(rep_2);
        // Uses tot_premium and tot_returns, which calculate_summary has already filled during
        // onCreate's earlier steps.
        rep_3 = "Total premium paid is Rs."+ tot_premium + " and total expected returns will be Rs."+ tot_returns;
        tv_rep_3.setText(rep_3);
        // Joins the six profile fields loaded in onCreate. Empty fields still leave their labels
        // and separators, for example a line of ", " when both address parts are blank.
        rep_profile = RunTimeData.r_p_name + "\n" + RunTimeData.r_p_designation + "\n"+ RunTimeData.r_p_add1 + ", "+ RunTimeData.r_p_add2 + "\nE-Mail : " + RunTimeData.r_p_email + "\nMobile : "+ RunTimeData.r_p_mobile;

        iv_top_icon_2.setImageResource(R.drawable.icons_time_limit_100);
        iv_top_icon_3.setImageResource(R.drawable.icons_time_amount_100);
    }

    //  -------------------------------------Plan Details-----------------------------------------------------------------
    private  void create_plan_table(){
        // The row count includes the header, so two plans give b_t_row_number = 3 with rows 0 to
        // 2. The PDF plan table later loops from 1 up to this same value.
        b_t_row_number = RunTimeData.r_pm_planCount+1;
        Long temp_prem_net=0L;
        Long temp_sa_net=0L;

        for (int i = 0; i < b_t_row_number; i++) {
            if (i>0) {
                temp_prem_net = temp_prem_net + RunTimeData.r_pm_yftp[i];
                temp_sa_net = temp_sa_net + RunTimeData.r_pm_sa[i];
            }
            TableRow tr = new TableRow(this);
            TableRow.LayoutParams lp_tr = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            lp_tr.setMargins(0,10,0,10);
            tr.setLayoutParams(lp_tr);


            //Column Defining - 6
            TextView tvNo = new TextView(this);
            TextView tvName = new TextView(this);
            TextView tvAge = new TextView(this);
            TextView tvPlan = new TextView(this);
            TextView tvSA = new TextView(this);
            TextView tvPre = new TextView(this);
            tvNo.setTextSize(pixels);
            tvName.setTextSize(pixels);
            tvAge.setTextSize(pixels);
            tvPlan.setTextSize(pixels);
            tvSA.setTextSize(pixels);
            tvPre.setTextSize(pixels);

            tvNo.setGravity(Gravity.CENTER_HORIZONTAL);
            tvName.setGravity(Gravity.CENTER_HORIZONTAL);
            tvAge.setGravity(Gravity.CENTER_HORIZONTAL);
            tvPlan.setGravity(Gravity.CENTER_HORIZONTAL);
            tvSA.setGravity(Gravity.CENTER_HORIZONTAL);
            tvPre.setGravity(Gravity.CENTER_HORIZONTAL);

            // Only the header row sets widths and the header colours; data rows use the plain cell
            // background and default text colour.
            if (i == 0){
                tvNo.setWidth(80*w_factor/1000);
                tvName.setWidth(260*w_factor/1000);
                tvAge.setWidth(90*w_factor/1000);
                tvPlan.setWidth(170*w_factor/1000);
                tvSA.setWidth(200*w_factor/1000);
                tvPre.setWidth(180*w_factor/1000);

                tvNo.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvName.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvAge.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvPlan.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvSA.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvPre.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);

                tvNo.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvName.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvAge.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvPlan.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvSA.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvPre.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

                tvNo.setText("No:" );
                tvName.setText("Name");
                tvAge.setText("Age");
                tvPlan.setText("P - T");
                tvSA.setText("S Assured");
                tvPre.setText("Premium");
            }else{
                tvNo.setBackgroundResource(R.drawable.tv_custom_background);
                tvName.setBackgroundResource(R.drawable.tv_custom_background);
                tvAge.setBackgroundResource(R.drawable.tv_custom_background);
                tvPlan.setBackgroundResource(R.drawable.tv_custom_background);
                tvSA.setBackgroundResource(R.drawable.tv_custom_background);
                tvPre.setBackgroundResource(R.drawable.tv_custom_background);

                // Plan rows read plan slot i directly, and the plan column joins plan number and
                // term with a dash, for example planNo 100 with term 20 shows "100-20".
                tvNo.setText(String.valueOf(RunTimeData.r_pm_planID[i]));
                tvName.setText(String.valueOf(RunTimeData.r_pm_suffix[i]+ " " + RunTimeData.r_pm_name[i]));
                tvAge.setText(String.valueOf(RunTimeData.r_pm_age[i]));
                tvPlan.setText(String.valueOf(RunTimeData.r_pm_planNo[i]+"-"+RunTimeData.r_pm_term[i]));
                tvSA.setText(String.valueOf(RunTimeData.r_pm_sa[i]));
                tvPre.setText(String.valueOf(RunTimeData.r_pm_yftp[i]));


            }

            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(tvNo,lp_tr);
            tr.addView(tvName,lp_tr);
            tr.addView(tvAge,lp_tr);
            tr.addView(tvPlan,lp_tr);
            tr.addView(tvSA,lp_tr);
            tr.addView(tvPre,lp_tr);
            plan_table.addView(tr, i);
        }

    }

    //-------------------------------------Report - Table 5-----------------------------------------------------------------
    private  void create_summary_table(){

        // Adds one footer row to the benefit-footer table, with labels and values alternating:
        // total premium, then total returns.
        TableLayout reportBenefitFooter = findViewById(R.id.mr_benefit_footer_table);
        int num_row = 1; //single summary row

        for (int i = 0; i < num_row; i++) {
            TableRow tr = new TableRow(this);
            TableRow.LayoutParams lp_tr = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tr.setLayoutParams(lp_tr);


            //Column Defining - 4
            TextView tvPreHead = new TextView(this);
            TextView tvPreVal = new TextView(this);
            TextView tvRetHead = new TextView(this);
            TextView tvRetVal = new TextView(this);
            tvPreHead.setTextSize(pixels);
            tvPreVal.setTextSize(pixels);
            tvRetHead.setTextSize(pixels);
            tvRetVal.setTextSize(pixels);
            tvPreHead.setWidth(300*w_factor/1000);
            tvPreVal.setWidth(210*w_factor/1000);
            tvRetHead.setWidth(300*w_factor/1000);
            tvRetVal.setWidth(215*w_factor/1000);
            tvPreHead.setGravity(Gravity.CENTER);
            tvPreVal.setGravity(Gravity.CENTER);
            tvRetHead.setGravity(Gravity.CENTER);
            tvRetVal.setGravity(Gravity.CENTER);

            tvPreHead.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            tvPreVal.setBackgroundResource(R.drawable.tv_custom_background);
            tvRetHead.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            tvRetVal.setBackgroundResource(R.drawable.tv_custom_background);

            tvPreHead.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
            tvRetHead.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

            tvPreHead.setText("Total Premium");
            tvRetHead.setText("Total Returns");
            tvPreVal.setText(String.valueOf(tot_premium));
            tvRetVal.setText(String.valueOf(tot_returns));

            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(tvPreHead);
            tr.addView(tvPreVal);
            tr.addView(tvRetHead);
            tr.addView(tvRetVal);
            reportBenefitFooter.addView(tr, i);
        }
    }

    //-------------------------------------Report - Table 4-----------------------------------------------------------------
    private void calculate_summary() {

        // Adds every benefit row, including row 0; row 0 was cleared to zero by
        // calculate_benefits, so it adds nothing. Both totals start from 0L in their field
        // initialisers and this runs once, so they are not doubled.
        for (int i = 0; i < max_row; i++) {
            tot_premium = tot_premium + bt_premium[i];
            tot_returns = tot_returns + bt_returns[i];
        }
    }

    /**
     * For each year row, sums the per-plan year values in RunTimeData across all plans into the
     * bt_ arrays that the screen table, the summary and the PDF all read.
     */
    private void calculate_benefits() {
        for (int i = 0; i < max_row; i++) {
            // Rows 0 to max_row-1 are first set to 0L because the Long arrays start as null, and
            // adding to null would throw. Row 0 stays zero because it is the header slot.
            bt_premium[i] = 0L; bt_n_cover[i] = 0L;bt_a_cover[i] = 0L;bt_returns[i] = 0L;bt_sv[i] = 0L;bt_loan[i] = 0L;
        }

        // The RunTimeData year grids are indexed [row][plan]. For example, with two plans paying
        // 10000 and 5000 in row 3, bt_premium[3] becomes 15000.
        for (int r = 1; r < max_row; r++) {
            for (int c = 1; c < RunTimeData.r_pm_planCount + 1; c++) {
                bt_premium[r] = bt_premium[r]+RunTimeData.r_pmf_premium[r][c];
                bt_n_cover[r] = bt_n_cover[r]+RunTimeData.r_pmf_n_cover[r][c];
                bt_a_cover[r] = bt_a_cover[r]+RunTimeData.r_pmf_a_cover[r][c];
                bt_returns[r] = bt_returns[r]+RunTimeData.r_pmf_returns[r][c];
                bt_sv[r] = bt_sv[r]+RunTimeData.r_pmf_sv[r][c];
            }
        }


    }

    /**
     * Single pass over all plans that sets max_row and largest_ppt, adds up single premium, cancer
     * cover and rider totals, fills the cancer-cover arrays and sets saFactor for listed plan
     * numbers. A second pass links plans to members and totals each member's sum assured plus term
     * rider into r_pm_member_tasa.
     */
    private void get_largest_row_number() {
        // This local shadows the TASA field and is never changed, so each member's total below
        // always starts at zero.
        Long TASA=0L;
        RunTimeData.r_pm_member_tasa[1] = 0L;

        for (int i = 1; i < RunTimeData.r_pm_planCount+1; i++) {
            // Plans whose number is in this list get a factor of 1.0, and any other plan keeps
            // whatever saFactor RunTimeData already holds.
            if (RunTimeData.r_pm_planNo[i] == 858 || RunTimeData.r_pm_planNo[i] == 905 ||RunTimeData.r_pm_planNo[i] == 857 || RunTimeData.r_pm_planNo[i] == 855
                    || RunTimeData.r_pm_planNo[i] == 859 || RunTimeData.r_pm_planNo[i] == 852 || RunTimeData.r_pm_planNo[i] == 935 || RunTimeData.r_pm_planNo[i] == 849){
                RunTimeData.r_pm_saFactor[i] = 1.0D;
            }
            // This runs after the previous check so that 858 and 857, which are also in that list,
            // end with a factor of 0.0. Their sum assured therefore adds nothing to the member
            // total, and only their term rider counts.
            if (RunTimeData.r_pm_planNo[i] == 858 || RunTimeData.r_pm_planNo[i] == 857){
                RunTimeData.r_pm_saFactor[i] = 0.0D;
            }

            // max_row starts at 0 and only ever grows, so it ends as the largest rowNumber of any
            // plan; all the benefit loops then run from 0 to max_row-1.
            if (RunTimeData.r_pm_rowNumber[i] > max_row) {
                max_row = RunTimeData.r_pm_rowNumber[i];
            }
            if (RunTimeData.r_pm_ppt[i]>largest_ppt){
                largest_ppt = RunTimeData.r_pm_ppt[i];
            }
            // Single-premium plans add their first-year yearly total premium; the result feeds the
            // sentence in set_how_plan_textViews.
            if (RunTimeData.r_pm_singlePrem_flag[i]==1){
                tot_single_prem = (int) (tot_single_prem + RunTimeData.r_pm_yftp[i]);
            }
            // Plans numbered 905 are added to the cancer-cover totals, flagged in r_pm_cCover and
            // copied into the next c_c_ slot; every other plan has its flag cleared to false.
            if (RunTimeData.r_pm_planNo[i] == 905){
                tot_cancerCover = (int) (tot_cancerCover + RunTimeData.r_pm_sa[i]);
                maxCancerCoverTerm = maxCancerCoverTerm+ RunTimeData.r_pm_term[i];
                RunTimeData.r_pm_cCover[i] = true;
                cCoverMemberCount++;
                // The count is incremented before it is used as an index, so the first matching
                // plan goes into slot 1, matching the table loops that start at 1.
                int temp = cCoverMemberCount;
                c_c_count[temp] = temp;
                c_c_name[temp] = RunTimeData.r_pm_name[i];
                c_c_suf[temp] = RunTimeData.r_pm_suffix[i];
                c_c_term[temp] = RunTimeData.r_pm_term[i];
                c_c_majorStage[temp] = RunTimeData.r_pm_sa[i];
                // The derived columns are fixed fractions of the sum assured: for 200000, early
                // stage gives round(200000*0.25) = 50000 and survival benefit gives
                // round(200000*0.01) = 2000.
                c_c_earlyStage[temp] = Math.round(RunTimeData.r_pm_sa[i]*0.25);
                c_c_sb[temp] = Math.round(RunTimeData.r_pm_sa[i]*0.01);
            }else{
                RunTimeData.r_pm_cCover[i] = false;
            }
            // Only plans whose rider flag equals 1 add their rider sum assured, and the sum is
            // cast to int like the other totals.
            if (RunTimeData.r_pm_cir_flag[i] == 1){
                totCIR = (int) (totCIR + RunTimeData.r_pm_cir_sa[i]);
            }
            if (RunTimeData.r_pm_termR_flag[i] == 1){
                totTR = (int) (totTR + RunTimeData.r_pm_termR_sa[i]);
            }
        }
        //Total TASA Amount for Member
        for (int m = 1; m < RunTimeData.r_pm_member_count+1; m++) {
            // A member is identified by suffix, name and age joined as one string, and a plan
            // matches when its own suffix, name and age join to the identical string.
            String memMarker = RunTimeData.r_pm_member_suffix[m]+RunTimeData.r_pm_member_name[m]+RunTimeData.r_pm_member_age[m];
            // Resets this member's total before summing, since the array lives in RunTimeData and
            // would otherwise keep values from an earlier run.
            RunTimeData.r_pm_member_tasa[m]=TASA;
            for (int p = 1; p < RunTimeData.r_pm_planCount+1; p++) {
                String planMarker =  RunTimeData.r_pm_suffix[p]+RunTimeData.r_pm_name[p]+RunTimeData.r_pm_age[p];
                // Every matching plan records the member index in r_pm_memberNo. If two members
                // produce the same string, the later member's index is the one left on the plan.
                if (memMarker.equals(planMarker)){
                    RunTimeData.r_pm_memberNo[p] = m;
                    if (RunTimeData.r_pm_termR_flag[p] == 1){
                        // With term rider: sa times factor plus rider sa, for example 500000 times
                        // 1.0 plus 1000000 gives 1500000. Without a rider only sa times factor is
                        // added, and the double result is truncated to long.
                        RunTimeData.r_pm_member_tasa[m] = RunTimeData.r_pm_member_tasa[m] + (long) ((RunTimeData.r_pm_sa[p]*RunTimeData.r_pm_saFactor[p]) + RunTimeData.r_pm_termR_sa[p]) ;
                    }else{
                        RunTimeData.r_pm_member_tasa[m] = RunTimeData.r_pm_member_tasa[m] + (long) (RunTimeData.r_pm_sa[p]*RunTimeData.r_pm_saFactor[p]) ;
                    }
                }
            }
        }
    }

    /**
     * Builds the year-by-year benefit table on screen from the bt_ arrays, with one header row and
     * data rows 1 to max_row-1.
     */
    private void create_benefit_table(){
        TableLayout reportBenefitTable = findViewById(R.id.mr_benefit_table);

        // Row 0 is always the header, so a max_row of 0 adds no rows and a max_row of 1 shows the
        // header only.
        for (int i = 0; i < max_row; i++) {
            TableRow tr = new TableRow(this);
            TableRow.LayoutParams lp_tr = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tr.setLayoutParams(lp_tr);


            //Column Defining - 6
            TextView tvYear = new TextView(this);
            TextView tvPremium = new TextView(this);
            TextView tvNCover = new TextView(this);
            TextView tvACover = new TextView(this);
            TextView tvReturns = new TextView(this);
            TextView tvSVvalue = new TextView(this);

            tvYear.setTextSize(pixels);
            tvPremium.setTextSize(pixels);
            tvNCover.setTextSize(pixels);
            tvACover.setTextSize(pixels);
            tvReturns.setTextSize(pixels);
            tvSVvalue.setTextSize(pixels);

            tvYear.setGravity(Gravity.CENTER_HORIZONTAL);
            tvPremium.setGravity(Gravity.CENTER_HORIZONTAL);
            tvNCover.setGravity(Gravity.CENTER_HORIZONTAL);
            tvACover.setGravity(Gravity.CENTER_HORIZONTAL);
            tvReturns.setGravity(Gravity.CENTER_HORIZONTAL);
            tvSVvalue.setGravity(Gravity.CENTER_HORIZONTAL);


            // Header text uses "\n" so every column header takes two lines and the row height
            // stays even.
            if (i == 0){
                tvYear.setWidth(100*w_factor/1000);
                tvPremium.setWidth(170*w_factor/1000);
                tvNCover.setWidth(200*w_factor/1000);
                tvACover.setWidth(200*w_factor/1000);
                tvReturns.setWidth(175*w_factor/1000);
                tvSVvalue.setWidth(180*w_factor/1000);

                tvYear.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvPremium.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvNCover.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvACover.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvReturns.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvSVvalue.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);

                tvYear.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvPremium.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvNCover.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvACover.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvReturns.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvSVvalue.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

                // The first column is labelled by year for a family, since members differ in age,
                // and by the main member's age otherwise.
                if (family_flag == 1){
                    tvYear.setText("Year\n " );
                }else{
                    tvYear.setText("Age\n ");
                }

                tvPremium.setText("Yearly\nPrem:");
                tvNCover.setText("Normal\nCoverage");
                tvACover.setText("Accident\nCoverage");
                tvReturns.setText("Returns\n ");
                tvSVvalue.setText("Cash\nValue");
            }else{
                tvYear.setBackgroundResource(R.drawable.tv_custom_background);
                tvPremium.setBackgroundResource(R.drawable.tv_custom_background);
                tvNCover.setBackgroundResource(R.drawable.tv_custom_background);
                tvACover.setBackgroundResource(R.drawable.tv_custom_background);
                tvReturns.setBackgroundResource(R.drawable.tv_custom_background);
                tvSVvalue.setBackgroundResource(R.drawable.tv_custom_background);

                // Row 1 is the first year: with family the label is currentYear + 0, otherwise
                // r_age + 0, and each later row adds one.
                if (family_flag == 1){
                    tvYear.setText(String.valueOf(currentYear + i - 1));
                }else{
                    tvYear.setText(String.valueOf(RunTimeData.r_age + i - 1));
                }
                tvPremium.setText(String.valueOf(bt_premium[i]));
                tvNCover.setText(String.valueOf(bt_n_cover[i]));
                tvACover.setText(String.valueOf(bt_a_cover[i]));
                tvReturns.setText(String.valueOf(bt_returns[i]));
                tvSVvalue.setText(String.valueOf(bt_sv[i]));
            }

            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            // Cash value is added before returns, in both the header and data rows, so the
            // on-screen columns read cash value then returns; the PDF table lists returns first.
            tr.addView(tvYear);
            tr.addView(tvPremium);
            tr.addView(tvNCover);
            tr.addView(tvACover);
            tr.addView(tvSVvalue);
            tr.addView(tvReturns);
            reportBenefitTable.addView(tr, i);
        }

    }



    //-------------------------------------Report - Table 3-----------------------------------------------------------------
    private void create_premium_table() {

        // Builds the first-year premium table from the t_f_ mode totals and sets both premium
        // section headings from the GST rates.
        TableLayout reportFyPTable = findViewById(R.id.mr_f_y_p_table);
        // The rate is shown as a percentage using Java's default double formatting, so 0.05
        // appears as "5.0% GST".
        tv_fyp_head.setText("First Year Premium (" + RunTimeData.r_gst1 * 100.0 + "% GST)");
        tv_syp_head.setText("Subsequent Year Premium (" + RunTimeData.r_gst2 * 100.0 + "% GST)");


        // Index 0 is left empty because row 0 is the header; both premium tables and the PDF read
        // labels 1 to 4.
        t_mode_labels[1] = "Yearly";
        t_mode_labels[2] = "Half Yearly";
        t_mode_labels[3] = "Quarterly";
        t_mode_labels[4] = "Monthly";

        // Five rows are always built: the header and the four payment modes, whether or not any
        // plan has a value for a mode.
        for (int i = 0; i < 5; i++) {
            TableRow tr = new TableRow(this);
            TableRow.LayoutParams lp_tr = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tr.setLayoutParams(lp_tr);


            //Column Defining - 4
            TextView tvBlankOrMode = new TextView(this);
            TextView tvBasicPremOrPremText = new TextView(this);
            TextView tvGSTOrGSTText = new TextView(this);
            TextView tvTotalOrTotText = new TextView(this);
            tvBlankOrMode.setTextSize(pixels);
            tvBasicPremOrPremText.setTextSize(pixels);
            tvGSTOrGSTText.setTextSize(pixels);
            tvTotalOrTotText.setTextSize(pixels);
            tvBasicPremOrPremText.setWidth(280 * w_factor / 1000);
            tvBlankOrMode.setWidth(250 * w_factor / 1000);
            tvGSTOrGSTText.setWidth(200 * w_factor / 1000);
            tvTotalOrTotText.setWidth(280 * w_factor / 1000);
            tvBasicPremOrPremText.setGravity(Gravity.CENTER);
            tvBlankOrMode.setGravity(Gravity.CENTER);
            tvGSTOrGSTText.setGravity(Gravity.CENTER);
            tvTotalOrTotText.setGravity(Gravity.CENTER);

            // The header uses the main blue colour with white text, while each data row shades
            // only its mode-label cell.
            if (i == 0) {
                tvBlankOrMode.setBackgroundResource(R.drawable.tv_newcol_blue_main);
                tvBasicPremOrPremText.setBackgroundResource(R.drawable.tv_newcol_blue_main);
                tvGSTOrGSTText.setBackgroundResource(R.drawable.tv_newcol_blue_main);
                tvTotalOrTotText.setBackgroundResource(R.drawable.tv_newcol_blue_main);

                tvBlankOrMode.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tvBasicPremOrPremText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tvGSTOrGSTText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tvTotalOrTotText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                tvBlankOrMode.setText("Mode\n ");
                tvBasicPremOrPremText.setText("Basic\nPremium");
                tvGSTOrGSTText.setText("GST\n");
                tvTotalOrTotText.setText("Total\nPremium");
            } else {
                tvBlankOrMode.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvBasicPremOrPremText.setBackgroundResource(R.drawable.tv_custom_background);
                tvGSTOrGSTText.setBackgroundResource(R.drawable.tv_custom_background);
                tvTotalOrTotText.setBackgroundResource(R.drawable.tv_custom_background);

                tvBlankOrMode.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                // Values are displayed as raw sums with no currency formatting, so 12500 shows
                // exactly as "12500".
                tvBlankOrMode.setText(String.valueOf(t_mode_labels[i]));
                tvBasicPremOrPremText.setText(String.valueOf(t_f_bp[i]));
                tvGSTOrGSTText.setText(String.valueOf(t_f_gst[i]));
                tvTotalOrTotText.setText(String.valueOf(t_f_tp[i]));
            }

            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(tvBlankOrMode);
            tr.addView(tvBasicPremOrPremText);
            tr.addView(tvGSTOrGSTText);
            tr.addView(tvTotalOrTotText);
            reportFyPTable.addView(tr, i);
        }
    }

    /**
     * Builds the subsequent-year table in the same layout as the first-year one, filled from the
     * t_s_ arrays; calc_premium leaves single-premium plans out of those arrays.
     */
    private void create_premium_sy_table() {

        TableLayout reportFyPTable = findViewById(R.id.mr_s_y_p_table);

        // Assigns the same labels again, so this method gives the same result whether or not the
        // first-year table was built first.
        t_mode_labels[1] = "Yearly";
        t_mode_labels[2] = "Half Yearly";
        t_mode_labels[3] = "Quarterly";
        t_mode_labels[4] = "Monthly";

        for (int i = 0; i < 5; i++) {
            TableRow tr = new TableRow(this);
            TableRow.LayoutParams lp_tr = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tr.setLayoutParams(lp_tr);


            //Column Defining - 4
            TextView tvBlankOrMode = new TextView(this);
            TextView tvBasicPremOrPremText = new TextView(this);
            TextView tvGSTOrGSTText = new TextView(this);
            TextView tvTotalOrTotText = new TextView(this);
            tvBasicPremOrPremText.setWidth(280 * w_factor / 1000);
            tvBlankOrMode.setWidth(250 * w_factor / 1000);
            tvGSTOrGSTText.setWidth(200 * w_factor / 1000);
            tvTotalOrTotText.setWidth(280 * w_factor / 1000);
            tvBasicPremOrPremText.setGravity(Gravity.CENTER);
            tvBlankOrMode.setGravity(Gravity.CENTER);
            tvGSTOrGSTText.setGravity(Gravity.CENTER);
            tvTotalOrTotText.setGravity(Gravity.CENTER);

            if (i == 0) {
                tvBlankOrMode.setBackgroundResource(R.drawable.tv_newcol_blue_main);
                tvBasicPremOrPremText.setBackgroundResource(R.drawable.tv_newcol_blue_main);
                tvGSTOrGSTText.setBackgroundResource(R.drawable.tv_newcol_blue_main);
                tvTotalOrTotText.setBackgroundResource(R.drawable.tv_newcol_blue_main);

                tvBlankOrMode.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tvBasicPremOrPremText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tvGSTOrGSTText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tvTotalOrTotText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                tvBlankOrMode.setText("Mode\n ");
                tvBasicPremOrPremText.setText("Basic\nPremium");
                tvGSTOrGSTText.setText("GST\n");
                tvTotalOrTotText.setText("Total\nPremium");
            } else {
                tvBlankOrMode.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tvBasicPremOrPremText.setBackgroundResource(R.drawable.tv_custom_background);
                tvGSTOrGSTText.setBackgroundResource(R.drawable.tv_custom_background);
                tvTotalOrTotText.setBackgroundResource(R.drawable.tv_custom_background);

                tvBlankOrMode.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                tvBlankOrMode.setText(String.valueOf(t_mode_labels[i]));
                tvBasicPremOrPremText.setText(String.valueOf(t_s_bp[i]));
                tvGSTOrGSTText.setText(String.valueOf(t_s_gst[i]));
                tvTotalOrTotText.setText(String.valueOf(t_s_tp[i]));
            }

            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(tvBlankOrMode);
            tr.addView(tvBasicPremOrPremText);
            tr.addView(tvGSTOrGSTText);
            tr.addView(tvTotalOrTotText);
            reportFyPTable.addView(tr, i);
        }
    }

    /**
     * Sums per-plan premiums into the mode arrays, first year and subsequent years, for basic
     * premium, GST and total.
     */
    private void calc_premium() {
        // Indexes 1 to 4 are set to 0L before summing, because the Long arrays start as null;
        // index 0 is not used.
        t_f_bp[1] = 0L ; t_f_gst[1] = 0L; t_f_tp[1] = 0L;
        t_f_bp[2] = 0L ; t_f_gst[2] = 0L; t_f_tp[2] = 0L;
        t_f_bp[3] = 0L ; t_f_gst[3] = 0L; t_f_tp[3] = 0L;
        t_f_bp[4] = 0L ; t_f_gst[4] = 0L; t_f_tp[4] = 0L;

        t_s_bp[1] = 0L ; t_s_gst[1] = 0L; t_s_tp[1] = 0L;
        t_s_bp[2] = 0L ; t_s_gst[2] = 0L; t_s_tp[2] = 0L;
        t_s_bp[3] = 0L ; t_s_gst[3] = 0L; t_s_tp[3] = 0L;
        t_s_bp[4] = 0L ; t_s_gst[4] = 0L; t_s_tp[4] = 0L;

        for (int i = 1; i < RunTimeData.r_pm_planCount +1; i++) {

            // A regular plan adds to every mode in both years. For example, two plans with yearly
            // first-year totals of 10000 and 8000 give t_f_tp[1] = 18000.
            if (RunTimeData.r_pm_singlePrem_flag[i] != 1) {

                t_f_bp[1] = t_f_bp[1] + RunTimeData.r_pm_ybp[i];
                t_f_bp[2] = t_f_bp[2] + RunTimeData.r_pm_hbp[i];
                t_f_bp[3] = t_f_bp[3] + RunTimeData.r_pm_qbp[i];
                t_f_bp[4] = t_f_bp[4] + RunTimeData.r_pm_mbp[i];

                t_f_gst[1] = t_f_gst[1] + RunTimeData.r_pm_yfgst[i];
                t_f_gst[2] = t_f_gst[2] + RunTimeData.r_pm_hfgst[i];
                t_f_gst[3] = t_f_gst[3] + RunTimeData.r_pm_qfgst[i];
                t_f_gst[4] = t_f_gst[4] + RunTimeData.r_pm_mfgst[i];

                t_f_tp[1] = t_f_tp[1] + RunTimeData.r_pm_yftp[i];
                t_f_tp[2] = t_f_tp[2] + RunTimeData.r_pm_hftp[i];
                t_f_tp[3] = t_f_tp[3] + RunTimeData.r_pm_qftp[i];
                t_f_tp[4] = t_f_tp[4] + RunTimeData.r_pm_mftp[i];

                t_s_bp[1] = t_s_bp[1] + RunTimeData.r_pm_ysbp[i];
                t_s_bp[2] = t_s_bp[2] + RunTimeData.r_pm_hsbp[i];
                t_s_bp[3] = t_s_bp[3] + RunTimeData.r_pm_qsbp[i];
                t_s_bp[4] = t_s_bp[4] + RunTimeData.r_pm_msbp[i];

                t_s_gst[1] = t_s_gst[1] + RunTimeData.r_pm_ysgst[i];
                t_s_gst[2] = t_s_gst[2] + RunTimeData.r_pm_hsgst[i];
                t_s_gst[3] = t_s_gst[3] + RunTimeData.r_pm_qsgst[i];
                t_s_gst[4] = t_s_gst[4] + RunTimeData.r_pm_msgst[i];

                t_s_tp[1] = t_s_tp[1] + RunTimeData.r_pm_ystp[i];
                t_s_tp[2] = t_s_tp[2] + RunTimeData.r_pm_hstp[i];
                t_s_tp[3] = t_s_tp[3] + RunTimeData.r_pm_qstp[i];
                t_s_tp[4] = t_s_tp[4] + RunTimeData.r_pm_mstp[i];

            }else{

                // A single-premium plan is paid once, so it adds only to the first-year yearly
                // column; the other modes and all subsequent-year columns leave it out.
                t_f_bp[1] = t_f_bp[1] + RunTimeData.r_pm_ybp[i];
                t_f_gst[1] = t_f_gst[1] + RunTimeData.r_pm_yfgst[i];
                t_f_tp[1] = t_f_tp[1] + RunTimeData.r_pm_yftp[i];

            }
        }

    }

    /**
     * Derives main_gender from the first member's suffix position and decides between the single
     * and family presentation, which sets family_flag, the first intro line and the top icon.
     */
    private void age_calc() {
        // Suffix positions 0 and 2 give gender 1 and any other value gives 2; this later picks
        // both the screen icon and the PDF background image.
        if (RunTimeData.r_pm_suffix_position[1] ==0 || RunTimeData.r_pm_suffix_position[1] ==2){
            main_gender = 1;
        }else{
            main_gender = 2;
        }

        for (int i = 1; i < RunTimeData.r_pm_planCount+1; i++) {
            int temp = RunTimeData.r_pm_age[i];

        }
        // Exactly one member gives the single layout. Any other count, including 0, takes the
        // family branch.
        if (RunTimeData.r_pm_member_count == 1){
            family_flag = 0;
            intro_1 = suffix + " " + cust_name;
            if (main_gender == 1){
                iv_top_icon_1.setImageResource(R.drawable.icons_businessman_100);
            }else{
                iv_top_icon_1.setImageResource(R.drawable.icons_woman_profile_100);
            }
        }else{
            family_flag = 1;
            intro_1 = suffix + " " + cust_name + " and family";
            iv_top_icon_1.setImageResource(R.drawable.icons_family_1_100);
        }
    }

    /**
     * Takes a View parameter so that it can serve as a layout onClick handler; it opens the
     * profile entry screen, as the profile menu item does.
     */
    public void p_edit_profile(View view) {
        startActivity(new Intent(MixReport.this, ProfieDataEntry.class));
    }

    //------------------------------Sharing PDF--------------------------------------------------------------
    public static boolean isExternalStorageReadOnly() {
        // Reports true only when external storage is mounted read-only; the share handler calls it
        // next to the writable check.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageAvailable() {
        // True only for the fully mounted read-write state; any other state, such as removed or
        // unmounted, blocks PDF creation.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }

    /**
     * Writes the PDF in page order: heading, intro, picture, both premium tables, then a new page
     * with the overlaid summary sentences, plan and benefit tables, cancer cover, medical text and
     * profile. It finishes by launching the share intent; an unreadable asset or a missing profile
     * image returns early, and the finally block closes the document.
     */
    private void generate_PDF(){
        // A default iText Document is A4 with 36-point margins, which the image scaling below
        // relies on when it computes the usable width.
        Document doc =new Document();

        try {
            // Binding the writer to a stream on pdfFile creates or overwrites the file at once,
            // before any content is added.
            PdfWriter writer = PdfWriter.getInstance(doc,
                    new FileOutputStream(pdfFile));

            //// Open to write
            doc.open();


            // Keeps images in the order they were added with the text, instead of letting iText
            // move an image onto the next page ahead of following text when it does not fit.
            writer.setStrictImageSequence(true);
            doc.setPageSize(PageSize.A4);
            //Date Created
            doc.addCreationDate();
            //Property
            doc.addAuthor("Alex Carter");
            doc.addCreator("Sam Rivers");

            //Step2: Main Parameters
            LineSeparator sep = new LineSeparator();
            sep.setLineColor(new BaseColor(0, 0, 0, 68));             // Create line
            //Fonts
            Font font_head1 = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.DARK_GRAY);
            // All fonts share one base font and differ only in size, weight and colour; the white
            // variants are for text drawn on the coloured heading bands.
            Font font_head2 = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font font_head3 = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font font_head1_white = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.WHITE);
            Font font_head2_white = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.WHITE);
            Font font_head3_white = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.WHITE);
            Font font_body = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font_body_white = new Font(bfNormal, 13.0f, Font.NORMAL, BaseColor.WHITE);
            Font font_body2 = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.GRAY);
            Font font_body3 = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font font_body4 = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font_body5 = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font_footer = new Font(bfNormal, 9.0f, Font.NORMAL, BaseColor.DARK_GRAY);

            //Colour Code
            final BaseColor col_1 = new BaseColor(173,216,230); //Light Blue - 173,216,230
            // col_1 colours every table header row, col_2 the title and premium bands, col_3 and
            // col_4 the later section bands, and col_6 the prepared-by band.
            final BaseColor col_2 = new BaseColor(255,171,46); //Orange
            final BaseColor col_3 = new BaseColor(56,148,211); //Blue1 - 56,148,211
            final BaseColor col_4 = new BaseColor(21,189,216); //Blue2 - 21,189,216
            final BaseColor col_5= new BaseColor(242,230,214);
            final BaseColor col_6= new BaseColor(107,192,75); //Green
            final BaseColor col_7 = new BaseColor(230,173,188);//Pink
            BaseColor col_8 = new BaseColor(77,77,77);//Grey

            //--------------------------------------
            //---------------Head-------------------
            //--------------------------------------
            Chunk text0 =  new Chunk("               " + headText + "                ", font_head2_white);
            // setBackground's four numbers widen the colour band beyond the text (left, bottom,
            // right, top), and the spaces padded around the heading widen it further.
            Paragraph para_0 = new Paragraph(text0);
            text0.setBackground(col_2, 115, 4, 115, 6);
            para_0.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para_0);

            //--------------------------------------
            //---------------Intro------------------
            //--------------------------------------
            Chunk textspacer = new Chunk("Test Message",font_body3);
            // White 10-point text on a white page works as a blank line, and this one paragraph is
            // re-added wherever vertical space is needed.
            Paragraph placeholder = new Paragraph(textspacer);
            doc.add(placeholder);
            doc.add(placeholder);


            //1st Line
            Chunk text1 = new Chunk(intro_1, font_head3);
            // The customer line, member list and premium summary reuse the strings built for the
            // screen, so setup_intro must have run.
            Paragraph para_1 = new Paragraph(text1);
            para_1.setAlignment(Paragraph.ALIGN_LEFT);
            doc.add(para_1);

            //2nd Intro
            Chunk text2 = new Chunk(membListPdf, font_body);
            Paragraph para_2 = new Paragraph(text2);
            para_2.setAlignment(Paragraph.ALIGN_LEFT);
            doc.add(para_2);

            //3rd Intro
            Chunk text3 = new Chunk(rep_3, font_body);
            Paragraph para_3 = new Paragraph(text3);
            para_3.setAlignment(Paragraph.ALIGN_LEFT);
            doc.add(para_3);

            // A picture that cannot be read ends the report silently
            try {
                // r_select_img is a two-digit code string that picks a bundled asset, and any code
                // not listed falls back to savings1.png.
                Bitmap scaled_im3 = null; //Blank
                switch (RunTimeData.r_select_img) {
                    case "01":
                        // Code "01" picks an image by household: a family image when family_flag
                        // is set, otherwise a man or woman image by main_gender.
                        if (family_flag == 0) {
                            if (main_gender == 1) {
                                scaled_im3 = BitmapFactory.decodeStream(getAssets().open("business_man.png"));
                            } else {
                                scaled_im3 = BitmapFactory.decodeStream(getAssets().open("business_woman.png"));
                            }
                        } else {
                            scaled_im3 = BitmapFactory.decodeStream(getAssets().open("family.png"));
                        }
                        break;

                    case "02":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("man1.png"));
                        break;

                    case "03":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("woman1.png"));
                        break;
                    case "04":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("children1.png"));
                        break;

                    case "05":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("children2.png"));
                        break;

                    case "06":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("img_child_1.png"));
                        break;

                    case "07":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("img_family_2.png"));
                        break;

                    case "08":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("img_family_3.png"));
                        break;

                    case "09":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("img_family_4.png"));
                        break;

                    case "10":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("img_family_5.png"));
                        break;

                    case "11":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("img_family_6.png"));
                        break;

                    case "12":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("img_family_7.png"));
                        break;

                    case "13":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("img_family_8.png"));
                        break;

                    case "14":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("img_report_1.webp"));
                        break;

                    case "15":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("money1.png"));
                        break;

                    case "16":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("money2.png"));
                        break;

                    case "17":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("retirement1.png"));
                        break;

                    case "18":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("retirement2.png"));
                        break;

                    case "19":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("retirement3.png"));
                        break;

                    case "20":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("share_market1.png"));
                        break;

                    case "21":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("health_insurance1.png"));
                        break;

                    case "22":
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("health_insurance2.png"));
                        break;

                    default:
                        scaled_im3 = BitmapFactory.decodeStream(getAssets().open("savings1.png"));
                        break;
                }

                // The decoded Bitmap is re-encoded as PNG bytes so that iText can build its Image
                // from the byte array; quality 100 is ignored for PNG because PNG is lossless.
                ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
                scaled_im3.compress(Bitmap.CompressFormat.PNG, 100, stream3);
                Image myImg3 = Image.getInstance(stream3.toByteArray());

                //Resize Image based on page size
                float pad = 0;
                // Scales the picture to the usable page width: A4 is 595 points wide and the
                // margins take 72, leaving 523, so an image 1046 units wide gets 523/1046*100 = 50
                // percent.
                float scaler = ((doc.getPageSize().getWidth() - doc.leftMargin()
                        - doc.rightMargin() - pad) / myImg3.getWidth()) * 100; // 0 means you have no indentation. If you have any, change it.
                myImg3.scalePercent(scaler);
                doc.add(myImg3);
            } catch (IOException e) {
                // This returns from generate_PDF, so no share intent is sent; the outer finally
                // block still closes the document.
                return;
            }

            //--------------------------------------
            //---------------sums------------------
            //--------------------------------------
            Chunk text_fyp = new Chunk("First Year Premium (" + RunTimeData.r_gst1 * 100.0 + "% GST)", font_head3_white);
            // The first-year heading is built from the same rate expression as the screen heading,
            // so both show the same percentage text.
            Paragraph para_fyp = new Paragraph(text_fyp);
            text_fyp.setBackground(col_2, 280, 2, 280, 4);
            para_fyp.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para_fyp);;
            doc.add(placeholder);
            // Four equal relative widths give each column a quarter of the table width.
            PdfPTable sumF = new PdfPTable(new float[] { 2, 2, 2, 2});
            sumF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            tv_syp_head.setText("Subsequent Year Premium (" + RunTimeData.r_gst2 * 100.0 + "% GST)");
            sumF.addCell("Mode");
            sumF.addCell("Basic Premium");
            sumF.addCell("GST");
            sumF.addCell("Total Premium");
            // Marks the first row as the header, so it repeats if the table breaks across pages.
            sumF.setHeaderRows(1);

            // The header cells are read back as row 0 so their background can be set after they
            // were added through the default cell.
            PdfPCell[] cell = sumF.getRow(0).getCells();
            for (int j=0;j<cell.length;j++){
                cell[j].setBackgroundColor(col_1);
            }

            // Rows 1 to 4 match the mode labels, in the same order as the on-screen table.
            for (int i =1; i<5; i++){
                sumF.addCell(t_mode_labels[i]);
                sumF.addCell(String.valueOf(t_f_bp[i]));
                sumF.addCell(String.valueOf(t_f_gst[i]));
                sumF.addCell(String.valueOf(t_f_tp[i]));
            }
            doc.add(sumF);
            // The subsequent-year table is built like the first-year one, but from the t_s_ arrays
            // and with its own heading band.
            PdfPTable sumS = new PdfPTable(new float[] { 2, 2, 2, 2});
            sumS.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            Chunk text_fy = new Chunk("Subsequent Year Premium (" + RunTimeData.r_gst2 * 100.0 + "% GST)", font_head3_white);
            Paragraph para_fy = new Paragraph(text_fy);
            text_fy.setBackground(col_2, 255, 2, 255, 4);
            para_fy.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para_fy);;
            doc.add(placeholder);

            sumS.addCell("Mode");
            sumS.addCell("Basic Premium");
            sumS.addCell("GST");
            sumS.addCell("Total Premium");
            sumS.setHeaderRows(1);

            PdfPCell[] cell1 = sumS.getRow(0).getCells();
            for (int j1=0;j1<cell1.length;j1++){
                cell1[j1].setBackgroundColor(col_1);
            }



            for (int ix =1; ix<5; ix++){
                sumS.addCell(t_mode_labels[ix]);
                sumS.addCell(String.valueOf(t_s_bp[ix]));
                sumS.addCell(String.valueOf(t_s_gst[ix]));
                sumS.addCell(String.valueOf(t_s_tp[ix]));
            }

            doc.add(sumS);
            // The salient-features section starts on a new page, so the absolute-position text
            // drawn later falls on that page.
            doc.newPage();

            Chunk text2subHead = new Chunk("Salient features of the combination...", font_head3_white);
            Paragraph para_2subHead = new Paragraph(text2subHead);
            text2subHead.setBackground(col_4, 275, 2, 275, 4);
            para_2subHead.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para_2subHead);

            //--------------------------------------
            //---------------How Plan works because of images-------------------
            //--------------------------------------

            //Sub-Head Details

            Bitmap scaled_imHowWork = null; //Blank
            // main_gender selects the background asset for the summary page, with gender 1 taking
            // the first file and any other value the "_f" file.
            String sad = "how_plan_background.png";
            String girl = "how_plan_background_f.png";
            String bg_image = "";
            if (main_gender == 1){
                sad = "how_plan_background.png";
                bg_image = sad;
            }else{
                girl = "how_plan_background_f.png";
                bg_image = girl;
            }

            // A background that cannot be read ends the report silently
            try {
                // Loaded and scaled the same way as the intro picture, so it fills the usable page
                // width.
                scaled_imHowWork = BitmapFactory.decodeStream(getAssets().open(bg_image));
                ByteArrayOutputStream streamHowWork = new ByteArrayOutputStream();
                scaled_imHowWork.compress(Bitmap.CompressFormat.PNG, 100, streamHowWork);
                Image myImg_HowWork = Image.getInstance(streamHowWork.toByteArray());
                float padHowWork = 0;
                float scalerHowWork = ((doc.getPageSize().getWidth() - doc.leftMargin()
                        - doc.rightMargin() - padHowWork) / myImg_HowWork.getWidth()) * 100; // 0 means you have no indentation. If you have any, change it.
                myImg_HowWork.scalePercent(scalerHowWork);
                doc.add(myImg_HowWork);
            } catch (IOException e) {
                return;
            }


            // The five summary lines are drawn directly on the page at fixed point coordinates
            // measured from the bottom-left corner, centred on x = 350, so they sit over the
            // background image rather than flowing with the document; long sentences are not
            // wrapped.
            PdfContentByte cb = writer.getDirectContent();

            //Text
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(how_plan_1),
                    350, 700, 0);

            //Line2
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(how_plan_2),
                    350, 600, 0);

            //Line 3
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(how_plan_3),
                    350, 480, 0);

            //Line 4
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(how_plan_4),
                    350, 380, 0);

            //Line 5
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase("Premium payment pattern," +
                            "Coverage, Cash Value and returns shown in the table below"),
                    350, 270, 0);

            // Flowing content added after this point continues below the background image, because
            // the overlay text does not move the document's write position.
            doc.add(placeholder);

            //--------------------------------------
            //--------------Table 1-----------------
            //--------------------------------------

            if (!RunTimeData.r_hidePlanDetails){
                //Head
                Chunk text2_sub = new Chunk("List of plans considered", font_head3_white);
                Paragraph para_2_sub = new Paragraph(text2_sub);
                text2_sub.setBackground(col_3, 275, 2, 275, 4);
                para_2_sub.setAlignment(Paragraph.ALIGN_CENTER);
                doc.add(para_2_sub);
                doc.add(placeholder);

                //Table Entries
                PdfPTable planTable = new PdfPTable(new float[]{1, 2,1, 2, 2, 2 });
                // Relative widths 1,2,1,2,2,2 sum to 10, so the number and age columns each get 10
                // percent and the other four 20 percent.
                planTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                planTable.addCell("No:");
                planTable.addCell("Name");
                planTable.addCell("Age");
                planTable.addCell("Plan-Term");
                planTable.addCell("Sum Assured");
                planTable.addCell("Premium");
                planTable.setHeaderRows(1);

                PdfPCell[] cell1_p = planTable.getRow(0).getCells();
                for (int j=0;j<cell1_p.length;j++){
                    cell1_p[j].setBackgroundColor(col_1);
                }


                // b_t_row_number was set by create_plan_table, which runs only under the same hide
                // flag, so this loop always sees the full plan count plus one.
                for (int i =1; i<b_t_row_number; i++){
                    planTable.addCell(String.valueOf(RunTimeData.r_pm_planID[i]));
                    planTable.addCell(RunTimeData.r_pm_suffix[i]+" "+RunTimeData.r_pm_name[i]);
                    planTable.addCell(String.valueOf(RunTimeData.r_pm_age[i]));
                    planTable.addCell(String.valueOf(RunTimeData.r_pm_planNo[i]+"-"+RunTimeData.r_pm_term[i]));
                    planTable.addCell(String.valueOf(RunTimeData.r_pm_sa[i]));
                    planTable.addCell(String.valueOf(RunTimeData.r_pm_yftp[i]));

                }

                doc.add(planTable);
                doc.add(placeholder);
            }


            //--------------------------------------
            //---------------Table 2-----------------
            //--------------------------------------
            //Head
            Chunk text3_sub = new Chunk("Benefit and Coverage Table", font_head3_white);
            Paragraph para_3_sub = new Paragraph(text3_sub);
            text3_sub.setBackground(col_3, 275, 2, 275, 4);
            para_3_sub.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para_3_sub);
            doc.add(placeholder);


            //Table Entries
            PdfPTable planTableBen = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2 });
            // The benefit table always labels its first column "Age", although its values are
            // years when family_flag is 1.
            planTableBen.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            planTableBen.addCell("Age");
            planTableBen.addCell("Yearly Premium");
            planTableBen.addCell("Normal Coverage");
            planTableBen.addCell("Accident Coverage");
            planTableBen.addCell("Returns");
            planTableBen.addCell("Cash in hand");
            planTableBen.setHeaderRows(1);

            PdfPCell[] cell_ben = planTableBen.getRow(0).getCells();
            for (int j=0;j<cell_ben.length;j++){
                cell_ben[j].setBackgroundColor(col_1);
            }


            // Starts at row 1, skipping the header slot, and places returns before cash value.
            for (int i =1; i<max_row; i++){
                if (family_flag == 1){
                    planTableBen.addCell(String.valueOf(currentYear + i - 1));
                }else{
                    planTableBen.addCell(String.valueOf(RunTimeData.r_age + i - 1));
                }
                planTableBen.addCell(String.valueOf(bt_premium[i]));
                planTableBen.addCell(String.valueOf(bt_n_cover[i]));
                planTableBen.addCell(String.valueOf(bt_a_cover[i]));
                planTableBen.addCell(String.valueOf(bt_returns[i]));
                planTableBen.addCell(String.valueOf(bt_sv[i]));

            }

            doc.add(planTableBen);

            //Table But Summary at last column
            PdfPTable planTableBen_footer = new PdfPTable(new float[]{2,2,2,2});
            // The totals are shown as a separate four-column table placed straight after the
            // benefit table, as the on-screen footer is.
            planTableBen_footer.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            planTableBen_footer.addCell("Total Premium");
            planTableBen_footer.addCell(String.valueOf(tot_premium));
            planTableBen_footer.addCell("Total Returns");
            planTableBen_footer.addCell(String.valueOf(tot_returns));

            planTableBen.setHeaderRows(1);
            doc.add(planTableBen_footer);




            // Shown only when cancer-cover plans were collected, mirroring the on-screen
            // visibility check.
            if (cCoverMemberCount > 0) {
                doc.add(placeholder);
                //Cancer Cover Intro
                Chunk text3_sub_cCover = new Chunk("Cancer Cover Details", font_head3_white);
                Paragraph para_3_sub_cCover = new Paragraph(text3_sub_cCover);
                text3_sub_cCover.setBackground(col_3, 275, 2, 275, 4);
                para_3_sub_cCover.setAlignment(Paragraph.ALIGN_CENTER);
                doc.add(para_3_sub_cCover);
                doc.add(placeholder);

                //Table Entries
                PdfPTable planTableCC = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2 });
                // Uses the same column split as the benefit table; data comes from c_c_ slots 1 to
                // cCoverMemberCount.
                planTableCC.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                planTableCC.addCell("No");
                planTableCC.addCell("Name");
                planTableCC.addCell("Term");
                planTableCC.addCell("Major Stage Cover");
                planTableCC.addCell("Early Stage Cover");
                planTableCC.addCell("Survival Benefit");
                planTableCC.setHeaderRows(1);

                PdfPCell[] cell_cc = planTableCC.getRow(0).getCells();
                for (int j=0;j<cell_cc.length;j++){
                    cell_cc[j].setBackgroundColor(col_1);
                }


                for (int i =1; i<cCoverMemberCount+1; i++){
                    planTableCC.addCell(String.valueOf(c_c_count[i]));
                    planTableCC.addCell(String.valueOf(c_c_suf[i]+" "+c_c_name[i]));
                    planTableCC.addCell(String.valueOf(c_c_term[i]));
                    planTableCC.addCell(String.valueOf(c_c_majorStage[i]));
                    planTableCC.addCell(String.valueOf(c_c_earlyStage[i]));
                    planTableCC.addCell(String.valueOf(c_c_sb[i]));

                }

                doc.add(planTableCC);
            }

            doc.add(placeholder);
            //--------------------------------------
            //---------------Medical Requirements---
            //--------------------------------------
            Chunk text2_sub_hs = new Chunk("Medical Requirements", font_head3_white);
            Paragraph para_2_sub_hs = new Paragraph(text2_sub_hs);
            text2_sub_hs.setBackground(col_3, 275, 2, 275, 4);
            para_2_sub_hs.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para_2_sub_hs);

            //Body1
            Chunk text4 = new Chunk(rep_5, font_body5);
            // rep_5 keeps its newlines, so each member's two medical lines appear as separate
            // lines in the PDF.
            Paragraph para_4 = new Paragraph(text4);
            para_4.setAlignment(Paragraph.ALIGN_LEFT);
            doc.add(para_4);
            doc.add(placeholder);
            //--------------------------------------
            //---------------Prepared by------------
            //--------------------------------------
            Chunk text5 = new Chunk("Plan presentation prepared by:", font_head3_white);
            // The prepared-by section needs the stored profile image; without it the export stops
            // here.
            Paragraph para_5k = new Paragraph(text5);
            text5.setBackground(col_6, 300, 2, 300, 4);
            para_5k.setAlignment(Paragraph.ALIGN_CENTER);
            doc.add(para_5k);;
            doc.add(placeholder);
            //Profile image and details
            SharedPreferences prefs = this.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            // Reads the image fresh from preferences rather than using decodedByte, so the PDF
            // reflects the latest saved profile.
            String profileImage = prefs.getString("p_image","");
            // With no stored image, the profile entry screen is opened and the method returns
            // before sharing; the finally block closes the document, and the file stays on disk
            // without the profile section.
            if (profileImage.length() == 0){
                startActivity(new Intent(MixReport.this, ProfieDataEntry.class));
                return;
            }
            // The decoded bytes are the original image file data, which Image.getInstance can read
            // directly.
            byte[] decodedString = Base64.decode(profileImage, Base64.DEFAULT);

            PdfPTable table_p;
            // Relative widths 2:8 give the photo 20 percent of the row and the profile text 80
            // percent.
            table_p = new PdfPTable(new float[]{2, 8});
            table_p.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table_p.getDefaultCell().setBorderColor(col_3);
            table_p.getDefaultCell().setUseBorderPadding(true);
            Image im = Image.getInstance(decodedString);
            // Passing true scales the image to fit its cell, so a large photo stays inside the
            // narrow column.
            PdfPCell profileCell = new PdfPCell(new PdfPCell(im, true));
            table_p.addCell(new PdfPCell(profileCell));
            table_p.addCell(new Phrase(rep_profile, font_body4));

            doc.add(table_p);

            // The authority is the application id plus ".provider", so it must match the
            // FileProvider declared for this app.
            Uri photoURI = FileProvider.getUriForFile(MixReport.this,BuildConfig.APPLICATION_ID+".provider",pdfFile);
            Intent intentShareFile = new Intent();
            // Grants the receiving app read access to the content URI for this share only.
            intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.setAction(Intent.ACTION_SEND);
            intentShareFile.setType("application/pdf");
            intentShareFile.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for "+ RunTimeData.r_pm_name[1]);
            intentShareFile.putExtra(Intent.EXTRA_STREAM, photoURI);
            // Opens the system share target for the PDF, with the first plan's customer name in
            // the subject.
            startActivity(intentShareFile);
            doc.close();



        }catch(DocumentException de) {
            // iText and IO failures are only printed; the user sees no error and no share intent
            // starts.
            de.printStackTrace();
        }catch (IOException e1) {
            e1.printStackTrace();
        }finally {
            // Closes the document on every path that left it open, including the early returns,
            // and the isOpen check prevents a second close after the normal doc.close() call.
            if (doc.isOpen()) {
                doc.close();
            }
        }


    }

}
