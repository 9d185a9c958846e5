/*
 * Main screen for posters, with five cards that each open the same poster screen for a different
 * category. Each card's click stores its number, 1 to 5, in the static
 * RunTimeData.r_posterCardSelection and then starts PosterFragManager, so the shared value is set
 * before the next activity is created. Non-premium users also get a banner ad.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

public class PosterMain extends AppCompatActivity {

    CardView cv_festivals,cv_greetings,cv_plan,cv_customerService,cv_dailyMarketing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView; the action bar is hidden and
        // the full-screen flag set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_poster_main);

        // The banner is loaded only for non-premium users.
        if(!RunTimeData.r_premium) {
            AdView ad_bannerposterMain=findViewById(R.id.adView_banner_posterMain);
            AdRequest adRequest=new AdRequest.Builder().build();
            ad_bannerposterMain.loadAd(adRequest);
        }

        cv_festivals=findViewById(R.id.cv_festivalsCard);
        cv_greetings=findViewById(R.id.cv_greetingsCard);
        cv_plan=findViewById(R.id.cv_planCard);
        cv_customerService=findViewById(R.id.cv_customerServiceCard);
        cv_dailyMarketing=findViewById(R.id.cv_dailyMarketingCard);

        // Card numbers are 1 festivals, 2 greetings, 3 plan, 4 customer service and 5 daily
        // marketing; the static value is written before startActivity, so it is already set when
        // the new activity starts.
        cv_festivals.setOnClickListener(v -> {
            RunTimeData.r_posterCardSelection=1;
            startActivity(new Intent(PosterMain.this, PosterFragManager.class));
        });
        cv_greetings.setOnClickListener(v -> {
            RunTimeData.r_posterCardSelection=2;
            startActivity(new Intent(PosterMain.this, PosterFragManager.class));
        });
        cv_plan.setOnClickListener(v -> {
            RunTimeData.r_posterCardSelection=3;
            startActivity(new Intent(PosterMain.this, PosterFragManager.class));
        });
        cv_customerService.setOnClickListener(v -> {
            RunTimeData.r_posterCardSelection=4;
            startActivity(new Intent(PosterMain.this, PosterFragManager.class));
        });
        cv_dailyMarketing.setOnClickListener(v -> {
            RunTimeData.r_posterCardSelection=5;
            startActivity(new Intent(PosterMain.this, PosterFragManager.class));
        });
    }
}
