/*
 * Builds a plan presentation for one or more insured members, first as screen tables and, on
 * request, as a shared PDF. Member data sits in static RunTimeData arrays indexed from 1 to the
 * member count, so table row 0 holds headings and row i shows member i. onCreate loads the
 * profile, runs the database reads, computes yearly and half-yearly premiums with GST into
 * RunTimeData, and then fills tables whose column widths scale with screen width. The share menu
 * item writes the same content with iText, adds two images and the profile block, and sends the
 * file through a FileProvider URI.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.Toast;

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
import java.util.Objects;

public class ArogyaReport extends AppCompatActivity {
    /**
     * Tag for the storage warning logged when the share action finds no writable external storage.
     */
    private static final String LOG_TAG = "GeneratePDF";
    //  Resolution
    int res_h, res_w;
    // variables for plan report
    String plan_name,suffix,cust_name;
    /**
     * Base font handed to each iText Font built in generate_PDF.
     */
    BaseFont bfNormal, bfBold;
    FloatingActionButton btFab;
    /**
     * member_count copies RunTimeData.r_arogya_member_count in onCreate; the loops run i from 1 to
     * member_count inclusive, matching the 1-based member arrays.
     */
    int member_count,plan_no;
    /**
     * Target of the PDF written by generate_PDF; the share action assigns it only when external
     * storage is mounted writable, and it is later wrapped in a FileProvider URI.
     */
    private File pdfFile;
    /**
     * Stays empty for a single member and becomes " & family " when more than one member is
     * present, completing the greeting line on screen.
     */
    String tv_rep_1_clause = "";
    TextView tv_rep_1,tv_rep_2, tv_rep_3,
            tv_rep_des_1,tv_rep_des_2,tv_rep_des_3,tv_rep_des_4,tv_rep_des_5,tv_arogya_profile_1;
    AdView ad_banner_bottom;
    /**
     * Screen-width scale in thousandths, where 1000 means a 1080-pixel-wide display; onCreate
     * replaces this default before any table is built.
     */
    int w_factor = 1000;
    ImageView iv_profile;
    Bitmap decodedByte;
    String rep_profile;
    /**
     * Running sums of the members' yearly and half-yearly total premiums, filled by
     * calc_arogya_premium and shown in the total table and in the PDF.
     */
    Long tot_yly_premium = 0L, tot_hly_premium = 0L;
    /**
     * GST multiplier applied to each member's basic premium; the product is truncated to a whole
     * long, not rounded.
     */
    Double gst_rate = 0.18;
    /**
     * Holds "M" or "F" per member for the PDF member table, filled from the gender code in
     * generate_PDF; size 15 allows member indices up to 14.
     */
    String[] arogya_gender_text = new String[15];
    /**
     * TR and AB premium parts per member for the yearly and half-yearly modes, written only in
     * calc_arogya_premium and only for members with the matching flag; indices follow the member
     * numbering from 1.
     */
    long[] trPrem_yly = new long[15];
    long[] trPrem_hly = new long[15];
    long[] abPrem_yly = new long[15];
    long[] abPrem_hly = new long[15];

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar actions handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_items, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //  On selection of any menu icon on the tool bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action is tested with its own if rather than else-if; the ids differ, so at most
        // one branch runs, and every tap still ends in the superclass call.
        int id = item.getItemId();
        if (id == R.id.bt_share_menu) {
//  file name is generated as follows to identify the file in the reports option zone
// Report_Suffix_Name_Plan no_Age_<age>_SA_<sa>.pdf
//  age and SA of the 1st member are used for identification
            String tr = "Report_" + suffix + "_" + cust_name + "_" + plan_no+"_Age_"+
                    RunTimeData.r_arogya_member_age[1]+"_SA_"+RunTimeData.r_arogya_member_hcb[1]*100+".pdf";
            // With suffix Mr, customer Kumar, plan 12, first member age 35 and HCB 1000, the name
            // is Report_Mr_Kumar_12_Age_35_SA_100000.pdf, since SA is HCB times 100. Writing needs
            // the storage state to be exactly MEDIA_MOUNTED.
            if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
                // getExternalFilesDir("Reports") is the app-specific external folder; an existing
                // file with the same name is overwritten when generate_PDF opens its
                // FileOutputStream.
                pdfFile = new File(getExternalFilesDir("Reports"),tr);
            } else {
                Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
            }
            // If storage is unavailable, pdfFile keeps its earlier value and may be null.
            // generate_PDF still runs, and its catch block reports the resulting failure.
            generate_PDF();
        }
        // The profile, about and features actions each open another screen and leave this one on
        // the back stack.
        if (id == R.id.bt_profile_menu) {
            Intent intentAproveOption = new Intent(ArogyaReport.this, ProfieDataEntry.class);
            startActivity(intentAproveOption);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent intentAproveOption = new Intent(ArogyaReport.this, AboutActivity.class);
            startActivity(intentAproveOption);
        }
        if (id == R.id.bt_plan_features_menu) {
            Intent intentAproveOption = new Intent(ArogyaReport.this, PlanFeatures.class);
            startActivity(intentAproveOption);
        }
        // Returning the superclass result keeps default handling for items this method does not
        // test.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arogya_report);
        // requireNonNull turns a missing action bar into an immediate NullPointerException rather
        // than a later one when hiding the title.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
//        Getting resolution width of screen
        res_w = RunTimeData.r_disp_w;
        // w_factor, set on the next line, is width times 1000 over 1080 in integer math: a
        // 720-pixel screen gives 666, 1080 gives 1000 and 1440 gives 1333. Each table column is
        // then sized as w_factor times a per-mille share.
        res_h = RunTimeData.r_disp_h;
//   Calculate adjustment factor for table width
        w_factor = res_w *1000/1080;

        // The banner ad is looked up and loaded only for non-premium users; otherwise the AdView
        // is never touched.
        if (!RunTimeData.r_premium) {
            ad_banner_bottom = findViewById(R.id.adView_banner_rep_arogya);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_bottom.loadAd(adRequest);
        }
        // Reading profile data entered by user
        SharedPreferences pro_details = getSharedPreferences("ProfileData", MODE_PRIVATE);
        // Each profile field defaults to an empty string, so an unfilled profile yields blank
        // lines and bare labels in rep_profile rather than the text "null".
        RunTimeData.r_p_name = pro_details.getString("p_name","");
        RunTimeData.r_p_designation = pro_details.getString("p_designation","");
        RunTimeData.r_p_add1 = pro_details.getString("p_add1","");
        RunTimeData.r_p_add2 = pro_details.getString("p_add2","");
        RunTimeData.r_p_email = pro_details.getString("p_email","");
        RunTimeData.r_p_mobile = pro_details.getString("p_mobile","");

        //        Getting Widgets into Objects for plan report
        // TextView
        tv_rep_1 = findViewById(R.id.tv_a_rep_1);
        tv_rep_2 = findViewById(R.id.tv_a_rep_2);
        tv_rep_3 = findViewById(R.id.tv_a_rep_3);

        tv_rep_des_1 = findViewById(R.id.tv_a_rep_plan_desc_1);
        tv_rep_des_2 = findViewById(R.id.tv_a_rep_plan_desc_2);
        tv_rep_des_3 = findViewById(R.id.tv_a_rep_plan_desc_3);
        tv_rep_des_4 = findViewById(R.id.tv_a_rep_plan_desc_4);
        tv_rep_des_5 = findViewById(R.id.tv_a_rep_plan_desc_5);
        tv_arogya_profile_1 = findViewById(R.id.tv_arogya_profile_1);
        // Image View
        iv_profile = findViewById(R.id.icon_arogya_report_profile);
// FAB Button
        btFab = findViewById(R.id.btFab_arogya);

//  Getting plan name,plan no. from RunTimeData
        plan_name = RunTimeData.r_plan_name;
        plan_no = RunTimeData.r_plan_no;
//  Getting suffix, customer name from RunTimeData
        suffix = RunTimeData.r_suffix;
        // Member 1 is treated as the main person: their name, age and HCB drive the greeting, the
        // file name and the benefit description.
        cust_name = RunTimeData.r_arogya_member_name[1];
// If multiple members then tv_report_1
        if (RunTimeData.r_arogya_member_count > 1)
            tv_rep_1_clause = " & family ";

        //        Getting Member Count from RunTimeData
        member_count = RunTimeData.r_arogya_member_count;
        // With several members this shows, for example, "Plan presentation specially customised
        // for Mr Kumar & family ."
        tv_rep_1.setText("Plan presentation specially customised for " + suffix + " " +
                cust_name + tv_rep_1_clause + ".");
        tv_rep_2.setText("Members Considered ");
        tv_rep_3.setText("Premium Chart");

        // The floating button only opens DownloadPage; the PDF is created and shared by the
        // toolbar share action instead.
        btFab.setOnClickListener( v -> startActivity(new Intent(ArogyaReport.this, DownloadPage.class)));
        // Reading tariff rates, rebates, plan labels and plan features from the database
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(ArogyaReport.this);
        // The database is opened once, all five reads run, and it is closed again before any table
        // or premium is computed, so those later steps see whatever the reads loaded.
        databaseAccess.open();
        databaseAccess.get_arogya_tp();
        databaseAccess.get_arogya_tr();
        databaseAccess.get_arogya_rebates();
        databaseAccess.get_plan_labels();
        databaseAccess.get_plan_features();
        databaseAccess.close();
        //  Table for Members considered
        calc_arogya_member_rep_table();
        // calc_arogya_premium must run before calc_arogya_premium_table and
        // calc_arogya_premium_total_table, which only display the per-member values and totals it
        // stores; the member table above needs no premiums.
        calc_arogya_premium();
     calc_arogya_premium_heading_table();
     calc_arogya_premium_table();
     calc_arogya_premium_total_table();
     arogya_plan_description();
     arogya_all_benefits_table();
      //      Setting up profile data
        rep_profile = RunTimeData.r_p_name + '\n' + RunTimeData.r_p_designation + '\n' +
                RunTimeData.r_p_add1 + ", " + RunTimeData.r_p_add2 + '\n'
                + "E-Mail : " + RunTimeData.r_p_email + '\n'
                + "Mobile : " + RunTimeData.r_p_mobile;
        // rep_profile, assembled just above, is also the text placed in the PDF profile block, so
        // the share action relies on this onCreate step having run.
        tv_arogya_profile_1.setText(rep_profile);
        // The profile image is applied last and only when one was saved.
        set_profile_img();
    }

    /**
     * Reads the Base64 string stored under p_image, decodes it to bytes and then to a Bitmap, and
     * shows it in the profile ImageView.
     */
    private void set_profile_img() {
        SharedPreferences pro_details = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String previouslyEncodedImage = pro_details.getString("p_image", "");
        // An empty string means no image was saved, so the view keeps whatever its layout sets.
        if (!(previouslyEncodedImage.length() == 0)) {
            byte[] b = Base64.decode(previouslyEncodedImage, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(b, 0, b.length);
            iv_profile.setImageBitmap(decodedByte);
        }
    }
    /**
     * Writes the four benefit lines for member 1 only; other members' benefits appear in
     * arogya_all_benefits_table.
     */
    private void arogya_plan_description() {
        tv_rep_des_1.setText("Multiple benefits from one plan:\n (Benefits for " +  suffix + " " +
                RunTimeData.r_arogya_member_name[1] + ")");
        // All four lines derive from member 1's HCB: with HCB 1000 they read 1000, 100000 (times
        // 100), 5000 (times 5) and 2500 (times 2.5).
        tv_rep_des_2.setText("1. Hospital Cash Benefit: Rs." + RunTimeData.r_arogya_member_hcb[1]);
        tv_rep_des_3.setText("2. Major Surgical Benefit: Rs." + RunTimeData.r_arogya_member_hcb[1]*100);
        tv_rep_des_4.setText("3. Day Care Benefit: Rs." + RunTimeData.r_arogya_member_hcb[1]*5);
        // Only this amount can be fractional, so it alone is rounded: HCB 1001 gives 2502.5, shown
        // as 2503.
        tv_rep_des_5.setText("4. Other Surgical Benefit: Rs." + Math.round(RunTimeData.r_arogya_member_hcb[1] *2.5) );
    }

    /**
     * For members 1 to member_count, computes the basic premium per mode, adds TR and AB parts
     * when flagged, then GST and totals, storing all of them in RunTimeData arrays. It finally
     * sums the totals into tot_yly_premium and tot_hly_premium; each call adds onto the current
     * values of those fields.
     */
    private void calc_arogya_premium() {
    //          NON TR Premium calculation
        for (int i =1; i<member_count+1;i++)
        {
//  Yearly mode gets a 2% discount; half-yearly gets 1% discount with a 0.5% loading
            RunTimeData.r_arogya_premium_yly[i] = (long) (RunTimeData.r_arogya_member_tp[i] *
                    RunTimeData.r_arogya_member_hcb[i]*0.98/1000) - RunTimeData.r_arogya_member_reb[i];
            // Worked example with tariff 500, HCB 1000 and rebate 20: yearly is (long)(500 x 1000
            // x 0.98 / 1000) - 20 = 490 - 20 = 470. Half-yearly is (long)(497.475) = 497, minus 20
            // = 477, then halved in integer division to 238; the rebate comes off before halving.
            RunTimeData.r_arogya_premium_hly[i]  = ((long) (RunTimeData.r_arogya_member_tp[i] *
                    RunTimeData.r_arogya_member_hcb[i]*0.99*1.005/1000) - RunTimeData.r_arogya_member_reb[i])/2;
//            TR Premium calculation
            if  (RunTimeData.r_arogya_tr[i])
            {
                // The TR part is rounded, not truncated: sum assured 100000 at rate 2 per thousand
                // gives 100000 x 2 / 1000.0 = 200, added to the yearly premium.
                trPrem_yly[i] = Math.round(RunTimeData.r_arogya_member_tr_sa[i] *
                        RunTimeData.r_arogya_member_tr_tp[i] /1000.0);
                RunTimeData.r_arogya_premium_yly[i] = RunTimeData.r_arogya_premium_yly[i] + trPrem_yly[i];
                // Half-yearly TR applies the 99 and 1.005 factors and divides by 196000: the same
                // 100000 at rate 2 gives 19,899,000 / 196000, about 101.53, rounded to 102.
                trPrem_hly[i] = Math.round(RunTimeData.r_arogya_member_tr_sa[i] * 99L * 1.005 *
                        RunTimeData.r_arogya_member_tr_tp[i] / 196000.0);
                RunTimeData.r_arogya_premium_hly[i] = RunTimeData.r_arogya_premium_hly[i] + trPrem_hly[i];
                // AB Premium calculation
                if  (RunTimeData.r_arogya_ab[i])
                {
                    // AB is checked only inside the TR branch, so a member with the AB flag but no
                    // TR flag gets no AB part. The rate is 0.5 per thousand: an AB sum of 200000
                    // adds 100 yearly, and the half-yearly part divides by 2000 instead, adding
                    // 50.
                    abPrem_yly[i] = Math.round(RunTimeData.r_arogya_member_ab_sa[i] *0.5 /1000);
                    RunTimeData.r_arogya_premium_yly[i] = RunTimeData.r_arogya_premium_yly[i] + abPrem_yly[i];
                    abPrem_hly[i] = Math.round(RunTimeData.r_arogya_member_ab_sa[i] *0.5 /2000);
                    RunTimeData.r_arogya_premium_hly[i] = RunTimeData.r_arogya_premium_hly[i] + abPrem_hly[i];
                }
            }
//            GST on premium
            RunTimeData.r_arogya_premium_gst_yly[i] = (long) (RunTimeData.r_arogya_premium_yly[i] * gst_rate);
            // The long cast truncates GST: a yearly premium of 470 gives 84.6, stored as 84, and a
            // half-yearly premium of 238 gives 42.84, stored as 42.
            RunTimeData.r_arogya_premium_gst_hly[i] = (long) (RunTimeData.r_arogya_premium_hly[i] * gst_rate);
//            Calculating Premium Total for each member
            RunTimeData.r_arogya_premium_total_yly[i] = RunTimeData.r_arogya_premium_yly[i] +
                    RunTimeData.r_arogya_premium_gst_yly[i];
            // Each mode's total is premium plus GST, so the example gives 554 yearly and 280
            // half-yearly.
            RunTimeData.r_arogya_premium_total_hly[i] = RunTimeData.r_arogya_premium_hly[i] +
                    RunTimeData.r_arogya_premium_gst_hly[i];
        }

//        Calculating Total for All members
        for (long r_arogya_premium_total_yly : RunTimeData.r_arogya_premium_total_yly) {
            // The for-each walks the whole RunTimeData array, index 0 and any slots past
            // member_count included, so the grand total also counts whatever those slots hold.
            tot_yly_premium = tot_yly_premium + r_arogya_premium_total_yly;
        }
        for (long r_arogya_premium_total_hly : RunTimeData.r_arogya_premium_total_hly) {
            tot_hly_premium = tot_hly_premium + r_arogya_premium_total_hly;
        }
    }

    // Writing Table: Name, Relation ,Age, HCB and M/F Dynamically
    private void calc_arogya_member_rep_table() {
        // Fills the member table with a heading row plus one row per member; rows is member count
        // plus one so that the loop index doubles as the member index, e.g. three members give
        // rows 0 to 3.
        TableLayout mem_rep_table = findViewById(R.id.arogya_member_rep_table);
        int rows = RunTimeData.r_arogya_member_count + 1;

        for (int i = 0; i < rows; i++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView mem_name = new TextView(this);
            TextView mem_rel = new TextView(this);
            TextView mem_age = new TextView(this);
            TextView mem_hcb = new TextView(this);
            TextView mem_mf = new TextView(this);
            // Column widths are per-mille shares of w_factor summing to 960, so on a 1080-pixel
            // screen the five columns take 280, 280, 100, 200 and 100 pixels; on a 720 screen
            // (w_factor 666) the name column is 186.
            mem_name.setWidth(w_factor * 280/1000);
            mem_rel.setWidth(w_factor * 280/1000);
            mem_age.setWidth(w_factor * 100/1000);
            mem_hcb.setWidth(w_factor * 200/1000);
            mem_mf.setWidth(w_factor * 100/1000);
            mem_name.setGravity(Gravity.CENTER);
            mem_rel.setGravity(Gravity.CENTER);
            mem_age.setGravity(Gravity.CENTER);
            mem_hcb.setGravity(Gravity.CENTER);
            mem_mf.setGravity(Gravity.CENTER);

            // Row 0 gets heading text on the blue base background; every other row gets member
            // values on the plain cell background.
            if (i == 0)  // Table Heading
            {
                mem_name.setText("Name");
                mem_rel.setText("Relationship");
                mem_age.setText("Age");
                mem_hcb.setText("HCB");
                mem_mf.setText("M/F");
                mem_name.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                mem_rel.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                mem_age.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                mem_hcb.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                mem_mf.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                mem_name.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                mem_rel.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                mem_age.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                mem_hcb.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                mem_mf.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            } else // Table Values
            {
                // Gender code 0 maps to M and any other value to F; the letter is written back
                // into RunTimeData.r_arogya_member_mf, which this row then displays.
                if (RunTimeData.r_arogya_member_gender[i] == 0) {
                    RunTimeData.r_arogya_member_mf[i] = "M";
                } else {
                    RunTimeData.r_arogya_member_mf[i] = "F";
                }
                mem_name.setText(RunTimeData.r_arogya_member_name[i]);
                mem_rel.setText(RunTimeData.r_arogya_member_relation[i]);
                mem_age.setText(String.valueOf(RunTimeData.r_arogya_member_age[i]));
                mem_hcb.setText(String.valueOf(RunTimeData.r_arogya_member_hcb[i]));
                mem_mf.setText(String.valueOf(RunTimeData.r_arogya_member_mf[i]));
                mem_name.setBackgroundResource(R.drawable.tv_custom_background);
                mem_rel.setBackgroundResource(R.drawable.tv_custom_background);
                mem_age.setBackgroundResource(R.drawable.tv_custom_background);
                mem_hcb.setBackgroundResource(R.drawable.tv_custom_background);
                mem_mf.setBackgroundResource(R.drawable.tv_custom_background);
            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(mem_name);
            tableRow.addView(mem_rel);
            tableRow.addView(mem_age);
            tableRow.addView(mem_hcb);
            tableRow.addView(mem_mf);
            // Adding at position i places each new row after those this loop added before it.
            mem_rep_table.addView(tableRow, i);
        }
    }
    /**
     * Fills the premium table with a heading row and one row per member, showing the yearly basic,
     * GST and total, then the half-yearly basic, GST and total stored by calc_arogya_premium.
     */
    private void calc_arogya_premium_table() {
        TableLayout mem_rep_table = findViewById(R.id.arogya_premium_rep_table);
        int rows = member_count + 1;

        for (int i = 0; i < rows; i++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView rep_name = new TextView(this);
            TextView rep_prem_yly = new TextView(this);
            TextView rep_tax_yly = new TextView(this);
            TextView rep_total_yly = new TextView(this);
            TextView rep_prem_hly = new TextView(this);
            TextView rep_tax_hly = new TextView(this);
            TextView rep_total_hly = new TextView(this);

            // Widths sum to 1050 per mille: name 190, then 160 + 110 + 160 = 430 for each mode,
            // matching the 190/430/430 split of the mode heading table so that each mode's three
            // columns sit under its heading.
            rep_name.setWidth(w_factor * 190/1000);
            rep_prem_yly.setWidth(w_factor * 160/1000);
            rep_tax_yly.setWidth(w_factor * 110/1000);
            rep_total_yly.setWidth(w_factor * 160/1000);
            rep_prem_hly.setWidth(w_factor * 160/1000);
            rep_tax_hly.setWidth(w_factor * 110/1000);
            rep_total_hly.setWidth(w_factor * 160/1000);
            rep_name.setGravity(Gravity.CENTER);
            rep_prem_yly.setGravity(Gravity.CENTER);
            rep_tax_yly.setGravity(Gravity.CENTER);
            rep_total_yly.setGravity(Gravity.CENTER);
            rep_prem_hly.setGravity(Gravity.CENTER);
            rep_tax_hly.setGravity(Gravity.CENTER);
            rep_total_hly.setGravity(Gravity.CENTER);


            // Each heading carries a line break so all heading cells are two lines tall; both
            // total columns use the primary colour.
            if (i == 0)  // Table Heading
            {
                rep_name.setText("Name\n");
                rep_prem_yly.setText("Basic\nPrem:");
                rep_tax_yly.setText("GST\n");
                rep_total_yly.setText("Total\nPrem:");
                rep_prem_hly.setText("Basic\nPrem:");
                rep_tax_hly.setText("GST\n");
                rep_total_hly.setText("Tot\nPrem:");

                rep_name.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                rep_prem_yly.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                rep_tax_yly.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                rep_total_yly.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                rep_prem_hly.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                rep_tax_hly.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                rep_total_hly.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);

                rep_name.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                rep_prem_yly.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                rep_tax_yly.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                rep_total_yly.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                rep_prem_hly.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                rep_tax_hly.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                rep_total_hly.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

            } else // Table Values
            {
                // Values come from the RunTimeData arrays that calc_arogya_premium filled, so this
                // method must run after it.
                rep_name.setText(RunTimeData.r_arogya_member_name[i]);
                rep_prem_yly.setText(String.valueOf(RunTimeData.r_arogya_premium_yly[i]));
                rep_tax_yly.setText(String.valueOf(RunTimeData.r_arogya_premium_gst_yly[i]));
                rep_total_yly.setText(String.valueOf(RunTimeData.r_arogya_premium_total_yly[i]));
                rep_prem_hly.setText(String.valueOf(RunTimeData.r_arogya_premium_hly[i]));
                rep_tax_hly.setText(String.valueOf(RunTimeData.r_arogya_premium_gst_hly[i]));
                rep_total_hly.setText(String.valueOf(RunTimeData.r_arogya_premium_total_hly[i]));
                rep_name.setBackgroundResource(R.drawable.tv_custom_background);
                rep_prem_yly.setBackgroundResource(R.drawable.tv_custom_background);
                rep_tax_yly.setBackgroundResource(R.drawable.tv_custom_background);
                rep_total_yly.setBackgroundResource(R.drawable.tv_custom_background);
                rep_prem_hly.setBackgroundResource(R.drawable.tv_custom_background);
                rep_tax_hly.setBackgroundResource(R.drawable.tv_custom_background);
                rep_total_hly.setBackgroundResource(R.drawable.tv_custom_background);
            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(rep_name);
            tableRow.addView(rep_prem_yly);
            tableRow.addView(rep_tax_yly);
            tableRow.addView(rep_total_yly);
            tableRow.addView(rep_prem_hly);
            tableRow.addView(rep_tax_hly);
            tableRow.addView(rep_total_hly);
            mem_rep_table.addView(tableRow, i);
        }
    }
    /**
     * Builds a single row of grand totals; the loop runs once with i = 0, so the i == 0 branch
     * always applies.
     */
    private void calc_arogya_premium_total_table() {
        TableLayout mem_rep_table = findViewById(R.id.arogya_premium_total_table);
        int rows = 1;

        for (int i = 0; i < rows; i++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView tot_yly_text = new TextView(this);
            TextView tot_yly_prem = new TextView(this);
            TextView tot_hly_text = new TextView(this);
            TextView tot_hly_prem = new TextView(this);

            // 460 equals 190 + 160 + 110, the name, basic and GST columns of the premium table, so
            // the yearly sum sits under the yearly total column; 270 = 160 + 110 does the same for
            // the half-yearly side.
            tot_yly_text.setWidth(w_factor * 460/1000);
            tot_yly_prem.setWidth(w_factor * 160/1000);
            tot_hly_text.setWidth(w_factor * 270/1000);
            tot_hly_prem.setWidth(w_factor * 160/1000);
            tot_yly_text.setGravity(Gravity.CENTER);
            tot_yly_prem.setGravity(Gravity.CENTER);
            tot_hly_text.setGravity(Gravity.CENTER);
            tot_hly_prem.setGravity(Gravity.CENTER);

            if (i == 0)  // Table Heading
            {
                tot_yly_text.setText("Total Premium");
                // Shows the tot_yly_premium and tot_hly_premium sums built by calc_arogya_premium.
                tot_yly_prem.setText(String.valueOf(tot_yly_premium));
                tot_hly_text.setText("Tot Prem:");
                tot_hly_prem.setText(String.valueOf(tot_hly_premium));

                tot_yly_text.setBackgroundResource(R.drawable.tv_primary);
                tot_yly_prem.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tot_hly_text.setBackgroundResource(R.drawable.tv_primary);
                tot_hly_prem.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tot_yly_text.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tot_yly_prem.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tot_hly_text.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tot_hly_prem.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(tot_yly_text);
            tableRow.addView(tot_yly_prem);
            tableRow.addView(tot_hly_text);
            tableRow.addView(tot_hly_prem);
            mem_rep_table.addView(tableRow, i);
        }
    }
    /**
     * Builds the one-row mode heading that sits above the premium table and labels its yearly and
     * half-yearly column groups.
     */
    private void calc_arogya_premium_heading_table() {
        TableLayout mem_rep_table = findViewById(R.id.arogya_premium_heading_table);
        int rows = 1;

        for (int i = 0; i < rows; i++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView mode = new TextView(this);
            TextView yly = new TextView(this);
            TextView hlyt = new TextView(this);

            // 190 matches the premium table's name column, and each 430 spans one mode's three
            // columns.
            mode.setWidth(w_factor * 190/1000);
            yly.setWidth(w_factor * 430/1000);
            hlyt.setWidth(w_factor * 430/1000);
            mode.setGravity(Gravity.CENTER);
            yly.setGravity(Gravity.CENTER);
            hlyt.setGravity(Gravity.CENTER);

            if (i == 0)  // Table Heading
            {
                mode.setText("Mode");
                yly.setText("Yearly Premium");
                hlyt.setText("Half Yearly Premium");

                mode.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                yly.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                hlyt.setBackgroundResource(R.drawable.tv_newcol_blue_base);

                mode.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                yly.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                hlyt.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(mode);
            tableRow.addView(yly);
            tableRow.addView(hlyt);
            mem_rep_table.addView(tableRow, i);
        }
    }
    /**
     * Shows each member's own benefits, unlike arogya_plan_description, which uses member 1 only;
     * every amount derives from that member's HCB.
     */
    private void arogya_all_benefits_table() {
        TextView b_table_title = findViewById(R.id.tv_a_rep_all_table_head);
        b_table_title.setText("Benefits Available - All Members");

        TableLayout all_benefit_table = findViewById(R.id.arogya_all_benefit_table);
        int rows = member_count + 1;

        for (int i = 0; i < rows; i++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView b_name = new TextView(this);
            TextView b_r_hcb = new TextView(this);
            TextView b_msb = new TextView(this);
            TextView b_dc_proc = new TextView(this);
            TextView b_o_surgical = new TextView(this);

            b_name.setWidth(w_factor * 220/1000);
            b_r_hcb.setWidth(w_factor * 200/1000);
            b_msb.setWidth(w_factor * 230/1000);
            b_dc_proc.setWidth(w_factor * 200/1000);
            b_o_surgical.setWidth(w_factor * 200/1000);
            b_name.setGravity(Gravity.CENTER);
            b_r_hcb.setGravity(Gravity.CENTER);
            b_msb.setGravity(Gravity.CENTER);
            b_dc_proc.setGravity(Gravity.CENTER);
            b_o_surgical.setGravity(Gravity.CENTER);

            if (i == 0)  // Table Heading
            {
                b_name.setText("\nName\n");
                b_r_hcb.setText("Hospital\nCash\nBenefit");
                b_msb.setText("Major\nSurgical\nBenefit");
                b_dc_proc.setText("Day Care\nprocedure\nBenefit");
                b_o_surgical.setText("Other\nSurgical\nbenefit");
//  Content Header
                b_name.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                b_r_hcb.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                b_msb.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                b_dc_proc.setBackgroundResource(R.drawable.tv_newcol_blue_base);
                b_o_surgical.setBackgroundResource(R.drawable.tv_newcol_blue_base);


//  Text color for Content
                b_name.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                b_r_hcb.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                b_msb.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                b_dc_proc.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                b_o_surgical.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

            } else // Table Values
            {
                b_name.setText(RunTimeData.r_arogya_member_name[i]);
                b_r_hcb.setText(String.valueOf(RunTimeData.r_arogya_member_hcb[i]));
                // For HCB 2000 this row reads 2000, 200000, 10000 and 5000; rounding matters only
                // for the 2.5 factor, where an odd HCB such as 1001 gives 2502.5, shown as 2503.
                b_msb.setText(String.valueOf(RunTimeData.r_arogya_member_hcb[i]*100));
                b_dc_proc.setText(String.valueOf(Math.round(RunTimeData.r_arogya_member_hcb[i]*5)));
                b_o_surgical.setText(String.valueOf(Math.round(RunTimeData.r_arogya_member_hcb[i]* 2.5)));

//  Content background cell
                b_name.setBackgroundResource(R.drawable.tv_custom_background);
                b_r_hcb.setBackgroundResource(R.drawable.tv_custom_background);
                b_msb.setBackgroundResource(R.drawable.tv_custom_background);
                b_dc_proc.setBackgroundResource(R.drawable.tv_custom_background);
                b_o_surgical.setBackgroundResource(R.drawable.tv_custom_background);
            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(b_name);
            tableRow.addView(b_r_hcb);
            tableRow.addView(b_msb);
            tableRow.addView(b_dc_proc);
            tableRow.addView(b_o_surgical);
            all_benefit_table.addView(tableRow, i);
        }
    }
    /**
     * True only when storage is mounted read-only; the share action tests it together with
     * isExternalStorageAvailable.
     */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }
    /**
     * True only for the fully mounted, writable state; every other state, read-only included,
     * returns false.
     */
    private static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }
    /**
     * Delegates unchanged to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Writes the PDF to pdfFile in a fixed order: title banner, greeting and member 1 benefits, a
     * header image, the member table, the premium chart, a new page with a summary image, the
     * per-member benefit table, the profile block and a footer banner, then starts a share intent.
     * An exception from the outer try ends generation with a toast.
     */
    private void generate_PDF() {
        Document document = new Document();
        try {
            // PdfWriter.getInstance ties the document to the file and has to come before
            // document.open().
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            // Keep images in the order they are added
            writer.setStrictImageSequence(true);
            // In iText a page size set after open() applies from the next page on; the first page
            // uses the default size of new Document(), which is also A4.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Sam Example");
            document.addCreator("Alex Sample");

            LineSeparator ls = new LineSeparator();
            ls.setLineColor(new BaseColor(0, 0, 0, 68));
            Font font12 = new Font(bfNormal, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font font_e = new Font(bfNormal, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font font15 = new Font(bfNormal, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font heading_wht = new Font(bfNormal, 18, Font.BOLD, BaseColor.WHITE);
            Font chunk_head = new Font(bfNormal, 22, Font.BOLD, BaseColor.WHITE);
            Font heading2_wht = new Font(bfNormal, 16, Font.BOLD, BaseColor.WHITE);
            Font font15_wht = new Font(bfNormal, 18, Font.NORMAL, BaseColor.WHITE);
            Font font_short = new Font(bfNormal, 18, Font.NORMAL, BaseColor.GRAY);
            Font font_para = new Font(bfNormal, 18, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font_heading = new Font(bfNormal, 10, Font.NORMAL, BaseColor.WHITE);
            Font font_p_sub_data = new Font(bfNormal, 15, Font.NORMAL, BaseColor.GRAY);
            BaseColor background_heading_1 = new BaseColor(173, 216, 230); //light blue
            BaseColor background_heading_chunk = new BaseColor(255, 171, 46); //orange
            BaseColor background_two = new BaseColor(56, 148, 211);
            BaseColor background_three = new BaseColor(21, 189, 216);
            BaseColor background_four = new BaseColor(242, 230, 214);
            BaseColor background_five = new BaseColor(107, 192, 75);
            BaseColor background_six = new BaseColor(230, 173, 188);
            BaseColor background_white = new BaseColor(77, 77, 77);

            // Page Head Chunk
            Chunk chunk = new Chunk("                 " + plan_name + " (" + plan_no + ")" + "              ", chunk_head);
            Paragraph paragraph = new Paragraph(chunk);
            // The 115-point left and right padding, together with the leading and trailing spaces
            // in the text, widens the orange banner behind the plan name and number.
            chunk.setBackground(background_heading_chunk, 115f, 4f, 115f, 6f);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);
                // Mirrors tv_rep_1_clause for the PDF: a single member ends the greeting with a
                // full stop, several members with " and family."
                String tv_report_df = ".";
                if (member_count >1)
                    tv_report_df = " and family.";
            Chunk c1 = new Chunk("Plan presentation specially customised for "+
                    suffix+" "+RunTimeData.r_arogya_member_name[1]+tv_report_df, font_para);
            Paragraph pg1 = new Paragraph(c1);
            pg1.setAlignment(Element.ALIGN_LEFT);
            document.add(pg1);
//  Benefits
            Chunk c2 = new Chunk("Hospital Cash Benefit(HCB): " + RunTimeData.r_arogya_member_hcb[1], font_para);
            Paragraph pg2 = new Paragraph(c2);
            pg2.setAlignment(Element.ALIGN_LEFT);
            document.add(pg2);

            // MSB is HCB times 100, the same figure used as SA in the file name.
            Chunk c4 = new Chunk("Major Surgical Benefit (MSB) : " + RunTimeData.r_arogya_member_hcb[1]*100, font_para);
            Paragraph pg4 = new Paragraph(c4);
            pg2.setAlignment(Element.ALIGN_LEFT);
            document.add(pg4);

            // Day care is HCB times 5 and other surgical is HCB times 2.5 rounded, matching the
            // screen lines; HCB 1000 gives 5000 and 2500.
            Chunk c5 = new Chunk("Day Care Benefit : " + RunTimeData.r_arogya_member_hcb[1]*5+ " Other Surgical Benefit :" +
                    Math.round(RunTimeData.r_arogya_member_hcb[1]*2.5), font_para);
            Paragraph pg5 = new Paragraph(c5);
            pg5.setAlignment(Element.ALIGN_LEFT);
            document.add(pg5);

//  Image
        try {
            // The header image is read from assets, decoded to a Bitmap and re-encoded as PNG so
            // that iText can load it from a byte array.
            AssetManager assetManager = getAssets();
            InputStream istr = assetManager.open("img_report_2.webp");
            Bitmap bmp = BitmapFactory.decodeStream(istr);
            istr.close();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());
            float scaler = ((document.getPageSize().getWidth() - document.leftMargin()
                    - document.rightMargin() - 0) / image.getWidth()) * 100;
            // The scale is usable width over image width as a percentage, so the image spans the
            // margins: with A4's 595 points and iText's default 36-point margins, 523 points over
            // a 1046-pixel image gives 50 percent.
            image.scalePercent(scaler);
            document.add(image);
        } catch (IOException e) {
            // On an IOException the method returns at once, so nothing after this point is written
            // and no share intent is started.
            return;
        }
        //  Spacer paragraph reused between sections
        Chunk blnk_c = new Chunk("Test Message", font_heading);
                    // The same spacer paragraph is added after several sections; it prints in
                    // white 10-point text.
                    Paragraph blnk_p = new Paragraph(blnk_c);
                    document.add(blnk_p);

            // Relative widths 2:2:1:2:1 follow the screen member table, giving name, relationship
            // and HCB twice the room of age and gender.
            PdfPTable mem_tbl = new PdfPTable(new float[]{2, 2, 1, 2, 1});
            mem_tbl.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            mem_tbl.addCell("Name");
            mem_tbl.addCell("Relationship");
            mem_tbl.addCell("Age");
            mem_tbl.addCell("HCB");
            mem_tbl.addCell("M/F");
            // Marking the first row as a header repeats it at the top of any page the table spills
            // onto.
            mem_tbl.setHeaderRows(1);
            // getRow(0) returns the heading row already added, so its cells can be recoloured
            // after they were created.
            PdfPCell[] cells = mem_tbl.getRow(0).getCells(); //get the cells of 1st row
            for (PdfPCell k : cells) {
                k.setBackgroundColor(background_heading_1);
            }
            for (int m = 1; m < member_count + 1; m++) {
                // Same rule as the screen table: 0 is M and anything else F, stored in
                // arogya_gender_text for this row.
                if (RunTimeData.r_arogya_member_gender[m] == 0) {
                    arogya_gender_text[m] = "M";
                } else {
                    arogya_gender_text[m] = "F";
                }
                mem_tbl.addCell(RunTimeData.r_arogya_member_name[m]);
                mem_tbl.addCell(RunTimeData.r_arogya_member_relation[m]);
                mem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_member_age[m]));
                mem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_member_hcb[m]));
                mem_tbl.addCell(arogya_gender_text[m]);
            }
            document.add(mem_tbl);
            document.add(blnk_p);
            // With more than three members the premium chart starts on a fresh page.
            if (RunTimeData.r_arogya_member_count >3) {
                document.newPage();
            }

        Chunk c1_c1;
            // c1_c1 and c1_p_c2 name the same chunk: the background is set through one and the
            // paragraph is built from the other.
            Chunk c1_p_c2 = c1_c1 = new Chunk("Premium Chart", heading2_wht);
            // Padding of 275 points on each side stretches the blue band across the page behind
            // the short heading text.
            c1_c1.setBackground(background_two, 275f, 2f, 275f, 4f);
            Paragraph c1_pgrp2 = new Paragraph(c1_p_c2);
            c1_pgrp2.setAlignment(Element.ALIGN_CENTER);
            document.add(c1_pgrp2);
            document.add(blnk_p);

            // This one-row table labels the two modes above the seven-column premium table added
            // next.
            PdfPTable prem_tbl_head = new PdfPTable(new float[]{1, 3, 3});
            prem_tbl_head.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            prem_tbl_head.addCell("Mode");
            prem_tbl_head.addCell("Yearly Premium");
            prem_tbl_head.addCell("Half yearly Premium");
            PdfPCell[] pre_cells_head = prem_tbl_head.getRow(0).getCells(); //get the cells of 1st row
            for (PdfPCell k : pre_cells_head) {
                k.setBackgroundColor(background_heading_1);
            }
            document.add(prem_tbl_head);

            PdfPTable prem_tbl = new PdfPTable(new float[]{2, 2, 2, 2, 2, 2, 2});
            prem_tbl.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            prem_tbl.addCell("Name");
            prem_tbl.addCell("Basic Premium");
            prem_tbl.addCell("GST");
            prem_tbl.addCell("Total Premium");
            prem_tbl.addCell("Basic Premium");
            prem_tbl.addCell("GST");
            prem_tbl.addCell("Total Premium");
            prem_tbl.setHeaderRows(1);
            PdfPCell[] pre_cells = prem_tbl.getRow(0).getCells(); //get the cells of 1st row
            for (PdfPCell k : pre_cells) {
                k.setBackgroundColor(background_heading_1);
            }
            // Rows come from the RunTimeData premium arrays, so the figures equal those on screen.
            for (int m = 1; m < member_count + 1; m++) {
                prem_tbl.addCell(RunTimeData.r_arogya_member_name[m]);
                prem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_premium_yly[m]));
                prem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_premium_gst_yly[m]));
                prem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_premium_total_yly[m]));
                prem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_premium_hly[m]));
                prem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_premium_gst_hly[m]));
                prem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_premium_total_hly[m]));
            }
            document.add(prem_tbl);

            // Column weights 3:1:2:1 place the yearly total and then the half-yearly total, each
            // after its own label.
            PdfPTable prem_tbl_total = new PdfPTable(new float[]{3, 1, 2, 1});
            prem_tbl_total.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            prem_tbl_total.addCell("Total Premium");
            prem_tbl_total.addCell(String.valueOf(tot_yly_premium));
            prem_tbl_total.addCell("Total Premium");
            prem_tbl_total.addCell(String.valueOf(tot_hly_premium));
            PdfPCell[] pre_cells2 = prem_tbl_total.getRow(0).getCells(); //get the cells of 1st row
            for (PdfPCell k : pre_cells2) {
                k.setBackgroundColor(background_heading_1);
            }
            document.add(prem_tbl_total);
            document.add(blnk_p);
//  Page Break
            document.newPage();
//  Arogya Summarised Image
            try {
                // The summary image comes from a drawable; any failure here, including a drawable
                // that is not a BitmapDrawable, is printed and skipped, and generation continues
                // without the image.
                Bitmap bmp1 = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(),R.drawable.img_arogya_summary,null)).getBitmap();
                ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                bmp1.compress(Bitmap.CompressFormat.PNG,100,stream1);
                Image image1= Image.getInstance(stream1.toByteArray());
                float scaler1 = ((document.getPageSize().getWidth() - document.leftMargin()
                        - document.rightMargin() - (-5)) / image1.getWidth()) * 92;
                // Here the usable width plus 5 points is divided by the image width and multiplied
                // by 92, so the image ends up a little narrower than the margins: 528 over a
                // 1056-pixel image gives 46 percent.
                image1.scalePercent(scaler1);
                document.add(image1);

            } catch (Exception e) {
                e.printStackTrace();
            }


            Chunk all_b_c1;
            Chunk all_b_p_c2 = all_b_c1 = new Chunk("Benefits - All members", heading2_wht);
            all_b_c1.setBackground(background_two, 275f, 2f, 275f, 4f);
            Paragraph all_b_pgrp2 = new Paragraph(all_b_p_c2);
            all_b_pgrp2.setAlignment(Element.ALIGN_CENTER);
            document.add(all_b_pgrp2);
            document.add(blnk_p);

            // Per-member benefits as in arogya_all_benefits_table on screen, each derived from
            // that member's HCB.
            PdfPTable all_b_prem_tbl = new PdfPTable(new float[]{2, 2, 2, 2, 2});
            all_b_prem_tbl.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            all_b_prem_tbl.addCell("Name");
            all_b_prem_tbl.addCell("Hospital Cash Benefit");
            all_b_prem_tbl.addCell("Major Surgical Benefit");
            all_b_prem_tbl.addCell("Day Care Procedure Benefit");
            all_b_prem_tbl.addCell("Other Surgical Benefit");
            all_b_prem_tbl.setHeaderRows(1);
            PdfPCell[] all_b_pre_cells = all_b_prem_tbl.getRow(0).getCells(); //get the cells of 1st row
            for (PdfPCell k1 : all_b_pre_cells) {
                k1.setBackgroundColor(background_heading_1);
            }

            for (int m = 1; m < member_count + 1; m++) {
                all_b_prem_tbl.addCell(RunTimeData.r_arogya_member_name[m]);
                all_b_prem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_member_hcb[m]));
                all_b_prem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_member_hcb[m]*100));
                all_b_prem_tbl.addCell(String.valueOf(RunTimeData.r_arogya_member_hcb[m]*5));
                all_b_prem_tbl.addCell(String.valueOf(Math.round(RunTimeData.r_arogya_member_hcb[m]*2.5)));
            }
            document.add(all_b_prem_tbl);
            document.add(blnk_p);

// Profile
            Chunk profile_c1_1;
            Chunk profile_p_c2 = profile_c1_1 = new Chunk("Plan presentation prepared by:", heading2_wht);
            profile_c1_1.setBackground(background_two,275f, 2f, 275f, 4f);
            Paragraph profile_pgrp2 = new Paragraph(profile_p_c2);
            profile_pgrp2.setAlignment(Element.ALIGN_CENTER);
            document.add(profile_pgrp2);
            document.add(blnk_p);

            // The profile image is read again from SharedPreferences rather than taken from
            // decodedByte; an empty string decodes to no bytes, and the image cell is then
            // skipped.
            SharedPreferences pro_details = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String previouslyEncodedImage = pro_details.getString("p_image", "");
            String r_image = previouslyEncodedImage;
            byte[] decode = Base64.decode(r_image, Base64.DEFAULT);


            // Two columns weighted 2:8, the image first and the profile text second.
            PdfPTable p_pro_table = new PdfPTable(new float[]{2, 8});

            p_pro_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                        if (!(previouslyEncodedImage.length() == 0)) {
                    com.itextpdf.text.Image image = com.itextpdf.text.Image.getInstance(decode);
                    p_pro_table.addCell(new PdfPCell(image, true));
                }
                // rep_profile was built in onCreate from the saved profile fields.
                p_pro_table.addCell(new Phrase(rep_profile, font_p_sub_data));
                document.add(p_pro_table);

                Chunk chn_arrow = new Chunk("Presentation Created Using: SMART - ALL IN ONE CALCULATOR ", heading2_wht);
                chn_arrow.setBackground(background_two, 275f, 2f, 275f, 4f);
                Paragraph p = new Paragraph(chn_arrow);
                p.setAlignment(Element.ALIGN_CENTER);
                document.add(p);

            // The authority string must match a provider declared for this app; otherwise
            // getUriForFile throws and the outer catch shows the failure toast.
            Uri path1 =
                    FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider", pdfFile);
            Intent intent1 = new Intent();
            // The read-permission flag lets the receiving app open the content URI it is handed.
            intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent1.setAction(Intent.ACTION_SEND);
            intent1.setType("application/pdf");
            intent1.putExtra(Intent.EXTRA_STREAM, path1);
            // If no installed app accepts application/pdf, startActivity throws
            // ActivityNotFoundException, which the outer catch turns into the toast.
            startActivity(intent1);
             document.close();
        } catch (Exception e) {
            // Any failure in the outer try, from a null pdfFile to a missing provider, ends here:
            // the trace is printed and a short toast is shown.
            e.printStackTrace();
            Toast.makeText(this, "Unable to create the PDF report", Toast.LENGTH_SHORT).show();
        }
    }
//  Edit Profile
public void p_edit_profile(View view) {
    // Has the public, single-View-parameter signature that android:onClick requires, and opens the
    // same profile entry screen as the toolbar action.
    startActivity(new Intent(ArogyaReport.this, ProfieDataEntry.class));
}
}
