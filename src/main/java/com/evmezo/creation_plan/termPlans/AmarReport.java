/*
 * Builds an on-screen premium and benefit illustration for one term plan from the inputs held in
 * IllustrationState and the saved agent profile, and can export the same figures as a shareable
 * PDF. onCreate copies the inputs into fields, works out the premium paying term, loads rates and
 * medical text through DatabaseAccess, then runs the calculation and table-building helpers in
 * sequence. The share menu item names a file, and generate_PDF lays out the document from those
 * same fields and year arrays before handing it to a send intent. Plan 859 takes its own branches
 * for rebates, premium modes and the last benefit column.
 */
package com.evmezo.creation_plan.termPlans;

import app.database.DatabaseAccess;
import app.databinding.ActivityAmarReportBinding;
import app.ui.listeners.IllustrationState;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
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
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPRow;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.codec.Base64;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Premium and benefit report of the term plans 955, 875, 877, 870 and 859 from IllustrationState
 * values, exported as a shared PDF. Plan 859 prices from its own tables; the others from the Amar
 * tables (gender, smoker, cover option, premium option). Fields are filled in a fixed order in onCreate: rates, then
 * premiums, then benefit rows. Later steps read what earlier steps left in fields.
 */
public class AmarReport extends AppCompatActivity {

    /**
     * top_intro and st_nriDisclaimer start empty and are filled in onCreate. med_req is set only
     * by set_med_req, which runs only when r_med_req_flag is 1, and generate_PDF reads it under
     * that same flag.
     */
    String name, suffix, gender, plan_name, rep_profile, top_intro = "", sa_option_text, premium_option_text, st_nriDisclaimer = "", med_req;
    /**
     * ppt is the premium paying term in years, derived in onCreate from plan_no and the entered
     * premium option. minPremFlag is 1 when amar_min_premium_flag finds a basic premium under the
     * plan minimum, otherwise 0.
     */
    int age, gender_selection, smoker_position, plan_no, suffix_position, ppt, minPremFlag;
    /**
     * Text size applied to every generated cell and overlay label. It is read again in onCreate
     * because this initialiser runs when the activity object is constructed.
     */
    int pixels = IllustrationState.r_pixel;
    /**
     * Width scale in thousandths relative to a 1080 pixel wide screen; every width and horizontal
     * margin is computed as base * w_factor / 1000. On a 720 pixel screen it becomes 666, so a 180
     * base width turns into 119.
     */
    int w_factor = 1000;
    int h_factor = 1000;
    /**
     * Vertical offset in thousandths that show_benefit_image adds to its overlay margins. It stays
     * 0 on a 1794 pixel tall screen and turns negative on shorter ones, pulling the labels up.
     */
    int n_h_fa = 0;
    /**
     * For plans 870 and 877 onCreate rewrites this into the same 0 to 3 scale, so every later
     * check on 1, 2 and 3 works the same for all plans.
     */
    int premiumOption;                 //regular=0, limited lp5=1, lp10=2p, single p=3
    /**
     * 1 makes calc_amar_benefits grow the cover over the years and makes calc_rebates use its
     * second set of rebate bands.
     */
    int saOption;
    /**
     * Screen width and height in pixels, copied from IllustrationState and used only to derive the
     * scale factors.
     */
    int res_w, res_h;
    /**
     * Policy term in years and the number of benefit rows. The year arrays are filled from index
     * 1, so only terms up to 49 fit in their 50 slots.
     */
    int term;
    /**
     * Profile picture decoded by set_profile_img from the Base64 text saved under "p_image".
     */
    Bitmap decodedByte;
    ActivityAmarReportBinding binding;
    /**
     * Plan 870's accidental death and disability benefit, or the accident benefit of the others.
     */
    boolean riderAdded;
    /**
     * Rider loading per 1000 of the rider sum assured.
     */
    double riderRate = 0.5;
    /**
     * y_p, h_p and m_p are the yearly, half-yearly and monthly basic premiums; the _gst values are
     * their tax and the t_ values the totals. The t_f_ arrays hold the same numbers per mode at
     * index 1 for yearly or single, 2 for half-yearly and 3 for monthly, matching the row numbers
     * of the mode tables whose row 0 is the header.
     */
    Long sumAssured, t_mp, t_yp, t_hp, y_p, y_gst, h_gst, m_gst, h_p, m_p, t_f_bp[] = new Long[4],
            t_f_tp[] = new Long[4], t_f_gst[] = new Long[4];
    /**
     * saRebate is set by calc_rebates before calc_premium unboxes it. For plan 859 it is
     * subtracted from the rate; for the other plans it is a fraction taken off the rate. gst_rate
     * drops to 0 for NRI customers.
     */
    Double saRebate, tp, gst_rate = 0.18;
    TextView tv_planHead, tv_minPremAlert, tv_amar_rep_1, tv_amar_med_req, premium_table_head, tv_amar_profile_1,
            tv_benefit_table_footer, tv_img_amar_age1, tv_img_amar_age2, tv_img_amar_cover, tv_img_amar_sb, tv_img_amar_premium, tv_amar_img_head, tv_nriDisclaimer;
    ImageView iv_top_icon, iv_top_icon_1, iv_top_icon_2, iv_amar_plan_benefit, iv_profile;
    /**
     * Coverage sentence built in onCreate and embedded in top_intro.
     */
    String cov_option_edit;
    /**
     * Overlay texts captured by show_benefit_image so generate_PDF can draw the same words over
     * the benefit picture at fixed page coordinates.
     */
    String b_img_age1, b_img_age2, b_img_cover, b_img_sb, b_img_premium;
    String root = Environment.getExternalStorageDirectory().toString();


    /**
     * Starts at 0 so the accident loading in calc_premium adds nothing unless
     * a rider is added.
     */
    Long ab_sa = 0L;

    /**
     * Year arrays shared by calc_amar_benefits, calc_amar_benefit_table and generate_PDF. Index i
     * is policy year i, running from 1 to term; slot 0 is never written, because row 0 of the
     * on-screen table is the header.
     */
    int[] t_amar_age = new int[50];                 //for table
    long[] t_amar_premium = new long[50];
    long[] t_amar_cumPremium = new long[50];
    long[] t_amar_nCover = new long[50];            //normal cover
    long[] t_amar_aCover = new long[50];            //Accidental Cover
    long[] t_amar_premPaid = new long[50];          //premium paid
    long[] t_amar_sv = new long[50];                //surrender value

    /**
     * Mode names for the t_f_ rows, at the same indices. create_saralPremium_table fills them from
     * string resources and generate_PDF overwrites them with fixed English labels.
     */
    String[] t_mode_labels = new String[4];

    /**
     * Bottom banner; it is looked up and loaded only when r_premium is false.
     */
    AdView ad_banner_bottom;

    /**
     * Inflates the shared menu whose share, profile, about and plan features items are handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dispatches on the item id. The share item writes and sends the PDF; the other three open
        // their screens.
        String name_file;
        int id = item.getItemId();

        if (id == R.id.bt_share_menu) {
            // The name encodes the inputs. For example suffix "Mr", name "A", plan 955, term 20,
            // ppt 15, age 30 and SA 5000000 give Report_Mr_A_955_20_15_Age_30_SA_5000000.pdf, so
            // sharing the same inputs again reuses the same file name.
            name_file = "Report_" + suffix + "_" + name + "_" + plan_no + "_" + term + "_" + ppt + "_" + "Age_" + age + "_SA_" + sumAssured + ".pdf";
            // The file is placed in the app-specific "Reports" directory only when external
            // storage is mounted writable. Otherwise pdfFile keeps whatever value it already held,
            // and generate_PDF runs anyway.
            if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
                pdfFile = new File(getExternalFilesDir("Reports"), name_file);
            } else {
                Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
            }
            // The document is written and the share intent is started on the calling thread, using
            // the fields filled during onCreate.
            generate_PDF();
        }


        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(this, ProfileDataEntry.class));
        }

        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        if (id == R.id.bt_plan_features_menu) {
            startActivity(new Intent(this, PlanFeatures.class));
        }

        // The result of super is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps below run in a set sequence: inputs first, then ppt, database reads, rebates,
        // premiums, tables, benefit rows, profile and medical text.
        super.onCreate(savedInstanceState);
        binding = ActivityAmarReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Ads are requested only when r_premium is false; the AdView is looked up through
        // findViewById rather than the binding.
        if (!IllustrationState.r_premium) {
            ad_banner_bottom = (AdView) findViewById(R.id.adView_banner_rep_amar);
            AdRequest ad_request = new AdRequest.Builder().build();
            ad_banner_bottom.loadAd(ad_request);
        }

        res_w = IllustrationState.r_disp_w;
        res_h = IllustrationState.r_disp_h;
        // For example a 1440 pixel wide screen gives 1440 * 1000 / 1080 = 1333, so widths grow by
        // a third.
        w_factor = res_w * 1000 / 1080;
        // n_h_fa by screen height. Above 2300 it is linear: 2400 gives 606 * 1000 / 2400 = 252.
        // From 1501 to 2300 it is quadratic and small: 1920 gives 126 * 126 / 3840 = 4. At 1500 or
        // less it is negative: 1280 gives -514000 / 1794 = -286 after integer division.
        if (res_h > 2300) {
            n_h_fa = (res_h - 1794) * 1000 / res_h;
        } else if (res_h > 1500) {
            h_factor = (res_h - 1794) * (res_h - 1794) / (res_h * 2);
            n_h_fa = (res_h - 1794) * (res_h - 1794) / (res_h * 2);
        } else {
            h_factor = 0;
            n_h_fa = (res_h - 1794) * 1000 / 1794;
        }

        // Read again here so the value reflects IllustrationState at the time onCreate runs, not when
        // the field was first initialised.
        pixels = IllustrationState.r_pixel;

        SharedPreferences sharedpreferences = getSharedPreferences("ProfileData",
                Context.MODE_PRIVATE);

        // Profile fields are copied into IllustrationState so rep_profile, built at the end of
        // onCreate, reads them. Missing keys become empty strings.
        IllustrationState.r_p_name = sharedpreferences.getString("p_name", "");
        IllustrationState.r_p_designation = sharedpreferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = sharedpreferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = sharedpreferences.getString("p_add2", "");
        IllustrationState.r_p_email = sharedpreferences.getString("p_email", "");
        IllustrationState.r_p_mobile = sharedpreferences.getString("p_mobile", "");

        // Inputs chosen on the previous screen are copied into fields so the helper methods read
        // one consistent set.
        name = IllustrationState.r_name;
        age = IllustrationState.r_age;

        sumAssured = IllustrationState.r_sa;
        term = IllustrationState.r_term;
        suffix = IllustrationState.r_suffix;
        suffix_position = IllustrationState.r_suffix_position;
        saOption = IllustrationState.r_sa_option;              // 0-> level sa, 1 - increasing sa
        sa_option_text = IllustrationState.r_sa_option_text;

        gender = IllustrationState.r_gender;
        gender_selection = IllustrationState.r_spinner_gender_selection;
        smoker_position = IllustrationState.r_smoker;

        plan_no = IllustrationState.r_plan_no;

        plan_name = IllustrationState.r_plan_name;
        tv_planHead = (TextView) findViewById(R.id.tv_amar_rep_head);

        premiumOption = IllustrationState.r_premium_option;
        premium_table_head = (TextView) findViewById(R.id.tv_amar_premium_head);
        tv_minPremAlert = (TextView) findViewById(R.id.tv_amar_premium_alert);
        tv_amar_rep_1 = (TextView) findViewById(R.id.tv_amar_rep_1);
        iv_top_icon = (ImageView) findViewById(R.id.icon_amar_report_intro);
        iv_top_icon_1 = (ImageView) findViewById(R.id.icon_amar_report_intro_1);
        iv_top_icon_2 = (ImageView) findViewById(R.id.icon_amar_report_intro_2);
        iv_amar_plan_benefit = (ImageView) findViewById(R.id.iv_amar_plan_benefit);
        tv_amar_profile_1 = (TextView) findViewById(R.id.tv_amar_profile_1);
        tv_benefit_table_footer = (TextView) findViewById(R.id.tv_amar_benefit_table_footer);
        iv_profile = (ImageView) findViewById(R.id.icon_amar_report_profile);
        tv_amar_med_req = (TextView) findViewById(R.id.tv_amar_medical_req);

        tv_planHead.setText(plan_name);

        tv_nriDisclaimer = (TextView) findViewById(R.id.tv_rep_amar_nriDisclaimer);

        // NRI status sets the GST rate to 0, so every GST figure on screen and in the PDF becomes
        // 0 and the disclaimer is shown.
        if (IllustrationState.r_nri) {
            gst_rate = 0.00;
            st_nriDisclaimer = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            tv_nriDisclaimer.setVisibility(View.VISIBLE);
            tv_nriDisclaimer.setText(st_nriDisclaimer);
        } else {
            tv_nriDisclaimer.setVisibility(View.GONE);
        }

        // Plan 955 sets ppt relative to the term. With term 20, option 1 gives 15, option 2 gives
        // 10 and option 3 gives 1. A value outside 0 to 3 leaves ppt at 0.
        if (plan_no == 955) {
            if (premiumOption == 0) {
                ppt = term;
            } else if (premiumOption == 1) {
                ppt = term - 5;
            } else if (premiumOption == 2) {
                ppt = term - 10;
            } else if (premiumOption == 3) {
                ppt = 1;
            }
        } else if (plan_no == 875) {
            // Plan 875 uses fixed limited terms. With term 25, option 0 gives 25, 1 gives 10, 2
            // gives 15 and any other value gives 1.
            ppt = premiumOption == 0 ? term : premiumOption == 1 ? 10 : premiumOption == 2 ? 15 : 1;
        } else if (plan_no == 870) {
            // Kiran offers regular (0) or single (1) premium; single reads the single premium table.
            ppt = premiumOption == 0 ? term : 1;
            // Single premium is rewritten to 3, so show_benefit_image, calc_premium and
            // calc_amar_benefits treat it as single.
            premiumOption = premiumOption == 0 ? 0 : 3;
        } else if (plan_no == 877) {
            // Plan 877 passes the paying term in years (1 for single); the 5 year and the longer
            // limited terms read the two limited premium tables.
            ppt = premiumOption;
            // Mapping from the entered years: 1 becomes 3 (single), 5 becomes 1, and any other
            // value becomes 2. For example 10 gives ppt 10 with option 2.
            premiumOption = ppt == 1 ? 3 : ppt == 5 ? 1 : 2;
        } else if (plan_no == 859) {
            // Plan 859 keeps the option number as entered and uses fixed limited terms of 5 and 10
            // years.
            if (premiumOption == 0) {
                ppt = term;
            } else if (premiumOption == 1) {
                ppt = 5;
            } else if (premiumOption == 2) {
                ppt = 10;
            } else if (premiumOption == 3) {
                ppt = 1;
            }
        }

        // Title such as "PlanName(955-20-15)", built from the IllustrationState copies together
        // with the derived ppt.
        setTitle(IllustrationState.r_plan_name + "(" + IllustrationState.r_plan_no + "-" + IllustrationState.r_term + "-" + ppt + ")");

        // Selection 0 shows the male icon; any other selection shows the female icon.
        if (gender_selection == 0) {
            iv_top_icon.setImageResource(R.drawable.icons_businessman_100);
        } else {
            iv_top_icon.setImageResource(R.drawable.icons_woman_profile_100);
        }

        // Placeholder heading; for plan 859 create_saralPremium_table replaces it with one that
        // shows the GST rate.
        premium_table_head.setText("Premium Table");

        // Coverage sentence. SA 5000000, age 30 and term 20 give "Coverage of Rs.5000000 up to
        // 50". The increasing option gives "increasing from 5000000 up to 10000000", because the
        // cover doubles by the end.
        if (plan_no != 859) {
            if (saOption == 0) {
                iv_top_icon_2.setImageResource(R.drawable.icons_treatment_list_100);
                cov_option_edit = "Coverage of Rs." + sumAssured + " up to " + (age + term);

            } else {
                iv_top_icon_2.setImageResource(R.drawable.icons_increasing_graph_100);
                cov_option_edit = "Coverage (increasing from " + sumAssured + " up to " + (long) (sumAssured * 2.0) + ") till " + (age + term);
            }
            if (plan_no == 877) {
                // Credit life cover falls with the loan it protects.
                cov_option_edit = "Coverage of Rs." + sumAssured + " reducing with the loan at " + IllustrationState.r_selectPercentage + " % interest up to " + (age + term);
            }
        } else if (plan_no == 859) {
            iv_top_icon_2.setImageResource(R.drawable.icons_treatment_list_100);
            cov_option_edit = "Coverage of Rs." + sumAssured + " up to " + (age + term);
        }

        // The coverage sentence ends in the final age, so " age." is appended after it.
        top_intro = "Plan presentation specially customised for " + suffix + " " + name + ".\n\n" + cov_option_edit
                + " age."
                + "\n\nCoverage option : " + sa_option_text + "-Term/PPT(" + term + "/" + ppt + ")";

        tv_amar_rep_1.setText(top_intro);

        iv_top_icon_1.setImageResource(R.drawable.icons_time_amount_100);

        // These database reads happen before any calculation below. calc_premium and set_med_req
        // read IllustrationState fields. Plan 870 adds the accidental death and disability benefit
        // (1 per 1000) or the accident benefit; the others the accident benefit (0.5 per 1000).
        if (plan_no == 870) {
            // Either of plan 870's two flags marks a rider as added. When ADDB is set, the rate
            // becomes 1.0 per 1000 even if the accident benefit is also set.
            riderAdded = IllustrationState.r_addADDB || IllustrationState.r_addAB;
            if (IllustrationState.r_addADDB) {
                riderRate = 1.0;
            }
        } else {
            // Every other plan uses the accident benefit flag, with riderRate left at 0.5.
            riderAdded = IllustrationState.r_ab_flag == 1;
        }
        // The connection is opened once for all reads and closed after them. The get_ calls return
        // nothing used here, so their results reach the later steps through IllustrationState.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        if (plan_no != 859) {
            // The remapped option is written back before the rate lookup so the lookup sees the 0
            // to 3 scale. Plan 859 skips this, which keeps its entered option in r_premium_option.
            IllustrationState.r_premium_option = premiumOption;
            databaseAccess.get_amar_tp();
        } else if (plan_no == 859) {
            databaseAccess.get_saralBima_tp();
        }
        // The same feature query is run twice, with the flag true and false, for features and
        // labels.
        IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(plan_no, true);
        IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(plan_no, false);

        // Medical reads happen only when requested. get_med1 runs only for SA up to 6000000 and
        // age up to 60: SA 6000000 at age 60 reads both; SA 6000001 reads only get_med2.
        if (IllustrationState.r_med_req_flag == 1) {
            if (plan_no != 859) {
                if (sumAssured < 6000001L && age < 61) {
                    databaseAccess.get_med1();
                }
                databaseAccess.get_med2();
            } else if (plan_no == 859) {
                databaseAccess.get_saralBima_med();
            }
        }
        databaseAccess.close();

        // Must precede calc_premium, because saRebate is a Double that is null until calc_rebates
        // assigns it, and calc_premium unboxes it.
        calc_rebates();

        calc_premium();
        // Other plans get a two-mode table (yearly and half-yearly), its heading row and the
        // minimum premium check. Plan 859 gets a table of up to four rows that includes monthly.
        if (plan_no != 859) {
            create_premium_table();
            amar_premium_heading_table();
            amar_min_premium_flag();               //to check for premium below the minimum premium limit
        } else {
            create_saralPremium_table();

        }

        // Runs after calc_premium because it prints t_yp, and it fills the b_img_ texts that
        // generate_PDF reuses.
        show_benefit_image();
        // Year arrays are filled before the table that displays them is built.
        calc_amar_benefits();
        calc_amar_benefit_table();


        //check for profile data

        set_profile_img();

        // Medical text is shown only under the same flag that triggered the database reads.
        if (IllustrationState.r_med_req_flag == 1) {
            set_med_req();
        }
        // Profile block shown on screen and reused as the text of the profile cell in the PDF.
        rep_profile = IllustrationState.r_p_name + "\n" +
                IllustrationState.r_p_designation + "\n" +
                IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\n" +
                "E-Mail : " + IllustrationState.r_p_email + "\n" +
                "Mobile : " + IllustrationState.r_p_mobile;
        tv_amar_profile_1.setText(rep_profile);

    }

    /**
     * Mode table for plan 859. Row 0 is the header and rows 1 onward read index i of the t_f_
     * arrays filled by calc_premium. Single premium builds 2 rows (header and single); other
     * options build 4 (header, yearly, half-yearly, monthly).
     */
    private void create_saralPremium_table() {
        int mode_rows;
        t_mode_labels[1] = getString(R.string.yearly);

        if (IllustrationState.r_premium_option == 3) {
            mode_rows = 2;
            t_mode_labels[1] = getString(R.string.single);
        } else {
            mode_rows = 4;
        }

        // The rate prints as a double, for example 18.0, or 0.0 for NRI customers.
        premium_table_head.setText("Premium Payable  (" + gst_rate * 100 + " %" + getString(R.string.gst) + ")");

        t_mode_labels[2] = getString(R.string.half_yearly);
        t_mode_labels[3] = getString(R.string.monthly);

        // Each row is inserted at index i, so generated rows come in order ahead of any rows the
        // layout already holds.
        TableLayout myTable = findViewById(R.id.amar_premium_table);

        for (int i = 0; i < mode_rows; i++) {
            TableRow fResult = new TableRow(this);
            fResult.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv10 = new TextView(this);
            TextView tv11 = new TextView(this);
            TextView tv12 = new TextView(this);
            TextView tv13 = new TextView(this);

            tv10.setTextSize(pixels);
            tv11.setTextSize(pixels);
            tv12.setTextSize(pixels);
            tv13.setTextSize(pixels);

            // Base widths 250, 280, 200 and 280 total 1010 of the 1080 reference width before
            // scaling.
            tv11.setWidth(280 * w_factor / 1000);
            tv10.setWidth(250 * w_factor / 1000);
            tv12.setWidth(200 * w_factor / 1000);
            tv13.setWidth(280 * w_factor / 1000);

            tv11.setGravity(Gravity.CENTER);
            tv10.setGravity(Gravity.CENTER);
            tv12.setGravity(Gravity.CENTER);
            tv13.setGravity(Gravity.CENTER);
            // Row 0 carries the column headings on the light blue background with white text.
            if (i == 0) {
                tv10.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv11.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv12.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv13.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv10.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv11.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv12.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv13.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv10.setText(R.string.mode_n);
                tv11.setText(R.string.basic_n_premium);
                tv12.setText(R.string.gst_n);
                tv13.setText(R.string.total_n_premium);

            } else {
                tv10.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                tv11.setBackgroundResource(R.drawable.tv_custom_background);
                tv12.setBackgroundResource(R.drawable.tv_custom_background);
                tv13.setBackgroundResource(R.drawable.tv_custom_background);
                tv10.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv11.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv12.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv13.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                // Data rows show index i of the label and amount arrays; String.valueOf on a Long
                // prints its number.
                tv10.setText(String.valueOf(t_mode_labels[i]));
                tv11.setText(String.valueOf(t_f_bp[i]));
                tv12.setText(String.valueOf(t_f_gst[i]));
                tv13.setText(String.valueOf(t_f_tp[i]));

            }
            fResult.setGravity(Gravity.CENTER_HORIZONTAL);

            fResult.addView(tv10);
            fResult.addView(tv11);
            fResult.addView(tv12);
            fResult.addView(tv13);
            myTable.addView(fResult, i);
        }           //end 'for' loop
    }

    /**
     * Reveals the hidden medical text view and stores the text in med_req so the PDF shows the
     * same wording.
     */
    private void set_med_req() {
        tv_amar_med_req.setVisibility(View.VISIBLE);
        med_req = "Medical Requirements: " + IllustrationState.r_med2;
        tv_amar_med_req.setText(med_req);
    }

    /**
     * Decodes the saved Base64 photo only when one is stored; with an empty preference the profile
     * icon keeps its layout image.
     */
    private void set_profile_img() {

        String previouslyEncodedImage;

        SharedPreferences shared = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        previouslyEncodedImage = shared.getString("p_image", "");
        if (!previouslyEncodedImage.equalsIgnoreCase("")) {
            byte[] b = Base64.decode(previouslyEncodedImage, 0);
            decodedByte = BitmapFactory.decodeByteArray(b, 0, b.length);
            iv_profile.setImageBitmap(decodedByte);
        }
    }

    /**
     * Picks the illustration by premium option: limited for 1 or 2, single for 3, and the regular
     * picture otherwise. It then positions five overlay labels with margins scaled horizontally by
     * w_factor and vertically by n_h_fa.
     */
    private void show_benefit_image() {
        iv_amar_plan_benefit.setVisibility(View.VISIBLE);

        if (premiumOption == 1 || premiumOption == 2) {       //limited premium
            iv_amar_plan_benefit.setImageResource(R.drawable.img_855_lp);
        } else if (premiumOption == 3) {                      //single premium
            iv_amar_plan_benefit.setImageResource(R.drawable.img_855_sp);
        } else {
            iv_amar_plan_benefit.setImageResource(R.drawable.img_855_ab);
        }
        String s_sa, s_b_accident;
        tv_img_amar_age1 = (TextView) findViewById(R.id.tv_img_amar_age1);
        tv_img_amar_age2 = (TextView) findViewById(R.id.tv_img_amar_age2);
        tv_img_amar_cover = (TextView) findViewById(R.id.tv_img_amar_cover);
        tv_img_amar_sb = (TextView) findViewById(R.id.tv_img_amar_sb);
        tv_img_amar_premium = (TextView) findViewById(R.id.tv_img_amar_premium);

        // The picture's own margins are reset to 0 before the overlay margins are applied.
        RelativeLayout.LayoutParams image_param = (RelativeLayout.LayoutParams) iv_amar_plan_benefit.getLayoutParams();
        image_param.setMargins(0, 0, 0, 0);
        iv_amar_plan_benefit.setLayoutParams(image_param);

        RelativeLayout.LayoutParams param_tv1 = (RelativeLayout.LayoutParams) tv_img_amar_age1.getLayoutParams();
        RelativeLayout.LayoutParams param_tv2 = (RelativeLayout.LayoutParams) tv_img_amar_age2.getLayoutParams();
        RelativeLayout.LayoutParams param_tv3 = (RelativeLayout.LayoutParams) tv_img_amar_sb.getLayoutParams();
        RelativeLayout.LayoutParams param_tv4 = (RelativeLayout.LayoutParams) tv_img_amar_cover.getLayoutParams();
        RelativeLayout.LayoutParams param_tv5 = (RelativeLayout.LayoutParams) tv_img_amar_premium.getLayoutParams();
        tv_img_amar_age1.setTextSize(pixels);
        tv_img_amar_age2.setTextSize(pixels);
        tv_img_amar_sb.setTextSize(pixels);
        tv_img_amar_cover.setTextSize(pixels);
        tv_img_amar_premium.setTextSize(pixels);

        int m_t0, m_t1, m_t2, m_t3, m_t4;                       //position parameters

        // Top margins grow with n_h_fa. At 252: age labels at 420 + 105 = 525, premium at 350,
        // cover at 150, rider text at 600 + 146 = 746. At -286 the age labels move up to 420 - 120
        // = 300.
        m_t0 = 200 * n_h_fa / 1000;
        m_t1 = 420 + 420 * n_h_fa / 1000;
        m_t2 = 280 + 280 * n_h_fa / 1000;
        m_t3 = 120 + 120 * n_h_fa / 1000;
        m_t4 = 600 + 580 * n_h_fa / 1000;

        // Age labels sit at the left and right ends, at x 100 and 875 on the 1080 reference width.
        param_tv1.setMargins(100 * w_factor / 1000, m_t1, 0, 0);
        tv_img_amar_age1.setLayoutParams(param_tv1);
        param_tv2.setMargins(875 * w_factor / 1000, m_t1, 0, 0);
        tv_img_amar_age2.setLayoutParams(param_tv2);

        // Single premium moves the premium label to the left edge and 50 pixels lower than the
        // other options.
        if (IllustrationState.r_premium_option == 3) {
            param_tv5.setMargins(100 * w_factor / 1000, m_t2 + 50, 0, 0);
            tv_img_amar_premium.setLayoutParams(param_tv5);
        } else {
            param_tv5.setMargins(290 * w_factor / 1000, m_t2, 0, 0);
            tv_img_amar_premium.setLayoutParams(param_tv5);
        }
        param_tv4.setMargins(370 * w_factor / 1000, m_t3, 0, 0);
        tv_img_amar_cover.setLayoutParams(param_tv4);
        param_tv3.setMargins(400 * w_factor / 1000, m_t4, 0, 0);
        tv_img_amar_sb.setLayoutParams(param_tv3);

        // Level cover shows SA and term; increasing cover shows SA rising to double.
        if (saOption == 0) {
            s_sa = "Rs." + sumAssured + " for " + term + " years";
        } else {
            s_sa = "Rs." + sumAssured + " to " + sumAssured * 2;
        }

        // The rider amount shown is r_ab_sa. Without a rider, plan 859 shows nothing while the
        // other plans state that none was selected.
        if (riderAdded) {
            s_b_accident = "Accidental death cover " + IllustrationState.r_ab_sa;
        } else {
            if (plan_no != 859) {
                s_b_accident = "(No Accident Benefit Selected)";
            } else {
                s_b_accident = "";
            }
        }


        // The right-hand age is the age at maturity, age + term.
        tv_img_amar_age1.setText("Age  " + String.valueOf(age));
        tv_img_amar_age2.setText("Age  " + String.valueOf(age + term));
        tv_img_amar_premium.setText(String.valueOf(t_yp));
        tv_img_amar_cover.setText(s_sa);
        tv_img_amar_sb.setText(s_b_accident);

        // Copies of the same texts for the PDF overlay; the premium gets an "Rs." prefix there.
        b_img_age1 = String.valueOf("Age " + age);
        b_img_age2 = String.valueOf("Age " + (age + term));
        b_img_premium = String.valueOf("Rs." + t_yp);
        b_img_cover = s_sa;
        b_img_sb = s_b_accident;

    }

    /**
     * Fills year rows 1..term. Age in year i is age + i - 1. Premium is t_yp while i is at most
     * ppt and 0 after. Cumulative premium is t_yp times the years paid, and it stops growing after
     * ppt for limited and single premium.
     */
    private void calc_amar_benefits() {

        // Runs from year 1 through year term inclusive, leaving index 0 unused.
        for (int i = 1; i < term + 1; i++) {
            // First year: the premium-paid column gets the basic y_p, and only single premium has
            // a surrender value, 70 percent of y_p.
            if (i == 1) {
                int table_age = age;                            //temporary variable for age
                t_amar_age[i] = table_age;
                t_amar_premium[i] = t_yp;
                t_amar_cumPremium[i] = t_yp;
                t_amar_premPaid[i] = y_p;

                if (premiumOption == 3) {
                    t_amar_sv[i] = (long) (y_p * 0.70);
                } else {
                    t_amar_sv[i] = 0;
                }
            } else {
                // After the paying term the premium is 0. For the plans handled in onCreate,
                // regular premium sets ppt to term, so this branch is not reached with
                // premiumOption 0. Single: y_p 100000, term 10, year 4 gives 100000 * 0.7 * 6 / 10
                // = 42000. Limited: t_yp 20000, ppt 10, term 20, year 15 gives a cumulative of
                // 200000 and a value of 200000 * 5 * 0.7 / 20 = 35000.
                if (i > ppt) {
                    t_amar_premium[i] = 0L;
                    if (premiumOption == 3) {
                        t_amar_cumPremium[i] = t_yp * ppt;
                        t_amar_sv[i] = (long) (y_p * 0.70 * (term - i) / term);
                    } else if (premiumOption == 0) {
                        t_amar_sv[i] = 0L;
                    } else {
                        t_amar_premium[i] = 0L;
                        t_amar_cumPremium[i] = t_yp * ppt;
                        t_amar_sv[i] = (long) (t_amar_cumPremium[i] * (term - i) * 0.7 / term);
                    }
                } else {
                    t_amar_premium[i] = t_yp;
                    if (premiumOption == 3) {
                        t_amar_sv[i] = (long) (y_p * 0.70 * (term - i) / term);
                    } else if (premiumOption == 0) {
                        t_amar_sv[i] = 0;
                        t_amar_cumPremium[i] = t_yp * i;
                    } else if (i == 2) {
                        t_amar_premium[i] = t_yp;
                        t_amar_cumPremium[i] = t_yp * i;
                        t_amar_sv[i] = 0;
                    } else {
                        t_amar_premium[i] = t_yp;
                        t_amar_cumPremium[i] = t_yp * i;
                        t_amar_sv[i] = (long) (t_amar_cumPremium[i] * (term - i) * 0.7 / term);
                    }
                }
                // Age in year i, so year 1 reuses the entry age set above.
                t_amar_age[i] = age + i - 1;
            }

            // Increasing cover holds for years 1 to 5, grows by 10 percent of SA a year in years 6
            // to 15, then stays at double. With SA 1000000, year 6 is 1100000, year 10 is 1500000
            // and year 15 onward is 2000000.
            if (saOption == 1) {
                if (i < 6) {
                    t_amar_nCover[i] = sumAssured;
                } else if (i < 16) {
                    t_amar_nCover[i] = Math.round(sumAssured + sumAssured * (i - 5) * 10 / 100f);
                } else {
                    t_amar_nCover[i] = 2 * sumAssured;
                }
            } else if (plan_no == 877) {
                // The loan still owed at the start of year i of an equal-instalment loan over the
                // term at the chosen interest rate.
                double growth = 1 + IllustrationState.r_selectPercentage / 100.0;
                // With SA 1000000, 10 percent and term 5, the growth factor to the 5th power is
                // 1.61051. Year 1 gives 1000000, year 2 about 836200 and year 5 about 239800.
                t_amar_nCover[i] = Math.round(sumAssured * (Math.pow(growth, term) - Math.pow(growth, i - 1)) / (Math.pow(growth, term) - 1));
            } else {
                t_amar_nCover[i] = sumAssured;
            }

            // The rider adds r_ab_sa only while age + i is below 71 and the year is within the
            // paying term. For age 60, year 10 (70) includes it and year 11 (71) does not.
            if (riderAdded) {
                if ((age + i) < 71) {
                    if (i < ppt + 1) {
                        t_amar_aCover[i] = t_amar_nCover[i] + IllustrationState.r_ab_sa;
                    } else {
                        t_amar_aCover[i] = t_amar_nCover[i];
                    }
                } else {
                    t_amar_aCover[i] = t_amar_nCover[i];
                }

            } else {
                t_amar_aCover[i] = t_amar_nCover[i];
            }
        }
    }

    /**
     * Compares basic premiums before GST. Single premium needs y_p of at least 30000; other modes
     * need both y_p and h_p of at least 3000. For example y_p 5000 with h_p 2550 raises the alert.
     */
    private void amar_min_premium_flag() {
        if (premiumOption == 3) {
            if (y_p < 30000) {
                minPremFlag = 1;
            } else {
                minPremFlag = 0;
            }
        } else if (y_p < 3000 || h_p < 3000) {
            minPremFlag = 1;
        } else {
            minPremFlag = 0;
        }
        if (minPremFlag == 1) {
            tv_minPremAlert.setVisibility(View.VISIBLE);
            tv_minPremAlert.setText("Selected Premium lower than minimum premium limit.\n(Minimum premium for single premium mode is 30,000 and Rs. 3,000 for other modes)");
        }

    }

    /**
     * Two rows: headings, then one row of six values, yearly basic, GST and total followed by the
     * same three for half-yearly. For single premium h_p is 0, so the half-yearly cells show 0 or
     * the values set for it.
     */
    private void create_premium_table() {
        int mode_rows = 2;
        TableLayout myTable = findViewById(R.id.amar_premium_table);

        for (int i = 0; i < mode_rows; i++) {
            TableRow fResult = new TableRow(this);
            fResult.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView tv10 = new TextView(this);
            TextView tv11 = new TextView(this);
            TextView tv12 = new TextView(this);
            TextView tv13 = new TextView(this);
            TextView tv14 = new TextView(this);
            TextView tv15 = new TextView(this);

            tv10.setTextSize(pixels);
            tv11.setTextSize(pixels);
            tv12.setTextSize(pixels);
            tv13.setTextSize(pixels);
            tv14.setTextSize(pixels);
            tv15.setTextSize(pixels);

            tv10.setWidth(180 * w_factor / 1000);
            tv11.setWidth(120 * w_factor / 1000);
            tv12.setWidth(180 * w_factor / 1000);
            tv13.setWidth(180 * w_factor / 1000);
            tv14.setWidth(120 * w_factor / 1000);
            tv15.setWidth(180 * w_factor / 1000);

            tv10.setGravity(Gravity.CENTER);
            tv11.setGravity(Gravity.CENTER);
            tv12.setGravity(Gravity.CENTER);
            tv13.setGravity(Gravity.CENTER);
            tv14.setGravity(Gravity.CENTER);
            tv15.setGravity(Gravity.CENTER);

            if (i == 0) {
                tv10.setText("Basic\nPrem:");
                tv11.setText("GST\n");
                tv12.setText("Total\nPrem:");
                tv13.setText("Basic\nPrem:");
                tv14.setText("GST\n");
                tv15.setText("Tot\nPrem:");
                tv10.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv11.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv12.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv13.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv14.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv15.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv10.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv11.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv12.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv13.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv14.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv15.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));

            } else {
                tv10.setText(String.valueOf(y_p));
                tv11.setText(String.valueOf(y_gst));
                tv12.setText(String.valueOf(t_yp));
                tv13.setText(String.valueOf(h_p));
                tv14.setText(String.valueOf(h_gst));
                tv15.setText(String.valueOf(t_hp));
                tv10.setBackgroundResource(R.drawable.tv_custom_background);
                tv11.setBackgroundResource(R.drawable.tv_custom_background);
                tv12.setBackgroundResource(R.drawable.tv_custom_background);
                tv13.setBackgroundResource(R.drawable.tv_custom_background);
                tv14.setBackgroundResource(R.drawable.tv_custom_background);
                tv15.setBackgroundResource(R.drawable.tv_custom_background);
            }
            fResult.setGravity(Gravity.CENTER_HORIZONTAL);

            fResult.addView(tv10);
            fResult.addView(tv11);
            fResult.addView(tv12);
            fResult.addView(tv13);
            fResult.addView(tv14);
            fResult.addView(tv15);

            myTable.addView(fResult, i);
        }           //end 'for' loop

    }

    /**
     * One heading row over the premium table. Each of its two 480 wide cells spans one mode group
     * of 180 + 120 + 180 below it.
     */
    private void amar_premium_heading_table() {
        TableLayout myTable = findViewById(R.id.amar_premium_table_heading);

        for (int i = 0; i < 1; i++) {
            TableRow fResult = new TableRow(this);
            fResult.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView tv10 = new TextView(this);
            TextView tv11 = new TextView(this);

            tv10.setWidth(480 * w_factor / 1000);
            tv11.setWidth(480 * w_factor / 1000);

            tv10.setGravity(Gravity.CENTER);
            tv11.setGravity(Gravity.CENTER);

            if (i == 0) {
                if (premiumOption == 3) {
                    tv10.setText("Single Premium");
                    tv11.setText("");
                } else {
                    tv10.setText("Yearly Premium");
                    tv11.setText("Half Yearly Premium");
                }
                tv10.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                tv11.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                tv10.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv11.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
            }
            fResult.setGravity(Gravity.CENTER_HORIZONTAL);

            fResult.addView(tv10);
            fResult.addView(tv11);

            myTable.addView(fResult, i);
        }           //end 'for' loop
    }

    /**
     * Non-859 premiums scale the per-1000 rate by (1 - saRebate) and add the rider loading. With
     * tp 2.0, rebate 0.1 and SA 5000000, y_p is 9000 and h_p is 2 * 1.02 * 0.9 * 2500 = 4590. At
     * 18 percent GST these become totals of 10620 and 5416. A 1000000 rider at 0.5 per 1000 adds
     * 500 yearly and 250 half-yearly.
     */
    private void calc_premium() {

        if (riderAdded) {
            ab_sa = IllustrationState.r_ab_sa;
        }
        tp = IllustrationState.r_tp;
        if (plan_no != 859) {
            y_p = Math.round(tp * (1 - saRebate) * sumAssured / 1000 + ab_sa * riderRate / 1000);

            // Single premium is recomputed without the rider loading and has no half-yearly
            // amount.
            if (premiumOption == 3) {
                y_p = Math.round(tp * (1 - saRebate) * sumAssured / 1000);
                h_p = 0L;
            } else {
                h_p = Math.round(tp * 1.02 * (1 - saRebate) * sumAssured / 2000 + ab_sa * riderRate / 2000);
            }

            y_gst = Math.round(y_p * gst_rate);
            h_gst = Math.round(h_p * gst_rate);

            t_yp = y_p + y_gst;
            t_hp = h_p + h_gst;

        } else if (plan_no == 859) {
            // Plan 859 subtracts the rebate from the rate instead of scaling it. With tp 6 and
            // rebate 0.25 on SA 2000000, yearly is 5.75 * 2000 = 11500, half-yearly 5865 and
            // monthly 987 after the 2 and 3 percent loadings.
            if (premiumOption == 3) {
                y_p = Math.round((tp - saRebate) * sumAssured / 1000);
                h_p = 0L;
                m_p = 0L;
                y_gst = Math.round(y_p * gst_rate);
                t_yp = y_p + y_gst;
                t_f_bp[1] = y_p;
                t_f_gst[1] = y_gst;
                t_f_tp[1] = t_yp;

            } else {
                y_p = Math.round((tp - saRebate) * sumAssured / 1000);
                h_p = Math.round((tp - saRebate) * 1.02 * sumAssured / 2000);
                m_p = Math.round((tp - saRebate) * 1.03 * sumAssured / 12000);

                y_gst = Math.round(y_p * gst_rate);
                h_gst = Math.round(h_p * gst_rate);
                m_gst = Math.round(m_p * gst_rate);

                t_yp = y_p + y_gst;
                t_hp = h_p + h_gst;
                t_mp = m_p + m_gst;

                // The mode arrays are filled here for the on-screen 859 table; t_mp and m_p are
                // assigned only in these 859 branches.
                t_f_bp[1] = y_p;
                t_f_bp[2] = h_p;
                t_f_bp[3] = m_p;
                t_f_gst[1] = y_gst;
                t_f_gst[2] = h_gst;
                t_f_gst[3] = m_gst;
                t_f_tp[1] = t_yp;
                t_f_tp[2] = t_hp;
                t_f_tp[3] = t_mp;

            }
        }

    }

    /**
     * Non-859 rebates depend on SA band and age, with lower fractions for increasing cover. Level
     * SA 10000000 at age 40 gives 0.15; SA 5000000 at age 25 gives 0.12; SA up to 4999999 gives 0.
     * Plan 859 bands by SA alone: 2000000 gives 0.25, 1500000 gives 0.20, 1000000 gives 0.10 and
     * 950000 gives 0.
     */
    private void calc_rebates() {
        if (plan_no != 859) {
            if (saOption == 0) {
                if (sumAssured > 9999999) {
                    if (age > 50) {
                        saRebate = 0.07;
                    } else if (age > 30) {
                        saRebate = 0.15;
                    } else {
                        saRebate = 0.2;
                    }
                } else if (sumAssured > 4999999) {
                    if (age > 50) {
                        saRebate = 0.05;
                    } else if (age > 30) {
                        saRebate = 0.1;
                    } else {
                        saRebate = 0.12;
                    }
                } else {
                    saRebate = 0.0;
                }
            } else {
                if (sumAssured > 9999999) {
                    if (age > 50) {
                        saRebate = 0.06;
                    } else if (age > 30) {
                        saRebate = 0.13;
                    } else {
                        saRebate = 0.18;
                    }
                } else if (sumAssured > 4999999) {
                    if (age > 50) {
                        saRebate = 0.04;
                    } else if (age > 30) {
                        saRebate = 0.08;
                    } else {
                        saRebate = 0.1;
                    }
                } else {
                    saRebate = 0.0;
                }
            }
        } else if (plan_no == 859) {
            if (sumAssured > 1950000) {
                saRebate = 0.25;
            } else if (sumAssured > 1450000) {
                saRebate = 0.20;
            } else if (sumAssured > 950000) {
                saRebate = 0.10;
            } else {
                saRebate = 0.0;
            }
        }

    }

    /**
     * Builds term + 1 rows, with the header in row 0 and year i in row i. The last column shows
     * surrender value for plan 859 and accident cover for the others.
     */
    private void calc_amar_benefit_table() {
        TableLayout myTable = findViewById(R.id.amar_benefit_table);

        for (int i = 0; i < term + 1; i++) {
            TableRow fResult = new TableRow(this);
            fResult.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView tv10 = new TextView(this);
            TextView tv11 = new TextView(this);
            TextView tv12 = new TextView(this);
            TextView tv13 = new TextView(this);
            TextView tv14 = new TextView(this);

            tv10.setTextSize(pixels);
            tv11.setTextSize(pixels);
            tv12.setTextSize(pixels);
            tv13.setTextSize(pixels);
            tv14.setTextSize(pixels);

            tv10.setWidth(160 * w_factor / 1000);
            tv11.setWidth(200 * w_factor / 1000);
            tv12.setWidth(200 * w_factor / 1000);
            tv13.setWidth(240 * w_factor / 1000);
            tv14.setWidth(240 * w_factor / 1000);

            tv10.setGravity(Gravity.CENTER);
            tv11.setGravity(Gravity.CENTER);
            tv12.setGravity(Gravity.CENTER);
            tv13.setGravity(Gravity.CENTER);
            tv14.setGravity(Gravity.CENTER);

            if (i == 0) {
                tv10.setText("\nAge");
                tv11.setText("\nPremium");
                tv12.setText("Cumulative\nPremium");
                tv13.setText("Normal\nCoverage");
                if (plan_no != 859) {
                    tv14.setText("Accident\nCoverage");
                } else {
                    tv14.setText("Surrender\nValue");
                }
                tv10.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv11.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv12.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv13.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv14.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                tv10.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv11.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv12.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv13.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv14.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
            } else {
                tv10.setText(String.valueOf(t_amar_age[i]));
                tv11.setText(String.valueOf(t_amar_premium[i]));
                tv12.setText(String.valueOf(t_amar_cumPremium[i]));
                tv13.setText(String.valueOf(t_amar_nCover[i]));
                if (plan_no != 859) {
                    tv14.setText(String.valueOf(t_amar_aCover[i]));
                } else if (plan_no == 859) {
                    tv14.setText(String.valueOf(t_amar_sv[i]));
                }

                tv10.setBackgroundResource(R.drawable.tv_custom_background);
                tv11.setBackgroundResource(R.drawable.tv_custom_background);
                tv12.setBackgroundResource(R.drawable.tv_custom_background);
                tv13.setBackgroundResource(R.drawable.tv_custom_background);
                tv14.setBackgroundResource(R.drawable.tv_custom_background);
            }
            fResult.setGravity(Gravity.CENTER_HORIZONTAL);

            fResult.addView(tv10);
            fResult.addView(tv11);
            fResult.addView(tv12);
            fResult.addView(tv13);
            fResult.addView(tv14);
            myTable.addView(fResult, i);
        }           //end 'for' loop

    }

    /**
     * Tag for the storage message logged when sharing.
     */
    private static final String LOG_TAG = "GeneratePDF";
    /**
     * Target file set by the share menu item before generate_PDF opens it.
     */
    private File pdfFile;
    public static String DEST = "";
    public static String SRC = "";

    private BaseFont bfNormal;
    private BaseFont bfBold;

    /**
     * True only when storage is mounted read-only; the share path requires this to be false.
     */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /**
     * True only when storage is mounted for reading and writing.
     */
    private static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }

    /**
     * Writes the report in this sequence: header, customer details, banner picture, premium chart,
     * a new page with the benefit picture and its overlay text, the benefit table, medical text,
     * the profile table and a closing line. It then closes the file and offers it through a send
     * intent.
     */
    private void generate_PDF() {
        Document document = new Document();
        PdfWriter docWriter;

        Chunk chunk1, chunk2, chunk3, chunk4, chunk5;
        float[] col_width;

        try {

            // The writer is bound to pdfFile; any exception from here on skips the share and is
            // printed by the outer catch.
            docWriter = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            // Strict image sequence keeps images in the order they are added relative to the text
            // around them.
            docWriter.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Alex Sample");
            document.addCreator("Sam Example");

            BaseColor myLsColour = new BaseColor(0, 0, 0, 68);
            LineSeparator depLine = new LineSeparator();

            depLine.setLineColor(myLsColour);

            // Create fonts and fontstyles
            Font plan_name_font = new Font(bfNormal, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font cat1_font = new Font(bfNormal, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font cat2_font = new Font(bfNormal, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font cat3_font = new Font(bfNormal, 18, Font.BOLD, BaseColor.WHITE);
            Font plan_name_white = new Font(bfNormal, 22, Font.BOLD, BaseColor.WHITE);
            Font cat2_font_white = new Font(bfNormal, 16, Font.BOLD, BaseColor.WHITE);
            Font bigWhite = new Font(bfNormal, 18, Font.NORMAL, BaseColor.WHITE);
            Font text_intro = new Font(bfNormal, 18, Font.NORMAL, BaseColor.GRAY);
            Font text_body = new Font(bfNormal, 18, Font.NORMAL, BaseColor.DARK_GRAY);
            Font footer_font = new Font(bfNormal, 10, Font.NORMAL, BaseColor.WHITE);
            Font text_small = new Font(bfNormal, 12, Font.NORMAL, BaseColor.DARK_GRAY);

            // Create color back grounds
            BaseColor background_line_color = new BaseColor(173, 216, 230);
            BaseColor background_line_head_color = new BaseColor(255, 171, 46);
            BaseColor background_line_head_color_blue = new BaseColor(56, 148, 211);
            BaseColor background_line_head_color_green = new BaseColor(21, 189, 216);
            BaseColor background_line_head_color_brown1 = new BaseColor(242, 230, 214);
            BaseColor background_line_head_key_body_green = new BaseColor(107, 192, 75);
            BaseColor background_line_head_key_body_orange = new BaseColor(230, 173, 188);
            BaseColor background_line_head_key_body_grey = new BaseColor(77, 77, 77);

            // Spaces around the title widen the chunk so its orange background reaches further
            // across the page.
            String chk_head = "          " + IllustrationState.r_plan_name + "(" + IllustrationState.r_plan_no + "-" + IllustrationState.r_term + "-" + ppt + ")          ";
            chunk1 = new Chunk(chk_head, plan_name_white);
            Paragraph plan_head = new Paragraph(chunk1);
            // The background extends 115 points left and right of the text and a few points above
            // and below it.
            chunk1.setBackground(background_line_head_color, 115, 4, 115, 6);
            plan_head.setAlignment(Element.ALIGN_CENTER);
            document.add(plan_head);

            String men_head = "Plan presentation specially customised for " + suffix + " " + name + ".";

            chunk1 = new Chunk(men_head, text_body);
            Paragraph far_head = new Paragraph(chunk1);
            far_head.setAlignment(Element.ALIGN_LEFT);
            document.add(far_head);

            String men_head_details = "Age : " + age + " years.   Sum Assured : " + sumAssured;

            chunk2 = new Chunk(men_head_details, text_body);
            Paragraph far_details = new Paragraph(chunk2);

            far_details.setAlignment(Element.ALIGN_LEFT);
            document.add(far_details);

            String men_head_details1 = "Term: " + term + "years.  Premium paying period : " + ppt + " years.";
            chunk2 = new Chunk(men_head_details1, text_body);
            Paragraph far_details1 = new Paragraph(chunk2);

            far_details.setAlignment(Element.ALIGN_LEFT);
            document.add(far_details1);

            String s_sa_option, s_premium_option, men_head_details2;

            if (saOption == 0) {
                s_sa_option = "Level Sum Assured";
            } else {
                s_sa_option = "Increasing Sum Assured";
            }

            // Labels follow premiumOption after the remapping in onCreate.
            if (premiumOption == 0) {
                s_premium_option = "Regular Premium";
            } else if (premiumOption == 1) {
                s_premium_option = "Limited Premium (Term -5)";
            } else if (premiumOption == 2) {
                s_premium_option = "Limited Premium (Term -10)";
            } else if (premiumOption == 3) {
                s_premium_option = "Single Premium";
            } else {
                s_premium_option = "";
            }

            if (plan_no != 859) {
                men_head_details2 = "Sum Assured Option: " + s_sa_option + "\nPremium Option : " + s_premium_option;

            } else if (plan_no == 859) {
                men_head_details2 = "Premium Option : " + s_premium_option;
            } else {
                men_head_details2 = "";
            }

            chunk3 = new Chunk(men_head_details2, text_body);
            Paragraph far_details2 = new Paragraph(chunk3);

            far_details2.setAlignment(Element.ALIGN_LEFT);
            document.add(far_details2);

            // A bundled asset picture is recompressed as PNG and scaled to the text width. On A4
            // with 36 point margins that is 523 points, so a 1046 pixel wide picture prints at 50
            // percent.
            Bitmap mIcon1;
            try {
                mIcon1 = BitmapFactory.decodeStream(getAssets().open("img_report_3.webp"));
                ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                mIcon1.compress(Bitmap.CompressFormat.PNG, 100, stream1);

                byte[] byteArray1 = stream1.toByteArray();
                Image image2 = Image.getInstance(byteArray1);
                image2.scalePercent(100 * (document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin()) / image2.getWidth());
                document.add(image2);

            } catch (IOException e) {
                return;
            }

            // The spacer paragraph uses the small white footer font, so on a white page it adds
            // vertical space; the same object is added several times.
            chunk1 = new Chunk("Test Message", footer_font);

            Paragraph paragraph_gap = new Paragraph(chunk1);
            document.add(paragraph_gap);
            document.add(paragraph_gap);
            document.add(paragraph_gap);

            String premium_chart_head = "Premium Chart";

            chunk2 = new Chunk(premium_chart_head, cat2_font_white);
            Paragraph premium_chart_head_p = new Paragraph(chunk2);
            chunk2.setBackground(background_line_head_color, 280, 2, 280, 4);
            premium_chart_head_p.setAlignment(Element.ALIGN_CENTER);
            document.add(premium_chart_head_p);
            document.add(paragraph_gap);

            // table
            col_width = new float[]{2, 2, 2, 2};
            PdfPTable premium_table_1 = new PdfPTable(col_width);
            premium_table_1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            premium_table_1.addCell("Mode");
            premium_table_1.addCell("Basic Premium");
            premium_table_1.addCell("GST @ " + gst_rate * 100 + "%");
            premium_table_1.addCell("Total Premium");
            // Marking the first row as a header repeats it if the table runs onto another page.
            premium_table_1.setHeaderRows(1);
            PdfPRow headerRow = premium_table_1.getRow(0);
            PdfPCell[] cells = headerRow.getCells();

            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(background_line_color);
            }

            // Rows 1 up to m_rows - 1 are printed. Plan 859 regular shows yearly, half-yearly and
            // monthly; other regular plans show yearly and half-yearly; single premium shows one
            // row.
            int m_rows;

            if (premiumOption == 3) {
                t_mode_labels[1] = "Single Premium";
            } else {
                t_mode_labels[1] = "Yearly";
            }

            t_mode_labels[2] = "Half Yearly";
            t_mode_labels[3] = "Monthly";

            // The mode arrays are refilled from the scalar premiums so that non-859 plans, whose
            // calc_premium leaves the arrays empty, also have values.
            t_f_bp[1] = y_p;
            t_f_bp[2] = h_p;
            t_f_bp[3] = m_p;

            t_f_gst[1] = y_gst;
            t_f_gst[2] = h_gst;
            t_f_gst[3] = m_gst;

            t_f_tp[1] = t_yp;
            t_f_tp[2] = t_hp;
            t_f_tp[3] = t_mp;

            if (plan_no == 859) {
                if (IllustrationState.r_premium_option == 3) {
                    m_rows = 2;
                } else {
                    m_rows = 4;
                }
            } else if (IllustrationState.r_premium_option == 3) {
                m_rows = 2;
            } else {
                m_rows = 3;
            }

            for (int i_e = 1; i_e < m_rows; i_e++) {
                premium_table_1.addCell(t_mode_labels[i_e]);
                premium_table_1.addCell(String.valueOf(t_f_bp[i_e]));
                premium_table_1.addCell(String.valueOf(t_f_gst[i_e]));
                premium_table_1.addCell(String.valueOf(t_f_tp[i_e]));
            }

            document.add(premium_table_1);

            document.add(paragraph_gap);

            document.newPage();

            String benefit_img_head = "Benefit and Coverage Illustration";

            chunk3 = new Chunk(benefit_img_head, cat2_font_white);
            Paragraph benefit_img_head_p = new Paragraph(chunk3);
            chunk3.setBackground(background_line_head_key_body_green, 275, 2, 275, 4);
            benefit_img_head_p.setAlignment(Element.ALIGN_CENTER);
            document.add(benefit_img_head_p);
            document.add(paragraph_gap);

            try {
                Bitmap mIcon2;
                // Same picture choice as show_benefit_image, so the PDF matches the screen.
                if (premiumOption == 1 || premiumOption == 2) {       //limited premium
                    mIcon2 = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.img_855_lp, null)).getBitmap();
                } else if (premiumOption == 3) {                      //single premium
                    mIcon2 = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.img_855_sp, null)).getBitmap();
                } else {
                    mIcon2 = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.img_855_ab, null)).getBitmap();
                }

                ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                mIcon2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                byte[] byteArray2 = stream2.toByteArray();
                Image image3 = Image.getInstance(byteArray2);
                image3.scalePercent(100 * (document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0) / image3.getWidth());
                document.add(image3);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Overlay texts are drawn at absolute coordinates in points from the bottom-left of
            // the page, placed to fall over the picture at the top of the second page. They use
            // the default Phrase font.
            PdfContentByte canvas = docWriter.getDirectContent();
            ColumnText.showTextAligned(canvas,
                    Element.ALIGN_CENTER, new Phrase(b_img_cover), 290, 685, 0);

            ColumnText.showTextAligned(canvas,
                    Element.ALIGN_CENTER, new Phrase(b_img_age1), 100, 525, 0);

            ColumnText.showTextAligned(canvas,
                    Element.ALIGN_CENTER, new Phrase(b_img_age2), 500, 525, 0);

            ColumnText.showTextAligned(canvas,
                    Element.ALIGN_CENTER, new Phrase(b_img_premium), 205, 600, 0);

            ColumnText.showTextAligned(canvas,
                    Element.ALIGN_CENTER, new Phrase(b_img_sb), 320, 440, 0);

            String table_b_head = "Benefit and Coverage Table";

            chunk4 = new Chunk(table_b_head, cat2_font_white);
            Paragraph table_b_head_p = new Paragraph(chunk4);
            chunk4.setBackground(background_line_head_color_blue, 275, 2, 275, 4);
            table_b_head_p.setAlignment(Element.ALIGN_CENTER);
            document.add(table_b_head_p);
            document.add(paragraph_gap);

            // The age column is half as wide as each of the four amount columns.
            col_width = new float[]{1, 2, 2, 2, 2};
            PdfPTable benefit_table_1 = new PdfPTable(col_width);
            benefit_table_1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            benefit_table_1.addCell("Age");
            benefit_table_1.addCell("Yearly Premium");
            benefit_table_1.addCell("Cumulative Premium");
            benefit_table_1.addCell("Normal Coverage");
            if (plan_no != 859) {
                benefit_table_1.addCell("Accident Coverage");
            } else if (plan_no == 859) {
                benefit_table_1.addCell("Cash Value");
            }
            benefit_table_1.setHeaderRows(1);
            PdfPRow headerRow_b = benefit_table_1.getRow(0);
            PdfPCell[] cells_b = headerRow_b.getCells();

            for (PdfPCell cell : cells_b) {
                cell.setBackgroundColor(background_line_color);
            }
            // One row per policy year from the arrays filled by calc_amar_benefits.
            for (int i_e = 1; i_e < term + 1; i_e++) {
                benefit_table_1.addCell(String.valueOf(t_amar_age[i_e]));
                benefit_table_1.addCell(String.valueOf(t_amar_premium[i_e]));
                benefit_table_1.addCell(String.valueOf(t_amar_cumPremium[i_e]));
                benefit_table_1.addCell(String.valueOf(t_amar_nCover[i_e]));
                if (plan_no != 859) {
                    benefit_table_1.addCell(String.valueOf(t_amar_aCover[i_e]));
                } else if (plan_no == 859) {
                    benefit_table_1.addCell(String.valueOf(t_amar_sv[i_e]));
                }
            }

            document.add(benefit_table_1);
            document.add(paragraph_gap);

            // Same flag as set_med_req, which sets med_req before this point.
            if (IllustrationState.r_med_req_flag == 1) {
                String medReq_head = "Medical Requirements";

                chunk4 = new Chunk(medReq_head, cat2_font_white);
                Paragraph medReq_head_p = new Paragraph(chunk4);
                chunk4.setBackground(background_line_head_color_blue, 275, 2, 275, 4);
                medReq_head_p.setAlignment(Element.ALIGN_CENTER);
                document.add(medReq_head_p);
                document.add(paragraph_gap);

                chunk5 = new Chunk(med_req, text_small);
                Paragraph medReq_txt_p = new Paragraph(chunk5);
                chunk5.setBackground(background_line_head_key_body_orange, 275, 2, 275, 4);
                medReq_txt_p.setAlignment(Element.ALIGN_CENTER);
                document.add(medReq_txt_p);
            }

            document.add(paragraph_gap);

            String per_created_by = "Plan presentation prepared by:";

            chunk3 = new Chunk(per_created_by, cat2_font_white);
            Paragraph per_created_by_p = new Paragraph(chunk3);
            chunk3.setBackground(background_line_head_color_blue, 275, 2, 275, 4);
            per_created_by_p.setAlignment(Element.ALIGN_CENTER);
            document.add(per_created_by_p);
            document.add(paragraph_gap);


            String previouslyEncodedImage1;

            SharedPreferences shared = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            previouslyEncodedImage1 = shared.getString("p_image", "");

            // The saved photo is decoded even when empty; the bytes are used only if a photo
            // string exists.
            byte[] b = Base64.decode(previouslyEncodedImage1, 0);
            com.itextpdf.text.Image img_profile;

            col_width = new float[]{2, 8};
            PdfPTable profile_detail_table = new PdfPTable(col_width);
            profile_detail_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            // The image cell (empty without a photo) goes first so the profile text lands in the
            // wide column.
            if (!previouslyEncodedImage1.equalsIgnoreCase("")) {

                img_profile = com.itextpdf.text.Image.getInstance(b);

                // The true argument makes the cell fit the image to its width.
                PdfPCell img_cell = new PdfPCell(img_profile, true);
                profile_detail_table.addCell(img_cell);
            } else {
                profile_detail_table.addCell("");
            }

            profile_detail_table.addCell(new Phrase(rep_profile, text_small));

            document.add(profile_detail_table);


            String image_end = "Presentation Created Using: SMART - ALL IN ONE CALCULATOR ";

            chunk5 = new Chunk(image_end, cat2_font_white);
            Paragraph image_end_p = new Paragraph(chunk5);
            chunk5.setBackground(background_line_head_color_blue, 275, 2, 275, 4);
            image_end_p.setAlignment(Element.ALIGN_CENTER);
            document.add(image_end_p);

            // Closing writes out the file before another app is asked to read it.
            document.close();

            // The authority must match a FileProvider this app declares, and the file's directory
            // must be covered by that provider's paths.
            Uri attachmentUri = FileProvider.getUriForFile(this,
                    "com.evmezo.creation_plan.provider", pdfFile);

            Intent shareIntent = new Intent();
            // The read grant lets the receiving app open the content URI without storage
            // permission.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            // Provide the URI from our FileProvider
            shareIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
            startActivity(shareIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and opens profile entry the same way as the
     * profile menu item.
     */
    public void p_edit_profile(View view) {
        startActivity(new Intent(this, ProfileDataEntry.class));

    }
}
