/*
 * Shows a full-screen scheme picker: each icon is decoded from the app's assets into its image
 * view, and each postal_ method sets the shared static plan name and scheme code before it starts
 * PostalReport, which reads both in its onCreate. loadImage works through the imagePath and image
 * fields, so a caller sets imagePath, calls loadImage and then reads image, one icon at a time.
 * Clicks on the calculator card go to SelectPostalSchemeClickListener, which is built with this
 * activity.
 */
package com.evmezo.creation_plan.postal;

import static app.ui.listeners.IllustrationState.r_plan_name;
import static app.ui.listeners.IllustrationState.r_postal_scheme;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;

import java.io.InputStream;
import java.util.Objects;

import postal.SelectPostalSchemeClickListener;

public class SelectPostalScheme extends AppCompatActivity {
    public AssetManager assets;
    public String imagePath;
    public ImageView rdIcon;
    public ImageView tdIcon;
    public ImageView ssyIcon;
    public ImageView misIcon;
    public ImageView nscIcon;
    public ImageView kvpIcon;
    public ImageView ppfIcon;
    public ImageView scssIcon;
    public ImageView pliIcon;
    public ImageView calcIcon;
    public Bitmap image;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_postal_scheme);
        // loadImage reads assets, so it must be set before the first loadImage call.
        assets = getAssets();
        rdIcon = findViewById(R.id.iv_rd);
        misIcon = findViewById(R.id.iv_mis);
        tdIcon = findViewById(R.id.iv_td);
        ssyIcon = findViewById(R.id.iv_ssy);
        nscIcon = findViewById(R.id.iv_nsc);
        kvpIcon = findViewById(R.id.iv_kvp);
        ppfIcon = findViewById(R.id.iv_ppf);
        scssIcon = findViewById(R.id.iv_scss);
        pliIcon = findViewById(R.id.iv_pli);
        calcIcon = findViewById(R.id.iv_smart_PostalCalc);

        // Each icon follows the same three steps in this order; doing them in another order would
        // show the bitmap loaded for the previous path.
        imagePath = "img/icon_rd.png";
        loadImage();
        rdIcon.setImageBitmap(image);

        imagePath = "img/icon_mis.png";
        loadImage();
        misIcon.setImageBitmap(image);

        imagePath = "img/icon_td.png";
        loadImage();
        tdIcon.setImageBitmap(image);

        imagePath = "img/icon_ssy.png";
        loadImage();
        ssyIcon.setImageBitmap(image);

        imagePath = "img/icon_nsc.png";
        loadImage();
        nscIcon.setImageBitmap(image);

        imagePath = "img/icon_kvp.png";
        loadImage();
        kvpIcon.setImageBitmap(image);

        imagePath = "img/icon_ppf.png";
        loadImage();
        ppfIcon.setImageBitmap(image);

        imagePath = "img/icon_scss.png";
        loadImage();
        scssIcon.setImageBitmap(image);

        imagePath = "img/icon_pli.png";
        loadImage();
        pliIcon.setImageBitmap(image);

        imagePath = "img/icon_smart_postal_calc.png";
        loadImage();
        calcIcon.setImageBitmap(image);

        CardView calcCard = findViewById(R.id.crd_smartPostalCalc);
        calcCard.setOnClickListener(new SelectPostalSchemeClickListener(this));
    }
    /**
     * Decodes the asset named by imagePath into image, and try-with-resources closes the stream in
     * every case. If the asset cannot be opened, image keeps the bitmap from the previous call, so
     * that icon repeats. If the data cannot be decoded, BitmapFactory returns null.
     */
    public final void loadImage() {
        try (InputStream in = assets.open(imagePath)) {
            image = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The View parameter lets the layout bind this method as an onClick handler. Both statics must
     * be set before startActivity, because PostalReport reads them in its onCreate.
     */
    public void postal_rd(View view) {
        r_plan_name = "Recurring Deposit";
        r_postal_scheme = "rd";
        Intent intent = new Intent(SelectPostalScheme.this, PostalReport.class);
        startActivity(intent);
    }

    public void postal_kvp(View view) {
        r_plan_name = "Kisan Vikas Patra";
        r_postal_scheme = "kvp";
        Intent intent = new Intent(SelectPostalScheme.this, PostalReport.class);
        startActivity(intent);
    }

    public void postal_ssy(View view) {
        r_plan_name = "Sukanya Samridhi Yojana";
        r_postal_scheme = "ssy";
        Intent intent = new Intent(SelectPostalScheme.this, PostalReport.class);
        startActivity(intent);
    }

    public void postal_ppf(View view) {
        r_plan_name = "Public Provident Fund";
        r_postal_scheme = "ppf";
        Intent intent = new Intent(SelectPostalScheme.this, PostalReport.class);
        startActivity(intent);
    }

    public void postal_mis(View view) {
        r_plan_name = "Monthly Income Scheme";
        r_postal_scheme = "mis";
        Intent intent = new Intent(SelectPostalScheme.this, PostalReport.class);
        startActivity(intent);
    }

    public void postal_td(View view) {
        r_plan_name = "Time Deposit";
        r_postal_scheme = "td";
        Intent intent = new Intent(SelectPostalScheme.this, PostalReport.class);
        startActivity(intent);
    }



    /**
     * pli still starts PostalReport, whose onCreate sees "pli" and opens PostalPlans.
     */
    public void postal_pli(View view) {
        r_plan_name = "Postal Life Insurance";
        r_postal_scheme = "pli";
        Intent intent = new Intent(SelectPostalScheme.this, PostalReport.class);
        startActivity(intent);
    }

    public void postal_nsc(View view) {
        r_plan_name = "National Saving Certificate";
        r_postal_scheme = "nsc";
        Intent intent = new Intent(SelectPostalScheme.this, PostalReport.class);
        startActivity(intent);
    }

    public void postal_scss(View view) {
        r_plan_name = "Senior Citizen Saving Scheme";
        r_postal_scheme = "scss";
        Intent intent = new Intent(SelectPostalScheme.this, PostalReport.class);
        startActivity(intent);
    }
}
