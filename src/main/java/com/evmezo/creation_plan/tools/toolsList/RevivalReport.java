/*
 * Builds a one-screen revival quotation for a lapsed policy and lets the user share it as an
 * image. onCreate reads policy inputs from static fields imported from IllustrationState, which
 * must be filled before this activity starts. It counts the unpaid instalments, looks up revival
 * rates through DatabaseAccess, splits the amount into premium, late fee and GST, and writes the
 * results into the layout's views and an eight-row table. The share menu item renders the scroll
 * view's content with getBitmapFromView, saves it as a PNG in the cache and sends it through a
 * FileProvider URI. onBackPressed clears the shared custom-image state so the next report starts
 * without it.
 */
package com.evmezo.creation_plan.tools.toolsList;

import com.google.android.gms.ads.AdRequest;
import static app.ui.listeners.IllustrationState.*;

import androidx.core.content.ContextCompat;



import app.ui.listeners.CalcHelper;

import app.database.DatabaseAccess;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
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
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import app.handlers.DateFormats;

import app.util.ReportFormHelper;

import text.MessageFormatter;

public class RevivalReport extends AppCompatActivity {
    public AdView adView;

    public TextView profileView;
    public ImageView profileImageView;
    public ImageView introImageView;
    public TextView nameView;
    public TextView intro1View;
    public TextView intro2View;
    public TextView intro3View;
    public TextView instalmentsView;
    public TextView premiumView;
    public TextView lateFeeView;
    public TextView gstAmountView;
    public TextView lateFeeGstView;
    public TextView totalView;

    public TextView medReqView;
    public TextView medReqHeadView;

    public View scrollView;
    public View hLineView;

    /**
     * Starting rates only; onCreate always overwrites all three, depending on r_noGstFlag, before
     * any GST is computed.
     */
    public Double cgstRate = 0.0475, sgstRate = 0.02375, gstRate = 0.18;
    public int revPremium,totLapseMonths,lapseYear,lapseMonth,mode,revivalAmount,lateFee,lapseInstalments,instalmentsPaid,fyrInstalments;

    public String policyNumber,suffix,name,document,followUp,calcDate;
    public String iconName = "";
    public String introText,happyNews,validUpTo;

    public int pixel_size;
    public Long suc;
    public int age;


    public Long brokenMonths;
    public Double ratePrimary,brokenRate;

    public Long premiumTotal,cgstAmount, sgstAmount,lateFeeGst,totalGst;

    public LocalDate validDate;

    /**
     * Label and value columns for the data table; only indexes 0 to 7 are read, and index 0 is
     * never shown because row 0 is drawn as the header.
     */
    public final String[] tv_items = new String[10];
    public final String[] tv_values = new String[10];



    @Override
    public void onBackPressed() {
        // The intro image comes from static state shared with other screens, so it is cleared
        // here; otherwise the next report would show this uploaded image again.
        r_imgString = "";
        r_imgUploaded = false;
        super.onBackPressed();
    }

    public int scaledWidth = 1000;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Revival/Late Fee Calculator");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revival_report);

        adView = findViewById(R.id.adView_banner_revRep_bottom);
        // Ads load only for users without r_premium; premium users get the banner removed from the
        // layout instead.
        if(!r_premium) {
            AdRequest.Builder requestConfig = new AdRequest.Builder();
            AdRequest adRequest = requestConfig.build();
            adView.loadAd(adRequest);
        } else {adView.setVisibility(View.GONE);}

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int disp_h = dm.heightPixels;
        int disp_w = dm.widthPixels;
        float metrics = dm.density;

        //      Formula used for setting text size and pixel size
        pixel_size = (int) (Math.round((double) 21/8 * (double) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, dm) / (double) metrics));  // Calculate the pixel size
        // pixel_size goes out through r_pixel and is read back from it below, so the table uses
        // the shared value.
        r_pixel = pixel_size; r_disp_h = disp_h; r_disp_w = disp_w;

        // Maps the 1000-unit design width onto the real screen with integer division: a
        // 720-pixel-wide display gives 720000 / 1080 = 666.
        scaledWidth = (1000 * disp_w ) / 1080;

        pixel_size = r_pixel;

        DecimalFormat formatThousand = new DecimalFormat("##,##,##,###");

        DateTimeFormatter dtFormat = null;
        // java.time exists only from API 26 (O), so the date formatter, validDate and validUpTo
        // are set only on those versions.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dtFormat = DateFormats.dateFormatter();
        }

//        Getting the profile data from shared preferences and calculate validUpto date
        SharedPreferences sp_load = getSharedPreferences("ProfileData", MODE_PRIVATE);
        r_p_name = (sp_load.getString("p_name", ""));
        r_p_designation = (sp_load.getString("p_designation", ""));
        r_p_add1 = (sp_load.getString("p_add1", ""));
        r_p_add2 = (sp_load.getString("p_add2", ""));
        r_p_email = (sp_load.getString("p_email", ""));
        r_p_mobile = (sp_load.getString("p_mobile", ""));


        suffix = r_suffix;
        name = r_name;
        suffix = r_suffix;
        name = r_name;

        profileView = findViewById(R.id.tv_revival_profile);
        profileImageView = findViewById(R.id.icon_revival_profile);

        nameView = findViewById(R.id.tv_revival_name);
        TextView descView = findViewById(R.id.tv_revival_desc);
        intro1View = findViewById(R.id.tv_revival_intro1);
        intro2View = findViewById(R.id.tv_revival_intro2);
        intro3View = findViewById(R.id.tv_revival_intro3);

        instalmentsView = findViewById(R.id.tv_revival_1_1);
        premiumView = findViewById(R.id.tv_revival_2_1);
        lateFeeView = findViewById(R.id.tv_revival_4_1);
        gstAmountView = findViewById(R.id.tv_revival_5_1);
        lateFeeGstView = findViewById(R.id.tv_revival_6_1);
        totalView = findViewById(R.id.tv_revival_7_1);

        introImageView = findViewById(R.id.iv_revival_intro1);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        medReqView = findViewById(R.id.tv_revival_medReq);
        medReqHeadView = findViewById(R.id.tv_revival_medReqHead);

        hLineView = findViewById(R.id.v_hLine4);


        policyNumber = r_policyNumber;
        suffix = r_suffix;
        name = r_name;
        document = r_doc;
        followUp = r_fup;
        calcDate = r_calcDate;
        totLapseMonths = r_totLapseMonths;
        lapseYear = r_lapseYear;
        lapseMonth = r_lapseMonth;
        mode = r_mode;

        revPremium = r_revPremium;
        brokenMonths = r_brokenMonths;
        instalmentsPaid = fyrInstalments = r_fyrInstalments;

        Date validDateUD = r_validDate;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Converts the java.util.Date to a LocalDate in the device's default time zone, so the
            // printed validity date follows the local calendar day.
            validDate = validDateUD.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            validUpTo = validDate.format(dtFormat);
        }

        // An empty policy number leaves the number out of the intro sentence rather than printing
        // a blank gap.
        if (policyNumber.length() == 0){
            introText = "Having insurance is important as it ensures that you are financially secure to face any type of problem in life. And this is why insurance is considered as an important part of financial planning.\nI am sorry to inform you that your policy is in lapsed condition due to non payment of premium now.";
        } else {
            introText = "Having insurance is important as it ensures that you are financially secure to face any type of problem in life. And this is why insurance is considered as an important part of financial planning.\nI am sorry to inform you that your policy bearing number "+policyNumber+" is in lapsed condition due to non payment of premium now.";
        }

        happyNews = "And the happy news is that your policy can be brought back to life now...";

        // Counts unpaid instalments, including the first one, from the lapse length in whole years
        // and extra months. Mode 0 with lapseYear 3 gives 4; mode 1 with lapseYear 2 and
        // lapseMonth 7 gives 4 + 1 + 1 = 6; mode 2 with lapseYear 1 and lapseMonth 5 gives 4 + 1 +
        // 1 = 6; mode 3 with totLapseMonths 10 gives 11. Any other mode leaves lapseInstalments at
        // its previous value.
        if (mode == 0){
            lapseInstalments =lapseYear+1;
        } else if (mode == 1){
            lapseInstalments = lapseYear*2+1+(int) Math.floor((float)lapseMonth/6) ;
        } else if (mode == 2){
            lapseInstalments = lapseYear*4+1+(int)Math.floor((float) lapseMonth/3);
        } else if (mode == 3){
            lapseInstalments = totLapseMonths + 1;
        }


        // Lapses longer than five months use a rate table looked up by instalment count and mode
        // code. Shorter lapses use only the broken-period rate applied to the plain premium total.
        if (totLapseMonths > 5){
            String modeShortText = "";
            if (mode == 0) {modeShortText = "Yly";}
            else if (mode == 1) {modeShortText = "Hly";}
            else if (mode == 2) {modeShortText = "Qly";}
            else if (mode == 3) {modeShortText = "Mly";}
            String senderText = String.valueOf(lapseInstalments);

            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            // The instalment count is passed as text, so the lookup key is, for example, "6" for
            // six instalments.
            ratePrimary = databaseAccess.get_universal_tp("RevivalRate",senderText,"Inst",modeShortText);
            // Defaults to 1.0 so the product below is unchanged when brokenMonths is outside 1 to
            // 12 and no broken rate is looked up.
            brokenRate = 1.0;
            if (brokenMonths > 0 && brokenMonths < 13){
                brokenRate = databaseAccess.get_universal_tp("RevivalRate",String.valueOf(brokenMonths),"Inst","Broken");
            }
            databaseAccess.close();

            // Casting to int drops the fraction: ratePrimary 6.3, revPremium 1000 and brokenRate
            // 1.0 give 6300.
            revivalAmount = (int) (ratePrimary * revPremium * brokenRate);
        } else {
            lateFee = 0;
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            if (brokenMonths > 0 && brokenMonths < 13){
                brokenRate = databaseAccess.get_universal_tp("RevivalRate",String.valueOf(brokenMonths),"Inst","Broken");
            } else if (brokenMonths == 0){
                brokenRate = databaseAccess.get_universal_tp("RevivalRate",String.valueOf(3),"Inst","Broken");
            }
            databaseAccess.close();

            premiumTotal = (long) (revPremium * lapseInstalments);
            revivalAmount = (int)(premiumTotal * brokenRate);
        }

        // Recomputed after both branches so premiumTotal is set for the long-lapse path too. The
        // late fee is whatever the revival amount adds on top: 6300 − 1000 × 6 = 300 in the
        // example above.
        premiumTotal = (long) (revPremium * lapseInstalments);
        lateFee = (int) (revivalAmount - premiumTotal);

        // With r_noGstFlag the two premium GST rates become zero, while the 0.18 rate on the late
        // fee still applies.
        if (r_noGstFlag){
            cgstRate = 0.0;sgstRate = 0.0;gstRate = 0.18;
        } else { cgstRate = 0.045;sgstRate = 0.0225;gstRate = 0.18;}

        // The first rate is multiplied by the instalments counted in r_fyrInstalments and the
        // second by the remaining unpaid instalments, each against one premium. With
        // instalmentsPaid 2 and rate 0.045, CalcHelper.roundProduct receives 0.09 and revPremium.
        cgstAmount = CalcHelper.roundProduct(cgstRate * (double) instalmentsPaid,revPremium);
        sgstAmount = CalcHelper.roundProduct(sgstRate *(double)(lapseInstalments - instalmentsPaid),revPremium);
        lateFeeGst = CalcHelper.roundProduct(gstRate,lateFee);

        totalGst = ReportFormHelper.addLongs((lateFeeGst),(cgstAmount + sgstAmount));

        instalmentsView.setText(String.valueOf(lapseInstalments));
        String checkValueText = String.valueOf(r_checkValue);

        String tempString = String.valueOf(r_checkDate);
        intro3View.setText("This quotation valid up to "+validUpTo+" only.");
        premiumView.setText(String.valueOf(premiumTotal));
        lateFeeView.setText(String.valueOf(lateFee));
        gstAmountView.setText(String.valueOf((cgstAmount + sgstAmount)));
        lateFeeGstView.setText(String.valueOf(lateFeeGst));
        // The grand total is premium plus all GST plus late fee; the late fee is not already part
        // of totalGst.
        totalView.setText(String.valueOf(premiumTotal + totalGst + lateFee));

        nameView.setText(getString(R.string.prefixName,suffix,name));
        intro1View.setText(introText);
        intro2View.setText(happyNews);
        iconName = "icons_revival";
        // getIdentifier returns 0 when no drawable has that name; the value is only used when an
        // image was marked uploaded but its string is empty.
        int resourceId = getResources().getIdentifier(iconName, "drawable", getPackageName());

        // Without r_imgUploaded the intro image is left as the layout defines it. With it, a
        // non-empty Base64 string is decoded to a bitmap, otherwise the default revival drawable
        // is shown.
        if (r_imgUploaded){
            if(r_imgString.length() != 0){
                byte[] image = Base64.decode(r_imgString, Base64.DEFAULT);
                Bitmap imageBP = BitmapFactory.decodeByteArray(image, 0, image.length);
                introImageView.setImageBitmap(imageBP);
            } else {
                introImageView.setImageResource(resourceId);
            }}

        tv_items[0] = ""; tv_items[1] = "Policy Number"; tv_items[2] = "Plan - Term";
        tv_items[3] = "Commencement Date"; tv_items[4] = "First Unpaid Premium"; tv_items[5] = "Calculation Date";
        tv_items[6] = "Premium"; tv_items[7] = "Premium Mode";
        tv_values[0] = "0"; tv_values[1] = r_policyNumber; tv_values[2] = r_plan_no +" - "+ r_ppt;
        tv_values[3] = document; tv_values[4] = followUp; tv_values[5] = calcDate;
        tv_values[6] = String.valueOf(revPremium); tv_values[7] = r_modeName;

//        Creation of table from data provided by user
        TableLayout ll = findViewById(R.id.revival_data_table);
        // Builds eight rows; row 0 is a fixed "Item / Data" header and rows 1 to 7 come from
        // tv_items and tv_values. Each column width is 760 or 250 parts of 1000, scaled to
        // scaledWidth.
        for(int row=0; row<8;row++) {
            TableRow r = new TableRow(this);
            TableRow.LayoutParams layout = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            r.setLayoutParams(layout);
            TextView tv = new TextView(this);
            TextView tv2 = new TextView(this);
            tv.setTextSize(pixel_size);
            tv2.setTextSize(pixel_size);

            CalcHelper.setProportionalWidth(scaledWidth,760,1000,tv);
            CalcHelper.setProportionalWidth(scaledWidth,250,1000,tv2);
            tv.setPadding(10, 1, 10, 1);
            tv2.setPadding(10, 1, 10, 1);
            if(row == 0){
                tv.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv2.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv.setTextColor(ContextCompat.getColor(RevivalReport.this, R.color.mycolor_dark_brown));
                tv2.setTextColor(ContextCompat.getColor(RevivalReport.this, R.color.mycolor_dark_brown));
                tv.setText("Item ");
                tv2.setText("Data");
                tv.setGravity(Gravity.START);
                tv2.setGravity(Gravity.END);
            } else {
                tv.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv.setTextColor(ContextCompat.getColor(RevivalReport.this, R.color.mycolor_dark_brown));
                tv.setText(tv_items[row]);
                tv2.setText(String.valueOf(tv_values[row]));
                tv.setGravity(Gravity.START);
                tv2.setGravity(Gravity.END);
            }
            r.setGravity(Gravity.CENTER_HORIZONTAL);
            r.addView(tv, layout);
            r.addView(tv2, layout);
            // Inserting at index row places these rows, in order, ahead of any children the table
            // already has.
            ll.addView(r, row);
        }

        String formattedText = r_p_name + "\n" +
                r_p_designation +
                "\nE-Mail : " + r_p_email +
                "\nMobile : " + r_p_mobile;

        profileView.setText(formattedText);

        // The profile photo is stored as a Base64 string; an empty or missing value leaves the
        // image view unchanged.
        SharedPreferences profile_load = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String base_64 = profile_load.getString("p_image", "");

        if(base_64.length() != 0){
            byte[] image = Base64.decode(base_64, Base64.DEFAULT);
            Bitmap imageBP = BitmapFactory.decodeByteArray(image, 0, image.length);
            profileImageView.setImageBitmap(imageBP);
        }

        // The medical-requirement section is hidden in the layout and made visible only when
        // r_revReq is set.
        if (r_revReq){
            suc = r_suc;
            age = r_age;
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            // get_med1 runs only when suc is below 5000001 and age below 61, but get_med2 runs in
            // every case.
            if(suc < 5000001L && age < 61) {databaseAccess.get_med1();}
            databaseAccess.get_med2();
            databaseAccess.close();

            medReqHeadView.setVisibility(View.VISIBLE);
            medReqView.setVisibility(View.VISIBLE);
            hLineView.setVisibility(View.VISIBLE);

            String med1Text = "";
            String med2Text = "";
            // Under the same limits as the lookup above, both texts are built from r_med1 and
            // r_med2. Otherwise both stay empty and the visible section gets only what
            // MessageFormatter.concat makes of two empty strings.
            if(suc < 5000001L && age < 61) {
                med1Text = getString(R.string.if_customer_eligible_nms_nmg_p)
                        + r_med1 + " " + getString(R.string.for_all_others);
                med2Text = getString(R.string.medical_requirements_are)+ r_med2;
            }
            String textAndDetail = MessageFormatter.concat(med1Text,med2Text);
            medReqView.setText(textAndDetail);
        }

    }
    /**
     * The bitmap is sized to the scroll view's single child, not the view argument, so its full
     * scrolled height fits rather than just the visible part. The background is painted first so
     * the PNG has an opaque backing, white when the view has none.
     */
    public Bitmap getBitmapFromView(View view) {
        ScrollView sview = findViewById(R.id.scrollView_revivalReport);
        int height = sview.getChildAt(0).getHeight();
        Bitmap returnedBitmap = Bitmap.createBitmap(sview.getChildAt(0).getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else{
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        int id = item.getItemId();

        if (id == R.id.bt_profile_menu) {
            Intent intent = new Intent(this, ProfileDataEntry.class);
            startActivity(intent);
        }

        if (id == R.id.bt_about_menu_data) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }

        // Renders the report, writes it to the app cache and sends a read-granting content URI to
        // whichever app the user picks.
        if (id == R.id.bt_share_menu) {

            scrollView = findViewById(R.id.scrollView_revivalReport);
            Bitmap b = getBitmapFromView(scrollView);

            // The same cache path is reused, so each share overwrites the previous image.
            File file = new File(this.getCacheDir(), "images");
            Uri imageUri;
            try {
                file.mkdirs();
                File file1 = new File(file, "shared_image.png");

                try (FileOutputStream out = new FileOutputStream(file1)) {
                    // PNG is lossless, so the quality value 90 has no effect on the output.
                    b.compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.flush();
                }

                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                imageUri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider",file1);
            } catch (IOException e) {
                Log.d("", "IOException while trying to write file for sharing: " + e.getMessage());
                Toast.makeText(this, "Could not create the image to share.", Toast.LENGTH_SHORT).show();
                // Returning here avoids sending a share intent with no image URI after a failed
                // write.
                return true;
            }

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // The receiving app has no access to this app's cache, so read permission on the URI
            // is granted through the intent.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.setType("image/png");
            startActivity(sendIntent);
        }

        if (id == R.id.bt_plan_features_menu) {
            Intent intent = new Intent(this, PlanFeatures.class);
            startActivity(intent);
        }

        // The menu checks are independent ifs, and every path, including handled ones, still ends
        // in the superclass call.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Opens the profile entry screen; the single View parameter is the form a layout onClick
     * handler needs.
     */
    public void bt_updateProfile(@SuppressWarnings("unused") View view){
        Intent intent = new Intent(this, ProfileDataEntry.class);
        startActivity(intent);
    }
}
