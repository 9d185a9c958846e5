/*
 * Shows a page in a WebView or opens the system browser, depending on
 * IllustrationState.r_calc_option, and for non-premium users loads an interstitial ad that is
 * shown when the up button is pressed. Back presses go through a NavBackPressCallback that holds
 * this activity; callSuperOnBackPressed gives such helpers a way to reach the default back
 * handling through the private superOnBackPressed. loadAd starts another load with a fresh
 * AdLoadListener and AdDismissListener pair. interstitialAd is only read here and nothing in this
 * class assigns it.
 */
package com.evmezo.creation_plan.tools.toolsList;



import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ui.listeners.IllustrationState;


import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

import app.handlers.AdDismissListener;
import app.handlers.AdLoadListener;
import app.handlers.NavBackPressCallback;

public class NavView extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public WebView webView;

    // Runs the activity's default back handling for the given instance
    public static void callSuperOnBackPressed(NavView view) {
        view.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_view);
        webView = findViewById(R.id.webview_view_nav);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Registering with this activity as lifecycle owner ties the callback to it, so it stops
        // receiving back presses once the activity is destroyed.
        final NavBackPressCallback callback = new NavBackPressCallback(this);
        getOnBackPressedDispatcher().addCallback(this, callback);

        if(!IllustrationState.r_premium) {
            //Load interstitial ad....
            final AdDismissListener adDismissListener = new AdDismissListener(this);

            AdLoadListener adLoadListener = new AdLoadListener(this, adDismissListener);

            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                    adLoadListener);
        }

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are switched on for the loaded page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); // <-- This is the important line to enable LocalStorage.
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing each
        // link to a browser.
        webView.setWebViewClient(new WebViewClient());
        if(IllustrationState.r_calc_option == 1){
            setTitle("ULIP NAV");
            webView.loadUrl("https://services.licindia.in/LICEPS/portlets/visitor/CurrentNAV/CurrentNAVDay/CurrentNAVDayController.jpf");
        } else if(IllustrationState.r_calc_option == 2){
            setTitle("ANANDA");

            // Option 2 opens the address in an external browser, so the WebView stays blank; any
            // option other than 1 or 2 loads nothing at all.
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            browserIntent.setData(Uri.parse("https://esales.licindia.in"));
            startActivity(browserIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home){
            // Premium users leave at once without an ad.
            if(IllustrationState.r_premium){
                finish();
                return true;
            }

            if(interstitialAd == null){
                Log.d("TAG", "Interstitial add not loaded");
                finish();
                return true;
            }else{
                // Showing the ad does not finish the activity here; control then falls through to
                // the default handling below.
                interstitialAd.show(NavView.this);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    // Loads the next interstitial after one is dismissed (AdDismissListener)
    public static void loadAd(NavView view) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(view, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new AdLoadListener(view, new AdDismissListener(view)));
    }

    /**
     * Wraps super.onBackPressed in a private method because the static helper cannot call a
     * superclass method on another instance directly.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
