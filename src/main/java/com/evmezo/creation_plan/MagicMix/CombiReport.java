/*
 * Builds an on-screen retirement illustration for a combination of policies, and can export the
 * same figures as a PDF that is then opened or shared. onCreate reads its inputs from the static
 * IllustrationState and the "ProfileData" preferences. It derives premium, GST and year-by-year
 * benefit values into the activity's fields and arrays, then renders them as premium tables, a
 * benefit table, a plan list with footers and a plan description. generatePdf later reads those
 * same fields and arrays, so it only has content after onCreate and updatePlanDescriptions have
 * run, and it needs reportFile set first, which onOptionsItemSelected does. Back and up navigation
 * try to show an interstitial ad unless IllustrationState.r_premium is set.
 */
package com.evmezo.creation_plan.MagicMix;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import static app.ui.listeners.CalcHelper.roundProduct;
import static app.ui.listeners.CalcHelper.addThreeViews;
import static app.ui.listeners.CalcHelper.scaleImagePercent;
import static app.ui.listeners.CalcHelper.setProportionalWidth;
import static app.util.ReportFormHelper.addLongs;
import static app.util.ReportFormHelper.buildTableRow;
import static app.util.ReportFormHelper.roundScaled;

import androidx.core.content.ContextCompat;




import app.annuity.ui.InterstitialDismissCallback;
import app.annuity.ui.InterstitialLoadCallback;

import app.ui.listeners.IllustrationState;

import app.util.ReportFormHelper;

import android.content.ActivityNotFoundException;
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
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

/**
 * Fields are public and filled once in onCreate; menu actions and generatePdf read them later
 * without recomputing anything.
 */
public class CombiReport extends AppCompatActivity {

    /**
     * Title printed on the orange banner at the top of the PDF; the leading and trailing spaces
     * sit inside the coloured chunk background.
     */
    private static final String APPNAME = " Retire And Enjoy (Combination Plan) ";
    public TextView nameText, ageText, incomeText, firstYearPremiumText, subsequentYearPremiumText;
    public TextView howPlanText1, howPlanText2, howPlanText3, howPlanText4, howPlanText5, profileText;
    public ImageView genderIcon, timeLimitIcon, amountIcon, profileImage;
    public String personName, profileDetails;
    /**
     * age is the entry age read from IllustrationState; payingYears becomes startAge - age in
     * onCreate, so age 30 with startAge 45 gives 15 premium-paying years.
     */
    public int age = 0, payingYears = 0;
    /**
     * genderSelection is first copied from the state, but onCreate then overwrites it from
     * suffixPosition: 2 for positions 1, 3 or 7, otherwise 1. The PDF background image is chosen
     * from this overwritten value.
     */
    public int genderSelection, startAge, endAge, planCount;
    /**
     * Per-mode basic premiums copied from IllustrationState; the same four values feed both the
     * first-year and the subsequent-year tables, and only the GST rate applied to them differs.
     */
    public Long sumAssured, yearlyPremium, halfYearlyPremium, quarterlyPremium, monthlyPremium;
    /**
     * GST per mode at the first-year rate; these fill the GST column of the first premium table.
     */
    public Long firstYearYearlyGst,firstYearHalfYearlyGst,firstYearQuarterlyGst,firstYearMonthlyGst;
    public Long firstYearYearlyTotal,firstYearHalfYearlyTotal,firstYearQuarterlyTotal,firstYearMonthlyTotal;
    /**
     * GST and totals per mode at the subsequent-year rate; the monthly total is kept as a local in
     * onCreate instead of a field.
     */
    public Long subsequentYearlyGst,subsequentHalfYearlyGst,subsequentQuarterlyGst,subsequentMonthlyGst;
    public Long subsequentYearlyTotal,subsequentHalfYearlyTotal,subsequentQuarterlyTotal;
    /**
     * Footer value: the first-year yearly total plus one subsequent yearly total for each
     * remaining paying year.
     */
    public Long totalPremium;
    /**
     * Footer value: the sum of the cash-in-hand column over the payout years.
     */
    public Long totalReturns;
    /**
     * Screen width rescaled so that 1000 units span the display; every column width below is given
     * as a share out of 1000 of this value.
     */
    public int scaledWidth;
    /**
     * Reassigned from IllustrationState.r_pixel in onCreate; the benefit table uses one size
     * smaller than this.
     */
    public int textSize = IllustrationState.r_pixel;

    /**
     * Five slots each, with index 0 left empty because row 0 of each premium table is the header;
     * indexes 1 to 4 hold yearly, half-yearly, quarterly and monthly values in that order.
     */
    public final String[] paymentMode = new String[5];
    public final Long[] premiumValues = new Long[5];
    public final Long[] gstValues = new Long[5];
    public final Long[] totalPremiumValues = new Long[5];
    public final Long[] subsequentPremiumValues = new Long[5];
    public final Long[] gstValues2 = new Long[5];
    public final Long[] totalPremiumValues2 = new Long[5];
    /**
     * Benefit rows run from index 1 to policyTermYears + 1 inclusive, so there is one more data
     * row than this count.
     */
    public int policyTermYears = 0;
    /**
     * Benefit table columns indexed by row from 1; with 110 slots, policyTermYears + 1 has to stay
     * at or below 109, or the fill loop in onCreate throws ArrayIndexOutOfBoundsException.
     */
    public final int[] ages = new int[110];
    public final Long[] yearlyPremiums = new Long[110];
    public final Long[] normalCoverages = new Long[110];
    public final Long[] accidentCoverages = new Long[110];
    public final Long[] maturityReturns = new Long[110];
    public final Long[] cashInHand = new Long[110];
    /**
     * Read from IllustrationState; positions 1, 3 and 7 select the woman icon and background,
     * every other value selects the man's.
     */
    public int suffixPosition;
    public String personSuffix;
    /**
     * Full sentences for the five on-screen description views, set by updatePlanDescriptions.
     */
    public String planDescriptionLine1;
    public String planDescriptionLine2;
    public String planDescriptionLine3;
    public String planDescriptionLine4;
    public String planDescriptionLine5;
    /**
     * The same sentences split into shorter pieces, so each piece fits when drawn at a fixed
     * position over the PDF background image; they stay empty strings until updatePlanDescriptions
     * runs.
     */
    public String chartLabel1 = "";
    public String chartLabel2 = "";
    public String chartLabel3 = "";
    public String chartLabel4 = "";
    public String chartLabel5 = "";
    public String chartLabel6 = "";
    public String chartLabel7 = "";
    public String chartLabel8 = "";
    public String chartLabel9 = "";
    /**
     * Rates are fractions: 0.05 is shown as "5.0%" because the code multiplies by 100 before
     * printing the double.
     */
    public Double firstYearGstRate = 0.0d, subsequentGstRate = 0.0d;

    /**
     * Target of generatePdf; onOptionsItemSelected assigns it just before each call, and
     * generatePdf deletes it again when writing fails.
     */
    public File reportFile;
    /**
     * Parsed from IllustrationState.r_basePlan; 915 switches the benefit table to a term up to age
     * 100 with 125% cover, and 914 selects the first banner image and the coverage wording.
     */
    public int basePlanNumber;
    /**
     * Read by the back and up handlers; while it is null no ad is shown and the activity leaves
     * normally.
     */
    public InterstitialAd interstitialAd;

    // Runs the default back navigation, bypassing the interstitial ad check.
    public static void callSuperBackPressed(CombiReport report) {
        // superBackPressed is private, so this public static method is the route for code outside
        // the class to trigger the default back action.
        report.superBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Premium users leave at once. For others a loaded ad is shown instead, and this method
        // does not itself navigate back in that case.
        if(IllustrationState.r_premium) {
            super.onBackPressed();
        }else {
            if(interstitialAd != null){
                interstitialAd.show(this);
            }
            else{
                // With no ad loaded the user still goes back rather than staying on the screen.
                Log.d("TAG", "Interstitial add not loaded");
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Retire and Enjoy");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combi_report);
        // Needs a theme with an action bar; getSupportActionBar returns null otherwise and this
        // call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Ads are requested only for non-premium users, so for premium users no interstitial is
        // loaded here; this matches the r_premium checks in both back handlers.
        if(!IllustrationState.r_premium) {
            AdView bannerAdView = (AdView) findViewById(R.id.adView_banner_cRe);
            AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
            bannerAdView.loadAd(bannerRequestBuilder.build());

            //**************************************************************************************//
            // Loading interstitial ad
            //**************************************************************************************//
            InterstitialDismissCallback dismissCallback = new InterstitialDismissCallback(this);

            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();

            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", interstitialRequestBuilder.build(), new InterstitialLoadCallback(this, dismissCallback));
        }

        int width = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Raw pixel width of the default display, used only to derive scaledWidth.
        width = metrics.widthPixels;
        // Integer division maps the width onto a 1000-unit scale based on 1080 pixels: 1080 gives
        // 1000, and 720 gives 720000 / 1080 = 666.
        scaledWidth = (width * 1000) / 1080;
        textSize = IllustrationState.r_pixel;
        // Both GST rates are copied before any premium arithmetic, because every total below
        // depends on them.
        firstYearGstRate = IllustrationState.r_gst1;
        subsequentGstRate = IllustrationState.r_gst2;

        // Profile strings are reloaded into IllustrationState each time the screen opens, so edits
        // made in the profile screen appear on the next visit; missing keys become empty strings.
        SharedPreferences pref = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);

        IllustrationState.r_p_name = pref.getString("p_name", "");
        IllustrationState.r_p_designation = pref.getString("p_designation", "");
        IllustrationState.r_p_add1 = pref.getString("p_add1", "");
        IllustrationState.r_p_add2 = pref.getString("p_add2", "");
        IllustrationState.r_p_email = pref.getString("p_email", "");
        IllustrationState.r_p_mobile = pref.getString("p_mobile", "");

        nameText = (TextView) findViewById(R.id.tv_cRe_1);
        ageText = (TextView) findViewById(R.id.tv_cRe_2);
        incomeText = (TextView) findViewById(R.id.tv_cRe_3);
        firstYearPremiumText = (TextView) findViewById(R.id.tv_cRe_4);
        subsequentYearPremiumText = (TextView) findViewById(R.id.tv_cRe_5);
        howPlanText1 = findViewById(R.id.tv_how_plan_cRe_1);
        howPlanText2 = findViewById(R.id.tv_how_plan_cRe_2);
        howPlanText3 = findViewById(R.id.tv_how_plan_cRe_3);
        howPlanText4 = findViewById(R.id.tv_how_plan_cRe_4);
        howPlanText5 = findViewById(R.id.tv_how_plan_cRe_5);
        // All plan inputs come from the static IllustrationState, so another screen has to fill it
        // before this activity starts.
        age = IllustrationState.r_age;
        planCount = IllustrationState.r_planCount;

        profileImage = findViewById(R.id.icon_cRe_profile);
        profileText = findViewById(R.id.tv_profile_cRe);
        suffixPosition = IllustrationState.r_suffix_position;
        personSuffix = IllustrationState.r_suffix;
        personName = IllustrationState.r_name;
        sumAssured = IllustrationState.r_sa;
        genderSelection = IllustrationState.r_spinner_gender_selection;

        startAge = IllustrationState.r_startAge;
        endAge = IllustrationState.r_endAge;
        // Integer.parseInt throws NumberFormatException if r_basePlan is not a plain integer,
        // which would stop onCreate.
        basePlanNumber = Integer.parseInt(IllustrationState.r_basePlan);

        // Premium-paying period, e.g. age 30 and startAge 45 give 15; the benefit loop uses the
        // same boundary startAge - age.
        payingYears = startAge - age;
        genderIcon = findViewById(R.id.icon_cRe_intro_1);
        timeLimitIcon = findViewById(R.id.icon_cRe_intro_2);
        amountIcon = findViewById(R.id.icon_cRe_intro_3);
        // The suffix and name are joined with a space, e.g. "<suffix> <name>".
        nameText.setText(personSuffix + " " + personName);
        ageText.setText("Age : " + age + " years." + "\n" + "Sum Assured : " + sumAssured);
        incomeText.setText("Enjoy tax free retirement income from " + startAge + " th age to " + endAge + " th age.");

        // Kept in a field because the PDF's profile table prints the same text.
        profileDetails = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" +
                IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\n" + "E-Mail : " + IllustrationState.r_p_email + "\n" +
                "Mobile : " + IllustrationState.r_p_mobile;
        profileText.setText(profileDetails);

        // Whatever gender the state supplied is replaced here; the icon and the PDF background
        // follow only the suffix position.
        if (suffixPosition == 1 || suffixPosition == 3 || suffixPosition == 7) {
            genderSelection = 2;
        } else {
            genderSelection = 1;
        }
        if (genderSelection == 1) {
            genderIcon.setImageResource(R.drawable.icons_businessman_100);
        } else {
            genderIcon.setImageResource(R.drawable.icons_woman_profile_100);
        }
        timeLimitIcon.setImageResource(R.drawable.icons_time_limit_100);
        amountIcon.setImageResource(R.drawable.icons_time_amount_100);

        // Basic premiums per payment mode for the whole combination; GST and totals below are
        // derived from these four values.
        yearlyPremium = IllustrationState.r_combi_yly_premium;
        halfYearlyPremium = IllustrationState.r_combi_hly_premium;
        quarterlyPremium= IllustrationState.r_combi_qly_premium;
        monthlyPremium = IllustrationState.r_combi_mly_premium;

        //---------------------------------------------------------------------//
        firstYearYearlyGst = roundProduct(firstYearGstRate, yearlyPremium);
        // GST for each mode at the first-year rate, computed by roundProduct from the rate and the
        // mode's basic premium.
        firstYearHalfYearlyGst = roundProduct (firstYearGstRate, halfYearlyPremium);
        firstYearQuarterlyGst = roundProduct (firstYearGstRate, quarterlyPremium);
        firstYearMonthlyGst = roundProduct (firstYearGstRate, monthlyPremium);

        //---------------------------------------------------------------------//
        firstYearYearlyTotal = roundScaled (firstYearGstRate, 1.0, yearlyPremium);
        // Totals per mode at the first-year rate, computed by roundScaled with the rate, 1.0 and
        // the basic premium; these appear in the Total Premium column.
        firstYearHalfYearlyTotal = roundScaled (firstYearGstRate, 1.0, halfYearlyPremium);
        firstYearQuarterlyTotal = roundScaled (firstYearGstRate, 1.0, quarterlyPremium);
        firstYearMonthlyTotal = roundScaled (firstYearGstRate, 1.0, monthlyPremium);

        //---------------------------------------------------------------------//
        subsequentYearlyGst = roundProduct (subsequentGstRate, yearlyPremium);
        // The same GST per mode, repeated with the subsequent-year rate.
        subsequentHalfYearlyGst = roundProduct (subsequentGstRate, halfYearlyPremium);
        subsequentQuarterlyGst = roundProduct (subsequentGstRate, quarterlyPremium);
        subsequentMonthlyGst = roundProduct (subsequentGstRate, monthlyPremium);

        //---------------------------------------------------------------------//
        subsequentYearlyTotal = roundScaled (subsequentGstRate, 1.0, yearlyPremium);
        // The same totals per mode, repeated with the subsequent-year rate; firstYearYearlyTotal
        // and subsequentYearlyTotal also feed the benefit rows and totalPremium.
        subsequentHalfYearlyTotal = roundScaled (subsequentGstRate, 1.0, halfYearlyPremium);
        subsequentQuarterlyTotal = roundScaled (subsequentGstRate, 1.0, quarterlyPremium);
        // Kept local; its only use is filling slot 4 of totalPremiumValues2.
        Long subsequentMonthlyTotal = roundScaled (subsequentGstRate, 1.0, monthlyPremium);

        // Slots 1 to 4 line up with paymentMode, so row i of each table shows mode i; slot 0 stays
        // null and is never read, because row 0 is the header.
        premiumValues[1] = yearlyPremium;
        premiumValues[2] = halfYearlyPremium;
        premiumValues[3] = quarterlyPremium;
        premiumValues[4] = monthlyPremium;

        gstValues[1] = firstYearYearlyGst;
        gstValues[2] = firstYearHalfYearlyGst;
        gstValues[3] = firstYearQuarterlyGst;
        gstValues[4] = firstYearMonthlyGst;

        totalPremiumValues[1] = firstYearYearlyTotal;
        totalPremiumValues[2] = firstYearHalfYearlyTotal;
        totalPremiumValues[3] = firstYearQuarterlyTotal;
        totalPremiumValues[4] = firstYearMonthlyTotal;

        // The subsequent table repeats the same basic premiums; only its GST and total columns
        // differ from the first table.
        subsequentPremiumValues[1] = yearlyPremium;
        subsequentPremiumValues[2] = halfYearlyPremium;
        subsequentPremiumValues[3] = quarterlyPremium;
        subsequentPremiumValues[4] = monthlyPremium;

        gstValues2[1] = subsequentYearlyGst;
        gstValues2[2] = subsequentHalfYearlyGst;
        gstValues2[3] = subsequentQuarterlyGst;
        gstValues2[4] = subsequentMonthlyGst;

        totalPremiumValues2[1] = subsequentYearlyTotal;
        totalPremiumValues2[2] = subsequentHalfYearlyTotal;
        totalPremiumValues2[3] = subsequentQuarterlyTotal;
        totalPremiumValues2[4] = subsequentMonthlyTotal;
//________Generating first year premium table__________________________________________________________//
        TableLayout planTable = (TableLayout) findViewById(R.id.cRe_f_y_p_table);
        // The rate is printed as a double, so 0.05 shows as "First Year Premium (5.0% GST)".
        firstYearPremiumText.setText("First Year Premium"
                + " ("+ firstYearGstRate * 100 + "% GST)");
        subsequentYearPremiumText.setText("Subsequent Year Premium"
                + " ("+ subsequentGstRate * 100 + "% GST)");
        // Labels for rows 1 to 4; index 0 is never read because that row prints the header text
        // instead.
        paymentMode[1] = "Yearly";
        paymentMode[2] = "Half Yearly";
        paymentMode[3] = "Quarterly";
        paymentMode[4] = "Monthly";

        // Five rows: i = 0 is the header and i = 1 to 4 read the mode arrays at the same index.
        for (int i = 0; i < 5; i++) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView sno = new TextView(this);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            sno.setTextSize(textSize);
            tv1.setTextSize(textSize);
            tv2.setTextSize(textSize);
            tv3.setTextSize(textSize);
            // Each column gets its share out of 1000 of scaledWidth through setProportionalWidth,
            // so widths follow the screen width.
            setProportionalWidth(scaledWidth, 280, 1000, tv1);
            setProportionalWidth(scaledWidth, 250, 1000, sno);
            setProportionalWidth(scaledWidth, 200, 1000, tv2);
            setProportionalWidth(scaledWidth, 280, 1000, tv3);
            tv1.setGravity(Gravity.CENTER);
            sno.setGravity(Gravity.CENTER);
            tv2.setGravity(Gravity.CENTER);
            tv3.setGravity(Gravity.CENTER);
            // The header row uses the primary background with white text; data rows use the pastel
            // mode column and the plain value background.
            if (i == 0) {
                sno.setBackgroundResource(R.drawable.tv_primary);
                tv1.setBackgroundResource(R.drawable.tv_primary);
                tv2.setBackgroundResource(R.drawable.tv_primary);
                tv3.setBackgroundResource(R.drawable.tv_primary);
                sno.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv1.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                sno.setText("Mode" + "\n"+ " ");
                tv1.setText("Basic" + "\n" + "Premium");
                tv2.setText("GST" + "\n");
                tv3.setText("Total" + "\n" + "Premium");
            } else {
                sno.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);
                sno.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                // String.valueOf prints "null" for a missing Long, so an unfilled slot shows as
                // text rather than throwing.
                sno.setText(String.valueOf(paymentMode[i]));
                tv1.setText(String.valueOf(premiumValues[i]));
                tv2.setText(String.valueOf(gstValues[i]));
                tv3.setText(String.valueOf(totalPremiumValues[i]));
            }
            // buildTableRow receives the first three cells; tv3 is appended after them so it lands
            // in the fourth column.
            ReportFormHelper.buildTableRow(row, 1, sno, tv1, tv2);

            row.addView(tv3);
            // Inserting at index i keeps the rows in loop order, with the header first.
            planTable.addView(row, i);
        }

//________Generated first year premium table__________________________________________________________//


//________Generating subsequent ___________//
        TableLayout planTable2 = (TableLayout) findViewById(R.id.cRe_s_y_p_table);
        firstYearPremiumText.setText("First Year Premium"
                + " ("+ firstYearGstRate * 100 + "% GST)");
        paymentMode[1] = "Yearly";
        paymentMode[2] = "Half Yearly";
        paymentMode[3] = "Quarterly";
        paymentMode[4] = "Monthly";

        // Mirrors the first table row for row, but reads the subsequent-year arrays.
        for (int i = 0; i < 5; i++) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView sno = new TextView(this);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            sno.setTextSize(textSize);
            tv1.setTextSize(textSize);
            tv2.setTextSize(textSize);
            tv3.setTextSize(textSize);
            setProportionalWidth(scaledWidth, 280, 1000, tv1);
            setProportionalWidth(scaledWidth, 250, 1000, sno);
            setProportionalWidth(scaledWidth, 200, 1000, tv2);
            setProportionalWidth(scaledWidth, 280, 1000, tv3);
            tv1.setGravity(Gravity.CENTER);
            sno.setGravity(Gravity.CENTER);
            tv2.setGravity(Gravity.CENTER);
            tv3.setGravity(Gravity.CENTER);
            if (i == 0) {
                sno.setBackgroundResource(R.drawable.tv_primary);
                tv1.setBackgroundResource(R.drawable.tv_primary);
                tv2.setBackgroundResource(R.drawable.tv_primary);
                tv3.setBackgroundResource(R.drawable.tv_primary);
                sno.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv1.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                sno.setText("Mode" + "\n"+ " ");
                tv1.setText("Basic" + "\n" + "Premium");
                tv2.setText("GST" + "\n");
                tv3.setText("Total" + "\n" + "Premium");
            } else {
                sno.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);
                sno.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                sno.setText(String.valueOf(paymentMode[i]));
                // Same basic premium as in the first table; only the GST and total columns change
                // with the subsequent rate.
                tv1.setText(String.valueOf(subsequentPremiumValues[i]));
                tv2.setText(String.valueOf(gstValues2[i]));
                tv3.setText(String.valueOf(totalPremiumValues2[i]));
            }
            ReportFormHelper.buildTableRow(row, 1, sno, tv1, tv2);

            row.addView(tv3);
            planTable2.addView(row, i);
        }

        //________Generated subsequent premiums_________________//


//---------- Generating benefit table______________//
        Long totalReturn = 0l;
        // Yearly bonus across the running plans, computed once in the first benefit year and then
        // multiplied by the year number in the paying years.
        Long totalBonus = 0l;
        // Base for the normal coverage column: 125% of sum assured for plan 915, otherwise the sum
        // assured itself.
        Long additionalSumAssured = 0l;

        // Plan 915 covers up to age 100 at 125% of sum assured: age 30 with sum assured 1,000,000
        // gives 70 policy years and 1,250,000, the cast to long dropping any fraction.
        if(basePlanNumber == 915){
            policyTermYears = 100 - age;
            additionalSumAssured = (long) (sumAssured*1.25);
        }
        else {
            // For other plans the table ends at endAge, e.g. age 30 and endAge 60 give 30 policy
            // years and 31 data rows.
            policyTermYears = endAge - age;
            additionalSumAssured = sumAssured;
        }

        // Plans already matured; the sums below only take the plans still running
        int maturedPlans = 0;
        // Fills rows 1 to policyTermYears + 1; row 0 is left for the on-screen header. Each row
        // falls into exactly one of four phases: the first year, the remaining paying years, the
        // payout years or the cover-only tail.
        for(int i=1; i<policyTermYears+2; i++) {

            // Row 1 is the entry age, so age 30 gives ages 30, 31, ... up to 30 + policyTermYears.
            ages[i] = age + i - 1;

            // First year: the premium includes first-year GST, and the bonus is summed over all
            // plans, because maturedPlans is still 0. For example, a final sum assured of 100000
            // at a rate of 45 per 1000 adds 4500.
            if(i==1){
                yearlyPremiums[i] = firstYearYearlyTotal;
                totalBonus = 0l;
                for (int j1 = planCount; j1 > maturedPlans; j1--) {
                    totalBonus = totalBonus + Math.round((IllustrationState.r_combi_final_sa[j1] * IllustrationState.r_combi_bonus_rates[j1])/1000.0f);
                }
                // Accident coverage is formed by passing sumAssured and the normal coverage to
                // addLongs.
                normalCoverages[i] = additionalSumAssured + totalBonus;
                accidentCoverages[i] = addLongs(sumAssured, normalCoverages[i]);
                // No maturity and no cash in hand until the payout years start.
                maturityReturns[i] = 0l;
                cashInHand[i] = 0l;
                continue;
            }

            // Remaining paying years are rows 2 to startAge - age; with age 30 and startAge 45
            // that is rows 2 to 15, ages 31 to 44, each charged the subsequent yearly total.
            if(i < startAge - age + 1){
                yearlyPremiums[i] = subsequentYearlyTotal;
                for (int j1 = planCount; j1 > maturedPlans; j1--) {
                    Math.round((IllustrationState.r_combi_final_sa[j1] * IllustrationState.r_combi_bonus_rates[j1])/1000.0f);
                }
                // Normal coverage grows by one yearly bonus per row: with a base of 1,250,000 and
                // a bonus of 4500, row 5 shows 1,250,000 + 5 × 4500 = 1,272,500. Row 1 gives the
                // same result as the first-year branch.
                normalCoverages[i] = additionalSumAssured + totalBonus * i;
                accidentCoverages[i] = addLongs(sumAssured, normalCoverages[i]);
                maturityReturns[i] = 0l;
                cashInHand[i] = 0l;
                continue;
            }

            // Payout years are rows startAge - age + 1 to endAge - age + 1; with age 30, startAge
            // 45 and endAge 60 that is rows 16 to 31, ages 45 to 60.
            if(i < endAge - age + 2) {
                // All three sums start at the same zero; since Long is immutable, each addLongs
                // result replaces only its own variable.
                Long premiumSum = 0l;
                Long sumAssuredSum = premiumSum;
                Long bonusSum = sumAssuredSum;
                // Sums run only over plans not yet matured: in the first payout year maturedPlans
                // is 0, so plans 1 to planCount are summed, and each later year drops the
                // lowest-numbered remaining plan.
                for (int j1 = planCount; j1 > maturedPlans; j1--) {
                    premiumSum = addLongs(premiumSum, IllustrationState.r_combi_premium[j1]);
                    sumAssuredSum = addLongs(sumAssuredSum, IllustrationState.r_combi_final_sa[j1]);
                    bonusSum = addLongs(bonusSum, IllustrationState.r_combi_bonus[j1]);
                }

                if(basePlanNumber == 915){
                    // Premium for the running plans with subsequent GST, truncated by the cast: a
                    // premium sum of 100000 at 0.05 gives 105000.
                    yearlyPremiums[i] =  (long) ((subsequentGstRate + 1.0) * 1000.0 * premiumSum / 1000.0);
                    // Plan 915 keeps the enlarged base cover plus the bonuses of the running
                    // plans, whereas other plans use the sum assured and bonuses of the running
                    // plans.
                    normalCoverages[i] = bonusSum + additionalSumAssured;
                    accidentCoverages[i] = addLongs(sumAssuredSum, normalCoverages[i]);
                    // Index i - (startAge - age) counts payout years from 1: row 16 with age 30
                    // and startAge 45 reads maturity entry 1, so the entries follow the plan
                    // numbering used in the plan list.
                    maturityReturns[i] = IllustrationState.r_combi_maturity[i-(startAge - age)];
                    // Cash in hand is the maturity net of that year's premium, and can be negative
                    // when the premium is larger.
                    cashInHand[i] = maturityReturns[i] - yearlyPremiums[i];
                    // Running sum of cash in hand, stored as totalReturns after the loop.
                    totalReturn = addLongs(totalReturn, cashInHand[i]);
                }
                else {
                    yearlyPremiums[i] =  (long) ((subsequentGstRate + 1.0) * 1000.0 * premiumSum / 1000.0);
                    normalCoverages[i] = bonusSum + sumAssuredSum;
                    accidentCoverages[i] = addLongs(sumAssuredSum, normalCoverages[i]);
                    maturityReturns[i] = IllustrationState.r_combi_maturity[i-(startAge - age)];
                    cashInHand[i] = maturityReturns[i] - yearlyPremiums[i];
                    totalReturn = addLongs(totalReturn, cashInHand[i]);
                }
                // Counted after the row is filled, so the next payout year leaves out one more
                // plan from every sum.
                maturedPlans++;
                continue;
            }

            // Cover-only tail: reached only when policyTermYears exceeds endAge - age, which for
            // the branches above happens only with plan 915. For other plans the last row index
            // endAge - age + 1 already falls in the payout branch.
            yearlyPremiums[i] = 0l;
            normalCoverages[i] = sumAssured;
            accidentCoverages[i] = normalCoverages[i];
            maturityReturns[i] = 0l;
            cashInHand[i] = 0l;
        }

        // First-year total plus one subsequent total per remaining paying year: 15 paying years
        // give firstYearYearlyTotal + 14 × subsequentYearlyTotal, matching rows 1 to 15.
        totalPremium = firstYearYearlyTotal + subsequentYearlyTotal * (startAge - age - 1);
        totalReturns = totalReturn;

        TableLayout myTableLayout = (TableLayout) findViewById(R.id.cRe_benefit_table);

        // j = 0 is the header and j = 1 to policyTermYears + 1 read the arrays at the same index,
        // so the screen rows match the arrays filled above.
        for(int j=0; j<policyTermYears+2; j++) {

            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            // The locals age and yearlyPremium shadow the fields of the same name inside this
            // loop, so values must come from ages[j] and yearlyPremiums[j], not from those fields.
            TextView age = new TextView(this);
            TextView yearlyPremium = new TextView(this);
            TextView normalCoverage = new TextView(this);
            TextView accidentCoverage = new TextView(this);
            TextView returns = new TextView(this);
            TextView cashInHandView = new TextView(this);

            // One size below textSize, so the six benefit columns fit across the screen.
            age.setTextSize(textSize - 1);
            yearlyPremium.setTextSize(textSize - 1);
            normalCoverage.setTextSize(textSize - 1);
            accidentCoverage.setTextSize(textSize - 1);
            returns.setTextSize(textSize - 1);
            cashInHandView.setTextSize(textSize - 1);
            age.setGravity(Gravity.CENTER_HORIZONTAL);
            yearlyPremium.setGravity(Gravity.CENTER_HORIZONTAL);
            normalCoverage.setGravity(Gravity.CENTER_HORIZONTAL);
            accidentCoverage.setGravity(Gravity.CENTER_HORIZONTAL);
            returns.setGravity(Gravity.CENTER_HORIZONTAL);
            cashInHandView.setGravity(Gravity.CENTER_HORIZONTAL);

            if (j == 0) {
                // Widths are set only on the header cells, and the columns of the table layout
                // follow them.
                setProportionalWidth(scaledWidth, 80, 1000, age);
                setProportionalWidth(scaledWidth, 170, 1000, yearlyPremium);
                setProportionalWidth(scaledWidth, 210, 1000, normalCoverage);
                setProportionalWidth(scaledWidth, 210, 1000, accidentCoverage);
                setProportionalWidth(scaledWidth, 175, 1000, returns);
                setProportionalWidth(scaledWidth, 180, 1000, cashInHandView);
                age.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                yearlyPremium.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                normalCoverage.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                accidentCoverage.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                returns.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                cashInHandView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);

                age.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                yearlyPremium.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                normalCoverage.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                accidentCoverage.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                returns.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                cashInHandView.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                age.setText("Age" + "\n" + " ");
                yearlyPremium.setText("Yearly" + "\n" + "Premium");
                normalCoverage.setText("Normal" + "\n" + "Coverage");
                accidentCoverage.setText("Accident" + "\n" + "Coverage");
                returns.setText("Returns" + "\n" + " ");
                cashInHandView.setText("Cash in" + "\n" + "hand");
            } else {

                age.setBackgroundResource(R.drawable.tv_custom_background);
                yearlyPremium.setBackgroundResource(R.drawable.tv_custom_background);
                normalCoverage.setBackgroundResource(R.drawable.tv_custom_background);
                accidentCoverage.setBackgroundResource(R.drawable.tv_custom_background);
                returns.setBackgroundResource(R.drawable.tv_custom_background);
                cashInHandView.setBackgroundResource(R.drawable.tv_custom_background);

                age.setText(String.valueOf(ages[j]));
                yearlyPremium.setText(String.valueOf(yearlyPremiums[j]));
                normalCoverage.setText(String.valueOf(normalCoverages[j]));
                accidentCoverage.setText(String.valueOf(accidentCoverages[j]));
                returns.setText(String.valueOf(maturityReturns[j]));
                cashInHandView.setText(String.valueOf(cashInHand[j]));

            }
            // buildTableRow receives the first three cells, and addThreeViews receives the last
            // three, giving six columns in display order.
            ReportFormHelper.buildTableRow(row, 1, age, yearlyPremium, normalCoverage);

        addThreeViews(row, accidentCoverage, returns, cashInHandView);
            myTableLayout.addView(row, j);
        }

        //__________Adding footer to the table_______________//
            TableLayout footerTable = (TableLayout) findViewById(R.id.cRe_benefit_footer_table);
                // A single footer row holds the net premium and net returns beside their labels.
                TableRow footerRow = new TableRow(this);
                footerRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView totalPremiumText = new TextView(this);
                TextView totalPremiumValue = new TextView(this);
                TextView totalReturnsText = new TextView(this);
                TextView totalReturnsValue = new TextView(this);
                totalPremiumText.setTextSize(textSize);
                totalPremiumValue.setTextSize(textSize);
                totalReturnsText.setTextSize(textSize);
                totalReturnsValue.setTextSize(textSize);
                setProportionalWidth(scaledWidth, 280, 1000, totalPremiumText);
                setProportionalWidth(scaledWidth, 210, 1000, totalPremiumValue);
                setProportionalWidth(scaledWidth, 280, 1000, totalReturnsText);
                setProportionalWidth(scaledWidth, 285, 1000, totalReturnsValue);
                totalPremiumText.setGravity(Gravity.CENTER);
                totalPremiumValue.setGravity(Gravity.CENTER);
                totalReturnsText.setGravity(Gravity.CENTER);
                totalReturnsValue.setGravity(Gravity.CENTER);
                totalPremiumText.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                totalPremiumText.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                totalPremiumValue.setBackgroundResource(R.drawable.tv_custom_background);
                totalReturnsText.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                totalReturnsText.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                totalReturnsValue.setBackgroundResource(R.drawable.tv_custom_background);
                totalPremiumText.setText("Nett" + "\n" + "Premium");
                totalReturnsText.setText("Nett" + "\n" + "Returns");
                // The appended newline gives the value cells two lines, matching the two-line
                // labels beside them.
                totalPremiumValue.setText(String.valueOf(totalPremium + "\n"));
                totalReturnsValue.setText(String.valueOf(totalReturns+ "\n"));


                ReportFormHelper.buildTableRow(footerRow, 1, totalPremiumText, totalPremiumValue, totalReturnsText);

                footerRow.addView(totalReturnsValue);
                // The footer has its own table, so its row goes in at index 0.
                footerTable.addView(footerRow, 0);
//_____________Footer Added_______________//

    //------Generating plan list---------//

        int planListCount = IllustrationState.r_planCount;

        // The plan list table is made visible before rows are added.
        TableLayout myTable = (TableLayout) findViewById(R.id.cRe_plan_list_table);
        myTable.setVisibility(View.VISIBLE);
        // Rows 1 to planCount read the per-plan arrays at the same index, so those arrays are
        // indexed from 1 and need at least planCount + 1 entries.
        for (int i = 0; i < planListCount+1; i++) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView sno = new TextView(this);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            TextView tv4 = new TextView(this);

            sno.setTextSize(textSize);
            tv1.setTextSize(textSize);
            tv2.setTextSize(textSize);
            tv3.setTextSize(textSize);
            tv4.setTextSize(textSize);

            sno.setGravity(Gravity.CENTER_HORIZONTAL);
            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv4.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == 0) {
                setProportionalWidth(scaledWidth, 80, 1000, sno);
                setProportionalWidth(scaledWidth, 220, 1000, tv1);
                setProportionalWidth(scaledWidth, 230, 1000, tv2);
                setProportionalWidth(scaledWidth, 230, 1000, tv3);
                setProportionalWidth(scaledWidth, 230, 1000, tv4);

                sno.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv1.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv2.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv3.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv4.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                sno.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv4.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                sno.setText("No" + "\n" + " ");
                tv1.setText("Plan-" + "\n" + "Term");
                tv2.setText("Sum" + "\n" + "Assured");
                tv3.setText("Premium" + "\n");
                tv4.setText("Maturity" + "\n");
            } else {
                sno.setBackgroundResource(R.drawable.tv_custom_background);
                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);
                tv4.setBackgroundResource(R.drawable.tv_custom_background);
                sno.setText(String.valueOf(i));
                // Label of base plan and term joined by a dash, e.g. base plan "914" with term 12
                // gives "914-12".
                tv1.setText(String.valueOf(IllustrationState.r_basePlan + "-" + IllustrationState.r_termOfPlan[i]));
                tv2.setText(String.valueOf(IllustrationState.r_combi_final_sa[i]));
                // Per-plan premium with first-year GST, truncated by the cast to long.
                tv3.setText(String.valueOf((long)(IllustrationState.r_combi_premium[i] * (firstYearGstRate + 1))));
                tv4.setText(String.valueOf(IllustrationState.r_combi_maturity[i]));
            }

            ReportFormHelper.buildTableRow(row, 1, sno, tv1, tv2);

            row.addView(tv3);
            row.addView(tv4);

            myTable.addView(row, i);
        }

    //_______________Adding sum assured and premium as footer______________//
            addSummaryFooter();

        //_________________Summary table added to plan list as footer______________//

        updatePlanDescriptions();

        // The profile photo is stored as a Base64 string; an empty value leaves the image view
        // unchanged.
        SharedPreferences preferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String finalStr = preferences.getString("p_image", "");
        if (finalStr.length() != 0) {
            byte[] byte1;
            byte1 = Base64.decode(finalStr, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, which clears the view.
            Bitmap bitmap = BitmapFactory.decodeByteArray(byte1, 0, byte1.length);
            profileImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Fills the footer under the plan list with the total sum assured and the yearly premium
     * including first-year GST. For example, 100000 at 0.05 gives (long)(100000 × 1.05) = 105000,
     * with any fraction dropped.
     */
    public final void addSummaryFooter(){
        TableLayout myTableFooter = (TableLayout) findViewById(R.id.cRe_plan_list_footer_table);
        myTableFooter.setVisibility(View.VISIBLE);
        TableRow row = new TableRow(this);
        row.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv1 = new TextView(this);
        TextView sa = new TextView(this);
        TextView premium = new TextView(this);
        TextView pre = new TextView(this);

        tv1.setTextSize(textSize);
        sa.setTextSize(textSize);
        premium.setTextSize(textSize);
        pre.setTextSize(textSize);
        setProportionalWidth(scaledWidth, 280, 1000, tv1);
        setProportionalWidth(scaledWidth, 210, 1000, sa);
        setProportionalWidth(scaledWidth, 280, 1000, premium);
        setProportionalWidth(scaledWidth, 285, 1000, pre);
        tv1.setGravity(Gravity.CENTER);
        sa.setGravity(Gravity.CENTER);
        premium.setGravity(Gravity.CENTER);
        pre.setGravity(Gravity.CENTER);
        tv1.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        sa.setBackgroundResource(R.drawable.tv_custom_background);
        premium.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        pre.setBackgroundResource(R.drawable.tv_custom_background);
        tv1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        premium.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        tv1.setText("Total" + "\n" + "SA");
        premium.setText("Total" + "\n" + "Premium");
        sa.setText(String.valueOf(IllustrationState.r_sa+ "\n"));
        // Widened to double so the GST multiplication below is done in floating point before
        // truncation.
        double prem = IllustrationState.r_combi_yly_premium;
        pre.setText(String.valueOf((long)(prem * (1+firstYearGstRate))) +"\n");

        // buildTableRow receives the label, value and second label; the premium value cell is
        // appended as the fourth column.
        buildTableRow(row, 1, tv1, sa, premium);

        row.addView(pre);
        myTableFooter.addView(row, 0);
    }

    //----------------------Method for updating text of description of the plan-----------------------//
    public final void updatePlanDescriptions() {
        if (basePlanNumber == 914) {
            planDescriptionLine1 = personSuffix + " " + personName + " pays an annual premium of Rs." + firstYearYearlyTotal +
                    " for " + payingYears + " years.";
            planDescriptionLine2 = "Regular tax free income or pension will be available from age " + startAge + " to age " + endAge + ".";
            planDescriptionLine3 = "The plan is designed in such a way that one policy matures every year from " + startAge + " years of age.";
            planDescriptionLine4 = "Premium to be paid after age " + startAge + " is adjusted from the maturity amount and net amount available is shown as cash in hand";
            planDescriptionLine5 = "Normal and accidental coverage is available up to the age " + endAge + " (for " + (endAge - age) + " years).";

            // Each label pair splits one sentence at a fixed word boundary, so the PDF can draw it
            // as two shorter lines.
            chartLabel1 = personSuffix + " " + personName + " pays an annual premium of Rs." + firstYearYearlyTotal +
                    " for " + payingYears + " years.";
            chartLabel2 = "Regular tax free income or pension will be available from ";
            chartLabel3 = "age " + startAge + " to age " + endAge + ".";
            chartLabel4 = "The plan is designed in such a way that one policy matures";
            chartLabel5 = "every year from " + startAge + " years of age.";
            chartLabel6 = "Premium to be paid after age " + startAge + " is adjusted from the maturity ";
            chartLabel7 = "amount and net amount available is shown as cash in hand";
            chartLabel8 = "Normal and accidental coverage is available up to the age " + endAge;
            chartLabel9 = "(for " + (endAge - age) + " years).";
        } else {
            planDescriptionLine1 = personSuffix + " " + personName + " pays an annual premium of Rs." + firstYearYearlyTotal +
                    " for " + payingYears + " years.";
            planDescriptionLine2 = "Regular tax free income or pension will be available from age " + startAge + " to age " + endAge + ".";
            planDescriptionLine3 = "The plan is designed in such a way that one policy matures every year from " + startAge + " years of age.";
            planDescriptionLine4 = "Premium to be paid after age " + startAge + " is adjusted from the maturity amount and net amount available is shown as cash in hand";
            planDescriptionLine5 = "Life long insurance coverage of Rs. " + sumAssured + " available up to 100 years of age.";

            chartLabel1 = personSuffix + " " + personName + " pays an annual premium of Rs." + firstYearYearlyTotal +
                    " for " + payingYears + " years.";
            chartLabel2 = "Regular tax free income or pension will be available from ";
            chartLabel3 = "age " + startAge + " to age " + endAge + ".";
            chartLabel4 = "The plan is designed in such a way that one policy matures";
            chartLabel5 = "every year from " + startAge + " years of age.";
            chartLabel6 = "Premium to be paid after age " + startAge + " is adjusted from the maturity ";
            chartLabel7 = "amount and net amount available is shown as cash in hand";
            chartLabel8 = "Life long insurance coverage of Rs. " + sumAssured + " available";
            chartLabel9 = "up to 100 years of age.";
        }

        // The five views are bound in onCreate before this method is called from there.
        howPlanText1.setText(planDescriptionLine1);
        howPlanText2.setText(planDescriptionLine2);
        howPlanText3.setText(planDescriptionLine3);
        howPlanText4.setText(planDescriptionLine4);
        howPlanText5.setText(planDescriptionLine5);
    }

//---------Creating PDF When Pdf Button or Pdf Share icon is clicked in menu------------//
    public final void generatePdf(int action) {

        Document document = new Document();
        try {
            // The FileOutputStream replaces any existing file at reportFile; failing to open it
            // raises an IOException, which the catch below handles.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(reportFile));
            document.open();
            // Strict image sequence keeps each image in order with the text added around it.
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            // Creation date metadata is added before any content.
            document.addCreationDate();
            document.addAuthor("Mira Sol");
            document.addCreator("Arun Teo");

            //-------------Defining paragraphs and style---------//
            LineSeparator separator = new LineSeparator();
            separator.setLineColor(new BaseColor(0, 0, 0, 68));

            Font f = new Font(Font.FontFamily.UNDEFINED, 22.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font fCustomBirthDate = new Font(Font.FontFamily.UNDEFINED, 18.0f, Font.BOLD, BaseColor.DARK_GRAY);
            Font fCustomPersonName = new Font(Font.FontFamily.UNDEFINED, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);

            Font fCustomBlue = new Font(Font.FontFamily.UNDEFINED, 18.0f, Font.BOLD, BaseColor.WHITE);
            Font fCustomBlueSmall = new Font(Font.FontFamily.UNDEFINED, 22.0f, Font.BOLD, BaseColor.WHITE);
            Font fBlue = new Font(Font.FontFamily.UNDEFINED, 16.0f, Font.BOLD, BaseColor.WHITE);

            Font fMedium = new Font(Font.FontFamily.UNDEFINED, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font fSmallWhite = new Font(Font.FontFamily.UNDEFINED, 13.0f, Font.NORMAL, BaseColor.WHITE);
            Font fMedLight = new Font(Font.FontFamily.UNDEFINED, 15.0f, Font.NORMAL, BaseColor.GRAY);
            // White 10-point text, used only by the spacer paragraph below.
            Font fTest = new Font(Font.FontFamily.UNDEFINED, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font fBold = new Font(Font.FontFamily.UNDEFINED, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font fSmallDark = new Font(Font.FontFamily.UNDEFINED, 10.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font fSmallDarkCaution = new Font(Font.FontFamily.UNDEFINED, 9.0f, Font.NORMAL, BaseColor.DARK_GRAY);

            BaseColor blueColor = new BaseColor(173, 216, 230);
            BaseColor orangeColor = new BaseColor(255, 171, 46);
            BaseColor lightBlue = new BaseColor(56, 148, 211);
            BaseColor lightGreen = new BaseColor(107, 192, 75);
            BaseColor lightBlueVariant = new BaseColor(21, 189, 216);
            BaseColor lightPink = new BaseColor(230, 173, 188);
            BaseColor lightBrown = new BaseColor(242, 230, 214);
            BaseColor lightdarkBlue = new BaseColor(77, 77, 77);

            Chunk chunk = new Chunk(APPNAME, fCustomBlueSmall);
            Paragraph pt = new Paragraph(chunk);
            // The padding widens the orange band 115 points to each side of the text and a few
            // points above and below.
            chunk.setBackground(orangeColor, 115, 4, 115, 6);
            pt.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(pt);


            // White text on the page works as a blank vertical gap; the same paragraph object is
            // added wherever a gap is needed.
            Paragraph emptySpace = new Paragraph(new Chunk("Test Message", fTest));
            document.add(emptySpace);
            document.add(emptySpace);

            Paragraph substance = new Paragraph(new Chunk(personSuffix + " " + personName + "."
                    , fCustomPersonName));
            substance.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(substance);

            Paragraph ageSA = new Paragraph(new Chunk("Age : " + age + " years." + "   "
                    + "Sum Assured : " + sumAssured, fMedium));
            ageSA.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(ageSA);

            // Paying period computed again from startAge - age, the same value as payingYears.
            Paragraph paying = new Paragraph(new Chunk("Premium paying period : "
                    + (startAge - age) + " years", fMedium));
            paying.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(paying);

            //------------Adding banner image -----------//
            try {

                // Plan 914 uses the first banner image and every other plan the third.
                String planImageSource = "img_report_1.webp";
                if (basePlanNumber != 914) {
                    planImageSource = "img_report_3.webp";
                }

                Bitmap bitmap;
                // Try-with-resources closes the asset stream once the bitmap is decoded.
                try (InputStream assetStream = getAssets().open(planImageSource)) {
                    bitmap = BitmapFactory.decodeStream(assetStream);
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bitmap is re-encoded to PNG bytes because the iText Image here is created
                // from a byte array.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image myImg = Image.getInstance(stream.toByteArray());

                // Usable width between the margins; with A4 and the default 36-point margins of
                // the iText Document this is 595 - 72 = 523 points.
                float documentWidth = (document.getPageSize().getWidth()
                        - document.leftMargin()
                        - document.rightMargin()
                        - 0);
                // The image is scaled against the usable width so it fits between the margins.
                scaleImagePercent(documentWidth, myImg.getWidth(), 100, myImg);
                document.add(myImg);
            } catch (IOException e) {
                // On an asset error the method returns here; the finally block still closes the
                // document, and no open or share intent is started.
                return;
            }

            //----------------Adding Premium tables--------------//
            Chunk chunk0 = new Chunk("First Year Premium", fBlue);
            // The chunk is wrapped in a centred paragraph, so its orange band is drawn around the
            // centred text.
            Paragraph fbt = new Paragraph(chunk0);
            chunk0.setBackground(orangeColor, 280, 2, 280, 4);
            fbt.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(fbt);

            document.add(emptySpace);
            // Four equal columns: mode, basic premium, GST and total.
            PdfPTable tableF = new PdfPTable(4);
            float fcolumnWidth[] = {2f, 2f, 2f, 2f};
            tableF.setWidths(fcolumnWidth);
            tableF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            tableF.addCell("Mode");
            tableF.addCell("Basic Premium");
            // The header states the rate, e.g. 0.05 prints as "GST @ 5.0%".
            tableF.addCell("GST @" + " " + firstYearGstRate * 100 + "%");
            tableF.addCell("Total Premium");

            //-----making the header row with different background color ( blue)---------//
            tableF.setHeaderRows(1);
            // setHeaderRows(1) makes the first row a header that repeats if the table crosses a
            // page; its cells are then coloured blue.
            PdfPCell[] cells = tableF.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(blueColor);
            }

            // Rows 1 to 4 read the mode arrays from index 1, skipping the unused slot 0.
            for (int i = 1; i < 5; i++) {
                tableF.addCell(paymentMode[i]);
                tableF.addCell(String.valueOf(premiumValues[i]));
                tableF.addCell(String.valueOf(gstValues[i]));
                tableF.addCell(String.valueOf(totalPremiumValues[i]));
            }
            document.add(tableF);
            document.add(emptySpace);

            PdfPTable tableF2 = new PdfPTable(4);
            float fcolumnWidth2[] = {2f, 2f, 2f, 2f};
            tableF2.setWidths(fcolumnWidth2);
            tableF2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            //--------------Header for this subsequent tablw-----------------//
            Chunk chunk2 = new Chunk("Subsequent Year Premiums", fBlue);
            // Padding of 255 points each side sets the width of the orange band behind this
            // heading.
            chunk2.setBackground(orangeColor, 255, 2, 255, 4);
            Paragraph fbt2 = new Paragraph(chunk2);
            fbt2.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(fbt2);

            document.add(emptySpace);

            tableF2.addCell("Mode");
            tableF2.addCell("Basic Premium");
            tableF2.addCell("GST @" + " " + subsequentGstRate * 100 + "%");
            tableF2.addCell("Total Premium");

            //-----making the header row with different background color ( blue)---------//
            tableF2.setHeaderRows(1);
            cells = tableF2.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(blueColor);
            }

            // Same layout as the first table, filled from the subsequent-year arrays.
            for (int i = 1; i < 5; i++) {
                tableF2.addCell(paymentMode[i]);
                tableF2.addCell(String.valueOf(subsequentPremiumValues[i]));
                tableF2.addCell(String.valueOf(gstValues2[i]));
                tableF2.addCell(String.valueOf(totalPremiumValues2[i]));
            }
            document.add(tableF2);
            document.add(emptySpace);

            //--------------How the plan works-----------------//
            document.newPage();
            // Starts on a new page, so the absolute coordinates used for the chart labels below
            // refer to this page.
            Chunk chunk3 = new Chunk("How the plan works..."
                    , fBlue);
            chunk3.setBackground(lightBlueVariant, 275, 2, 275, 4);
            Paragraph bt1 = new Paragraph(chunk3);
            bt1.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(bt1);
            try {
                Bitmap bitmap1 = null;
                String backgroungImageSource = "how_plan_background.png";
                // genderSelection 1 loads the man's background; any other value loads the woman's
                // version.
                if (genderSelection == 1) {
                    try (InputStream assetStream = getAssets().open(backgroungImageSource)) {
                        bitmap1 = BitmapFactory.decodeStream(assetStream);
                    }
                } else {
                    backgroungImageSource = "how_plan_background_f.png";
                    try (InputStream assetStream = getAssets().open(backgroungImageSource)) {
                        bitmap1 = BitmapFactory.decodeStream(assetStream);
                    }
                }

                ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);
                Image myImg1 = Image.getInstance(stream1.toByteArray());
                float documentWidth = (document.getPageSize().getWidth()
                        - document.leftMargin()
                        - document.rightMargin()
                        - 0);
                // Scaled to the usable width, like the banner image, so the chart labels drawn
                // below land over it.
                scaleImagePercent(documentWidth, myImg1.getWidth(), 100, myImg1);
                document.add(myImg1);
            } catch (IOException e) {
                return;
            }

            // Direct content draws on top of the page at absolute coordinates, outside the normal
            // flow of paragraphs.
            PdfContentByte cb = writer.getDirectContent();

            // Each label is centred on x = 350; y is measured up from the bottom of the page, so
            // the pairs that follow sit 20 points apart, with larger gaps between sentences.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(chartLabel1), 350f, 700f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(chartLabel2), 350f, 600f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(chartLabel3), 350f, 580f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(chartLabel4), 350f, 480f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(chartLabel5), 350f, 460f, 0);

            // Labels 6 and 7 hold the premium-adjustment sentence, and labels 8 and 9 below hold
            // the coverage sentence that differs by plan.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(chartLabel6), 350f, 380f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(chartLabel7), 350f, 360f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(chartLabel8), 350f, 270f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase(chartLabel9), 350f, 250f, 0);

            //-----------------Benefit and coverage table-------------------//
            document.add(emptySpace);

            // Heading band in light blue, widened 275 points to each side.
            Chunk chunk4 = new Chunk("Benefit and Coverage Table", fBlue);
            chunk4.setBackground(lightBlue, 275, 2, 275, 4);
            Paragraph fbt3 = new Paragraph(chunk4);
            fbt3.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(fbt3);

            document.add(emptySpace);

            // Six columns, with the age column half as wide as the others.
            PdfPTable table3 = new PdfPTable(6);
            float benefittableColumns[] = {1f, 2f, 2f, 2f, 2f, 2f};
            table3.setWidths(benefittableColumns);

            table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table3.addCell("Age");
            table3.addCell("Yearly Premium");
            table3.addCell("Normal Coverage");
            table3.addCell("Accident Coverage");
            table3.addCell("Returns");
            table3.addCell("Cash in hand");

            //-----making the header row with different background color ( blue)---------//
            table3.setHeaderRows(1);
            // The header row is coloured blue and repeats on each page the long benefit table
            // covers.
            cells = table3.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(blueColor);
            }

            // The same rows 1 to policyTermYears + 1 as on screen, so the PDF and the screen table
            // show identical values.
            for (int i = 1; i < policyTermYears + 2; i++) {
                table3.addCell(String.valueOf(ages[i]));
                table3.addCell(String.valueOf(yearlyPremiums[i]));
                table3.addCell(String.valueOf(normalCoverages[i]));
                table3.addCell(String.valueOf(accidentCoverages[i]));
                table3.addCell(String.valueOf(maturityReturns[i]));
                table3.addCell(String.valueOf(cashInHand[i]));
            }
            document.add(table3);

            // Totals table: the labels and values of totalPremium and totalReturns alternate
            // across four equal columns.
            PdfPTable table4 = new PdfPTable(4);
            float resultTableColumns[] = {2f, 2f, 2f, 2f};
            table4.setWidths(resultTableColumns);
            table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            table4.addCell("Total Premium");
            table4.addCell(String.valueOf(totalPremium));
            table4.addCell("Total Returns");
            table4.addCell(String.valueOf(totalReturns));

            table3.setHeaderRows(1);

            document.add(table4);
            document.add(emptySpace);

//------------------Disclaimer  -------------------//
            Chunk chunk5 = new Chunk("Disclaimer", fSmallWhite);
            // Small white heading on a light-blue band above the disclaimer text.
            chunk5.setBackground(lightBlue, 275, 2, 275, 4);
            Paragraph dtd = new Paragraph(chunk5);
            dtd.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(dtd);

            // Disclaimer printed in the smallest dark font, centred.
            Paragraph result2 = new Paragraph(new Chunk("Premium shown in the app is indicative and not exact." +
                    " Actual premium can vary according to underwriting rules applicable. Maturity calculations " +
                    "shown in the app are based on the current bonus rates and can vary based on the actual experiances " +
                    "of the corporation. For more details on risk factors, terms and conditions please read the sales brochure carefully before concluding a sale."
                    ,
                    fSmallDarkCaution));
            result2.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(result2);

//------------------Plan presentation prepared by -------------------//
            document.add(emptySpace);
            // Green band heading above the profile table.
            Chunk chunk6 = new Chunk("Plan presentation prepared by:", fBlue);
            chunk6.setBackground(lightGreen, 300, 2, 300, 4);
            Paragraph prepared = new Paragraph(chunk6);
            prepared.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(prepared);

            document.add(emptySpace);

//-----------------show profile details as table, show profile picture if available else start profile data entry activity -----//
            String finalStr ="";
            SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            finalStr = sharedPreferences.getString("p_image", "");
            // With no stored photo the profile entry screen is started, but the PDF is still
            // completed here with an empty image cell.
            if (finalStr.length() == 0) {
                startActivity(new Intent(this, ProfileDataEntry.class));
            }
            byte[] imageAsBytes = Base64.decode(finalStr, Base64.DEFAULT);

            // Two columns at a 2:8 ratio, photo on the left and profile text on the right.
            PdfPTable table5 = new PdfPTable(2);
            float profileTableColumns[] = {2, 8f};
            table5.setWidths(profileTableColumns);
            table5.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.getDefaultCell().setBorderColor(lightBlue);
            table5.getDefaultCell().setUseBorderPadding(true);

            // An empty byte array means no photo, so a blank cell keeps the text in the second
            // column.
            if (imageAsBytes.length > 0) {
                Image myImage = Image.getInstance(imageAsBytes);
                // The true flag fits the image to the cell width.
                PdfPCell cell1= new PdfPCell(myImage, true);

                table5.addCell(cell1);
            } else {
                table5.addCell("");
            }
            table5.addCell(new Phrase(profileDetails, fBold));
            document.add(table5);
            // The authority has to match a FileProvider declared in the manifest; otherwise
            // getUriForFile throws IllegalArgumentException, which is not among the exceptions
            // caught below.
            Uri pdfPath = FileProvider.getUriForFile(this,
                        "com.arunteo.creation_plan.provider", reportFile);

            // Action 1 opens the file in a PDF viewer.
            if (action == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(pdfPath, "application/pdf");
                    // The read grant lets the receiving app open the content URI without storage
                    // permission.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // With no PDF viewer installed, a short message is shown.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "No app found to open PDF files", Toast.LENGTH_SHORT).show();
                    }
                } else if (action == 2) {
                    // Action 2 sends the file through ACTION_SEND with the URI as the stream
                    // extra.
                    final Intent emailIntent = new Intent();
                    emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    emailIntent.setAction(Intent.ACTION_SEND);
                    emailIntent.setType("application/pdf");
                    emailIntent.putExtra(Intent.EXTRA_STREAM, pdfPath);
                    // As with opening, a failure to share shows a short message.
                    try {
                        startActivity(emailIntent);
                    } catch (Exception e) {
                        Toast.makeText(this, "No app found to share PDF files", Toast.LENGTH_SHORT).show();
                    }
                }
            // close finishes writing the PDF to reportFile.
            document.close();
        } catch (DocumentException | IOException e) {
            // On a document or I/O error the partial file is removed and the user is told the
            // report could not be made.
            e.printStackTrace();
            reportFile.delete();
            Toast.makeText(this, "Could not create the report", Toast.LENGTH_SHORT).show();
        } finally {
            // Also closes the document when the method returned early after an image error.
            if (document.isOpen()) {
                document.close();
            }
        }
    }
//--------------------Pdf Open or Share or Profiles ends here----------------------------//

    public static boolean isExternalStorageReadOnly() {
        // True only while external storage is mounted read-only; the menu handlers write the
        // report only when storage is mounted and this is false.
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState());
    }

//--------------------Inflate menu item and perform corresponding actions----------------------------//
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu holds the PDF open and share actions, profile, about and plan features.
        getMenuInflater().inflate(R.menu.menu_features_pdf_open_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Several independent if blocks follow; at most one matches, since each compares the same
        // id.
        int id = item.getItemId();
        if (id == R.id.bt_share_menu) {
            //-------Report file in the app's external Reports directory------//
            String filePath = "Report_" + personName + "_RetireAndEnjoy_" + payingYears +
                    "__Age_" + age + "_SA_" + sumAssured + ".pdf";
            // When storage is unavailable, no report is generated.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {
                // The file goes in the app-specific "Reports" directory, so the same inputs
                // overwrite the earlier report of the same name.
                reportFile = new File(CombiReport.this.getExternalFilesDir("Reports"), filePath);
                generatePdf(2);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
        }

        // Same file and storage checks as sharing, but generatePdf(1) opens the result in a
        // viewer.
        if (id == R.id.bt_pdf_open) {
            //-------Report file in the app's external Reports directory------//
            String filePath = "Report_" + personName + "_RetireAndEnjoy_" + payingYears +
                    "__Age_" + age + "_SA_" + sumAssured + ".pdf";

            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {
                reportFile = new File(CombiReport.this.getExternalFilesDir("Reports"), filePath);
                generatePdf(1);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
        }

        // Opens the profile entry screen, whose saved values are read again the next time this
        // activity is created.
        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(this, ProfileDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));
        }

        if (id == R.id.bt_plan_features_menu) {
            // The plan number is stored as an int for the features screen before it starts;
            // parseInt fails for a non-numeric base plan.
            IllustrationState.r_plan_no = Integer.parseInt(IllustrationState.r_basePlan);
            startActivity(new Intent(this, PlanFeatures.class));
        }

        // Up navigation: premium users finish at once; otherwise a loaded ad is shown and the call
        // falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            if(IllustrationState.r_premium ) {
                finish();
                return true;
            }
            else{
                if(interstitialAd != null){
                    interstitialAd.show(this);
                }
                else{
                    // With no ad loaded, the activity finishes and the item is reported as
                    // handled.
                    Log.d("TAG", "Interstitial add not loaded");
                    finish();
                    return true;
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Its single View parameter matches the signature Android expects for an onClick handler named
     * in a layout.
     */
    public void p_edit_profile(View view) {
        startActivity(new Intent(this, ProfileDataEntry.class));
    }

    /**
     * Runs the superclass back handling, skipping the ad check in the override above;
     * callSuperBackPressed is its public route.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}
