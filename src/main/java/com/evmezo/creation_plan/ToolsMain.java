/*
 * Hub screen that opens this app's calculators and planners, shows a web page in an embedded
 * WebView, or hands portal addresses to a browser. For non-premium users, onCreate preloads one
 * interstitial ad and it is shown when the user leaves by Back or the Up button. In that case the
 * screen closes only after the ad is dismissed, through the full-screen callback. If no ad has
 * loaded, or the user is premium, the screen closes straight away.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ToolsMain extends AppCompatActivity
{
    WebView webView;
    /**
     * Null until an ad loads and again after it is dismissed. The Back and Up handlers test it to
     * decide between showing an ad and leaving.
     */
    private InterstitialAd nInterstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(!RunTimeData.r_premium)
        {
            // On dismissal the ad is cleared and the superclass back handling is called directly,
            // so this class's onBackPressed is not entered again.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    nInterstitial = null;
                    ToolsMain.super.onBackPressed();
                }
            };

            /*Loading Interstitial ad */
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                    new InterstitialAdLoadCallback()
                    {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd)
                        {
                            nInterstitial = interstitialAd;
                            nInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        // A failed load leaves nInterstitial null, so Back and Up simply close the
                        // screen.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                        }
                    });
        }
    }
    //Getting details of NAV of funds in ULIPs
    public void open_get_nav(View v)
    {
        // The WebView is looked up and made visible only when this is tapped. JavaScript is
        // enabled before the page loads inside the activity.
        webView = (WebView) findViewById(R.id.webview_nav);
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings =  webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://services.licindia.in/LICEPS/portlets/visitor/CurrentNAV/CurrentNAVDay/CurrentNAVDayController.jpf");
    }

    //Opening the BMI calculator
    public void open_get_bmi(View v)
    {
        Intent i = new Intent(this, BmiCalculator.class);
        startActivity(i);
    }

    //Opening the agent portal
    public void open_portal(View v)
    {
        // ACTION_VIEW with the BROWSABLE category passes the address to an app that can open web
        // links, instead of loading it here.
        Uri uri = Uri.parse("https://ebiz.licindia.in/AgentPortal/#Login"); // missing 'http://' will cause crashed
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(uri);
        startActivity(intent);
    }

    //Opening Ananda
    public void open_ananda(View v)
    {
        Uri uri = Uri.parse("https://eterm.licindia.in/eSales/e2e"); // missing 'http://' will cause crashed
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(uri);
        startActivity(intent);
    }

    //Late revival
    public void open_get_late_rev(View v)
    {
        Intent i = new Intent(this, RevivalDataEntry.class);
        startActivity(i);
    }

    //Age calculator
    public void open_get_ageCalc(View v)
    {
        Intent i = new Intent(this, AgeCalculator.class);
        startActivity(i);
    }

    //Underwriting
    public void open_get_uW(View v)
    {
        Intent i = new Intent(this, UwDataEntry.class);
        startActivity(i);
    }

    public void open_get_backDate(View v)
    {

    }
    public void open_clubPlanner(View v)
    {
        Intent i = new Intent(this, ClubPlanner.class);
        startActivity(i);
    }
    public void open_mdrtPlanner(View v)
    {
        Intent i = new Intent(this, MdrtPlanner.class);
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // With a loaded ad, Up shows the ad and falls through to the superclass call. The screen
        // then closes when the dismissal callback runs the back handling.
        if(item.getItemId() == android.R.id.home)
        {
            if(RunTimeData.r_premium)
            {
                finish();
                return true;
            }

            if (nInterstitial == null)
            {
                Log.d("TAG", "Interstitial add not loaded");
                finish();
                return true;
            }
            else
            {
                nInterstitial.show(ToolsMain.this);
            }
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed()
    {
        // Makes the same choice as the Up button: a loaded ad delays leaving until the ad is
        // dismissed.
        if(!RunTimeData.r_premium) {
            if (nInterstitial != null) {
                nInterstitial.show(ToolsMain.this);
            } else {
                Log.d("TAG", "Interstitial add not loaded");
                super.onBackPressed();
            }
        }
        else
        {
            super.onBackPressed();
        }
    }
}
