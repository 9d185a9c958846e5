/*
 * Activity that builds a single-premium pension plan illustration, shows it on screen and can
 * export it as a shareable PDF. onCreate reads the latest profile from the "ProfileData"
 * preferences and the plan inputs from static RunTimeData fields. It then works out the purchase
 * price and the pension for each payout mode, either from a given price (do_saProc) or back from a
 * monthly pension (do_PensionProc). The pension and benefit arrays and the intro and profile
 * strings filled at that stage are reused by generate_PDF, so the share menu item depends on
 * onCreate having finished. The PDF goes to the app's external "Reports" folder and is sent
 * through a FileProvider URI.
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
import java.util.Objects;

/**
 * Screen state lives in fields rather than locals because the PDF path reads the same values
 * later. Array slot 0 is left empty, since row 0 of each on-screen table is a header.
 */
public class PmvvyReport extends AppCompatActivity {
    /**
     * Shows the decoded profile photo. It is left as the layout sets it when no photo is stored.
     */
    ImageView profile;
    TextView tvPremium, tvIntro1, tvIntro2, tvIntro3, tvRepHead, tv_pmvvy_profile ;
    /**
     * intro1 to intro3 are filled by set_TextViews and rep_profile by set_profile_img. These
     * values are shown on screen and reused in the PDF text.
     */
    String Name = "", Prefix = "", intro1 = "", intro2 = "", intro3 = "", rep_profile ="";
    /**
     * calcOption 1 means the purchase price was entered; any other value means a monthly pension
     * was entered and the price is derived from it.
     */
    int Age, planNo, pref_position, calcOption;
    /**
     * Display size in pixels, copied from RunTimeData in onCreate and used only to derive
     * w_factor.
     */
    int res_w, res_h;
    Double ypr = 76.600, hpr = 75.200, qpr = 74.50, mpr = 74.0d; // Rs. will get for Rs.1000/- purchase price.
    // below, calculated values of benefits per Rs.1000 multiplied by entered purchase price.
    Long y_bp = 0L, h_bp = 0L, q_bp = 0L, m_bp = 0L, sumAssured = 0L, mlyPension = 0L;
    /**
     * w_factor keeps its default of 1000 until onCreate scales it to the screen width. pixels is
     * read here and read again in onCreate, and is used as the text size for every table cell.
     */
    int w_factor = 1000, pixels = RunTimeData.r_pixel;

    /**
     * Pension table rows 1 to 4 (yearly, half-yearly, quarterly, monthly). Slot 0 stays null
     * because the header text is set directly.
     */
    String[] t_pension_labels = new String[5];
    String[] t_pension_values = new String[5];


    /**
     * Benefit table rows 1 to 11, one per policy year plus the final maturity year. The Long slot
     * 0 stays null and is never read.
     */
    int[] t_b_age = new int[12];
    Long[] t_b_premium = new Long[12];
    Long[] t_b_cov = new Long[12];
    Long[] t_b_sv = new Long[12];
    Long[] t_b_loan = new Long[12];
    Long[] t_b_sb = new Long[12];
    /**
     * Decoded profile photo, set only when a stored image string is non-empty.
     */
    Bitmap decodedByte;


    /*--------banner ad-------------------*/
    AdView ad_banner_bottom;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bt_share_menu){
            // The file name is built from the current inputs, e.g.
            // "Report_Mr_A_856_Age_60_SA_100000.pdf". Sharing again with the same inputs writes to
            // the same path, and FileOutputStream truncates the earlier file.
            String reportName = "Report_" + Prefix + "_" + Name + "_" + planNo + "_Age_" + Age + "_SA_" + sumAssured + ".pdf";
            // External storage must be mounted read-write. Otherwise only a log line is written
            // and no PDF is made or shared.
            if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
                Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
            } else {
                // getExternalFilesDir("Reports") is the app-specific folder, so writing there
                // needs no storage permission. pdfFile must be set before generate_PDF opens it.
                pdfFile = new File(getExternalFilesDir("Reports"), reportName);
                generate_PDF();
            }
        }

        if (id == R.id.bt_profile_menu){
            Intent cpi = new Intent(this, ProfieDataEntry.class);
            startActivity(cpi);
        }

        if (id == R.id.bt_about_menu_data){
            Intent a = new Intent(this, AboutActivity.class);
            startActivity(a);
        }

        if (id == R.id.bt_plan_features_menu){
            Intent a = new Intent(this, PlanFeatures.class);
            startActivity(a);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps run in a fixed order. The calculation step sets sumAssured and y_bp, which
        // set_TextViews and calc_benefitValues read. The pension table arrays and rep_profile must
        // exist before any PDF is generated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pmvvy_report);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        pixels = RunTimeData.r_pixel;

        /*-----------get latest profile updata to display on report-------------*/
        SharedPreferences preferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        // Profile values are copied from preferences into RunTimeData each time the screen opens,
        // so edits made on the profile screen appear in the report.
        RunTimeData.r_p_name = preferences.getString("p_name", "");
        RunTimeData.r_p_designation = preferences.getString("p_designation", "");
        RunTimeData.r_p_add1 = preferences.getString("p_add1", "");
        RunTimeData.r_p_add2 = preferences.getString("p_add2", "");
        RunTimeData.r_p_email = preferences.getString("p_email", "");
        RunTimeData.r_p_mobile = preferences.getString("p_mobile", "");
        /*----------------------------------------------------------------------*/


        if (!RunTimeData.r_premium) {
            ad_banner_bottom = findViewById(R.id.adView_banner_rep_pmvvy);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_bottom.loadAd(adRequest);
        }

        res_w = RunTimeData.r_disp_w;
        res_h = RunTimeData.r_disp_h;

        // Scales column widths to the screen width, taking 1080 px as the reference. For example,
        // 720 px gives 720*1000/1080 = 666 with integer division, while 1080 px gives exactly
        // 1000.
        w_factor = (res_w*1000)/1080; // 1000 is the factor being used to calculate Widths during React creation from pixels

        Name = RunTimeData.r_name;
        Age = RunTimeData.r_age;
        Prefix = RunTimeData.r_suffix;
        pref_position = RunTimeData.r_suffix_position;
        calcOption = RunTimeData.r_calc_option;




        tvPremium = findViewById(R.id.tv_pmvvy_premium);
        tvIntro1 = findViewById(R.id.tv_pmvvy_rep_1);
        tvIntro2 = findViewById(R.id.tv_pmvvy_rep_2);
        tvIntro3 = findViewById(R.id.tv_pmvvy_rep_3);
        tvRepHead = findViewById(R.id.tv_pmvvy_rep_head);
        tvRepHead.setText(RunTimeData.r_plan_name);

        planNo = RunTimeData.r_plan_no;


        tv_pmvvy_profile = findViewById(R.id.tv_pmvvy_profile_1);
        profile = findViewById(R.id.icon_pmvvy_report_profile);

        // Both procedures set the same fields. They differ only in whether sumAssured is read
        // directly or derived from the monthly pension.
        if (calcOption == 1){
            do_saProc();
        } else {
            do_PensionProc();
        }

        // set_TextViews only builds the strings, and the three setText calls below show them.
        set_TextViews();
        tvIntro1.setText(intro1);
        tvIntro2.setText(intro2);
        tvIntro3.setText(intro3);

        calc_benefitValues();
        create_benefitTable();
        set_profile_img();

        // The database is opened, queried and then closed. A failure in either query is printed
        // and does not rethrow, so close still runs.
        DatabaseAccess dbAccess = DatabaseAccess.getInstance(this);

        dbAccess.open();
        try {

            dbAccess.get_plan_labels();
            dbAccess.get_plan_features();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbAccess.close();

    }  // end of onCreate


    /**
     * Fills rows 1 to 11 from sumAssured and y_bp. Row 1 is the purchase year, holding the
     * premium, full cover and 98% surrender value. Rows 2 to 10 each pay y_bp as survival benefit,
     * and from row 4 on they also offer a loan of 75% of the price. Row 11 pays the price back
     * plus the last annuity, and cover and surrender drop to 0. For Age 60, price 100000 and y_bp
     * 7660: row 1 is age 60 with surrender value 98000, row 4 is age 63 with loan 75000, and row
     * 11 is age 70 with benefit 107660.
     */
    private void calc_benefitValues(){
        int i;
        for (i = 1; i < 12; i++){
            if (i == 1) {
                t_b_age[i] = Age;
                t_b_premium[i] = sumAssured;
                t_b_cov[i] = sumAssured;
                // The Long is unboxed into double arithmetic, and Math.round turns the result back
                // into a long, which is boxed into the array.
                t_b_sv[i] = Math.round(sumAssured * 0.98);
                t_b_loan[i] = 0L;
                t_b_sb[i] = 0L;
            } else {
                if (i < 11) {
                    t_b_age[i] = Age + (i - 1);           // here array is not starting with 0 hence i-1 is used to get base values.
                    t_b_premium[i] = 0L;
                    t_b_cov[i] = sumAssured;
                    t_b_sv[i] = Math.round(sumAssured * 0.98);
                    t_b_sb[i] = y_bp;
                    if (i < 4) {                                       // here assuming loan is given Only after 3rd year.
                        t_b_loan[i] = 0L;
                    } else {
                        t_b_loan[i] = Math.round(sumAssured * 0.75);
                    }
                } else {
                    t_b_age[i] = Age + (i - 1);           // here array is not starting with 0 hence i-1 is used to get base values.
                    t_b_premium[i] = 0L;
                    t_b_cov[i] = 0L;
                    t_b_sv[i] = 0L;
                    t_b_sb[i] = sumAssured + y_bp;      //   this is only at last year
                    t_b_loan[i] = 0L;
                }
            }
        }
    }


    /**
     * Builds 12 rows in code: row 0 is the header and rows 1 to 11 read the t_b_* arrays filled by
     * calc_benefitValues, which must run first.
     */
    private void create_benefitTable(){
        TableLayout table = (TableLayout) findViewById(R.id.pmvvy_benefit_table);
        for (int i = 0; i < 12; i++) {
            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);


            TextView srno = new TextView(this);
            TextView rlbl = new TextView(this);
            TextView rval = new TextView(this);
            TextView lval = new TextView(this);
            TextView edate = new TextView(this);
            TextView adate = new TextView(this);
            srno.setTextSize(pixels);
            rlbl.setTextSize(pixels);
            rval.setTextSize(pixels);
            lval.setTextSize(pixels);
            edate.setTextSize(pixels);
            adate.setTextSize(pixels);
            srno.setGravity(Gravity.CENTER_HORIZONTAL);
            rlbl.setGravity(Gravity.CENTER_HORIZONTAL);
            rval.setGravity(Gravity.CENTER_HORIZONTAL);
            edate.setGravity(Gravity.CENTER_HORIZONTAL);
            lval.setGravity(Gravity.CENTER_HORIZONTAL);
            adate.setGravity(Gravity.CENTER_HORIZONTAL);
            // Column widths add up to 1055 thousandths of w_factor. With w_factor at 1000, the age
            // column is 80 px wide.
            srno.setWidth( w_factor * 80/1000);   // 1000 is the factor being used to calculate Widths during React creation from pixels
            rval.setWidth( w_factor * 200/1000);  // 1000 is the factor being used to calculate Widths during React creation from pixels
            rlbl.setWidth( w_factor * 190/1000);  // 1000 is the factor being used to calculate Widths during React creation from pixels
            edate.setWidth(w_factor * 180/1000);  // 1000 is the factor being used to calculate Widths during React creation from pixels
            lval.setWidth( w_factor * 200/1000);  // 1000 is the factor being used to calculate Widths during React creation from pixels
            adate.setWidth(w_factor * 205/1000);  // 1000 is the factor being used to calculate Widths during React creation from pixels

           if (i == 0) {
               srno.setBackgroundResource(R.drawable.tv_cust_back_blue);
               rlbl.setBackgroundResource(R.drawable.tv_cust_back_blue);
               rval.setBackgroundResource(R.drawable.tv_cust_back_blue);
               adate.setBackgroundResource(R.drawable.tv_cust_back_blue);
               edate.setBackgroundResource(R.drawable.tv_cust_back_blue);
               lval.setBackgroundResource(R.drawable.tv_cust_back_blue);

               srno.setText("Age\n ");  //   (1st row-header text)
               rlbl.setText("Single\nPremium"); //   (1st row-header text)
               rval.setText("Normal\nCoverage");  //   (1st row-header text)
               edate.setText("Loan\nValue");  //   (1st row-header text)
               lval.setText("Surrender\nValue");           //   (1st row-header text)
               adate.setText("Survival\nBenefit");      //   (1st row-header text)

               srno.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
               rlbl.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
               rval.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
               edate.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
               lval.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
               adate.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
           } else {
               // The view added fourth holds the loan value and the fifth holds the surrender
               // value, matching the header order Age, Premium, Coverage, Loan, Surrender,
               // Survival.
               srno.setText(String.valueOf(t_b_age[i]));
               rlbl.setText(String.valueOf(t_b_premium[i]));
               rval.setText(String.valueOf(t_b_cov[i]));
               edate.setText(String.valueOf(t_b_loan[i]));
               lval.setText(String.valueOf(t_b_sv[i]));
               adate.setText(String.valueOf(t_b_sb[i]));

               srno.setBackgroundResource(R.drawable.tv_custom_background);
               rlbl.setBackgroundResource(R.drawable.tv_custom_background);
               rval.setBackgroundResource(R.drawable.tv_custom_background);
               edate.setBackgroundResource(R.drawable.tv_custom_background);
               lval.setBackgroundResource(R.drawable.tv_custom_background);
               adate.setBackgroundResource(R.drawable.tv_custom_background);
           }
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(srno);
            row.addView(rlbl);
            row.addView(rval);
            row.addView(edate);
            row.addView(lval);
            row.addView(adate);
            // Inserting at index i keeps the rows in loop order and places them ahead of any rows
            // the layout already holds.
            table.addView(row, i);
        }
    }


    private void set_TextViews(){
        // Prefix comes from RunTimeData.r_suffix, which was read in onCreate.
        intro1 = Prefix + " " + Name +  ".\n(Age : " + Age + " years)";
        intro2 = "Purchase price considered Rs. " + sumAssured + ".";
        intro3 = "Guaranteed annuity of Rs. " + y_bp + " per annum for 10 years";
    }

    private void set_profile_img(){
        // The profile block is built from the RunTimeData values that onCreate just reloaded. The
        // same text is placed in the PDF profile table.
        rep_profile = RunTimeData.r_p_name + "\n" +
                RunTimeData.r_p_designation + "\n" +
                RunTimeData.r_p_add1 + ", " + RunTimeData.r_p_add2 + "\n" +
                "E-Mail : " + RunTimeData.r_p_email + "\n" +
                "Mobile : " + RunTimeData.r_p_mobile;
        tv_pmvvy_profile.setText(rep_profile);
        /*-----------------extract bitmap image for photo-----------*/
        SharedPreferences preferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String encodedImage = preferences.getString("p_image", "");
        // An empty stored string means no photo, so decoding is skipped. The photo is stored as
        // Base64 text, and Base64.DEFAULT decodes it back to the image bytes.
        if (encodedImage.length() != 0) {
            byte[] imageAsBytes = Base64.decode(encodedImage, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            profile.setImageBitmap(decodedByte);
        }
           /*--------------------------end of image extraction----------*/
    }

    /**
     * Pension per mode is the price times the rate per Rs.1000, divided by the number of payments
     * per year. For a price of 100000: yearly is 7660, half-yearly 3760, quarterly 1862.5 rounded
     * to 1863, and monthly 616.67 rounded to 617. The pension table is built here, so it exists
     * before set_TextViews runs.
     */
    private void do_saProc(){
        sumAssured = RunTimeData.r_pmvvy_sa;
        y_bp = Math.round(sumAssured * ypr/1000);
        h_bp = Math.round(sumAssured * hpr/2000);
        q_bp = Math.round(sumAssured * qpr/4000);
        m_bp = Math.round(sumAssured * mpr/12000);
        create_pmvvy_pTable();
        tvPremium.setText(String.valueOf(sumAssured));

    }

    /**
     * The price is worked back from the monthly pension with the monthly rate, then all four modes
     * are recomputed from it. For a pension of 1000: 12000000/74.0 = 162162.16, rounded to 162162,
     * and the recomputed monthly pension is 999.999, which rounds back to 1000.
     */
    private void do_PensionProc(){
        mlyPension = RunTimeData.r_pmvvy_mlyPension;
        // 12000L keeps the product in long before it is divided by the Double, so the division is
        // done in floating point.
        sumAssured = Math.round(mlyPension * 12000L/mpr);  // back calculation of sumAssured from monthly pension(returns in double type)
        y_bp = Math.round(sumAssured * ypr/1000);
        h_bp = Math.round(sumAssured * hpr/2000);
        q_bp = Math.round(sumAssured * qpr/4000);
        m_bp = Math.round(sumAssured * mpr/12000);
        create_pmvvy_pTable();
        tvPremium.setText(String.valueOf(sumAssured));
    }



    /**
     * Creates a header row plus four pension rows. Filling t_pension_labels and t_pension_values
     * here is what supplies the PDF pension table too.
     */
    private void create_pmvvy_pTable(){
        TableLayout table = (TableLayout) findViewById(R.id.pmvvy_pension_table);
        for (int i = 0; i < 5; i++) {
            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);

            TextView rl = new TextView(this);
            TextView rv = new TextView(this);
            rl.setTextSize(pixels);
            rv.setTextSize(pixels);
            // Label and value columns take 650 and 250 thousandths of w_factor.
            rl.setWidth( w_factor * 650/1000);    // 1000 is the factor being used to calculate Widths during React creation from pixels
            rv.setWidth( w_factor * 250/1000);  // 1000 is the factor being used to calculate Widths during React creation from pixels
            // The label and value arrays are filled on every pass of the loop, before any row
            // reads them.
            t_pension_labels[1] = "Yearly Pension Available";
            t_pension_labels[2] = "Half Yearly Pension Available";
            t_pension_labels[3] = "Quarterly Pension Available";
            t_pension_labels[4] = "Monthly Pension Available";
            t_pension_values[1] = String.valueOf(y_bp);
            t_pension_values[2] = String.valueOf(h_bp);
            t_pension_values[3] = String.valueOf(q_bp);
            t_pension_values[4] = String.valueOf(m_bp);
            if (i == 0) {
                rl.setBackgroundResource(R.drawable.tv_cust_back_brown);
                rv.setBackgroundResource(R.drawable.tv_cust_back_brown);
                rl.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                rv.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                rl.setText("Pension Type ");  //   (1st row-header text)
                rv.setText("Pension");       //   (1st row-header text)
                rl.setGravity(Gravity.CENTER);
                rv.setGravity(Gravity.CENTER);
            } else {
                rl.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                rv.setBackgroundResource(R.drawable.tv_custom_background);
                rl.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                rl.setText(t_pension_labels[i]);
                rv.setText(String.valueOf(t_pension_values[i]));
                rl.setGravity(Gravity.CENTER);
                rv.setGravity(Gravity.CENTER);
            }
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(rl);
            row.addView(rv);
            // Inserting at index i keeps the rows in loop order and places them ahead of any rows
            // the layout already holds.
            table.addView(row, i);
        }
    }


    /*--------------------------------   PDF GENERATION STARTED ---------------------------------*/

    private static final String LOG_TAG = "GeneratePDF";

    /**
     * Set by the share menu branch just before generate_PDF, which writes to this path.
     */
    private File pdfFile; //generated pdf file
    private BaseFont bfBold; //bold font
    private BaseFont bfNormal; //normal font

    //methods for finding if the system is capable to store files

    public static boolean isExternalStorageReadOnly() {
        // Returns true only when the storage state is exactly the mounted read-only state.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    private static boolean isExternalStorageAvailable() {
        // Returns true only for a mounted, writable state. Any other state, such as removed or
        // shared, returns false.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }

    /**
     * Writes the report as a PDF in this order: a plan title band, the intro lines, the asset
     * image scaled to the page width, the price box, the pension table, a new page, the benefit
     * table, the profile table and a footer band. The file is then offered to other apps through
     * an ACTION_SEND share. The finally block closes both the document and the stream, whether or
     * not the steps succeed.
     */
    private void generate_PDF() {
        Document document = new Document();
        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(pdfFile);
            // The writer has to be bound to the stream before document.open, or nothing added
            // later is written to the file.
            PdfWriter writer = PdfWriter.getInstance(document, fos);
            document.open();

            // Strict image sequence keeps each image where it is added, instead of letting later
            // text flow ahead of an image that does not fit the page.
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Jane Doe");
            document.addCreator("John Roe");

            LineSeparator lineSeparator = new LineSeparator();
            // The alpha of 68 makes the separator colour a faint translucent black.
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));

            // general font styles
            Font font0 = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font font1 = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font font2 = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font font3 = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.WHITE);
            Font font4 = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.WHITE);
            Font font5 = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.WHITE);
            Font font6 = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.WHITE);
            Font font7 = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.GRAY);
            Font font8 = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font9 = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font font10 = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.GRAY);

            // General colours used:

            BaseColor clr0 = new BaseColor(173, 216, 230);    // light blue
            BaseColor clr1 = new BaseColor(255,171,46);    // deep orange
            BaseColor clr2 = new BaseColor(56, 148, 211);   // sky blue
            BaseColor clr3 = new BaseColor(21, 189, 216);   // Sky Color
            BaseColor clr4 = new BaseColor(242, 230, 214);   // light yellow
            BaseColor clr5 = new BaseColor(107, 192, 75);   // light green
            BaseColor clr6 = new BaseColor(230, 173, 188);   // light purple
            BaseColor clr7 = new BaseColor(77, 77, 77);   // dark gray

            // The padding spaces plus the extra background margins widen the coloured band beyond
            // the text.
            Chunk t0 = new Chunk("                 " + RunTimeData.r_plan_name + "                 ", font4);
            Paragraph p0 = new Paragraph(t0);
            t0.setBackground(clr1, 115f, 4f, 115f,6f);
            p0.setAlignment(Element.ALIGN_CENTER);
            document.add(p0);

            // This small paragraph is reused later as a spacer between sections.
            Chunk t2 = new Chunk("Test Message", font9);
            Paragraph p2 = new Paragraph(t2);
            document.add(p2);

            Chunk t3 = new Chunk("Plan presentation specially customised for " + Prefix + " " + Name + '.',font8);
            Paragraph p3 = new Paragraph(t3);
            p3.setAlignment(Element.ALIGN_LEFT);
            document.add(p3);

            Chunk t4 = new Chunk(intro2,font8);
            Paragraph p4 = new Paragraph(t4);
            p4.setAlignment(Element.ALIGN_LEFT);
            document.add(p4);

            Chunk t5 = new Chunk(intro3,font8);
            Paragraph p5 = new Paragraph(t5);
            p4.setAlignment(Element.ALIGN_LEFT);
            document.add(p5);

            try {
                InputStream ims = getAssets().open("retirement.png");
                Bitmap bmp = BitmapFactory.decodeStream(ims);
                ims.close();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image img = Image.getInstance(stream.toByteArray());
                // The scale percent equals the usable page width divided by the image width. With
                // default 36 pt margins on A4 (595 pt wide), a 1046 px image gives about
                // (595-72)/1046*100 ≈ 50%.
                float scaler = ((document.getPageSize().getWidth() - document.leftMargin()
                        - document.rightMargin() - 0) / img.getWidth()) * 100;
                img.scalePercent(scaler);
                document.add(img);
            } catch (IOException ex) {
                // If the asset cannot be read, the method returns early: the finally block closes
                // the partly written file and no share is started.
                return;
            }

            document.add(p2);

            Chunk tx0 = new Chunk("Single Premium Amount",font5);
            Paragraph px0 = new Paragraph(tx0);
            tx0.setBackground(clr1, 280f, 2f, 280f,4f);
            px0.setAlignment(Element.ALIGN_CENTER);
            document.add(px0);

            Chunk tx1 = new Chunk(String.valueOf("Rs." + sumAssured),font5);
            Paragraph px1 = new Paragraph(tx1);
            tx1.setBackground(clr0, 280f, 2f, 280f,4f);
            px1.setAlignment(Element.ALIGN_CENTER);
            document.add(px1);

            document.add(p2);
            document.add(p2);

            Chunk tx2 = new Chunk("Pension/Annuity Available",font5);
            Paragraph px2 = new Paragraph(tx2);
            tx2.setBackground(clr7, 275f, 2f, 275f,4f);
            px2.setAlignment(Element.ALIGN_CENTER);
            document.add(px2);

            // The column weights 3:2 split the table width between label and value.
            PdfPTable table_p = new PdfPTable(new float[]{3, 2});
            table_p.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            document.add(p2);
            table_p.addCell("Pension Type");
            table_p.addCell("Pension");
            // The header row is repeated if the table breaks across pages. Its cells are coloured
            // after being added, by reading back row 0.
            table_p.setHeaderRows(1);
            PdfPCell[] cells_p = table_p.getRow(0).getCells();
            for (PdfPCell cellp : cells_p) {
                cellp.setBackgroundColor(clr4);
            }
            int loop;
            // Rows 1 to 4 are read from the arrays filled by create_pmvvy_pTable, and slot 0 is
            // skipped.
            for (loop = 1; loop < 5; loop++) {
                table_p.addCell(t_pension_labels[loop]);
                table_p.addCell(String.valueOf(t_pension_values[loop]));
            }
            document.add(table_p);
            document.add(p2);
            // The benefit table always starts on a new page.
            document.newPage();

            Chunk tx3 = new Chunk("Benefit Table",font5);
            Paragraph px3 = new Paragraph(tx3);
            tx3.setBackground(clr2, 275f, 2f, 275f,4f);
            px3.setAlignment(Element.ALIGN_CENTER);
            document.add(px3);
            document.add(p2);

            PdfPTable table_l = new PdfPTable(new float[]{1, 2, 2,2,2,2});
            table_l.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table_l.addCell("Age");
            table_l.addCell("Single Premium");
            table_l.addCell("Normal Coverage");
            table_l.addCell("Loan Value");
            table_l.addCell("Surrender Value");
            table_l.addCell("Survival Benefit");
            table_l.setHeaderRows(1);
            PdfPCell[] cells_l = table_l.getRow(0).getCells();
            for (PdfPCell cell_l : cells_l) {
                cell_l.setBackgroundColor(clr0);
            }

            // The PDF uses the same t_b_* rows 1 to 11 as the screen table, in the same column
            // order.
            for (loop = 1; loop < 12; loop++) {
                table_l.addCell(String.valueOf(t_b_age[loop]));
                table_l.addCell(String.valueOf(t_b_premium[loop]));
                table_l.addCell(String.valueOf(t_b_cov[loop]));
                table_l.addCell(String.valueOf(t_b_loan[loop]));
                table_l.addCell(String.valueOf(t_b_sv[loop]));
                table_l.addCell(String.valueOf(t_b_sb[loop]));
            }
            document.add(table_l);
            document.add(p2);
            document.add(p2);

            Chunk tx10 = new Chunk("Plan presentation prepared by:",font5);
            Paragraph px10 = new Paragraph(tx10);
            tx10.setBackground(clr2, 275f, 2f, 275f,4f);
            px10.setAlignment(Element.ALIGN_CENTER);
            document.add(px10);
            document.add(p2);

            SharedPreferences preferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            String pPic =  preferences.getString("p_image", "");
            // With an empty string this decodes to no bytes, but the bytes are used only in the
            // branch below that checks for a non-empty string.
            byte[] imageAsBytes = Base64.decode(pPic, Base64.DEFAULT);

            PdfPTable table_profile = new PdfPTable(new float[]{2, 8});
            table_profile.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            // The image cell is added only when a photo was stored. Otherwise an empty cell takes
            // its place.
            if (pPic.length() != 0) {
                Image pimage = Image.getInstance(imageAsBytes);
                // The true flag makes the image scale to fit the narrow left cell of the 2:8
                // table.
                PdfPCell cell_image = new PdfPCell(pimage,true);
                table_profile.addCell(cell_image);
            } else {
                table_profile.addCell("");
            }
            Phrase profile_text = new Phrase(rep_profile,font10);
            table_profile.addCell(profile_text);
            document.add(table_profile);

            Chunk txx = new Chunk("Presentation Created Using: SMART - ALL IN ONE CALCULATOR ",font5);
            Paragraph pxx = new Paragraph(txx);
            txx.setBackground(clr2, 275f, 2f, 275f,4f);
            pxx.setAlignment(Element.ALIGN_CENTER);
            document.add(pxx);

            // The authority string must match the provider declared for the app, or getUriForFile
            // throws.
            Uri pdfUri = FileProvider.getUriForFile(PmvvyReport.this, "com.evmezo.creation_plan.provider", pdfFile);

            Intent shareIntent = new Intent();
            // The read grant lets the receiving app open the content URI without any storage
            // permission.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for " + Prefix + " " + RunTimeData.r_name);
            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);

            startActivity(shareIntent);
            document.close();

        } catch (DocumentException de) {
            de.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (document.isOpen()) {
                try {
                    document.close();
                } catch (Exception ignored) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Takes the View parameter required by a layout click handler and opens the same profile entry
     * screen as the profile menu item.
     */
    public void p_edit_profile(View view) {
        Intent x = new Intent(this, ProfieDataEntry.class);
        startActivity(x);
    }
}
