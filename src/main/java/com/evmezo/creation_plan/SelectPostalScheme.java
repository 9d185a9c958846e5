/*
 * Shows a full-screen menu of postal savings schemes, with icons loaded from the app's assets and
 * taps that lead to a report screen. onCreate removes the title and status bars before
 * setContentView. set_image_icons then looks up each ImageView and fills it through openBitmap,
 * which hands its result back through the shared bitmap field, using the path in img_url. Each
 * postal_* handler writes the scheme's display name and short code into RunTimeData, then starts
 * PostalReport. A separate card opens an app store listing.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.io.InputStream;
import java.util.Objects;

public class SelectPostalScheme extends AppCompatActivity {

    /**
     * Scratch slot that openBitmap writes and set_image_icons reads right after, so it only ever
     * holds the latest decoded icon.
     */
    Bitmap bitmap;
    ImageView iv_rd,iv_mis,iv_td,iv_ssy,iv_nsc,iv_kvp,iv_smartPostalCalc;
    private AssetManager assetManager;
    /**
     * Asset path read by openBitmap; set_image_icons assigns it just before each call.
     */
    String img_url;
    ImageView iv_ppf;
    ImageView iv_scss;
    ImageView iv_pli;
    CardView cvSmartPostalCalc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or the platform throws, so these
        // calls must keep this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull makes startup fail right here if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_postal_scheme);
        set_image_icons();
        cvSmartPostalCalc=(CardView)findViewById(R.id.crd_smartPostalCalc);
        cvSmartPostalCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = "com.insurancefunda.smart_postalcalculator";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // ACTION_VIEW with the BROWSABLE category and an https URI lets a browser or store
                // app handle it; startActivity throws ActivityNotFoundException if no app can.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                startActivity(intent);
            }
        });

    }

    private void set_image_icons() {
        // Kept in a field because openBitmap reads it on every call.
        assetManager=getAssets();

        iv_rd=(ImageView)findViewById(R.id.iv_rd);
        iv_mis=(ImageView)findViewById(R.id.iv_mis);
        iv_td=(ImageView)findViewById(R.id.iv_td);
        iv_ssy=(ImageView)findViewById(R.id.iv_ssy);
        iv_nsc=(ImageView)findViewById(R.id.iv_nsc);
        iv_kvp=(ImageView)findViewById(R.id.iv_kvp);
        iv_ppf = (ImageView)findViewById(R.id.iv_ppf);
        iv_scss = (ImageView)findViewById(R.id.iv_scss);
        iv_pli = (ImageView)findViewById(R.id.iv_pli);
        iv_smartPostalCalc=(ImageView)findViewById(R.id.iv_smart_PostalCalc);

        
        // Each block sets the path, decodes, then copies the result into one view; the three steps
        // talk only through img_url and bitmap, so they must stay in this order.
        img_url="img/icon_rd.png";
        openBitmap();
        iv_rd.setImageBitmap(bitmap);

        img_url="img/icon_mis.png";
        openBitmap();
        iv_mis.setImageBitmap(bitmap);

        img_url="img/icon_td.png";
        openBitmap();
        iv_td.setImageBitmap(bitmap);

        img_url="img/icon_ssy.png";
        openBitmap();
        iv_ssy.setImageBitmap(bitmap);

        img_url="img/icon_nsc.png";
        openBitmap();
        iv_nsc.setImageBitmap(bitmap);

        img_url="img/icon_kvp.png";
        openBitmap();
        iv_kvp.setImageBitmap(bitmap);

        img_url="img/icon_ppf.png";
        openBitmap();
        iv_ppf.setImageBitmap(bitmap);
        
        img_url="img/icon_scss.png";
        openBitmap();
        iv_scss.setImageBitmap(bitmap);

        img_url="img/icon_pli.png";
        openBitmap();
        iv_pli.setImageBitmap(bitmap);

        img_url="img/icon_smart_postal_calc.png";
        openBitmap();
        iv_smartPostalCalc.setImageBitmap(bitmap);

    }

    private void openBitmap() {
        // try-with-resources closes the asset stream even when decoding throws.
        try (InputStream in = assetManager.open(img_url)) {
            // decodeStream returns null, without throwing, for data it cannot decode.
            bitmap= BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Failures are only logged, so bitmap keeps the previous icon, or null if none has
            // loaded yet, and the caller sets that value on its view.
            e.printStackTrace();
        }
    }


    /**
     * Public with one View parameter, which fits the layout's onClick attribute; both fields are
     * set before startActivity so they are in place when PostalReport is created.
     */
    public void postal_rd(View view) {
        RunTimeData.r_plan_name="Recurring Deposit";
        RunTimeData.r_postal_scheme="rd";
        Intent i=new Intent(this,PostalReport.class);
        startActivity(i);
    }

    public void postal_mis(View view) {
        RunTimeData.r_plan_name="Monthly Income Scheme";
        RunTimeData.r_postal_scheme="mis";
        Intent i=new Intent(this,PostalReport.class);
        startActivity(i);
    }

    public void postal_td(View view) {
        RunTimeData.r_plan_name="Time Deposit";
        RunTimeData.r_postal_scheme="td";
        Intent i=new Intent(this,PostalReport.class);
        startActivity(i);
    }

    public void postal_ssy(View view) {
        RunTimeData.r_plan_name="Sukanya Samridhi Yojana";
        RunTimeData.r_postal_scheme="ssy";
        Intent i=new Intent(this,PostalReport.class);
        startActivity(i);
    }

    public void postal_nsc(View view) {
        RunTimeData.r_plan_name="National Saving Certificate";
        RunTimeData.r_postal_scheme="nsc";
        Intent i=new Intent(this,PostalReport.class);
        startActivity(i);
    }

    public void postal_kvp(View view) {
        RunTimeData.r_plan_name="Kisan Vikas Patra";
        RunTimeData.r_postal_scheme="kvp";
        Intent i=new Intent(this,PostalReport.class);
        startActivity(i);
    }

    public void postal_ppf(View view) {
        RunTimeData.r_plan_name="Public Provident Fund";
        RunTimeData.r_postal_scheme="ppf";
        Intent i=new Intent(this,PostalReport.class);
        startActivity(i);
    }

    public void postal_scss(View view) {
        RunTimeData.r_plan_name="Senior Citizen Saving Scheme";
        RunTimeData.r_postal_scheme="scss";
        Intent i=new Intent(this,PostalReport.class);
        startActivity(i);
    }

    /**
     * Like the other handlers, this one overwrites both RunTimeData fields, so only the most
     * recently tapped scheme's values remain.
     */
    public void postal_pli(View view) {
        RunTimeData.r_plan_name="Postal Life Insurance";
        RunTimeData.r_postal_scheme="pli";
        Intent i=new Intent(this,PostalReport.class);
        startActivity(i);
    }
}
