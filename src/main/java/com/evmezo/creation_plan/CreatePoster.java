/*
 * Builds a shareable poster screen from the profile stored in the "ProfileData" preferences, the
 * custom text in RunTimeData and a poster image loaded from a URL. onCreate copies the profile
 * into RunTimeData, sizes and adds a new image view for the poster, loads it with Glide, and then
 * fills in the profile block. Sharing renders the whole scroll view content to a bitmap, writes it
 * as a PNG in the cache, turns the file into a content Uri through FileProvider, and sends it with
 * an ACTION_SEND intent.
 */
package com.evmezo.creation_plan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class CreatePoster extends AppCompatActivity {
    private static final String TAG = "";
    private AssetManager assetManager;
    TextView tv_profile, tv_customText,tv_customFooter;
    ImageView iv_profile, iv_poster;
    String posterName = "", rep_profile = "",footer="";
    Bitmap bitmap,bm_poster,decodedByte;
    View view_to_be_converted;

    String imgUrl;
    String live_url_1,live_url_2,live_url_3;
    RequestOptions options;
    AdView ad_banner_createPoster;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.menu_poster,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bt_profile_menu) {
            Intent intent = new Intent(this, ProfieDataEntry.class);
            startActivity(intent);
        }

        if (id == R.id.bt_about_menu_data) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }

        // Share goes in three steps: draw the view to a bitmap, save it, then send it. A null Uri
        // from saveImage shows a toast instead of opening the share sheet.
        if (id == R.id.bt_share_menu){
            view_to_be_converted = findViewById(R.id.scrollview_poster);
            bm_poster = getBitmapFromView(view_to_be_converted);
            Uri localBitmapUri = saveImage(bm_poster);
            if (localBitmapUri != null)
                shareImageUri(localBitmapUri);
            else
                Toast.makeText(this, "Could not share the poster", Toast.LENGTH_SHORT).show();
        }
        if (id == R.id.bt_plan_features_menu){
            Intent intent = new Intent(this,PlanFeatures.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bitmap takes its size from the scroll view's first child, so it covers the full content
     * and not just the visible part. The background, or plain white when there is none, is painted
     * before the view is drawn.
     */
    public Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the scroll view's content
        ScrollView s = (ScrollView) findViewById(R.id.scrollview_poster);
        Bitmap bitmap = Bitmap.createBitmap(s.getChildAt(0).getWidth(),
                s.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);

        //Bind a canvas to it
        Canvas canvas = new Canvas(bitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return bitmap;
    }

    /**
     * The same cache file is overwritten on every share. An IOException is logged and leaves the
     * Uri null. PNG is lossless, so the quality value of 90 has no effect.
     */
    private Uri saveImage(Bitmap image) {
        File imagesFolder = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            imagesFolder.mkdirs();
            File file = new File(imagesFolder, "shared_image.png");

            FileOutputStream stream = new FileOutputStream(file);
            image.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();

            // The authority string must match a FileProvider declared for the app, or no Uri is
            // produced for the cached file.
            uri = FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider", file);

        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return uri;
    }

    private void shareImageUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri); // pass uri here

        // Gives the receiving app read access to the content Uri; without it the other app could
        // not open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/png");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_poster);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayShowTitleEnabled(false);
        if (!RunTimeData.r_premium){
            ad_banner_createPoster=(AdView) findViewById(R.id.adView_banner_createPoster);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_createPoster.loadAd(adRequest);
        }
        //GET THE PROFILE DATA
        SharedPreferences sharedPref = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        RunTimeData.r_p_name = sharedPref.getString("p_name", "");
        RunTimeData.r_p_designation = sharedPref.getString("p_designation", "");
        RunTimeData.r_p_add1 = sharedPref.getString("p_add1", "");
        RunTimeData.r_p_add2 = sharedPref.getString("p_add2", "");
        RunTimeData.r_p_email = sharedPref.getString("p_email", "");
        RunTimeData.r_p_mobile = sharedPref.getString("p_mobile", "");


        iv_profile = findViewById(R.id.icon_sp_profile);
        tv_profile = findViewById(R.id.tv_sp_profile);

        iv_poster = findViewById(R.id.iv_poster_img);
        tv_customText = findViewById(R.id.tv_customText);
        tv_customFooter=findViewById(R.id.tv_customFooter);


        // The second custom line is added on a new line only when it is not empty.
        if(RunTimeData.r_customText2.length()!=0)
            tv_customText.setText(RunTimeData.r_customText+"\n"+RunTimeData.r_customText2);
        else tv_customText.setText(RunTimeData.r_customText);

        footer=RunTimeData.r_customFooter;
        tv_customFooter.setText(footer);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RunTimeData.r_disp_h = displayMetrics.heightPixels;
        RunTimeData.r_disp_w = displayMetrics.widthPixels;

        int poster_width, poster_height;
        RelativeLayout relLayout = findViewById(R.id.relLayoutImg);
        // This new image view replaces the one found in the layout, and it is the view that gets
        // the poster and is added to relLayout.
        iv_poster = new ImageView(this);
        // On displays wider than 1000 pixels, the height is 1080 minus the squared gap between the
        // display height and 1794, divided by twice the display height. A 1794-pixel-tall display
        // gives 1080, and a 2000-pixel-tall one gives about 1080 - 206*206/4000, roughly 1070. The
        // width works out to the display width. Narrower displays get a square the width of the
        // screen.
        if (RunTimeData.r_disp_w > 1000) {
            int global_h =1794;int global_w=1080;
            poster_height = (int) (global_w-(RunTimeData.r_disp_h-global_h)*(RunTimeData.r_disp_h-global_h)/(2*RunTimeData.r_disp_h));
            poster_width = (int) (RunTimeData.r_disp_w*global_w/(double)global_w);

        } else {
            poster_height = RunTimeData.r_disp_w;
            poster_width = RunTimeData.r_disp_w;
        }


        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(poster_width, poster_height);

        iv_poster.setLayoutParams(relativeParams);
        iv_poster.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Selection 1 uses r_select_Engurl and 2 uses r_select_Hinurl. Any other value leaves
        // imgUrl as it was.
        if (RunTimeData.r_posterLangSelection == 1)
            imgUrl = RunTimeData.r_select_Engurl;
        else if (RunTimeData.r_posterLangSelection == 2)
            imgUrl = RunTimeData.r_select_Hinurl;

        //loading the live image
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.icons_loading)
                    .error(R.drawable.icons_network_error)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);
        // Glide shows the placeholder while loading and the error icon on failure. With no disk
        // cache, the image is fetched again each time the screen opens.
        Glide.with(this).load(imgUrl).apply(options).into(iv_poster);
        relLayout.addView(iv_poster);


        // This runs after the profile values are copied into RunTimeData above, which the profile
        // text relies on.
        set_profile_image();

    }

    private void set_profile_image() {
        rep_profile = RunTimeData.r_p_name + "\n" +
                RunTimeData.r_p_designation + "\n" +
                "E-Mail : " + RunTimeData.r_p_email + "\n" +
                "Mobile : " + RunTimeData.r_p_mobile;
        tv_profile.setText(rep_profile);

        String profile_image = "";
        SharedPreferences sharedPref = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        // The stored image is a Base64 string. When it is empty, nothing is decoded and the
        // profile icon keeps its layout image.
        profile_image = sharedPref.getString("p_image", "");
        if (profile_image.length() != 0) {
            byte[] decodedString = Base64.decode(profile_image, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            iv_profile.setImageBitmap(decodedByte);
        }

    }

}
