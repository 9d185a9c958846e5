/*
 * Shows a poster image with the user's saved profile details and custom text under it, and lets
 * the user share the whole poster as a PNG. onCreate reads the premium flag and the profile fields
 * from shared preferences into IllustrationState, hides the banner ad for premium users, picks the
 * poster URL from the language choice held in IllustrationState and loads it with Glide. The share
 * menu item renders the scroll view's content through getBitmapFromView, writes it to the cache
 * directory and hands a content URI to a send intent, unless the poster is premium and the user is
 * not.
 */
package com.evmezo.creation_plan.posters;

import com.google.android.gms.ads.AdRequest;



import app.ui.listeners.IllustrationState;


import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class CreatePoster extends AppCompatActivity {
    public ImageView p_profile_icon, poster_img;
    public String posterUrl;
    public TextView profile_value_CP, custom_text_CP, custom_footer_CP;
    public View scrollView;


    /**
     * Renders the view into a new ARGB_8888 bitmap sized to the first child of the poster scroll
     * view, so the bitmap has the full height of the scrollable content rather than only the
     * visible height. The background drawable is painted first, or plain white when there is none,
     * so empty areas come out white in the shared PNG instead of transparent.
     */
    public Bitmap getBitmapFromView(View view) {

        ScrollView scrollView = findViewById(R.id.scrollview_poster);
        // A zero width or height, as before the layout has been measured, makes
        // Bitmap.createBitmap throw.
        int height = scrollView.getChildAt(0).getHeight();
        int width = scrollView.getChildAt(0).getWidth();

        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);

        view.draw(canvas);
        return returnedBitmap;
    }

    public AdView mBannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_poster);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getSharedPreferences("ProfileData", MODE_PRIVATE);
        SharedPreferences prefs1 = getSharedPreferences("myPref", MODE_PRIVATE);
        // The premium flag is re-read from preferences on each creation, and it decides both
        // whether the banner ad below is shown and whether premium posters may be shared.
        IllustrationState.r_premium = prefs1.getBoolean("ad_removal_yly_subscription", false);

        mBannerAd = findViewById(R.id.adView_banner_createPoster);
        if (!IllustrationState.r_premium) {
            mBannerAd.setVisibility(View.VISIBLE);
            AdRequest.Builder config = new AdRequest.Builder();
            AdRequest adRequest = config.build();
            mBannerAd.loadAd(adRequest);
        } else mBannerAd.setVisibility(View.GONE);

        SharedPreferences prefs2 = getSharedPreferences("ProfileData", MODE_PRIVATE);
        IllustrationState.r_p_name = prefs2.getString("p_name", "");
        IllustrationState.r_p_designation = prefs2.getString("p_designation", "");
        IllustrationState.r_p_add1 = prefs2.getString("p_add1", "");
        IllustrationState.r_p_add2 = prefs2.getString("p_add2", "");
        IllustrationState.r_p_email = prefs2.getString("p_email", "");
        IllustrationState.r_p_mobile = prefs2.getString("p_mobile", "");

        p_profile_icon = findViewById(R.id.icon_sp_profile);
        profile_value_CP = findViewById(R.id.tv_sp_profile);
        poster_img = findViewById(R.id.iv_poster_img);
        custom_text_CP = findViewById(R.id.tv_customText);
        custom_footer_CP = findViewById(R.id.tv_customFooter);

        // The second custom line is appended on its own line only when it is non-empty, so an
        // empty one leaves no trailing blank line.
        if (IllustrationState.r_customText2.length() != 0) {
            custom_text_CP.setText(IllustrationState.r_customText + "\n" + IllustrationState.r_customText2);
        } else custom_text_CP.setText(IllustrationState.r_customText);
        String footer = IllustrationState.r_customFooter;
        custom_footer_CP.setText(footer);

        //Resolution settings start here
        DisplayMetrics displaymetrics = new DisplayMetrics();//Get Device Screen Size for screening and other sizing
        WindowManager windowmanager = getWindowManager();
        Display display = windowmanager.getDefaultDisplay();
        display.getMetrics(displaymetrics);
        IllustrationState.r_disp_h = displaymetrics.heightPixels;
        IllustrationState.r_disp_w = displaymetrics.widthPixels;
        //Resolution settings end here

        // Loading poster image here based on language choice.
        if (IllustrationState.r_posterLangSelection == 1) {
            posterUrl = IllustrationState.r_select_Engurl;
        } else if (IllustrationState.r_posterLangSelection == 2) posterUrl = IllustrationState.r_select_Hinurl;

        // With disk caching off, the poster is not kept on disk between loads. The placeholder
        // shows while loading, and the error drawable shows if the load fails.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.icons_loading)
                .error(R.drawable.icons_network_error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH);

        Glide.with(CreatePoster.this)
                .load(posterUrl)
                .apply(options)
                .into((poster_img));

        // Builds four lines: name, designation, e-mail and mobile. Any profile field that was
        // never saved comes out as an empty string.
        String profile_CP = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + "E-Mail : " + IllustrationState.r_p_email + "\n" + "Mobile : " + IllustrationState.r_p_mobile;
        profile_value_CP.setText(profile_CP);

        SharedPreferences prof_img_sp = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String encodedImage = prof_img_sp.getString("p_image", "");
        // An empty string means no profile picture was saved, so the layout's default icon stays.
        // The stored image is Base64 text with default flags, which is decoded back to bytes and
        // then to a bitmap.
        if (encodedImage.length() != 0) {
            byte[] imageBytes = Base64.decode(encodedImage, 0);
            Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            p_profile_icon.setImageBitmap(decodedImage);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each menu id is checked in turn. Every path except a failed file write falls through to the
     * superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.bt_profile_menu) {
            Intent myInt = new Intent(this, com.evmezo.creation_plan.ProfileDataEntry.class);
            startActivity(myInt);
        }

        if (id == R.id.bt_about_menu_data) {
            Intent myInt = new Intent(this, com.evmezo.creation_plan.main.AboutActivity.class);
            startActivity(myInt);
        }

        if (id == R.id.bt_share_menu) {
            // Premium posters can be shared only by premium users; other users get a toast and
            // nothing is written.
            if (IllustrationState.r_premiumPoster && !IllustrationState.r_premium) {
                Toast toast = Toast.makeText(this, "This is a premium poster! Only premium members can share this poster!", Toast.LENGTH_LONG);
                toast.show();
            } else {
                scrollView = findViewById(R.id.scrollview_poster);
                Bitmap bmp = getBitmapFromView(scrollView);

                // The PNG always goes to the same file name in an images folder of the cache
                // directory, so each share overwrites the previous file.
                File file = new File(this.getCacheDir(), "images");
                Uri puri = null;
                try {
                    file.mkdirs();
                    File scfile = new File(file, "shared_image.png");
                    FileOutputStream outputStream = new FileOutputStream(scfile);
                    // PNG is lossless, so the quality argument 90 has no effect on the output.
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    // The authority string must match the FileProvider declared for the app, and
                    // that provider's paths must cover the cache images folder for the URI to be
                    // built.
                    puri = androidx.core.content.FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider", scfile);
                } catch (IOException e) {
                    Log.d("", "IOException while trying to write file for sharing: " + e.getMessage());
                    Toast.makeText(this, "Could not share the poster", Toast.LENGTH_SHORT).show();
                    // Returning true marks the menu event as handled, so nothing else runs after a
                    // failed write.
                    return true;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, puri);
                // The read grant lets the receiving app open the content URI without any storage
                // permission of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/png");
                startActivity(intent);
            }
        }

        if (id == R.id.bt_plan_features_menu) {
            Intent myInt = new Intent(this, com.evmezo.creation_plan.main.PlanFeatures.class);
            startActivity(myInt);
        }
        return super.onOptionsItemSelected(item);
    }
}
