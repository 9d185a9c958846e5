/*
 * Builds a revival or late-fee quotation screen for a lapsed policy from inputs held in the static
 * fields of RunTimeData, and lets the user share the rendered report as a PNG. onCreate copies
 * those inputs into fields and counts the lapsed instalments. It then looks up revival rates when
 * more than five months have lapsed, or late-fee rates otherwise, and fills the figures, intro
 * text, data table and agent profile. The order matters: the instalment count must exist before
 * the rate lookups, which set totAmt before setupValues derives interest and GST from it. When
 * r_revReq is set, medical requirement text fetched through DatabaseAccess is also shown.
 */
package com.evmezo.creation_plan;

import static com.evmezo.creation_plan.RunTimeData.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public class RevivalReport extends AppCompatActivity {

    ImageView iv_profile,img_intro1,img_intro2,img_intro3,img_intro4,img_intro5;
    TextView tv_profile,tvName,tvIntro,tvIntro_3,tvIntAmt
            ,tvIntro_1,tvIntro_2,tvIntro_2_1,tvIntro_2_2,tvIntro_3_1,tvIntro_3_1_1,tvIntro_3_1_2
            ,tvIntro_3_2,tvIntro_3_2_1,tvTotRevAmt,
            tvIntro_3_2_2,tvIntro_3_3_1,tvIntro_3_3_2,tvPremGst,tvRevGst,tvPrDueNo,tvTotPremiumDue;
    SimpleDateFormat df;

    AdView ad_banner_revRep_bottom;

    /**
     * Copy of fyrInstalments used by calcGst to split the due instalments between the first-year
     * and later GST rates.
     */
    int firstYearInstNo;
    /**
     * totAmt is the amount payable before GST as read from the rate tables; intAmt is the part of
     * it above the plain premiums due, and lapseInstalments is the count of unpaid instalments.
     */
    int totAmt,intAmt,revAge, lapseInstalments;
    /**
     * w_factor scales table column widths to the screen, with 1000 meaning a 1080-pixel-wide
     * display.
     */
    int w_factor=1000,res_h,res_w,pixels,modeIndex;
    Bitmap bm_poster,p_decodedByte,decodedByte;
    View view_to_be_converted;
    TextView tvMedRep,tvMedRepHead;
    View lineMed;
    int lapseYear;
    String st_doc,st_fup,st_calcDate;
    Long brokenMonths, fyrGst, othGst, revGst, revSuc, totGst,totPremDue, totLapseDays;
    int lapseMonth,totLapseMonth,lapseDays;
    LocalDate validDate;
    Double lapseFactor,lapseBrokenFactor;
    int fyrInstalments,ppt,planNo;
    String prefix,name, polNumber, stValidDate;
    DecimalFormat formatter;
    String intro,intro1,intro2,intro2_1,intro2_2,rep_profile;
    String imgString = "";
    String[] t_calc_labels = new String[10];
    String[] t_calc_values = new String[10];
    Boolean revivalFlag = false;
    /**
     * These starting rates are replaced in calcGst before any GST is computed, so only the values
     * set there affect the report.
     */
    Double gstRate1 = 0.0475;
    Double gstRate2 = 0.02375;
    Double gstRateRevival = 0.18;
    int premium;

    private static final String TAG = "";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bt_profile_menu) {
            Intent intent = new Intent(this,ProfieDataEntry.class);
            startActivity(intent);

        }
        if (id == R.id.bt_about_menu_data) {
            Intent intent = new Intent(this,AboutActivity.class);
            startActivity(intent);

        }

        // Share renders the whole report to a bitmap, writes it to the cache and offers it to
        // other apps; saveImage returns null on a write error, which leads to the toast.
        if (id == R.id.bt_share_menu){
            view_to_be_converted = findViewById(R.id.scrollView_revivalReport);
            bm_poster = getBitmapFromView(view_to_be_converted);
            Uri bmpUri = saveImage(bm_poster);
            if (bmpUri != null)
                shareImageUri(bmpUri);
            else
                Toast.makeText(this, "Could not create the image to share.", Toast.LENGTH_SHORT).show();
        }
        if (id == R.id.bt_plan_features_menu) {
            Intent intent = new Intent(this, PlanFeatures.class);
            startActivity(intent);

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bitmap is sized from the ScrollView's first child rather than the visible viewport, so
     * the full scrolled content is captured. A background drawable, or white when there is none,
     * is painted first so the PNG has an opaque backdrop behind the drawn view.
     */
    public Bitmap getBitmapFromView(View view) {   // Define a bitmap with the same size as the view
        ScrollView scrollView = findViewById(R.id.scrollView_revivalReport);   // Get the total height of the ScrollView's content
        int totalHeight = scrollView.getChildAt(0).getHeight();   int totalWidth = scrollView.getChildAt(0).getWidth();
        Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth,totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null)   bgDrawable.draw(canvas);
        else canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

        private Uri saveImage(Bitmap image) {
        // Every share writes to the same cache file, so each new image overwrites the previous
        // one.
        File imagesFolder = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            imagesFolder.mkdirs();
            File file = new File(imagesFolder, "shared_image.png");

            // Try-with-resources closes the stream even if compress fails; PNG is lossless, so the
            // quality argument of 90 has no effect.
            try (FileOutputStream stream = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG,
                        90, stream);
                stream.flush();
                stream.close();
            }
            // The authority string must match the FileProvider declared for the app, or no content
            // URI can be made for the cache file.
            uri = FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider", file);

        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return uri;
    }
    /**
     * Sends the PNG through ACTION_SEND and grants read permission on the content URI so the
     * receiving app can open it.
     */
    private void shareImageUri(Uri uri){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/png");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("Revival/Late Fee Calculator");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revival_report);

        // The banner ad is loaded only when the premium flag in RunTimeData is off.
        if (!r_premium) {
            ad_banner_revRep_bottom = findViewById(R.id.adView_banner_revRep_bottom);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_revRep_bottom.loadAd(adRequest);
        }


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        float sp_n = 5;
        float density  = displayMetrics.density;
        // applyDimension turns 5 sp into pixels using density times font scale; multiplying by
        // 2.625 and dividing by density leaves round(5 × 2.625 × fontScale). For example, a font
        // scale of 1 gives 13, which createDataTable uses as the text size.
        double conv_sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp_n, displayMetrics) * 2.625;
        int pixels = (int) Math.round(conv_sp/density);
        r_disp_h = displayHeight;
        r_disp_w=displayWidth;
        r_pixel=pixels;

        res_w =r_disp_w;
        res_h=r_disp_h;

        // Integer arithmetic gives, for example, a 720-pixel width → 720 × 1000 / 1080 = 666.
        w_factor=res_w*1000/1080;
        this.pixels=r_pixel;
        formatter= new DecimalFormat("##,##,##,###");
        DateTimeFormatter formatterInst = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // The profile values are stored in RunTimeData here and read back later by
        // set_profile_image.
        SharedPreferences settings = getSharedPreferences("ProfileData", 0);
        r_p_name = settings.getString("p_name", "");
        r_p_designation = settings.getString("p_designation", "");
        r_p_add1 = settings.getString("p_add1", "");
        r_p_add2 = settings.getString("p_add2", "");
        r_p_email = settings.getString("p_email", "");
        r_p_mobile = settings.getString("p_mobile", "");

        prefix = r_suffix;
        name = r_name;


        prefix = r_suffix;
        name = r_name;
        tv_profile = (TextView)findViewById(R.id.tv_revival_profile);
        iv_profile = (ImageView)findViewById(R.id.icon_revival_profile);
        tvName = (TextView)findViewById(R.id.tv_revival_name);
        tvIntro = (TextView)findViewById(R.id.tv_revival_desc);
        tvIntro_1 = (TextView)findViewById(R.id.tv_revival_intro1);
        tvIntro_2 = (TextView)findViewById(R.id.tv_revival_intro2);
        tvIntro_3 = (TextView)findViewById(R.id.tv_revival_intro3);

        tvPrDueNo = (TextView)findViewById(R.id.tv_revival_1_1);
        tvTotPremiumDue = (TextView)findViewById(R.id.tv_revival_2_1);
        tvIntAmt = (TextView)findViewById(R.id.tv_revival_4_1);
        tvPremGst = (TextView)findViewById(R.id.tv_revival_5_1);
        tvRevGst = (TextView)findViewById(R.id.tv_revival_6_1);
        tvTotRevAmt = (TextView)findViewById(R.id.tv_revival_7_1);
        img_intro1 = (ImageView)findViewById(R.id.iv_revival_intro1);

        df = new SimpleDateFormat("dd/MM/yyyy");

        tvMedRep = (TextView)findViewById(R.id.tv_revival_medReq);
        tvMedRepHead = (TextView)findViewById(R.id.tv_revival_medReqHead);
        lineMed = (View)findViewById(R.id.v_hLine4);



        polNumber = r_policyNumber;
        planNo = r_plan_no;
        prefix = r_suffix;
        name = r_name;
        ppt = r_ppt;


        st_doc=r_doc;
        st_fup=r_fup;
        st_calcDate=r_calcDate;

        totLapseMonth=r_totLapseMonths;
        lapseYear=r_lapseYear;
        lapseDays=r_lapseDays;
        lapseMonth=r_lapseMonth;
        totLapseDays=r_totLapseDays;
        modeIndex=r_mode;
        premium=r_revPremium;
        brokenMonths=r_brokenMonths;
        fyrInstalments=r_fyrInstalments;
        // The valid-until Date is converted to a LocalDate in the device's time zone and shown as
        // dd/MM/yyyy in the validity line.
        validDate=r_validDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        stValidDate = validDate.format(formatterInst);

        // An empty policy number leaves the number out of the sentence rather than printing a
        // blank.
        if(polNumber.length() == 0)
            intro = "Having insurance is important as it ensures that you are financially secure to face any type of problem in life. And this is why insurance is considered as an important part of financial planning.\n" +
                "I am sorry to inform you that your policy is in lapsed condition due to non payment of premium now.";
        else
            intro = "Having insurance is important as it ensures that you are financially secure to face any type of problem in life. And this is why insurance is considered as an important part of financial planning.\n" +
                    "I am sorry to inform you that your policy bearing number "+polNumber+" is in lapsed condition due to non payment of premium now.";


        intro2 = "And the happy news is that your policy can be brought back to life now...";

        // The instalment count has to be set first because both rate methods use it. A total lapse
        // of 6 months or more takes the revival path, while 5 months or less takes the late-fee
        // path.
        get_lapseInstalments();
        if(totLapseMonth>5) {
            revivalFlag = true;
            getRevRates();
        }else{
            getLateFeeRates();
            revivalFlag = false;
        }
        setupValues();
        setupIntro();
        createDataTable();
        set_profile_image();
        // When eligibility holds (sum below 5000001 and age below 61), the first requirement set
        // is added in front; otherwise st1 stays empty and only the general list from r_med2 is
        // shown.
        if(r_revReq) {
            revSuc=r_suc;
            revAge=r_age;

            DatabaseAccess db = DatabaseAccess.getInstance(this);
            db.open();
            if(revSuc < 5000001 && revAge < 61)
                db.get_med1();
            db.get_med2();
            db.close();

            tvMedRepHead.setVisibility(View.VISIBLE);
            tvMedRep.setVisibility(View.VISIBLE);
            lineMed.setVisibility(View.VISIBLE);
            String st1="", st2="",str_finalMed="";
            if(revSuc < 5000001 && revAge < 61)
                st1 = getString(R.string.if_customer_eligible_nms_nmg_p)+r_med1+" "+getString(R.string.for_all_others);
            st2 = getString(R.string.medical_requirements_are)+r_med2;

            str_finalMed = st1+ st2;
            tvMedRep.setText(str_finalMed);
        }

    }

    /**
     * Premiums due are premium × instalments, and the rest of totAmt counts as interest. For
     * example, 5000 × 3 = 15000 against a totAmt of 16200 gives intAmt 1200. intAmt must be set
     * before calcGst, because revival GST is charged on it.
     */
    private void setupValues() {
        totPremDue = (long) (premium*lapseInstalments);
        intAmt = (int) (totAmt - totPremDue);
        calcGst();
        tvPrDueNo.setText(String.valueOf(lapseInstalments));
        String d1 = String.valueOf(r_checkValue);String d2 = Objects.toString(r_checkDate); String d3=r_checkString;
        tvIntro_3.setText("This quotation valid up to "+stValidDate+" only.");

        tvTotPremiumDue.setText(String.valueOf(totPremDue));
        tvIntAmt.setText(String.valueOf(intAmt));
        tvPremGst.setText(String.valueOf(fyrGst+othGst));
        tvRevGst.setText(String.valueOf(revGst));
        // The payable total is all GST plus the premiums due plus the interest; with the figures
        // from calcGst's example this is 666 + 15000 + 1200 = 16866.
        tvTotRevAmt.setText(String.valueOf(totGst+totPremDue+intAmt));



    }

    /**
     * First-year instalments carry gstRate1 and the rest carry gstRate2, each rounded to a whole
     * amount. GST on interest stays at 18% even when the no-GST flag is set. Example with the flag
     * off, premium 5000, 1 first-year instalment, 3 due and intAmt 1200: fyrGst = 225, othGst =
     * round(0.0225 × 2 × 5000) = 225, revGst = 216, totGst = 666.
     */
    private void calcGst() {
        if (r_noGstFlag){
            gstRate1 = 0d;
            gstRate2 = 0d;
            gstRateRevival = 0.18d;
        }else {
            gstRate1 = 0.045d;
            gstRate2 = 0.0225d;
            gstRateRevival = 0.18d;
        }
        firstYearInstNo = fyrInstalments;
        fyrGst = Math.round(gstRate1*firstYearInstNo*premium);
        othGst = Math.round(gstRate2*(lapseInstalments-firstYearInstNo)*premium);
        revGst = Math.round(gstRateRevival*intAmt);
        totGst = fyrGst+othGst+revGst;
    }

    /**
     * The late-fee factor comes from the "Broken" column keyed by brokenMonths when it is 1 to 12,
     * and key 3 is used when it is 0. totAmt is that factor times the premiums due, cut to an int.
     * For example, a factor of 1.02 on 15000 gives 15300, so interest is 300. The intAmt reset
     * here is overwritten by setupValues.
     */
    private void getLateFeeRates() {
        intAmt = 0;
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();
        if(brokenMonths > 0 && brokenMonths <13){
            lapseBrokenFactor = db.get_universal_tp("RevivalRate",String.valueOf(brokenMonths),"Inst","Broken");
        }else{
            if(brokenMonths == 0)
                lapseBrokenFactor = db.get_universal_tp("RevivalRate",String.valueOf(3),"Inst","Broken");
        }
        db.close();
        totPremDue = (long) (premium*lapseInstalments);
        totAmt = (int) (lapseBrokenFactor*totPremDue);
    }

    /**
     * The mode code picks the rate column and the instalment count is the row key. The
     * broken-period factor stays 1 unless brokenMonths is 1 to 12. The result is cut to an int, so
     * a factor of 3.25, a premium of 5000 and a broken factor of 1 give totAmt 16250.
     */
    private void getRevRates() {
        String mode = "";
        if(modeIndex == 0)
            mode = "Yly";
        else if(modeIndex == 1)
            mode = "Hly";
        else if(modeIndex == 2)
            mode = "Qly";
        else if(modeIndex == 3)
            mode = "Mly";

        String k1 = String.valueOf(lapseInstalments);

        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();
        lapseFactor = db.get_universal_tp("RevivalRate",k1,"Inst",mode);
        lapseBrokenFactor = 1d;
        if(brokenMonths > 0 && brokenMonths <13){
            lapseBrokenFactor = db.get_universal_tp("RevivalRate",String.valueOf(brokenMonths),"Inst","Broken");
        }
        db.close();
        totAmt = (int) (lapseFactor*premium*lapseBrokenFactor);
    }

    private void setupIntro() {

        tvName.setText(getString(R.string.prefixName,prefix,name));
        tvIntro_1.setText(intro);
        tvIntro_2.setText(intro2);


        // The name of the default drawable that setReportImage resolves by identifier.
        imgString = "icons_revival";
        setReportImage();
    }

    /**
     * Counts the unpaid instalments, including the first unpaid one. Half-yearly is 2·years + 1 +
     * floor(months/6), so 1 year 7 months gives 2 + 1 + 1 = 4; quarterly gives 4 + 1 + floor(7/3)
     * = 7. An unlisted mode index leaves the count unchanged.
     */
    private void get_lapseInstalments() {
        if(modeIndex == 0)
            lapseInstalments = lapseYear+1;
        else if(modeIndex == 1)
            lapseInstalments = (int) (2*lapseYear +1 + (Math.floor(lapseMonth/6F)));
        else if(modeIndex == 2)
            lapseInstalments = (int) (4*lapseYear +1 + Math.floor(lapseMonth/3F));
        else if(modeIndex == 3)
            lapseInstalments = totLapseMonth+1;
    }

    /**
     * Index 0 of each array is a placeholder because row 0 is drawn as the "Item/Data" header;
     * only indices 1 to 7 hold data, although both arrays have 10 slots.
     */
    private void createDataTable() {

        t_calc_labels[0]="";
        t_calc_labels[1]="Policy Number";
        t_calc_labels[2]="Plan - Term";
        t_calc_labels[3]="Commencement Date";
        t_calc_labels[4]="First Unpaid Premium";
        t_calc_labels[5]="Calculation Date";
        t_calc_labels[6]="Premium";
        t_calc_labels[7]="Premium Mode";

        t_calc_values[0]="0";
        t_calc_values[1]= r_policyNumber;
        t_calc_values[2]= r_plan_no+" - "+r_ppt;
        t_calc_values[3]= st_doc;
        t_calc_values[4]= st_fup;
        t_calc_values[5]= st_calcDate;
        t_calc_values[6]= String.valueOf(premium);
        t_calc_values[7]= r_modeName;

      TableLayout l= findViewById(R.id.revival_data_table);

        android.widget.TableRow.LayoutParams params;
        for (int i=0;i<8;i++)
        {
            TableRow row =new TableRow(this);
            params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(params);
            TextView txt1=new TextView(this);
            TextView txt2=new TextView(this);
            txt1.setTextSize(pixels);
            txt2.setTextSize(pixels);
            // The columns take 760/1000 and 250/1000 of w_factor, which is 760 and 250 pixels on a
            // 1080-pixel-wide screen.
            txt1.setWidth((w_factor*760)/1000);
            txt2.setWidth((w_factor*250)/1000);
            txt1.setPadding(10, 1, 10, 1);
            txt2.setPadding(10, 1, 10, 1);

            if (i==0)
            {
                txt1.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                txt2.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                txt1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                txt2.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                txt1.setText("Item ");
                txt2.setText("Data");
                txt1.setGravity(Gravity.START);
                txt2.setGravity(Gravity.END);

            }
            else
            {
                txt1.setBackgroundResource(R.drawable.tv_custom_background);
                txt2.setBackgroundResource(R.drawable.tv_custom_background);
                txt1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                txt1.setText(t_calc_labels[i]);
                txt2.setText(String.valueOf(t_calc_values[i]));
                txt1.setGravity(Gravity.START);
                txt2.setGravity(Gravity.END);

            }
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(txt1,params);
            row.addView(txt2,params);
            // Inserting at index i puts the generated rows, in order, ahead of any children the
            // table layout already has.
            l.addView(row,i);
        }
    }

    /**
     * An uploaded image, Base64-decoded from r_imgString, is used only when the upload flag is set
     * and the string is non-empty; every other case shows the default drawable.
     */
    private void setReportImage() {
        int imgResourceId = getResources().getIdentifier(imgString, "drawable", getPackageName());
        if (r_imgUploaded){
            if (r_imgString.length() == 0) {
                img_intro1.setImageResource(imgResourceId);
            }else {
                byte[] decodedString = Base64.decode(r_imgString, Base64.DEFAULT);
                decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                img_intro1.setImageBitmap(decodedByte);
            }
        }else{
            img_intro1.setImageResource(imgResourceId);
        }

    }

    @Override
    public void onBackPressed() {
        // Clearing the uploaded-image state on exit means the next report opened starts with the
        // default image.
        r_imgString="";
        r_imgUploaded=false;
        super.onBackPressed();
    }

    /**
     * The text uses the profile fields loaded in onCreate. The photo is re-read from the same
     * preferences and decoded from Base64, and an empty value leaves the image view as the layout
     * set it.
     */
    private void set_profile_image() {

        rep_profile = r_p_name+"\n"+r_p_designation+"\n"+"E-Mail : "+r_p_email+"\n"+"Mobile : "+r_p_mobile;
        tv_profile.setText(rep_profile);

        SharedPreferences settings2 = getSharedPreferences("ProfileData", 0);
        String st_imageString = settings2.getString("p_image", "");
        if (st_imageString.length() != 0){
            byte[] decodedString = Base64.decode(st_imageString, Base64.DEFAULT);
            p_decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            iv_profile.setImageBitmap(p_decodedByte);

        }
    }

    /**
     * Takes a View, the signature used by layout onClick handlers, and opens the same profile
     * entry screen as the menu item.
     */
    public void bt_updateProfile(View view) {
        Intent intent = new Intent(this,ProfieDataEntry.class);
        startActivity(intent);
    }
}
