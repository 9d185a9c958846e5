/*
 * Builds a cancer cover plan illustration from values in RunTimeData and the saved "ProfileData"
 * preferences. It shows the illustration as on-screen tables, an annotated image and a profile
 * block, and on the share menu writes the same content to a PDF that it hands to a send intent.
 * onCreate reads the inputs, computes yearly and half-yearly premiums, fills the per-year benefit
 * arrays, then builds each table. Every step passes its results through instance fields, so the
 * calculations must run in onCreate's order. generate_PDF reuses those fields and the image
 * labels, so it only works after onCreate and after the share branch has set pdfFile.
 */
package com.evmezo.creation_plan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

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
 * Screen and PDF generator for one plan illustration; all results live in fields so that the
 * on-screen builders and generate_PDF read the same numbers.
 */
public class CancerCoverReport extends AppCompatActivity {
    TextView tv_c_benefit_table_head, tv_c_rep_1, tv_img_c_age1, tv_img_c_age2, tv_img_c_cover, tv_img_c_sb, tv_img_c_premium, tv_c_img_head, tv_c_prem_head, tv_c_premium_alert, tv_c_profile_1;

    ImageView iv_cancer_plan_benefit, iv_top_icon, iv_top_icon_1, iv_top_icon_2, iv_profile;
    /**
     * Per-year benefit arrays are filled from index 1 up to term, and index 0 is never written, so
     * a term of 39 is the largest that fits the 40 slots.
     */
    int[] t_c_age = new int[40];
    long[] t_c_premium = new long[40];
    long[] t_c_tax_benefit = new long[40];
    long[] t_c_net_premium = new long[40];
    long[] t_c_early_s = new long[40];
    long[] t_c_major_s = new long[40];
    /**
     * Only looked up and loaded when RunTimeData.r_premium is false; otherwise it stays null.
     */
    AdView ad_banner_bottom;

    String rep_profile;

    /**
     * Profile bitmap decoded from the Base64 "p_image" preference by set_profile_img.
     */
    Bitmap decodedByte;

    private static final String LOG_TAG = "GeneratePDF";
    /**
     * Assigned in the share branch of onOptionsItemSelected just before generate_PDF opens a
     * stream on it.
     */
    private File pdfFile;
    /**
     * Every Font built in generate_PDF takes bfNormal as its base font.
     */
    private BaseFont bfBold;
    private BaseFont bfNormal;

    int age;
    int term;
    int saOption;
    /**
     * Boxed Long; each arithmetic use unboxes it, so it must be set before any calculation runs.
     */
    Long sumAssured;
    /**
     * Always equal to term, set in onCreate; it is only shown as the premium paying period.
     */
    int ppt;
    int plan_no;
    String plan_name;
    int gender_selection;
    String name;
    String suffix;
    String top_intro;
    String sa_option_text;


    /**
     * Premium per 1000 of sum assured, as used by calc_cancer_cover_premium (sumAssured * tp /
     * 1000).
     */
    double tp;
    int hcb;
    /**
     * y_ fields hold the yearly mode and h_ fields the half-yearly mode, matching the "Yearly" and
     * "Half Yearly" rows of the PDF premium table.
     */
    Long y_bp;
    Long h_bp;
    Long y_gst;
    Long h_gst;
    Long tot_premium;
    Long y_tp;
    Long h_tp;
    /**
     * Totals over the whole term, computed in calc_cancer_benefits and shown in both the total row
     * on screen and the PDF totals table.
     */
    Long tot_tax_benefit;
    Long nett_premium;
    Long max_cover;

    /**
     * Used directly as the text size of every dynamically built table cell.
     */
    int pixels = RunTimeData.r_pixel;
    int res_w;
    int res_h;
    /**
     * Per-mille width scale relative to a 1080 pixel wide screen; stays 1000 until onCreate
     * recomputes it, and every cell width and horizontal image margin is multiplied by it and
     * divided by 1000.
     */
    int w_factor = 1000;
    int h_factor;
    /**
     * Per-mille height offset relative to a 1794 pixel tall screen, positive on taller screens and
     * negative on shorter ones; calc_show_image adds it to each label's top margin.
     */
    int n_h_fa = 0;


    /**
     * GST applied to the basic premium; the PDF header "GST @ 18%" repeats this rate.
     */
    double gst_rate = 0.18;


    /**
     * Premium mode arrays for the PDF use only indexes 1 (yearly) and 2 (half-yearly); slots 0 and
     * 3 stay empty.
     */
    String[] t_mode_labels = new String[4];
    Long[] t_f_bp = new Long[4];
    Long[] t_f_gst = new Long[4];
    Long[] t_f_tp = new Long[4];

    /**
     * Copies of the texts placed over the benefit image, kept so generate_PDF can draw the same
     * labels over the image in the PDF.
     */
    String c_img_age1;
    String c_img_age2;
    String c_img_cover;
    String c_img_sb;
    String c_img_premium;

    // Menu Bar

    @SuppressLint("NonConstantResourceId")
    @Override

    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        final int item_id = item.getItemId();

        // Every branch falls through to super.onOptionsItemSelected, so the method returns the
        // superclass result even for handled items.
        switch (item_id) {
            case R.id.bt_share_menu:

                // A single slash in the name is removed so it cannot become a path separator,
                // while doubled slashes are left alone; e.g. name "A/B", plan 905, term 10, age
                // 30, SA 500000 gives "Report_AB_905_10_10_Age_30_SA_500000.pdf".
                String fileName = "Report_" + name.replaceAll("(?<!/)/(?!/)","") + "_" +plan_no + "_" +term + "_"  + ppt + "_Age_" + age + "_SA_" + sumAssured + ".pdf";

                // The file is only placed in the app's "Reports" external files folder when
                // storage is mounted writable; otherwise pdfFile keeps its earlier value and
                // generate_PDF runs anyway.
                if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
                    pdfFile = new File(getExternalFilesDir("Reports"), fileName);
                } else {
                    Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
                }

                // If pdfFile is still null, the FileOutputStream inside generate_PDF throws, and
                // its catch shows the "Unable to create" toast.
                generate_PDF();


                break;
            case R.id.bt_profile_menu:
                // Opens profile entry; the profile text and image of this screen are only read in
                // onCreate, so edits appear after the activity is recreated.
                startActivity(new Intent(CancerCoverReport.this, ProfieDataEntry.class));
                break;
            case R.id.bt_about_menu_data:
                startActivity(new Intent(CancerCoverReport.this, AboutActivity.class));
                break;
            case R.id.bt_plan_features_menu:
                startActivity(new Intent(CancerCoverReport.this, PlanFeatures.class));
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Order matters throughout: premiums first, then the premium tables, then the image labels
        // and benefit arrays, then the benefit tables that read those arrays.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancer_cover_report);
        // requireNonNull throws if the theme supplies no action bar, so this screen needs an
        // action bar theme.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        // The banner ad is only requested for users without the premium flag.
        if (!RunTimeData.r_premium) {
            ad_banner_bottom = (AdView) findViewById(R.id.adView_banner_rep_cancerCover);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_bottom.loadAd(adRequest);
        }

        pixels = RunTimeData.r_pixel;

        res_w = RunTimeData.r_disp_w;
        res_h = RunTimeData.r_disp_h;

        // Scales widths to the screen; e.g. a 720 pixel wide display gives 720*1000/1080 = 666, so
        // a 180 unit cell becomes 180*666/1000 = 119 pixels.
        w_factor = res_w * 1000 / 1080;
        // Trying to set text scale for resolution

        h_factor = (res_h - 1794) * (res_h - 1794) / (res_h * 2);  // Assuming 1794 is ideal height
        // All branches use integer division; e.g. height 2400 gives n_h_fa = 606*1000/2400 = 252,
        // and height 1920 gives 126000/1920 = 65.
        if (res_h > 2300) {
            n_h_fa = (res_h - 1794) * 1000 / res_h;
        } else if (res_h > 1500) {
            h_factor = (res_h - 1794) * (res_h - 1794) / (res_h * 2);  // Assuming 1794 is ideal height
            n_h_fa = (res_h - 1794) * 1000 / res_h;
        } else {
            h_factor = 0;
            // Short screens divide by 1794 instead of the screen height; e.g. height 1280 gives
            // -514000/1794 = -286, which shrinks every top margin by 28.6%.
            n_h_fa = (res_h - 1794) * 1000 / 1794;
        }

        // load the stored profile data

        SharedPreferences get_p_data;

        // Missing keys read as empty strings, so the profile text still builds, only with blank
        // fields.
        get_p_data = getSharedPreferences("ProfileData", MODE_PRIVATE);
        RunTimeData.r_p_name = get_p_data.getString("p_name", "");
        RunTimeData.r_p_designation = get_p_data.getString("p_designation", "");
        RunTimeData.r_p_add1 = get_p_data.getString("p_add1", "");
        RunTimeData.r_p_add2 = get_p_data.getString("p_add2", "");
        RunTimeData.r_p_email = get_p_data.getString("p_email", "");
        RunTimeData.r_p_mobile = get_p_data.getString("p_mobile", "");

        suffix = RunTimeData.r_suffix;
        name = RunTimeData.r_name;
        age = RunTimeData.r_age;
        term = RunTimeData.r_term;
        ppt = term;
        saOption = RunTimeData.r_sa_option;
        sumAssured = RunTimeData.r_sa;
        plan_no = RunTimeData.r_plan_no;
        plan_name = RunTimeData.r_plan_name;
        // saOption 0 is the level option and any other value is the increasing option; the same
        // test chooses the icons, intro text, benefit schedule and max cover below.
        sa_option_text = (saOption == 0) ? "Level Sum Assured" : "Increasing Sum Assured";

        gender_selection = RunTimeData.r_spinner_gender_selection;

        tv_c_rep_1 = (TextView) findViewById(R.id.tv_c_rep_1);
        tv_c_prem_head = (TextView) findViewById(R.id.tv_c_premium_head);

        tv_c_img_head = (TextView) findViewById(R.id.tv_rep_c_img_head);
        iv_top_icon = (ImageView) findViewById(R.id.icon_c_report_intro);
        iv_top_icon_1 = (ImageView) findViewById(R.id.icon_c_report_intro_1);
        iv_top_icon_2 = (ImageView) findViewById(R.id.icon_c_report_intro_2);

        tv_c_profile_1 = (TextView) findViewById(R.id.tv_c_profile_1);
        iv_profile = (ImageView) findViewById(R.id.icon_c_report_profile);

        // gender_selection 0 picks the male icon; every other value picks the female icon.
        if (gender_selection == 0) {
            iv_top_icon.setImageResource(R.drawable.icons_businessman_100);
        } else {
            iv_top_icon.setImageResource(R.drawable.icons_woman_profile_100);
        }

        String str_p_intro;
        if (saOption == 0) {
            iv_top_icon_2.setImageResource(R.drawable.icons_treatment_list_100);
            str_p_intro = "Coverage of Rs." + sumAssured + " up to " + (age + term);
        } else {
            iv_top_icon_2.setImageResource(R.drawable.icons_increasing_graph_100);
            // The increasing option tops out at 150% of sum assured; e.g. 1000000 gives
            // "increasing from 1000000 up to 1500000".
            str_p_intro = "Coverage (increasing from " + sumAssured + " up to " + (long) (sumAssured * 1.5) + ") till " + (age + term);
        }
        iv_top_icon_1.setImageResource(R.drawable.icons_heart_100);

        tv_c_benefit_table_head = (TextView) findViewById(R.id.tv_c_rep_benefit_table_head);

        // The intro line ends in "age." because str_p_intro ends with age + term, e.g. "... up to
        // 45 age.".
        top_intro = "Plan presentation specially customised for " + suffix + " " + name + ".\n\n" +
                str_p_intro + " age.\n\n\n" +
                "Coverage option : " +
                sa_option_text;


        tv_c_rep_1.setText(top_intro);
        tv_c_prem_head.setText("Premium Chart");
        // The database is opened, queried and closed before any calculation, so each later step
        // reads only values already loaded into memory.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(CancerCoverReport.this);
        databaseAccess.open();
        databaseAccess.get_cancer_cover_tp();
        databaseAccess.get_plan_labels();
        databaseAccess.get_plan_features();
        databaseAccess.close();

        // calc_cancer_cover_premium sets y_bp, y_tp and the half-yearly values that both premium
        // tables, the image labels and calc_cancer_benefits read, so it must run first.
        calc_cancer_cover_premium();
        cancer_premium_heading_table();
        calc_c_premium_table();

        calc_show_image();
        calc_iv_c_footer_table();
        // calc_cancer_benefits must run before calc_c_benefit_table and calc_c_tot_benefit_table,
        // which only display the arrays and totals it fills.
        calc_cancer_benefits();
        calc_c_benefit_table();
        calc_c_tot_benefit_table();

        // Profile Data
        rep_profile = RunTimeData.r_p_name +
                "\n" + RunTimeData.r_p_designation +
                "\n" + RunTimeData.r_p_add1 + ", " + RunTimeData.r_p_add2 +
                "\nE-Mail : " + RunTimeData.r_p_email +
                "\nMobile : " + RunTimeData.r_p_mobile;

        // rep_profile is also reused in the PDF profile table, so generate_PDF depends on this
        // assignment.
        tv_c_profile_1.setText(rep_profile);

        // The profile image is loaded last, after the profile text is in place.
        set_profile_img();

    }


    /**
     * Reads the stored profile picture, which is saved as a Base64 string, decodes it and shows
     * it.
     */
    private void set_profile_img() {


        SharedPreferences get_p_data = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String image = get_p_data.getString("p_image", "");
        // An empty string means no picture was saved, and the profile icon keeps its layout
        // default.
        if (image.length() != 0) {

            // If the bytes are not a decodable image, decodeByteArray returns null and the
            // ImageView is set to show nothing.
            byte[] b = Base64.decode(image, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(b, 0, b.length);
            iv_profile.setImageBitmap(decodedByte);
        }
    }

    /**
     * Fills the per-year arrays (age, premium, tax benefit, net premium, early and major stage
     * cover) from index 1 to term, plus the whole-term totals; needs y_bp and y_tp from
     * calc_cancer_cover_premium.
     */
    @SuppressLint({"WrongViewCast", "SetTextI18n"})
    private void calc_cancer_benefits() {
        // t_c_premium  age  tax_benefit  net_premium  early_s  major_s
        Double tr = RunTimeData.r_tax_rate;
        // Tax benefit is based on the basic premium without GST; e.g. y_bp 3000, term 10 and rate
        // 0.3 give (long)(3000*10*0.3) = 9000.
        tot_tax_benefit = (long) (y_bp * term * tr);  // save tot_benefit for tot table
        // Continuing the example, y_tp 3540 over 10 years gives tot_premium 35400 and nett_premium
        // 35400 - 9000 = 26400.
        tot_premium = y_tp * term;
        nett_premium = tot_premium - tot_tax_benefit;
        // Max cover is the sum assured for the level option and 150% of it for the increasing
        // option.
        if (saOption == 0) {
            max_cover = sumAssured;
        } else {
            max_cover = (long) (sumAssured * 1.5);
        }

        // Runs for t_age 1..term, matching the row indexes that calc_c_benefit_table and the PDF
        // table read back.
        for (int t_age = 1; t_age < term + 1; t_age++) {
            // Year one always shows the plain sum assured and a quarter of it for early stage,
            // whichever option is chosen.
            if (t_age == 1) {
                t_c_age[t_age] = age;
                t_c_premium[t_age] = y_tp;
                t_c_early_s[t_age] = (long) (sumAssured*0.25);
                t_c_major_s[t_age] = sumAssured;
            } else {
                t_c_age[t_age] = age + t_age - 1;
                t_c_premium[t_age] = y_tp;

                if (saOption == 0) {
                    t_c_early_s[t_age] = (long) (sumAssured*0.25);// for level
                    t_c_major_s[t_age] = sumAssured;  // for level
                } else if (t_age < 6) {
                    // Increasing option: sum assured grows by 10% of the original each year; e.g.
                    // 1000000 in year 3 gives 1000000 + 2000000/10 = 1200000 major and 300000
                    // early. The long division truncates any remainder.
                    t_c_major_s[t_age] = sumAssured + (sumAssured * (t_age - 1)) / 10; // increasing by 10% a year
                    t_c_early_s[t_age] = (long) (t_c_major_s[t_age]*0.25);
                } else {
                    // From year 6 on, cover stays at 150%, which is the same value year 6 of the
                    // growth formula would reach.
                    t_c_major_s[t_age] = (long) (sumAssured * 1.5);  // capped at 150%
                    t_c_early_s[t_age] = (long) (t_c_major_s[t_age]*0.25);
                }
            }

            // Every year shows the same tax benefit, so the yearly values summed over the term
            // match tot_tax_benefit except for truncation differences.
            t_c_tax_benefit[t_age] = (long) (y_bp * tr);
            t_c_net_premium[t_age] = t_c_premium[t_age] - t_c_tax_benefit[t_age];
        }

    }


    /**
     * Computes yearly and half-yearly basic premium, GST and totals from sum assured and tp, and
     * shows a warning when the yearly basic premium is under 2400.
     */
    @SuppressLint("SetTextI18n")
    private void calc_cancer_cover_premium() {
        // Basic Premium     std


        tp = RunTimeData.r_tp;

        // Yearly basic premium is the per-1000 rate times sum assured in thousands; e.g. 1000000
        // at tp 3.0 gives 3000.
        y_bp = (long) (sumAssured * tp / 1000.0);
        // Half-yearly basic premium is half the yearly figure with a 2% loading; e.g.
        // 1000000*3.0*1.02/2000 = 1530.
        h_bp = (long) (sumAssured * tp * 1.02 / 2000.0);
        // Each value is truncated to whole rupees; e.g. GST 540 yearly and 275 half-yearly (from
        // 275.4), so y_tp = 3540 and h_tp = 1805.
        y_gst = (long) (y_bp * gst_rate);
        h_gst = (long) (h_bp * gst_rate);

        y_tp = y_bp + y_gst;
        h_tp = h_bp + h_gst;

        // The warning is only made visible here; the tables and the PDF are still produced with
        // the low premium.
        if (y_bp < 2400) {

            tv_c_premium_alert = (TextView) findViewById(R.id.tv_c_premium_alert);
            tv_c_premium_alert.setVisibility(View.VISIBLE);
            tv_c_premium_alert.setText("Selected Premium lower than annual minimum premium limit of Rs.2400\n(Increase term or sum assured)");
        }

    }


    /**
     * Places the plan image and positions five labels over it according to the screen scale
     * factors, then saves the label texts for the PDF overlay.
     */
    @SuppressLint("SetTextI18n")
    private void calc_show_image() {
        // select  image with details

        int img_top_margin;

        iv_cancer_plan_benefit = (ImageView) findViewById(R.id.iv_c_plan_benefit);
        iv_cancer_plan_benefit.setVisibility(View.VISIBLE);
        iv_cancer_plan_benefit.setImageResource(R.drawable.img_905);


        tv_img_c_age1 = (TextView) findViewById(R.id.tv_img_c_age1);
        tv_img_c_age2 = (TextView) findViewById(R.id.tv_img_c_age2);
        tv_img_c_cover = (TextView) findViewById(R.id.tv_img_c_cover);
        tv_img_c_sb = (TextView) findViewById(R.id.tv_img_c_sb);
        tv_img_c_premium = (TextView) findViewById(R.id.tv_img_c_premium);

        // The image margin is reset to zero so that label positions are measured from its top-left
        // corner.
        RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) iv_cancer_plan_benefit.getLayoutParams();
        p1.setMargins(0, 0, 0, 0);
        iv_cancer_plan_benefit.setLayoutParams(p1);


        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) tv_img_c_age1.getLayoutParams();
        RelativeLayout.LayoutParams p3 = (RelativeLayout.LayoutParams) tv_img_c_age2.getLayoutParams();
        RelativeLayout.LayoutParams p4 = (RelativeLayout.LayoutParams) tv_img_c_sb.getLayoutParams();
        RelativeLayout.LayoutParams p5 = (RelativeLayout.LayoutParams) tv_img_c_cover.getLayoutParams();
        RelativeLayout.LayoutParams p6 = (RelativeLayout.LayoutParams) tv_img_c_premium.getLayoutParams();

        img_top_margin = (200 * n_h_fa) / 1000;
        // Top margins grow or shrink by n_h_fa per mille; e.g. with n_h_fa 252 the age row moves
        // from 470 to 470 + 118440/1000 = 588.
        int top_age = 470 + ((470 * n_h_fa) / 1000);
        int top_prem = 320 + ((320 * n_h_fa) / 1000);
        int top_cov = 150 + ((150 * n_h_fa) / 1000);
        int top_sb = 660 + ((660 * n_h_fa) / 1000);


        // Left margins are scaled by w_factor, so the age labels stay near the image's left and
        // right edges on any width.
        p2.setMargins((100 * w_factor) / 1000, top_age, 0, 0);
        tv_img_c_age1.setLayoutParams(p2);

        p3.setMargins((875 * w_factor) / 1000, top_age, 0, 0);
        tv_img_c_age2.setLayoutParams(p3);

        p6.setMargins((290 * w_factor) / 1000, top_prem, 0, 0);
        tv_img_c_premium.setLayoutParams(p6);

        p5.setMargins((370 * w_factor) / 1000, top_cov, 0, 0);
        tv_img_c_cover.setLayoutParams(p5);

        p4.setMargins((400 * w_factor) / 1000, top_sb, 0, 0);
        tv_img_c_sb.setLayoutParams(p4);
        String cov_am, sb_am;

        // The level option shows the cover for the term plus a monthly SB of 1% of sum assured;
        // e.g. 500000 gives "500000  + Monthly SB of 5000".
        if (saOption == 0) {
            cov_am = sumAssured + " for " + term + " years";
            sb_am = sumAssured + "  + Monthly SB of " + (long) (sumAssured * 0.01);
        } else {
            cov_am = sumAssured + " to " + (long) (sumAssured * 1.5);
            sb_am = "Sum Assured + 1% of SA(Monthly))";
        }

        tv_img_c_age1.setText("Age  " + age);
        tv_img_c_age2.setText("Age  " + (age + term));
        tv_img_c_premium.setText(String.valueOf(y_tp));
        tv_img_c_cover.setText(cov_am);
        tv_img_c_sb.setText(sb_am);

        // to later assign for pdf doc
        c_img_age1 = "Age " + age;
        // These copies must be set before generate_PDF runs, since it draws them straight onto the
        // PDF page.
        c_img_age2 = "Age " + (age + term);
        c_img_premium = String.valueOf(y_tp);
        c_img_cover = cov_am;
        c_img_sb = sb_am;


    }


    /**
     * Builds a two-row table: row 0 holds headers and row 1 the values, with yearly in the first
     * three columns and half-yearly in the last three.
     */
    private void calc_c_premium_table() {

        TableLayout tl = findViewById(R.id.cancer_premium_table);
        // creation of table rows
        for (int i = 0; i < 2; i++) {
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


            TextView p_child_1 = new TextView(this);
            TextView p_child_2 = new TextView(this);
            TextView p_child_3 = new TextView(this);
            TextView p_child_4 = new TextView(this);

            TextView p_child_5 = new TextView(this);
            TextView p_child_6 = new TextView(this);

            p_child_1.setTextSize(pixels);
            p_child_2.setTextSize(pixels);
            p_child_3.setTextSize(pixels);
            p_child_4.setTextSize(pixels);

            p_child_5.setTextSize(pixels);
            p_child_6.setTextSize(pixels);

            // Each trio is 180 + 120 + 180 = 480 units wide, matching the two 480-unit cells of
            // the heading table above it.
            p_child_1.setWidth(180 * w_factor / 1000);
            p_child_2.setWidth(120 * w_factor / 1000);
            p_child_3.setWidth(180 * w_factor / 1000);
            p_child_4.setWidth(180 * w_factor / 1000);
            p_child_5.setWidth(120 * w_factor / 1000);
            p_child_6.setWidth(180 * w_factor / 1000);

            p_child_1.setGravity(Gravity.CENTER);
            p_child_2.setGravity(Gravity.CENTER);
            p_child_3.setGravity(Gravity.CENTER);
            p_child_4.setGravity(Gravity.CENTER);
            p_child_5.setGravity(Gravity.CENTER);
            p_child_6.setGravity(Gravity.CENTER);

            // Only row 0 receives a text colour; the value row keeps the default colour.
            if (i == 0) {

                p_child_1.setText("Basic\nPrem:");
                p_child_2.setText("GST\n");
                p_child_3.setText("Total\n" + "Prem:");

                p_child_4.setText("Basic\nPrem:");
                p_child_5.setText("GST\n");
                p_child_6.setText("Tot\n" + "Prem:");

                p_child_1.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                p_child_2.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                p_child_3.setBackgroundResource(R.drawable.tv_cust_back_blue_light);

                p_child_4.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                p_child_5.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                p_child_6.setBackgroundResource(R.drawable.tv_cust_back_blue_light);

                p_child_1.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_dark_brown));
                p_child_2.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_dark_brown));
                p_child_3.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_dark_brown));
                p_child_4.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_dark_brown));
                p_child_5.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_dark_brown));
                p_child_6.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_dark_brown));


            } else {

                // The value row shows the fields set by calc_cancer_cover_premium, so that method
                // must run before this one.
                p_child_1.setText(String.valueOf(y_bp));
                p_child_2.setText(String.valueOf(y_gst));
                p_child_3.setText(String.valueOf(y_tp));

                p_child_4.setText(String.valueOf(h_bp));
                p_child_5.setText(String.valueOf(h_gst));
                p_child_6.setText(String.valueOf(h_tp));

                p_child_1.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_2.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_3.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_4.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_5.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_6.setBackgroundResource(R.drawable.tv_custom_background);


            }


            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(p_child_1);
            tr.addView(p_child_2);
            tr.addView(p_child_3);
            tr.addView(p_child_4);
            tr.addView(p_child_5);
            tr.addView(p_child_6);

            // Each row is inserted at position i, so rows appear in loop order ahead of any
            // children the layout already has.
            tl.addView(tr, i);

        }
    }


    /**
     * Builds the two-row strip under the plan image: coloured headers, then annual premium, early
     * stage cover and major stage cover.
     */
    @SuppressLint("SetTextI18n")
    private void calc_iv_c_footer_table() {
        TableLayout tl = findViewById(R.id.iv_c_footer_table);
        // creation of table rows
        for (int i = 0; i < 2; i++) {
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


            TextView p_child_1 = new TextView(this);
            TextView p_child_2 = new TextView(this);
            TextView p_child_3 = new TextView(this);


            p_child_1.setTextSize(pixels);
            p_child_2.setTextSize(pixels);
            p_child_3.setTextSize(pixels);


            // Three equal 350 unit columns, e.g. 350*666/1000 = 233 pixels each on a 720 pixel
            // wide screen.
            p_child_1.setWidth(350 * w_factor / 1000);
            p_child_2.setWidth(350 * w_factor / 1000);
            p_child_3.setWidth(350 * w_factor / 1000);


            p_child_1.setGravity(Gravity.CENTER);
            p_child_2.setGravity(Gravity.CENTER);
            p_child_3.setGravity(Gravity.CENTER);


            if (i == 0) {

                p_child_1.setBackgroundResource(R.drawable.tv_cust_back_light_green);
                p_child_2.setBackgroundResource(R.drawable.tv_cust_back_light_green);
                p_child_3.setBackgroundResource(R.drawable.tv_cust_back_light_green);

                p_child_1.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_2.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_3.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));

                p_child_1.setText("Annual Premium\n Paid ");
                p_child_2.setText("Min Early Stage\n" + "Coverage");
                p_child_3.setText("Min Major Stage \n" + "Coverage");


            } else {


                p_child_1.setBackgroundResource(R.drawable.tv_cust_back_white);
                p_child_2.setBackgroundResource(R.drawable.tv_cust_back_white);
                p_child_3.setBackgroundResource(R.drawable.tv_cust_back_white);

                p_child_1.setText(String.valueOf(y_tp));
                // These figures are always the year-one values, a quarter and the whole of sum
                // assured, matching "Min" in the headers, since the increasing option only raises
                // cover later.
                p_child_2.setText(String.valueOf((long) (sumAssured * 0.25)));
                p_child_3.setText(String.valueOf(sumAssured));

            }


            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(p_child_1);
            tr.addView(p_child_2);
            tr.addView(p_child_3);


            tl.addView(tr, i);

        }
    }


    /**
     * Builds a single heading row that labels the yearly and half-yearly halves of the premium
     * table.
     */
    @SuppressLint("SetTextI18n")
    private void cancer_premium_heading_table() {
        TableLayout tl = findViewById(R.id.cancer_premium_table_heading);
        // creation of table rows
        for (int i = 0; i < 1; i++) {
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


            @SuppressLint("RtlHardcoded") TextView p_child_1 = new TextView(this);  // annual
            @SuppressLint("RtlHardcoded") TextView p_child_2 = new TextView(this);  //  6 mths


            p_child_1.setTextSize(pixels);
            p_child_2.setTextSize(pixels);

            // 480 units spans exactly one three-column trio of calc_c_premium_table.
            p_child_1.setWidth(480 * w_factor / 1000);
            p_child_2.setWidth(480 * w_factor / 1000);

            p_child_1.setGravity(Gravity.CENTER);
            p_child_2.setGravity(Gravity.CENTER);


            if (i == 0) {
                p_child_1.setText("Yearly Premium");
                p_child_2.setText("Half Yearly Premium");

                p_child_1.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                p_child_2.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);

                p_child_1.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_2.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));


            }


            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(p_child_1);
            tr.addView(p_child_2);


            tl.addView(tr, i);

        }
    }


    /**
     * Builds the per-year table: row 0 is the header and rows 1..term read the arrays at the same
     * index, so the array slot numbering and the row numbering coincide.
     */
    private void calc_c_benefit_table() {

        TableLayout tl = findViewById(R.id.c_benefit_table);
        // creation of table rows
        int row_c = term + 1;
        // row_c is term + 1 to make room for the header row; a term of 0 gives only the header.
        for (int i = 0; i < row_c; i++) {
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


            TextView p_child_1 = new TextView(this);
            TextView p_child_2 = new TextView(this);
            TextView p_child_3 = new TextView(this);
            TextView p_child_4 = new TextView(this);

            TextView p_child_5 = new TextView(this);
            TextView p_child_6 = new TextView(this);

            p_child_1.setTextSize(pixels);
            p_child_2.setTextSize(pixels);
            p_child_3.setTextSize(pixels);
            p_child_4.setTextSize(pixels);

            p_child_5.setTextSize(pixels);
            p_child_6.setTextSize(pixels);

            // The six widths total 1060 units and are repeated in calc_c_tot_benefit_table so the
            // totals line up under these columns.
            p_child_1.setWidth(120 * w_factor / 1000);
            p_child_2.setWidth(180 * w_factor / 1000);
            p_child_3.setWidth(160 * w_factor / 1000);
            p_child_4.setWidth(180 * w_factor / 1000);
            p_child_5.setWidth(210 * w_factor / 1000);
            p_child_6.setWidth(210 * w_factor / 1000);

            p_child_1.setGravity(Gravity.CENTER);
            p_child_2.setGravity(Gravity.CENTER);
            p_child_3.setGravity(Gravity.CENTER);
            p_child_4.setGravity(Gravity.CENTER);
            p_child_5.setGravity(Gravity.CENTER);
            p_child_6.setGravity(Gravity.CENTER);


            if (i == 0) {
                p_child_1.setText("\nAge\n");
                p_child_2.setText("\nPremium\n");
                p_child_3.setText("Tax\n" + "benefit\n");
                p_child_4.setText("Net\n" + "Premium\n");
                p_child_5.setText("Early\n" + "Stage\n" + "Coverage");
                p_child_6.setText("Major\n" + "Stage\n" + "Coverage");

                p_child_1.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_2.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_3.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_4.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_5.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_6.setBackgroundResource(R.drawable.tv_cust_back_blue);

                p_child_1.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_2.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_3.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_4.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_5.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_6.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));


            } else {

                // Reads index i directly, which is why calc_cancer_benefits leaves slot 0 empty
                // and starts at 1.
                p_child_1.setText(String.valueOf(t_c_age[i]));
                p_child_2.setText(String.valueOf(t_c_premium[i]));
                p_child_3.setText(String.valueOf(t_c_tax_benefit[i]));
                p_child_4.setText(String.valueOf(t_c_net_premium[i]));
                p_child_5.setText(String.valueOf(t_c_early_s[i]));
                p_child_6.setText(String.valueOf(t_c_major_s[i]));

                p_child_1.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_2.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_3.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_4.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_5.setBackgroundResource(R.drawable.tv_custom_background);
                p_child_6.setBackgroundResource(R.drawable.tv_custom_background);
                // Only the two coverage columns are red, so they stand out from the premium
                // columns.
                p_child_5.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_red));
                p_child_6.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_red));
            }


            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(p_child_1);
            tr.addView(p_child_2);
            tr.addView(p_child_3);
            tr.addView(p_child_4);
            tr.addView(p_child_5);
            tr.addView(p_child_6);

            tl.addView(tr, i);

        }
    }

    /**
     * Builds one totals row below the benefit table, using the same column widths so each total
     * sits under its column.
     */
    private void calc_c_tot_benefit_table() {
        TableLayout tl = findViewById(R.id.c_tot_benefit_table);
        // creation of table rows
        for (int i = 0; i < 1; i++) {
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


            TextView p_child_1 = new TextView(this);
            TextView p_child_2 = new TextView(this);
            TextView p_child_3 = new TextView(this);
            TextView p_child_4 = new TextView(this);

            TextView p_child_5 = new TextView(this);
            TextView p_child_6 = new TextView(this);

            p_child_1.setTextSize(pixels);
            p_child_2.setTextSize(pixels);
            p_child_3.setTextSize(pixels);
            p_child_4.setTextSize(pixels);

            p_child_5.setTextSize(pixels);
            p_child_6.setTextSize(pixels);

            p_child_1.setWidth(120 * w_factor / 1000);
            p_child_2.setWidth(180 * w_factor / 1000);
            p_child_3.setWidth(160 * w_factor / 1000);
            p_child_4.setWidth(180 * w_factor / 1000);
            p_child_5.setWidth(210 * w_factor / 1000);
            p_child_6.setWidth(210 * w_factor / 1000);

            p_child_1.setGravity(Gravity.CENTER);
            p_child_2.setGravity(Gravity.CENTER);
            p_child_3.setGravity(Gravity.CENTER);
            p_child_4.setGravity(Gravity.CENTER);
            p_child_5.setGravity(Gravity.CENTER);
            p_child_6.setGravity(Gravity.CENTER);


            if (i == 0) {
                p_child_1.setText("Total");
                // These values come from calc_cancer_benefits; if it has not run, the boxed fields
                // are null and the cells show "null".
                p_child_2.setText(String.valueOf(tot_premium));
                p_child_3.setText(String.valueOf(tot_tax_benefit));
                p_child_4.setText(String.valueOf(nett_premium));
                p_child_5.setText("Max Cover");
                p_child_6.setText(String.valueOf(max_cover));

                p_child_1.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_2.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_3.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_4.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_5.setBackgroundResource(R.drawable.tv_cust_back_blue);
                p_child_6.setBackgroundResource(R.drawable.tv_cust_back_blue);

                p_child_1.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_2.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_3.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_4.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_5.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));
                p_child_6.setTextColor(ContextCompat.getColor(CancerCoverReport.this, R.color.mycolor_white));

            }


            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(p_child_1);
            tr.addView(p_child_2);
            tr.addView(p_child_3);
            tr.addView(p_child_4);
            tr.addView(p_child_5);
            tr.addView(p_child_6);

            tl.addView(tr, i);

        }
    }

    // PDF Saving generating
    /* Checks if external storage is mounted read-only */
    public static boolean isExternalStorageReadOnly() {
        // True only in the read-only mounted state; any other state, including unmounted, returns
        // false.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /* Checks if external storage is mounted for read and write */
    private static boolean isExternalStorageAvailable() {
        // Requires the fully mounted read-write state; the share branch needs this true and the
        // read-only check false before it builds pdfFile.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }


    /**
     * Writes the report PDF into pdfFile in page order: a header and premium chart, then on a new
     * page the benefit image with overlaid labels, the benefit and totals tables, the profile and
     * a footer. It then opens a share chooser for the file; it relies on fields filled by
     * onCreate.
     */
    private void generate_PDF() {


        Document mDocument = new Document();

        try {
            // The writer is bound to the document before open, as iText requires, so every later
            // add goes to this file.
            PdfWriter writer = PdfWriter.getInstance(mDocument, new FileOutputStream(pdfFile));

            mDocument.open();

            // Strict image sequence keeps images in the order they were added instead of letting
            // later text move ahead of an image that does not fit.
            writer.setStrictImageSequence(true);
            mDocument.setPageSize(PageSize.A4);
            mDocument.addCreationDate();
            mDocument.addAuthor("Alex Sample");
            mDocument.addCreator("Sam Example");

            /***
             * Variables for further use....
             */
            float[] columnWidths;

            // A fourth argument of 68 makes the separator colour partly transparent.
            BaseColor mColorBlack = new BaseColor(0, 0, 0, 68); // Black color
            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setLineColor(mColorBlack);

            Font mOrderNoTitleFont = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font mOrderNoValueFont = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.DARK_GRAY);

            Font mOrderDetailsTitleFont = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font mOrderDetailsTitleFont2 = new Font(bfNormal, 18.0f, Font.BOLD, BaseColor.WHITE);
            Font mOrderDetailsTitleFont_sub = new Font(bfNormal, 22.0f, Font.BOLD, BaseColor.WHITE);
            Font mOrderDetailsTitleFont_cha = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.WHITE);
            Font c_abstract = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.WHITE);
            Font c_abstract_head_black = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.GRAY);
            Font c_abstract_head = new Font(bfNormal, 18.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font c_age_head = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font c_footer_details = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);

            BaseColor mColorPrimaryDark = new BaseColor(173, 216, 230);
            BaseColor mColor_t1 = new BaseColor(255, 171, 46);
            BaseColor mColor_t2 = new BaseColor(56, 148, 211);
            BaseColor mColor_t1_light = new BaseColor(21, 189, 216);
            BaseColor mColor_t3_light = new BaseColor(242, 230, 214);
            BaseColor mColor_t2_light = new BaseColor(107, 192, 75);
            BaseColor mColor_t3 = new BaseColor(230, 173, 188);

            BaseColor row_c = new BaseColor(77, 77, 77);

            // Create header
            Chunk chunk = new Chunk("                 " + plan_name + "                 ", mOrderDetailsTitleFont_sub);
            Paragraph p = new Paragraph(chunk);
            // The extra left and right padding of the background widens the coloured band well
            // past the text, so the title reads as a full-width strip.
            chunk.setBackground(mColor_t1, 115f, 4f, 115f, 6f);
            p.setAlignment(Element.ALIGN_CENTER);

            mDocument.add(p);


            chunk = new Chunk("Plan presentation specially customised for "+suffix+" "+name+".", c_abstract_head);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_LEFT);

            mDocument.add(p);

            chunk = new Chunk("Age : " +age+" years.   Sum Assured : "+sumAssured , c_abstract_head);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_LEFT);

            mDocument.add(p);

            chunk = new Chunk("Term: " +term+"years.  Premium paying period : "+ppt+" years."  , c_abstract_head);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_LEFT);

            mDocument.add(p);

            // end head

            // small white text, reused as a spacer between sections
            chunk = new Chunk("Test Message",c_age_head );
            // The same paragraph object is added many times as vertical spacing.
            Paragraph p_spacer = new Paragraph(chunk);

            mDocument.add(p_spacer);


            try {
                // Loads the header banner from assets; the stream is closed right after decoding
                // because only the bitmap is needed.
                InputStream ims = getAssets().open("img_report_2.webp");
                Bitmap bm = BitmapFactory.decodeStream(ims);
                ims.close();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bitmap is turned back into PNG bytes because iText's Image.getInstance takes
                // encoded image data, not an Android Bitmap.
                bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image img1 = Image.getInstance(stream.toByteArray());
                float pw = mDocument.getPageSize().getWidth();
                // Scales the image to the text width; e.g. an A4 page 595 points wide with 36
                // point margins leaves 523, so a 1000 pixel image is scaled to 52.3%.
                img1.scalePercent((pw - mDocument.leftMargin()
                                - mDocument.rightMargin()-0)/img1.getWidth() * 100);

                mDocument.add(img1);

            } catch (IOException e) {
                // An IOException here returns from generate_PDF, so nothing after this point is
                // written and no share intent starts.
                return;
            }
            chunk = new Chunk("Premium Chart", mOrderDetailsTitleFont_cha);
            p = new Paragraph(chunk);
            chunk.setBackground(mColor_t1, 280f, 2f, 280, 4f);
            p.setAlignment(Element.ALIGN_CENTER);

            mDocument.add(p);


            mDocument.add(p_spacer);

            columnWidths = new float[]{2f,2f,2f,2f};
            PdfPTable table = new PdfPTable(columnWidths);

            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell("Mode");
            table.addCell("Basic Premium");
            table.addCell("GST @ 18%");
            table.addCell("Total Premium");

            table.setHeaderRows(1);

            // setHeaderRows(1) makes row 0 a header row that repeats on each page the table spans,
            // and colouring its cells colours every repeat.
            PdfPCell[] cells = table.getRow(0).getCells();  //get the cells of header row

            for (PdfPCell c : cells) {

                c.setBackgroundColor(mColorPrimaryDark);
            }



            // Only indexes 1 and 2 are filled, matching the j = 1..2 loop below.
            t_mode_labels[1] = "Yearly";

            t_mode_labels[2] = "Half Yearly";


            t_f_bp[1] = y_bp;
            t_f_bp[2] = h_bp;

            t_f_gst[1] = y_gst;
            t_f_gst[2] = h_gst;
            t_f_tp[1] = y_tp;
            t_f_tp[2] = h_tp;
            for (int j = 1; j < 3; j++) {

                table.addCell(t_mode_labels[j]);
                table.addCell(String.valueOf(t_f_bp[j]));
                table.addCell(String.valueOf(t_f_gst[j]));
                table.addCell(String.valueOf(t_f_tp[j]));
            }
            mDocument.add(table);

            mDocument.add(p_spacer);
            // The benefit illustration starts on a fresh page, so the image sits at a known place
            // near the top, which the fixed overlay coordinates below depend on.
            mDocument.newPage();

            // Benefit and Coverage Illustration
            chunk = new Chunk("Benefit and Coverage Illustration", mOrderDetailsTitleFont_cha);
            chunk.setBackground(mColor_t2_light, 275f, 2f, 275, 4f);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_CENTER);
            mDocument.add(p);

            mDocument.add(p_spacer);



            try {
                // If the drawable is not a BitmapDrawable the cast throws, the catch only prints
                // it, and the PDF continues without the image.
                Drawable d = ResourcesCompat.getDrawable(getResources(), R.drawable.img_905, null);
                Bitmap bm = ((BitmapDrawable) d).getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image img1 = Image.getInstance(stream.toByteArray());
                float pw = mDocument.getPageSize().getWidth();
                img1.scalePercent((pw - mDocument.leftMargin()
                                - mDocument.rightMargin()-0)/img1.getWidth() * 100);

                mDocument.add(img1);

            } catch (Exception e) {
                e.printStackTrace();

            }


            // Direct content is drawn at absolute page coordinates, independent of the document's
            // flowing text.
            PdfContentByte cb = writer.getDirectContent();

            // Coordinates are in points from the bottom-left corner, so on a 842 point tall A4
            // page y = 685 lands near the top, over the cover area of the image.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(c_img_cover), 290, 685, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(c_img_age1), 100, 525, 0);

            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(c_img_age2), 500, 525, 0);

            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(c_img_premium), 205, 600, 0);

            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(c_img_sb), 320, 440, 0);



            mDocument.add(p_spacer);
            // Benefit and Coverage Table
            chunk = new Chunk("Benefit and Coverage Table", mOrderDetailsTitleFont_cha);
            chunk.setBackground(mColor_t2, 275f, 2f, 275, 4f);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_CENTER);
            mDocument.add(p);
            mDocument.add(p_spacer);

            columnWidths = new float[]{1f,2f,2f,2f,2f,2f};
            table = new PdfPTable(columnWidths);

            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell("Age");
            table.addCell("Yearly Premium");
            table.addCell("Tax Benefit");
            table.addCell("Net Premium");
            table.addCell("Early Stage Coverage");
            table.addCell("Major Stage Coverage");
            table.setHeaderRows(1);
            cells = table.getRow(0).getCells();  //get the cells of header row
            for (PdfPCell c : cells) {
                c.setBackgroundColor(mColorPrimaryDark);
            }


            // Same 1..term index range as calc_cancer_benefits, so every filled row is printed and
            // the empty slot 0 is skipped.
            for (int j = 1; j < term + 1; j++) {

                table.addCell(String.valueOf(t_c_age[j]));
                table.addCell(String.valueOf(t_c_premium[j]));
                table.addCell(String.valueOf(t_c_tax_benefit[j]));
                table.addCell(String.valueOf(t_c_net_premium[j]));
                table.addCell(String.valueOf(t_c_early_s[j]));
                table.addCell(String.valueOf(t_c_major_s[j]));

            }

            mDocument.add(table);

            // A separate header-less table with the same relative widths, so the totals line up
            // under the benefit columns.
            columnWidths = new float[]{1f,2f,2f,2f,2f,2f};
            table = new PdfPTable(columnWidths);
            // total
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell("Total");
            table.addCell(String.valueOf(tot_premium));
            table.addCell(String.valueOf(tot_tax_benefit));
            // Equal to nett_premium, computed here again from the same two fields.
            table.addCell(String.valueOf(tot_premium-tot_tax_benefit));
            table.addCell("Max Cover");
            table.addCell(String.valueOf(max_cover));


            mDocument.add(table);



            mDocument.add(p_spacer);
            // Plan presentation prepared by
            chunk = new Chunk("Plan presentation prepared by:", mOrderDetailsTitleFont_cha);
            chunk.setBackground(mColor_t2, 275f, 2f, 275, 4f);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_CENTER);
            mDocument.add(p);

            mDocument.add(p_spacer);

            // Profile table

            SharedPreferences get_p_data;

            get_p_data = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String image = get_p_data.getString("p_image", "");
            // Decoding an empty string yields an empty array; it is only turned into an image when
            // the string is non-empty.
            byte[] b = Base64.decode(image, Base64.DEFAULT);  // stored profile image is Base64 encoded

            columnWidths = new float[]{2f, 8f};

            table = new PdfPTable(columnWidths);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            // Without a stored image only the text cell is added to the two-column table.
            if (image.length() != 0) {


                Image pr_img = Image.getInstance(b) ;


                // The true flag scales the profile image to fit its 2-part column.
                PdfPCell cell1 = new PdfPCell(pr_img, true);

                table.addCell(cell1);


            }
            table.addCell(new Phrase(rep_profile, c_footer_details));

            mDocument.add(table);


            mDocument.add(p_spacer);
            // Footer
            chunk = new Chunk("Presentation Created Using: SMART - ALL IN ONE CALCULATOR ", mOrderDetailsTitleFont_cha);
            chunk.setBackground(mColor_t2, 275f, 2f, 275, 4f);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_CENTER);
            mDocument.add(p);

            // The authority string must match the FileProvider declared in the app manifest, or
            // getUriForFile throws and the catch below shows the failure toast.
            Uri uri = FileProvider.getUriForFile(CancerCoverReport.this, "com.evmezo.creation_plan.provider", pdfFile);
            Intent share = new Intent();
            // Grants the receiving app read access to the content URI, since it cannot open the
            // app's private file path itself.
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setAction(Intent.ACTION_SEND);
            share.setType("application/pdf");
            share.putExtra(Intent.EXTRA_STREAM, uri);

            startActivity(share);
            // close() finishes the PDF structure and flushes the file.
            mDocument.close();


        } catch (Exception e) {

            e.printStackTrace();
            // On any failure the document is closed if still open, and any error from closing is
            // ignored, so the toast is always reached.
            if (mDocument.isOpen()) {
                try {
                    mDocument.close();
                } catch (Exception ignored) {
                }
            }
            Toast.makeText(this, "Unable to create the PDF report", Toast.LENGTH_LONG).show();
        }


    }

    // Generate PDF section ends ...........

    public void  p_edit_profile(View view) {
        // Public with a single View parameter, the signature an android:onClick layout handler
        // needs.
        startActivity(new Intent(this, ProfieDataEntry.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_items, menu);
        // The menu supplies the share, profile, about and plan-features items handled in
        // onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

   }
