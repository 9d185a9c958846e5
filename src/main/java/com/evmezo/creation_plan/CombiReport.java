/*
 * Builds an on-screen and PDF report for a set of policies that mature one per year, using values
 * that earlier screens left in RunTimeData. onCreate copies those statics into fields and then
 * calls calc_premium, which fills the per-mode premium fields and arrays. It then calls
 * calc_benefits, which fills the year-by-year bt_ arrays that the table builders and
 * set_how_plan_textViews read, so the calculations must run before the views that show them. The
 * share menu item writes the same data into an A4 PDF with iText and hands it to another app
 * through a FileProvider URI. Outside premium mode, banner and interstitial ads load, and back
 * navigation waits for the interstitial to close.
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
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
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
import com.itextpdf.text.pdf.PdfPRow;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fields are filled once in onCreate and read again by generate_PDF. The PDF therefore reflects
 * the values from when the screen was created, except the profile image, which is read from
 * preferences again at export time.
 */
public class CombiReport extends AppCompatActivity {
    TextView tv_rep_head,tv_rep_1,tv_rep_2,tv_rep_3,tv_rep_4,tv_rep_5,tv_rep_6,tv_profile,
            tv_howPlan1,tv_howPlan2,tv_howPlan3,tv_howPlan4,tv_howPlan5;
    String plan_name,plan_no,cust_name,rep_profile,base_plan_name;
    /**
     * term is the number of premium-paying years (startAge-age). bt_row_count is set by
     * calc_benefits, and the benefit table has bt_row_count+1 data rows. For example, age 30 with
     * endAge 50 gives 20, so there are rows for ages 30 to 50.
     */
    int age,res_w,res_h,w_factor,suffix_position,gender_selection,startAge,endAge,term=0,bt_row_count=0,bt_plan_count,base_plan_no;
    /**
     * The year tables use indices 1 to bt_row_count+1 and leave slot 0 unused, so bt_row_count
     * must stay below 109. For plan 915, whose table runs to age 100, that holds for any
     * non-negative age.
     */
    int[] bt_age=new int[110];
    /**
     * Each hp_pdf_ pair holds one sentence split into two parts. The PDF draws them as single
     * unwrapped lines at fixed positions, so a long sentence needs a second part.
     */
    String how_plan_1,how_plan_2,how_plan_3,how_plan_4,how_plan_5,hp_pdf_1="",hp_pdf_1a="",hp_pdf_2="",hp_pdf_2a="",
            hp_pdf_3="",hp_pdf_3a="",hp_pdf_4="",hp_pdf_4a="",hp_pdf_5="",hp_pdf_5a="",suffix=null;
    /**
     * GST rates are stored as fractions: the labels print gst*100 followed by %, so 0.045 reads as
     * 4.5%. gst1 applies to the first year and gst2 to later years.
     */
    Double gst1=0.0,gst2=0.0;
    ImageView iv_profile,iv_top_icon_1, iv_top_icon_2, iv_top_icon_3;
    /**
     * The prefix b_ marks basic premium, g_ first-year GST, t_ first-year total, gs_ later-year
     * GST and ts_ later-year total. The suffixes yp, hp, qp and mp follow the yearly, half-yearly,
     * quarterly and monthly sources used in calc_premium. tot_paid and sum_cash_in_hand are the
     * two benefit totals set by calc_benefits.
     */
    Long sum_assured,b_yp,b_hp,b_qp,b_mp,g_yp,g_hp,g_qp,g_mp,t_yp,t_hp,t_qp,t_mp,gs_yp,gs_hp,gs_qp,gs_mp,ts_yp,ts_hp,ts_qp,ts_mp,
            tot_paid,sum_cash_in_hand;
    /**
     * Each bt_ array is one column of the benefit table, indexed like bt_age. t_f_ and t_s_ hold
     * the first-year and subsequent-year premium-table columns. They are created in calc_premium
     * with slot 0 left empty, because row 0 of each table is the header.
     */
    Long[] bt_premium=new Long[110],bt_n_cover=new Long[110],bt_a_cover=new Long[110],bt_returns=new Long[110],
            bt_c_in_hand=new Long[110],t_f_bp,t_f_gst,t_f_tp,t_s_bp,t_s_gst,t_s_tp,bt_var_premium=new Long[110];
    /**
     * The mode names sit in slots 1 to 4 so they line up with the t_f_ and t_s_ indices and the
     * table rows.
     */
    String[] t_mode_labels=new String[5];
    Bitmap decodedByte;

    private BaseFont bfBold;
    private BaseFont bfNormal;

    /**
     * Null until the load callback supplies an ad, and reset to null after the ad is dismissed.
     * While it is null, back navigation leaves without showing an ad.
     */
    private InterstitialAd nInterstitial;
    /**
     * Target file of the share action. onOptionsItemSelected sets it before calling generate_PDF,
     * and generate_PDF deletes it when the document is not completed.
     */
    private File pdfFile;
    private static final String LOG_TAG = "GeneratePDF";

    /**
     * Inflates the action bar items whose ids onOptionsItemSelected checks.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each action is a separate if on one item id, so at most one branch matches. Branches that do
     * not return fall through to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        if(id==R.id.bt_share_menu){
            // The name combines customer, term, age and sum assured. For example, customer A with
            // term 10, age 30 and sum assured 500000 gives
            // Report_A_RetireAndEnjoy_10__Age_30_SA_500000.pdf. A same-named earlier report is
            // replaced, because FileOutputStream truncates an existing file.
            String fileName="Report_"+cust_name+"_RetireAndEnjoy_"+term+"__Age_"+age+"_SA_"+sum_assured+".pdf";
            //App Specific directory on the external storage
            if (CombiReport.isExternalStorageAvailable() && !CombiReport.isExternalStorageReadOnly())
            {
                // getExternalFilesDir places the file in the app's own Reports folder, so no
                // storage permission is requested here.
                pdfFile=new File(getExternalFilesDir("Reports"), fileName);
            }
            else
            {
                Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
                return true;
            }
            // Reads fields that onCreate has already calculated, so it relies on the full onCreate
            // sequence having run.
            generate_PDF();
        }

        if(id==R.id.bt_profile_menu){
            Intent p_intent=new Intent(CombiReport.this,ProfieDataEntry.class);
            startActivity(p_intent);
        }

        if(id==R.id.bt_about_menu_data){
            Intent abt_intent=new Intent(CombiReport.this,AboutActivity.class);
            startActivity(abt_intent);
        }

        if(id==R.id.bt_plan_features_menu){
            // The plan features screen reads r_plan_no, so it is set from the base plan string
            // first. parseInt throws NumberFormatException if that string is not numeric.
            RunTimeData.r_plan_no= Integer.parseInt(RunTimeData.r_basePlan);
            Intent s_intent=new Intent(this,PlanFeatures.class);
            startActivity(s_intent);
        }

        // Up navigation follows the same rules as onBackPressed. Premium users, or users with no
        // loaded ad, leave at once. Otherwise the ad is shown, and the dismissal callback set in
        // onCreate finishes the screen.
        if (item.getItemId() == android.R.id.home) {

            if(RunTimeData.r_premium){
                finish();
                return true;
            }

            if (nInterstitial == null) {
                Log.d("TAG", "Interstitial add not loaded");
                finish();
                return true;
            }
            // After the ad is shown, control still falls through to super.onOptionsItemSelected.
            nInterstitial.show(CombiReport.this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setTitle("Retire and Enjoy");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combi_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Ads load only for non-premium users. nInterstitial therefore stays null in premium mode,
        // although the back handlers check r_premium first anyway.
        if(!RunTimeData.r_premium){
            AdView mAdView = findViewById(R.id.adView_banner_cRe);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            // On dismissal, the reference is cleared so the same ad is not shown twice. The
            // superclass back handler is then called directly, which skips this class's override
            // and its ad logic.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    nInterstitial = null;
                    CombiReport.super.onBackPressed();
                }
            };


            // Loading is asynchronous, so nInterstitial stays null until onAdLoaded runs. A failed
            // load leaves it null the same way, and back navigation then proceeds without an ad.
            InterstitialAd.load(CombiReport.this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    nInterstitial = interstitialAd;
                    nInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            });

        }

        // w_factor scales widths designed for a 1080-pixel-wide screen, in thousandths. 1080 gives
        // 1000 and 720 gives 666 (integer division). Column widths are then w_factor*N/1000, so a
        // 280 column is 280 px at 1080 and 186 px at 720.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        res_w=displaymetrics.widthPixels;
        res_h=displaymetrics.heightPixels;
        w_factor = res_w * 1000 / 1080;

        gst1=RunTimeData.r_gst1;
        gst2=RunTimeData.r_gst2;

        // Profile fields are copied into RunTimeData before setup_intro builds rep_profile from
        // them. Missing keys become empty strings, so the profile text still forms, just with
        // blanks.
        SharedPreferences preferences=getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        RunTimeData.r_p_name= preferences.getString("p_name","");
        RunTimeData.r_p_designation= preferences.getString("p_designation","");
        RunTimeData.r_p_add1= preferences.getString("p_add1","");
        RunTimeData.r_p_add2= preferences.getString("p_add2","");
        RunTimeData.r_p_email= preferences.getString("p_email","");
        RunTimeData.r_p_mobile= preferences.getString("p_mobile","");

        tv_rep_1=(TextView)findViewById(R.id.tv_cRe_1);
        tv_rep_2=(TextView)findViewById(R.id.tv_cRe_2);
        tv_rep_3=(TextView)findViewById(R.id.tv_cRe_3);
        tv_rep_4=(TextView)findViewById(R.id.tv_cRe_4);
        tv_rep_5=(TextView)findViewById(R.id.tv_cRe_5);

        tv_howPlan1=(TextView)findViewById(R.id.tv_how_plan_cRe_1);
        tv_howPlan2=(TextView)findViewById(R.id.tv_how_plan_cRe_2);
        tv_howPlan3=(TextView)findViewById(R.id.tv_how_plan_cRe_3);
        tv_howPlan4=(TextView)findViewById(R.id.tv_how_plan_cRe_4);
        tv_howPlan5=(TextView)findViewById(R.id.tv_how_plan_cRe_5);

        plan_name=RunTimeData.r_basePlan_name;
        plan_no=RunTimeData.r_basePlan;
        age=RunTimeData.r_age;
        bt_plan_count=RunTimeData.r_planCount;

        iv_profile=(ImageView)findViewById(R.id.icon_cRe_profile);
        tv_profile=(TextView)findViewById(R.id.tv_profile_cRe);

        suffix_position=RunTimeData.r_suffix_position;
        suffix=RunTimeData.r_suffix;
        cust_name =RunTimeData.r_name;
        sum_assured= RunTimeData.r_sa;
        gender_selection=RunTimeData.r_spinner_gender_selection;
        startAge=RunTimeData.r_startAge;
        endAge = RunTimeData.r_endAge;
        // parseInt throws if r_basePlan is not numeric. base_plan_no then chooses between the 914,
        // 915 and other branches in calc_benefits, set_how_plan_textViews and generate_PDF.
        base_plan_no=Integer.parseInt(RunTimeData.r_basePlan);
        base_plan_name=RunTimeData.r_basePlan_name;

        // term is the number of premium-paying years: for example, age 30 and startAge 40 give 10.
        term=startAge-age;

        // The order matters. setup_intro sets gender_selection and rep_profile. calc_premium fills
        // t_yp, ts_yp and the mode arrays before the premium tables and calc_benefits read them.
        // calc_benefits sets bt_row_count, tot_paid and sum_cash_in_hand before the benefit tables
        // and footers use them, and set_how_plan_textViews reads t_yp. Reordering would print null
        // values or throw on unboxing.
        setup_intro();
        calc_premium();
        create_premium_table();
        create_premium_sy_table();
        calc_benefits();
        create_benefit_table();
        benefit_footer_table();
        Load_plan_details_table();
        plan_footer_table();
        set_how_plan_textViews();
        set_profile_img();

    }

    /**
     * Decodes the Base64 profile image stored under p_image (flag 0 is Base64.DEFAULT). An empty
     * string leaves the layout's default image. BitmapFactory returns null for bytes it cannot
     * decode, which clears the ImageView.
     */
    private void set_profile_img() {
        SharedPreferences sp_image=getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String encodedImg= sp_image.getString("p_image","");

        if(encodedImg.length()!=0){
            byte[] b=Base64.decode(encodedImg,0);
            decodedByte=BitmapFactory.decodeByteArray(b,0,b.length);
            iv_profile.setImageBitmap(decodedByte);
        }
    }

    /**
     * Builds a one-row summary showing total sum assured and total yearly premium with first-year
     * GST.
     */
    private void plan_footer_table() {
        int row=1;
        TableLayout table = (TableLayout) findViewById(R.id.cRe_plan_list_footer_table);

        table.setVisibility(View.VISIBLE);

        for (int i = 0; i < row; i++) {
            TableRow recordsRow = new TableRow(this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            recordsRow.setLayoutParams(layoutParams);


            TextView tv_a1,tv_a2,tv_a3,tv_a4;

            tv_a1=new TextView(this);
            tv_a2=new TextView(this);
            tv_a3=new TextView(this);
            tv_a4=new TextView(this);

            tv_a1.setWidth(w_factor*280/1000);
            tv_a2.setWidth(w_factor*210/1000);
            tv_a3.setWidth(w_factor*280/1000);
            tv_a4.setWidth(w_factor*285/1000);

            tv_a1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_a2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_a3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_a4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            tv_a1.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            tv_a2.setBackgroundResource(R.drawable.tv_custom_background);
            tv_a3.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            tv_a4.setBackgroundResource(R.drawable.tv_custom_background);

            tv_a1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
            tv_a3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

            tv_a1.setText("Total\nSA");
            tv_a3.setText("Total\nPremium");
            tv_a2.setText(RunTimeData.r_sa+"\n");
            // The cast to long drops the fraction instead of rounding. For example, 9999 at 0.045
            // gives 10448.955, which shows as 10448, whereas calc_premium rounds the same value to
            // 10449.
            tv_a4.setText(String.valueOf((long) (RunTimeData.r_combi_yly_premium*(1+gst1))+"\n"));

            recordsRow.setGravity(Gravity.CENTER_HORIZONTAL);

            recordsRow.addView(tv_a1);
            recordsRow.addView(tv_a2);
            recordsRow.addView(tv_a3);
            recordsRow.addView(tv_a4);

            // addView with index i inserts each new row at position i, so rows appear in loop
            // order.
            table.addView(recordsRow, i);
        }
    }

    /**
     * Builds planCount+1 rows: a header, then one row per plan. It reads the RunTimeData arrays at
     * indices 1 to planCount, so those arrays need at least planCount+1 slots.
     */
    private void Load_plan_details_table() {
        int row=RunTimeData.r_planCount;
        TableLayout table = (TableLayout) findViewById(R.id.cRe_plan_list_table);

        table.setVisibility(View.VISIBLE);

        for (int i = 0; i < row+1; i++) {
            TableRow recordsRow = new TableRow(this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            recordsRow.setLayoutParams(layoutParams);

            TextView tv_sno,tv_plan,tv_sa,tv_premium,tv_mat;

            tv_sno=new TextView(this);
            tv_plan=new TextView(this);
            tv_sa=new TextView(this);
            tv_premium=new TextView(this);
            tv_mat=new TextView(this);

            tv_sno.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_plan.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_sa.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_premium.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_mat.setGravity(Gravity.CENTER_HORIZONTAL);

            // Only the header row sets widths. TableLayout sizes each column to its widest cell,
            // so data rows inherit the header widths unless their text is wider.
            if(i==0){
                tv_sno.setWidth(w_factor*80/1000);
                tv_plan.setWidth(w_factor*220/1000);
                tv_sa.setWidth(w_factor*230/1000);
                tv_premium.setWidth(w_factor*230/1000);
                tv_mat.setWidth(w_factor*230/1000);

                tv_sno.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_plan.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_sa.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_premium.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_mat.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);

                tv_sno.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv_plan.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv_sa.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv_premium.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv_mat.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                tv_sno.setText("No\n ");
                tv_plan.setText("Plan-\nTerm");
                tv_sa.setText("Sum\nAssured");
                tv_premium.setText("Premium\n");
                tv_mat.setText("Maturity\n");

            }
            else{
                tv_sno.setBackgroundResource(R.drawable.tv_custom_background);
                tv_plan.setBackgroundResource(R.drawable.tv_custom_background);
                tv_sa.setBackgroundResource(R.drawable.tv_custom_background);
                tv_premium.setBackgroundResource(R.drawable.tv_custom_background);
                tv_mat.setBackgroundResource(R.drawable.tv_custom_background);

                tv_sno.setText(String.valueOf(i));
                // Shows the base plan number, a hyphen and that plan's own term, for example
                // 914-12 for a 12-year policy.
                tv_plan.setText(String.valueOf(RunTimeData.r_basePlan+"-"+RunTimeData.r_termOfPlan[i]));
                tv_sa.setText(String.valueOf(RunTimeData.r_combi_final_sa[i]));
                // Premium includes first-year GST and is truncated by the long cast, as in the
                // footer.
                tv_premium.setText(String.valueOf((long) (RunTimeData.r_combi_premium[i]*(1+gst1))));
                tv_mat.setText(String.valueOf(RunTimeData.r_combi_maturity[i]));
            }

            recordsRow.setGravity(Gravity.CENTER_HORIZONTAL);


            recordsRow.addView(tv_sno);
            recordsRow.addView(tv_plan);
            recordsRow.addView(tv_sa);
            recordsRow.addView(tv_premium);
            recordsRow.addView(tv_mat);

            table.addView(recordsRow, i);
        }
    }

    /**
     * Builds one row showing tot_paid as net premium and sum_cash_in_hand as net returns. Both
     * come from calc_benefits, which must run first or the cells show null.
     */
    private void benefit_footer_table() {
        int row=1;
        TableLayout table = (TableLayout) findViewById(R.id.cRe_benefit_footer_table);

        for (int i = 0; i < row; i++) {
            TableRow recordsRow = new TableRow(this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            recordsRow.setLayoutParams(layoutParams);


            TextView tv_a1,tv_a2,tv_a3,tv_a4;

            tv_a1=new TextView(this);
            tv_a2=new TextView(this);
            tv_a3=new TextView(this);
            tv_a4=new TextView(this);

            tv_a1.setWidth(w_factor*280/1000);
            tv_a2.setWidth(w_factor*210/1000);
            tv_a3.setWidth(w_factor*280/1000);
            tv_a4.setWidth(w_factor*285/1000);

            tv_a1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_a2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_a3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_a4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            tv_a1.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            tv_a1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
            tv_a2.setBackgroundResource(R.drawable.tv_custom_background);
            tv_a3.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            tv_a3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
            tv_a4.setBackgroundResource(R.drawable.tv_custom_background);

            tv_a1.setText("Nett\nPremium");
            tv_a3.setText("Nett\nReturns");
            tv_a2.setText(tot_paid+"\n");
            tv_a4.setText(String.valueOf(sum_cash_in_hand+"\n"));

            recordsRow.setGravity(Gravity.CENTER_HORIZONTAL);

            recordsRow.addView(tv_a1);
            recordsRow.addView(tv_a2);
            recordsRow.addView(tv_a3);
            recordsRow.addView(tv_a4);

            table.addView(recordsRow, i);
        }

    }

    /**
     * Plan 914 and all other plans share the first four sentences. They differ only in the fifth:
     * 914 states coverage up to endAge, while the others state lifelong cover of the sum assured
     * to age 100. The screen gets whole sentences, and the hp_pdf_ fields get the same wording in
     * two halves.
     */
    private void set_how_plan_textViews() {
        if(base_plan_no==914){
            // t_yp is the first-year yearly total including gst1, so later-year premiums at gst2
            // are not what this sentence quotes.
            how_plan_1=suffix+" "+cust_name+" pays an annual premium of Rs."+t_yp+" for "+term+" years.";
            how_plan_2="Regular tax free income or pension will be available from age "+startAge+" to age "+endAge+".";
            how_plan_3="The plan is designed in such a way that one policy matures every year from "+startAge+" years of age.";
            how_plan_4="Premium to be paid after age "+startAge+" is adjusted from the maturity amount and net amount available is shown as cash in hand";
            // The coverage length is endAge-age: for example, age 30 and endAge 50 give 20 years.
            how_plan_5="Normal and accidental coverage is available up to the age "+endAge+" (for "+(endAge-age)+" years).";


            hp_pdf_1=suffix+" "+cust_name+" pays an annual premium of Rs."+t_yp+" for "+term+" years.";
            hp_pdf_2="Regular tax free income or pension will be available from ";
            hp_pdf_2a="age "+startAge+" to age "+endAge+".";
            hp_pdf_3="The plan is designed in such a way that one policy matures";
            hp_pdf_3a="every year from "+startAge+" years of age.";
            hp_pdf_4="Premium to be paid after age "+startAge+" is adjusted from the maturity ";
            hp_pdf_4a="amount and net amount available is shown as cash in hand";
            hp_pdf_5="Normal and accidental coverage is available up to the age "+endAge;
            hp_pdf_5a="(for "+(endAge-age)+" years).";

        }
        else {
            how_plan_1=suffix+" "+cust_name+" pays an annual premium of Rs."+t_yp+" for "+term+" years.";
            how_plan_2="Regular tax free income or pension will be available from age "+startAge+" to age "+endAge+".";
            how_plan_3="The plan is designed in such a way that one policy matures every year from "+startAge+" years of age.";
            how_plan_4="Premium to be paid after age "+startAge+" is adjusted from the maturity amount and net amount available is shown as cash in hand";
            how_plan_5="Life long insurance coverage of Rs. "+sum_assured+" available up to 100 years of age.";

            hp_pdf_1=suffix+" "+cust_name+" pays an annual premium of Rs."+t_yp+" for "+term+" years.";
            hp_pdf_2="Regular tax free income or pension will be available from ";
            hp_pdf_2a="age "+startAge+" to age "+endAge+".";
            hp_pdf_3="The plan is designed in such a way that one policy matures";
            hp_pdf_3a="every year from "+startAge+" years of age.";
            hp_pdf_4="Premium to be paid after age "+startAge+" is adjusted from the maturity ";
            hp_pdf_4a="amount and net amount available is shown as cash in hand";
            hp_pdf_5="Life long insurance coverage of Rs. "+sum_assured+" available";
            hp_pdf_5a="up to 100 years of age.";
        }

        tv_howPlan1.setText(how_plan_1);
        tv_howPlan2.setText(how_plan_2);
        tv_howPlan3.setText(how_plan_3);
        tv_howPlan4.setText(how_plan_4);
        tv_howPlan5.setText(how_plan_5);

    }

    /**
     * Row 0 is the header, and rows 1 to bt_row_count+1 read the same indices that calc_benefits
     * filled. Header widths add up to 1025 thousandths of w_factor across six columns.
     */
    private void create_benefit_table() {

        int row=bt_row_count;

        TableLayout table = (TableLayout) findViewById(R.id.cRe_benefit_table);

        for (int i = 0; i < row+2; i++) {
            TableRow recordsRow = new TableRow(this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            recordsRow.setLayoutParams(layoutParams);

            TextView tv_a,tv_b,tv_c,tv_d,tv_e,tv_f;

            tv_a=new TextView(this);
            tv_b=new TextView(this);
            tv_c=new TextView(this);
            tv_d=new TextView(this);
            tv_e=new TextView(this);
            tv_f=new TextView(this);

            tv_a.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_b.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_d.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_e.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_f.setGravity(Gravity.CENTER_HORIZONTAL);

            if(i==0){
                tv_a.setWidth(w_factor*80/1000);
                tv_b.setWidth(w_factor*170/1000);
                tv_c.setWidth(w_factor*210/1000);
                tv_d.setWidth(w_factor*210/1000);
                tv_e.setWidth(w_factor*175/1000);
                tv_f.setWidth(w_factor*180/1000);

                tv_a.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_b.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_c.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_d.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_e.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_f.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);

                tv_a.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv_b.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv_c.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv_d.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv_e.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv_f.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                tv_a.setText("Age\n ");
                tv_b.setText("Yearly\nPremium");
                tv_c.setText("Normal\nCoverage");
                tv_d.setText("Accident\nCoverage");
                tv_e.setText("Returns\n ");
                tv_f.setText("Cash in\nhand");
            }
            else{
                tv_a.setBackgroundResource(R.drawable.tv_custom_background);
                tv_b.setBackgroundResource(R.drawable.tv_custom_background);
                tv_c.setBackgroundResource(R.drawable.tv_custom_background);
                tv_d.setBackgroundResource(R.drawable.tv_custom_background);
                tv_e.setBackgroundResource(R.drawable.tv_custom_background);
                tv_f.setBackgroundResource(R.drawable.tv_custom_background);

                tv_a.setText(String.valueOf(bt_age[i]));
                tv_b.setText(String.valueOf(bt_premium[i]));
                tv_c.setText(String.valueOf(bt_n_cover[i]));
                tv_d.setText(String.valueOf(bt_a_cover[i]));
                tv_e.setText(String.valueOf(bt_returns[i]));
                tv_f.setText(String.valueOf(bt_c_in_hand[i]));
            }

            recordsRow.setGravity(Gravity.CENTER_HORIZONTAL);

            recordsRow.addView(tv_a);
            recordsRow.addView(tv_b);
            recordsRow.addView(tv_c);
            recordsRow.addView(tv_d);
            recordsRow.addView(tv_e);
            recordsRow.addView(tv_f);

            table.addView(recordsRow, i);
        }

    }

    /**
     * Fills the benefit arrays one row per year from the entry age, where row i is age age+i-1.
     * There are four phases: the first year, the remaining premium-paying years, the maturity
     * years from startAge to endAge with one plan maturing per year, and, for plan 915 only, years
     * after endAge up to 100. For example, age 30, startAge 40 and endAge 50 put age 30 in row 1,
     * ages 31 to 39 in rows 2 to 10, and ages 40 to 50 in rows 11 to 21.
     */
    private void calc_benefits() {

        Long normal_cover_extension;

        Long bonus_cur_year=0L;
        Long bonus_prev_year=0L;
        Long premium_cur_maturity=0L;
        Long sa_cur_maturity=0L;
        Long maturity_cur_year=0L;
        Long total_cash_in_hand=0L;

        // max_flag is the number of plans and mat_index counts plans already matured. The loops
        // from max_flag down to mat_index+1 therefore cover only the plans still in force.
        int max_flag = bt_plan_count;
        int mat_index=0;

        // Plan 915 runs its table to age 100 and raises normal cover to 125% of sum assured:
        // 500000 becomes 625000 (the cast truncates any fraction). Other plans stop at endAge and
        // use the sum assured itself.
        if(base_plan_no==915){
            bt_row_count=100-age;
            normal_cover_extension=(long) (sum_assured*1.25);
        }
        else{
            bt_row_count=endAge-age;
            normal_cover_extension=sum_assured;
        }

        // i runs from 1 to bt_row_count+1 inclusive, matching the display loops.
        for(int i=1;i<bt_row_count+2;i++){
            bt_age[i]=age+i-1;
            // The first year charges t_yp with first-year GST. The yearly bonus is summed over all
            // plans as rate times sum assured over 1000, rounded per plan: rate 40 on 100000 gives
            // 4000. Accident cover adds the sum assured on top of normal cover. bonus_prev_year
            // keeps this yearly bonus for the rows that follow.
            if(i==1){
                bt_premium[i]=t_yp;

                for(int maxno=max_flag;maxno>mat_index;maxno--){
                    bonus_cur_year+=Math.round( RunTimeData.r_combi_bonus_rates[maxno]*RunTimeData.r_combi_final_sa[maxno]/1000f);
                }

                bt_n_cover[i]=normal_cover_extension+bonus_cur_year;
                bt_a_cover[i]=bt_n_cover[i]+sum_assured;
                bt_returns[i]=0L;
                bt_c_in_hand[i]=0L;
                bonus_prev_year=bonus_cur_year;
                bonus_cur_year=0L;
            }
            else if(i<startAge-age+1){
                bt_premium[i]=ts_yp;

                for(int maxno=max_flag;maxno>mat_index;maxno--){
                    bonus_cur_year=bonus_cur_year+Math.round( RunTimeData.r_combi_bonus_rates[maxno]*RunTimeData.r_combi_final_sa[maxno]/1000f);
                }

                // Normal cover grows by one year's bonus per row, using the first-year figure. For
                // example, a 4000 yearly bonus at row 5 gives the extension plus 20000.
                bt_n_cover[i]=normal_cover_extension+bonus_prev_year*(i);
                bt_a_cover[i]=bt_n_cover[i]+sum_assured;
                bt_returns[i]=0L;
                bt_c_in_hand[i]=0L;
                bonus_cur_year=0L;
            }
            else if(i<endAge-age+2){
                for(int maxno=max_flag;maxno>mat_index;maxno--){
                    premium_cur_maturity=premium_cur_maturity+RunTimeData.r_combi_premium[maxno];
                    sa_cur_maturity=sa_cur_maturity+RunTimeData.r_combi_final_sa[maxno];
                    maturity_cur_year=maturity_cur_year+RunTimeData.r_combi_bonus[maxno];
                }

                if(base_plan_no==915){
                    // The premium still due carries subsequent-year GST: 20000 at 0.0225 gives
                    // 20000*1022.5/1000 = 20450, then the long cast truncates.
                    bt_premium[i]=(long) (premium_cur_maturity*((1+gst2)*1000)/1000);
                    // For plan 915, normal cover is the 125% extension plus the accrued bonus of
                    // plans still in force. The non-915 branch uses the remaining sum assured
                    // instead of the extension.
                    bt_n_cover[i] = normal_cover_extension+ maturity_cur_year;
                    bt_a_cover[i] = bt_n_cover[i] + sa_cur_maturity;
                    // The return is the maturity of plan i-term, so at row term+1 plan 1 matures
                    // and each later row takes the next plan. Cash in hand is that maturity minus
                    // the premium still due. It can be negative and is added to the running total
                    // either way.
                    bt_returns[i] = RunTimeData.r_combi_maturity[i-(startAge-age)];
                    bt_c_in_hand[i] = bt_returns[i] - bt_premium[i];
                    total_cash_in_hand += bt_c_in_hand[i];
                }
                else{
                    bt_premium[i]=(long) (premium_cur_maturity*((1+gst2)*1000)/1000);
                    bt_n_cover[i] = sa_cur_maturity + maturity_cur_year;
                    bt_a_cover[i] = bt_n_cover[i] + sa_cur_maturity;
                    bt_returns[i] = RunTimeData.r_combi_maturity[i-(startAge-age)];
                    bt_c_in_hand[i] = bt_returns[i] - bt_premium[i];
                    total_cash_in_hand+=bt_c_in_hand[i];
                }

                // Advancing mat_index drops one plan from next year's sums. The accumulators are
                // zeroed so each row sums afresh.
                mat_index++;
                premium_cur_maturity=0L;
                sa_cur_maturity=0L;
                maturity_cur_year=0L;
            }
            else{
                bt_premium[i]=0L;
                bt_n_cover[i]=sum_assured;
                bt_a_cover[i]=sum_assured;
                bt_returns[i]=0L;
                bt_c_in_hand[i]=0L;
            }
        }

        sum_cash_in_hand=total_cash_in_hand;
        // Total paid counts one first-year premium and term-1 later-year premiums. For example,
        // 10450 plus 9 times 10225 gives 102475 for term 10. Premiums in maturity years are left
        // out here, because cash in hand already nets them.
        tot_paid=t_yp+ts_yp*((startAge-age)-1);

    }

    /**
     * Derives GST and totals for each payment mode from the combined basic premiums, rounding each
     * figure separately. For example, basic 10000 with gst1 0.045 gives GST 450 and total 10450,
     * and with gst2 0.0225 gives 225 and 10225. Each Long is unboxed for the multiplication, so a
     * null source premium throws here.
     */
    private void calc_premium() {
        b_yp=RunTimeData.r_combi_yly_premium;
        b_hp=RunTimeData.r_combi_hly_premium;
        b_qp=RunTimeData.r_combi_qly_premium;
        b_mp=RunTimeData.r_combi_mly_premium;

        g_yp=Math.round(b_yp*gst1);
        g_hp=Math.round(b_hp*gst1);
        g_qp=Math.round(b_qp*gst1);
        g_mp=Math.round(b_mp*gst1);

        t_yp=Math.round(b_yp*(1+gst1));
        t_hp=Math.round(b_hp*(1+gst1));
        t_qp=Math.round(b_qp*(1+gst1));
        t_mp=Math.round(b_mp*(1+gst1));

        gs_yp=Math.round(b_yp*gst2);
        gs_hp=Math.round(b_hp*gst2);
        gs_qp=Math.round(b_qp*gst2);
        gs_mp=Math.round(b_mp*gst2);

        ts_yp=Math.round(b_yp*(1+gst2));
        ts_hp=Math.round(b_hp*(1+gst2));
        ts_qp=Math.round(b_qp*(1+gst2));
        ts_mp=Math.round(b_mp*(1+gst2));

        // Arrays have five slots so indices 1 to 4 match the mode labels and table rows. Slot 0
        // stays null and is never read, because row 0 of each table is the header.
        t_f_bp=new Long[5];
        t_f_gst=new Long[5];
        t_f_tp=new Long[5];

        t_s_bp=new Long[5];
        t_s_gst=new Long[5];
        t_s_tp=new Long[5];

        t_f_bp[1]=b_yp;
        t_f_bp[2]=b_hp;
        t_f_bp[3]=b_qp;
        t_f_bp[4]=b_mp;

        t_f_gst[1]=g_yp;
        t_f_gst[2]=g_hp;
        t_f_gst[3]=g_qp;
        t_f_gst[4]=g_mp;

        t_f_tp[1]=t_yp;
        t_f_tp[2]=t_hp;
        t_f_tp[3]=t_qp;
        t_f_tp[4]=t_mp;

        t_s_bp[1]=b_yp;
        t_s_bp[2]=b_hp;
        t_s_bp[3]=b_qp;
        t_s_bp[4]=b_mp;

        t_s_gst[1]=gs_yp;
        t_s_gst[2]=gs_hp;
        t_s_gst[3]=gs_qp;
        t_s_gst[4]=gs_mp;

        t_s_tp[1]=ts_yp;
        t_s_tp[2]=ts_hp;
        t_s_tp[3]=ts_qp;
        t_s_tp[4]=ts_mp;

    }

    /**
     * The label shows gst1 as a percentage through double formatting, so 0.045 prints as 4.5. Rows
     * 1 to 4 show the first-year arrays, row 0 is a white-on-primary header, and the four widths
     * add up to 1010 thousandths of w_factor.
     */
    private void create_premium_table() {

        tv_rep_4.setText("First Year Premium ("+gst1*100+"% GST)");
        tv_rep_5.setText("Subsequent Year Premium ("+gst2*100+"% GST)");


        t_mode_labels[1]="Yearly";
        t_mode_labels[2]="Half Yearly";
        t_mode_labels[3]="Quarterly";
        t_mode_labels[4]="Monthly";

        int row=5;

        TableLayout table = (TableLayout) findViewById(R.id.cRe_f_y_p_table);

        for (int i = 0; i < row; i++) {
            TableRow recordsRow = new TableRow(this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            recordsRow.setLayoutParams(layoutParams);


            TextView tv_a,tv_b,tv_c,tv_d;

            tv_a=new TextView(this);
            tv_b=new TextView(this);
            tv_c=new TextView(this);
            tv_d=new TextView(this);

            tv_b.setWidth(w_factor*280/1000);
            tv_a.setWidth(w_factor*250/1000);
            tv_c.setWidth(w_factor*200/1000);
            tv_d.setWidth(w_factor*280/1000);

            tv_b.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_a.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_c.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_d.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            if(i==0){
                tv_a.setBackgroundResource(R.drawable.tv_primary);
                tv_b.setBackgroundResource(R.drawable.tv_primary);
                tv_c.setBackgroundResource(R.drawable.tv_primary);
                tv_d.setBackgroundResource(R.drawable.tv_primary);

                tv_a.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_b.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_c.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_d.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                tv_a.setText("Mode\n ");
                tv_b.setText("Basic\nPremium");
                tv_c.setText("GST\n");
                tv_d.setText("Total\nPremium");
            }
            else{
                tv_a.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_b.setBackgroundResource(R.drawable.tv_custom_background);
                tv_c.setBackgroundResource(R.drawable.tv_custom_background);
                tv_d.setBackgroundResource(R.drawable.tv_custom_background);

                tv_a.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                tv_a.setText(String.valueOf(t_mode_labels[i]));
                tv_b.setText(String.valueOf(t_f_bp[i]));
                tv_c.setText(String.valueOf(t_f_gst[i]));
                tv_d.setText(String.valueOf(t_f_tp[i]));
            }

            recordsRow.setGravity(Gravity.CENTER_HORIZONTAL);

            recordsRow.addView(tv_a);
            recordsRow.addView(tv_b);
            recordsRow.addView(tv_c);
            recordsRow.addView(tv_d);


            table.addView(recordsRow, i);
        }

    }

    /**
     * Same layout as the first-year table, but it reads the t_s_ arrays computed with gst2. Its
     * heading is set in create_premium_table.
     */
    private void create_premium_sy_table() {

        tv_rep_4.setText("First Year Premium ("+gst1*100+"% GST)");

        t_mode_labels[1]="Yearly";
        t_mode_labels[2]="Half Yearly";
        t_mode_labels[3]="Quarterly";
        t_mode_labels[4]="Monthly";

        int row=5;

        TableLayout table = (TableLayout) findViewById(R.id.cRe_s_y_p_table);

        for (int i = 0; i < row; i++) {
            TableRow recordsRow = new TableRow(this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            recordsRow.setLayoutParams(layoutParams);


            TextView tv_a,tv_b,tv_c,tv_d;

            tv_a=new TextView(this);
            tv_b=new TextView(this);
            tv_c=new TextView(this);
            tv_d=new TextView(this);

            tv_b.setWidth(w_factor*280/1000);
            tv_a.setWidth(w_factor*250/1000);
            tv_c.setWidth(w_factor*200/1000);
            tv_d.setWidth(w_factor*280/1000);

            tv_b.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_a.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_c.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv_d.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            if(i==0){
                tv_a.setBackgroundResource(R.drawable.tv_primary);
                tv_b.setBackgroundResource(R.drawable.tv_primary);
                tv_c.setBackgroundResource(R.drawable.tv_primary);
                tv_d.setBackgroundResource(R.drawable.tv_primary);

                tv_a.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_b.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_c.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_d.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                tv_a.setText("Mode\n ");
                tv_b.setText("Basic\nPremium");
                tv_c.setText("GST\n");
                tv_d.setText("Total\nPremium");
            }
            else{
                tv_a.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_b.setBackgroundResource(R.drawable.tv_custom_background);
                tv_c.setBackgroundResource(R.drawable.tv_custom_background);
                tv_d.setBackgroundResource(R.drawable.tv_custom_background);

                tv_a.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                tv_a.setText(String.valueOf(t_mode_labels[i]));
                tv_b.setText(String.valueOf(t_s_bp[i]));
                tv_c.setText(String.valueOf(t_s_gst[i]));
                tv_d.setText(String.valueOf(t_s_tp[i]));
            }

            recordsRow.setGravity(Gravity.CENTER_HORIZONTAL);

            recordsRow.addView(tv_a);
            recordsRow.addView(tv_b);
            recordsRow.addView(tv_c);
            recordsRow.addView(tv_d);


            table.addView(recordsRow, i);
        }

    }

    /**
     * Fills the intro header with the customer's name, age, sum assured, the income age range and
     * the agent profile text, and picks icons.
     */
    private void setup_intro() {

        iv_top_icon_1 = (ImageView)findViewById(R.id.icon_cRe_intro_1);
        iv_top_icon_2 = (ImageView)findViewById(R.id.icon_cRe_intro_2);
        iv_top_icon_3 =(ImageView) findViewById(R.id.icon_cRe_intro_3);

        tv_rep_1.setText(suffix+" "+cust_name);
        tv_rep_2.setText("Age : "+age+" years.\n"+"Sum Assured : "+sum_assured);
        tv_rep_3.setText("Enjoy tax free retirement income from "+startAge+" th age to "+endAge+" th age.");



        // rep_profile is reused as the text of the profile cell in the PDF, so it must be built
        // before export.
        rep_profile=RunTimeData.r_p_name+"\n"+RunTimeData.r_p_designation+"\n"+RunTimeData.r_p_add1+", "+RunTimeData.r_p_add2+"\nE-Mail : "+RunTimeData.r_p_email+"\nMobile : "+RunTimeData.r_p_mobile;

        tv_profile.setText(rep_profile);

        // Suffix positions 1, 3 and 7 select the female icon (value 2), and any other position
        // selects the male one. This overwrites the gender value copied from RunTimeData, and
        // generate_PDF later uses it to choose the how-plan background.
        if (suffix_position==1 || suffix_position==3 || suffix_position==7) {
            gender_selection=2;

        }
        else {
            gender_selection=1;
        }

        if (gender_selection==1) {
            iv_top_icon_1.setImageResource(R.drawable.icons_businessman_100);

        }
        else if (gender_selection==2) {
            iv_top_icon_1.setImageResource(R.drawable.icons_woman_profile_100);

        }

        iv_top_icon_2.setImageResource(R.drawable.icons_time_limit_100);
        iv_top_icon_3.setImageResource(R.drawable.icons_time_amount_100);



    }

    /* Checks if external storage is mounted read-only */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        // Read-only storage returns true. The share action requires this to be false and
        // isExternalStorageAvailable to be true.
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState))
        {
            return true;
        }
        return false;
    }

    /* Checks if external storage is mounted for read and write */
    private static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        // MEDIA_MOUNTED means mounted with read and write access, which writing the report file
        // needs.
        if (Environment.MEDIA_MOUNTED.equals(extStorageState))
        {
            return true;
        }
        return false;
    }

    /**
     * Writes pdfFile in this order: title, customer details, a plan image, the two premium tables,
     * then a new page with the how-plan background and text overlaid on it, the benefit table,
     * totals, disclaimer and profile. It then launches the share intent. done becomes true only at
     * the very end. Any early return or caught exception leaves it false, so the finally block
     * deletes the partial file.
     */
    private  void generate_PDF(){


        Document document = new Document();
        PdfWriter writer;
        FileOutputStream fos = null;
        boolean done = false;

        try
        {
            // FileOutputStream creates the file or truncates an existing one at the same path.
            fos = new FileOutputStream(pdfFile);
            writer = PdfWriter.getInstance(document, fos);

            document.open();
            // Strict image sequence keeps images in the order they were added relative to text,
            // instead of letting iText move an image to the next page while later text flows ahead
            // of it.
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();

            document.addAuthor("Jordan Lee");
            document.addCreator("Casey Brown");
            // Line separator
            LineSeparator ls = new LineSeparator();
            // A BaseColor alpha of 68 out of 255 gives a translucent black line colour.
            ls.setLineColor(new BaseColor(0, 0, 0, 68));

            Font f1Bold = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font f2Bold = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font f3Bold = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font f4Bold = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.WHITE);
            Font f11Bold = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.WHITE);
            Font f12Bold = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.WHITE);

            Font f1Nor = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f1Nor1 = new Font(bfNormal, 13.0f, Font.NORMAL, BaseColor.WHITE);
            Font f2Nor = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.GRAY);
            Font f2Nor1 = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font f3Nor = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f4Nor = new Font(bfNormal, 9.0f, Font.NORMAL, BaseColor.DARK_GRAY);

            BaseColor colorLightBlue=new BaseColor(173,216,230);
            BaseColor colorOrange=new BaseColor(255,171,46);
            BaseColor colorBlue=new BaseColor(56,148,211);
            BaseColor colorAqua=new BaseColor(21,189,216);
            BaseColor colorBackGround=new BaseColor(242, 230, 214);
            BaseColor colorGreen=new BaseColor(107, 192, 75);
            BaseColor colorPink=new BaseColor(230,173,188);
            BaseColor colorDarkGray=new BaseColor(77,77,77);


            Chunk c = new Chunk(" Retire And Enjoy (Combination Plan) ", f11Bold);
            Paragraph p = new Paragraph(c);
            // The extra left and right values widen the orange band 115 points beyond the text on
            // each side, so the heading reads as a broad bar.
            c.setBackground(colorOrange,115,4,115,6);
            p.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(p);

            // white text on the white page, reused below as a vertical spacer
            c = new Chunk("Test Message", f2Nor1);
            // One Paragraph instance is added repeatedly as vertical space between sections.
            Paragraph spacer = new Paragraph(c);
            document.add(spacer);
            document.add(spacer);

            c = new Chunk(suffix + " " + cust_name + ".", f3Bold);
            p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(p);

            c = new Chunk("Age : " + age + " years.   Sum Assured : " + sum_assured, f1Nor);
            p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(p);

            c = new Chunk("Premium paying period : " + (startAge - age) + " years", f1Nor);
            p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(p);

            // The first picture depends on the plan: 914 uses one asset and all other plans use
            // another.
            String bg_file_name="";
            if(base_plan_no==914)
                bg_file_name="img_report_1.webp";
            else
                bg_file_name="img_report_3.webp";

            try {
                // The asset is decoded and re-encoded as PNG bytes, because iText's
                // Image.getInstance takes bytes in formats it can read and has no WebP support.
                InputStream istr = getAssets().open(bg_file_name);
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Image img = Image.getInstance(byteArray);
                // Scales the image to the usable page width in percent. A4 is 595 points wide, and
                // with 36-point margins on each side 523 remain, so a 1046-pixel-wide image scales
                // to 50.
                float scaler = ((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin()- 0) / img.getWidth()) * 100;
                img.scalePercent(scaler);
                document.add(img);
            } catch (IOException e) {
                // Returning inside try still runs the finally block, which closes the document and
                // deletes the unfinished file.
                return;
            }

            c = new Chunk("First Year Premium", f12Bold);
            p = new Paragraph(c);
            c.setBackground(colorOrange,280,2,280,4);
            p.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(p);

            document.add(spacer);

            PdfPTable prem_table = new PdfPTable(new float[] { 2, 2, 2, 2 });

            prem_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            prem_table.addCell("Mode");
            prem_table.addCell("Basic Premium");
            prem_table.addCell("GST @ "+ gst1*100+"%");
            prem_table.addCell("Total Premium");
            // setHeaderRows(1) marks the first row as a header that repeats if the table breaks
            // across pages. Row 0 is fetched after its four cells are added so they can be
            // coloured.
            prem_table.setHeaderRows(1);

            PdfPRow headerPdfRow = prem_table.getRow(0);
            PdfPCell[] tableCells = headerPdfRow.getCells();
            for(PdfPCell cell:tableCells){
                cell.setBackgroundColor(colorLightBlue);
            }

            // Rows 1 to 4 are the same modes and values as the on-screen first-year table.
            for (int i = 1; i < 5; i++) {
                prem_table.addCell(t_mode_labels[i]);
                prem_table.addCell(String.valueOf(t_f_bp[i]));
                prem_table.addCell(String.valueOf(t_f_gst[i]));
                prem_table.addCell(String.valueOf(t_f_tp[i]));
            }

            document.add(prem_table);

            document.add(spacer);

            prem_table = new PdfPTable(new float[] { 2, 2, 2, 2 });

            prem_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            c = new Chunk("Subsequent Year Premiums", f12Bold);
            c.setBackground(colorOrange,255,2,255,4);
            p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(p);

            document.add(spacer);

            prem_table.addCell("Mode");
            prem_table.addCell("Basic Premium");
            prem_table.addCell("GST @ "+ gst2*100+"%");
            prem_table.addCell("Total Premium");
            prem_table.setHeaderRows(1);

            headerPdfRow = prem_table.getRow(0);
            tableCells = headerPdfRow.getCells();
            for(PdfPCell cell:tableCells){
                cell.setBackgroundColor(colorLightBlue);
            }

            for (int i = 1; i < 5; i++) {
                prem_table.addCell(t_mode_labels[i]);
                prem_table.addCell(String.valueOf(t_s_bp[i]));
                prem_table.addCell(String.valueOf(t_s_gst[i]));
                prem_table.addCell(String.valueOf(t_s_tp[i]));
            }

            document.add(prem_table);

            document.add(spacer);

            // The how-plan section starts on a fresh page so the absolutely positioned text below
            // lands on the background image added next.
            document.newPage();

            c = new Chunk("How the plan works...", f12Bold);
            c.setBackground(colorAqua,275,2,275,4);
            p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(p);

            String how_bg_file;
            if(gender_selection==1){
                how_bg_file="how_plan_background.png";
            }
            else{
                how_bg_file="how_plan_background_f.png";
            }
            try {
                InputStream istr = getAssets().open(how_bg_file);
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Image img = Image.getInstance(byteArray);
                float scaler = ((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin()- 0) / img.getWidth()) * 100;
                img.scalePercent(scaler);
                document.add(img);
            } catch (IOException e) {
                return;
            }

            PdfContentByte cb = writer.getDirectContent();

            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(hp_pdf_1), 350, 700, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(hp_pdf_2), 350, 600, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(hp_pdf_2a), 350, 580, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(hp_pdf_3), 350, 480, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(hp_pdf_3a), 350, 460, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(hp_pdf_4), 350, 380, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(hp_pdf_4a), 350, 360, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(hp_pdf_5), 350, 270, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(hp_pdf_5a), 350, 250, 0);

            // This spacer goes into the normal text flow after the image. It does not account for
            // the absolutely placed text.
            document.add(spacer);

            c = new Chunk("Benefit and Coverage Table", f12Bold);
            c.setBackground(colorBlue,275,2,275,4);
            p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(p);

            document.add(spacer);


            prem_table = new PdfPTable(new float[] { 1, 2, 2, 2, 2, 2 });

            prem_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);


            prem_table.addCell("Age");
            prem_table.addCell("Yearly Premium");
            prem_table.addCell("Normal Coverage");
            prem_table.addCell("Accident Coverage");
            prem_table.addCell("Returns");
            prem_table.addCell("Cash in hand");
            prem_table.setHeaderRows(1);

            headerPdfRow = prem_table.getRow(0);
            tableCells = headerPdfRow.getCells();
            for(PdfPCell cell:tableCells){
                cell.setBackgroundColor(colorLightBlue);
            }

            // Uses the same index range as calc_benefits, from 1 to bt_row_count+1. Long tables
            // for plan 915 run onto further pages, where the header row repeats.
            for (int i = 1; i < bt_row_count+2; i++) {
                prem_table.addCell(String.valueOf(bt_age[i]));
                prem_table.addCell(String.valueOf(bt_premium[i]));
                prem_table.addCell(String.valueOf(bt_n_cover[i]));
                prem_table.addCell(String.valueOf(bt_a_cover[i]));
                prem_table.addCell(String.valueOf(bt_returns[i]));
                prem_table.addCell(String.valueOf(bt_c_in_hand[i]));
            }

            document.add(prem_table);

            // The totals row shows tot_paid and sum_cash_in_hand, matching the on-screen benefit
            // footer.
            PdfPTable total_table = new PdfPTable(new float[] { 2,2, 2, 2 });
            total_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            total_table.addCell("Total Premium");
            total_table.addCell(String.valueOf(tot_paid));
            total_table.addCell("Total Returns");
            total_table.addCell(String.valueOf(sum_cash_in_hand));
            prem_table.setHeaderRows(1);

            document.add(total_table);

            document.add(spacer);

            c = new Chunk("Disclaimer", f1Nor1);
            c.setBackground(colorBlue,275,2,275,4);
            p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(p);

            c = new Chunk("Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Maturity calculations shown in the app are based on the current bonus rates and can vary based on the actual experiances of the corporation. For more details on risk factors, terms and conditions please read the sales brochure carefully before concluding a sale.", f4Nor);
            p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(p);

            document.add(spacer);


            c = new Chunk("Plan presentation prepared by:", f12Bold);
            c.setBackground(colorGreen,300,2,300,4);
            p = new Paragraph(c);
            p.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(p);

            document.add(spacer);

            // The image is read from preferences again. If none is stored, the user is sent to
            // profile entry and the method returns, so no share happens and the finally block
            // deletes the file.
            SharedPreferences sp_image=getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            String encodedImg= sp_image.getString("p_image","");

            if(encodedImg.length()==0){
                Intent pf_intent=new Intent(CombiReport.this,ProfieDataEntry.class);
                startActivity(pf_intent);
                return;
            }

            byte[] b_img=Base64.decode(encodedImg,0);

            PdfPTable profile_table = new PdfPTable(new float[] { 2, 8 });
            profile_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            profile_table.getDefaultCell().setBorderColor(colorBlue);
            profile_table.getDefaultCell().setUseBorderPadding(true);


            Image imgBytes = Image.getInstance(b_img);
            // Passing true to the PdfPCell constructor scales the image to fit the cell width,
            // which is one fifth of the table width given the 2:8 column ratio.
            PdfPCell profile_img = new PdfPCell(imgBytes, true);

            profile_table.addCell(profile_img);
            profile_table.addCell(new Phrase(rep_profile,f1Nor));

            document.add(profile_table);

            // The authority must match a FileProvider declared for this package with a path
            // covering the Reports folder. Otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(CombiReport.this,getPackageName()+".provider",pdfFile);

            Intent intentShareFile = new Intent();
            // The read grant lets the receiving app open the content URI without any storage
            // permission of its own.
            intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.setAction(Intent.ACTION_SEND);
            intentShareFile.setType("application/pdf");
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);

            startActivity(intentShareFile);

            // Closing the document writes the PDF trailer. done is set only after that, so any
            // earlier exit counts as a failure.
            document.close();
            done = true;
        }
        catch (DocumentException de) {
            de.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            // Cleanup runs on every path. It closes the document if still open, closes the stream
            // while ignoring close errors, and removes the file unless done was reached.
            if (document.isOpen()) {
                document.close();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            if (!done) {
                pdfFile.delete();
            }
        }

    }

    /**
     * The public void method with a single View parameter is the signature a layout onClick
     * attribute requires. It opens profile entry for editing the agent details.
     */
    public void p_edit_profile(View view) {
        Intent intent = new Intent(CombiReport.this,ProfieDataEntry.class);
        startActivity(intent);
    }

    /**
     * Premium users leave directly. Otherwise a loaded interstitial is shown and its dismissal
     * callback completes the back navigation, while with no loaded ad the screen closes at once.
     */
    @Override
    public void onBackPressed() {

        if(RunTimeData.r_premium){
            super.onBackPressed();
            return;
        }
        if (nInterstitial != null) {
            nInterstitial.show(CombiReport.this);
        }
        else {
            Log.d("TAG", "Interstitial add not loaded");
            super.onBackPressed();
        }
    }
}
