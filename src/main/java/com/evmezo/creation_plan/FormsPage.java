/*
 * Shows a full-screen screen of form links and, unless RunTimeData.r_premium is set, ads. onCreate
 * hides the title and status bar, inflates the layout, then loads a bottom banner and starts an
 * asynchronous interstitial load whose result lands in nInterstitial. Each public handler taking a
 * View writes one fixed link into st_d and hands it to the system with an ACTION_VIEW intent. Back
 * presses pass through onBackPressed, which shows a ready interstitial first; the interstitial's
 * dismiss or show-failure callback then clears nInterstitial and completes the back navigation.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public class FormsPage extends AppCompatActivity {
    /**
     * Bottom banner; assigned only in the non-premium branch of onCreate, so it stays null when
     * RunTimeData.r_premium is true.
     */
    AdView  ad_banner_forms_bottom;
    /**
     * Holds a loaded interstitial from onAdLoaded until it is dismissed or fails to show; non-null
     * means one is ready, and both full-screen callbacks reset it to null so onBackPressed never
     * shows the same instance twice.
     */
    private InterstitialAd nInterstitial;
    String st_s;
    /**
     * Holds the link most recently opened; every handler overwrites it before building its intent,
     * and no handler reads it before writing.
     */
    String st_d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android throws once
        // content has been added, so this call must stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull throws a NullPointerException here if the theme gives the activity no
        // support action bar, so this line assumes one exists.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // FLAG_FULLSCREEN hides the status bar; passing it as both value and mask changes only
        // that one flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflating first is what lets findViewById below find the banner; moved after the lookup,
        // findViewById would return null.
        setContentView(R.layout.activity_forms_page);
         // Every ad step sits behind this check, so with the flag true neither the banner nor the
         // interstitial is touched and onBackPressed takes its plain path.
         if(!RunTimeData.r_premium) {
             ad_banner_forms_bottom = (AdView) findViewById(R.id.adView_banner_forms_bottom);
             AdRequest ad_banner_forms_bottom_adRequest = new AdRequest.Builder().build();
             // loadAd is asynchronous: the banner fills in later, and a load failure is not
             // handled here.
             ad_banner_forms_bottom.loadAd(ad_banner_forms_bottom_adRequest);
             // One callback object is built up front so onAdLoaded can attach it to whichever
             // interstitial arrives; it is what finishes the back navigation that onBackPressed
             // deferred.
             FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback(){
                 @Override
                 public void onAdDismissedFullScreenContent() {
                     // Called when fullscreen content is dismissed.
                     nInterstitial = null;
                     // FormsPage.super reaches AppCompatActivity's onBackPressed from inside the
                     // anonymous class, going straight to the default back handling without this
                     // class's premium and ad checks.
                     FormsPage.super.onBackPressed();
                 }

                 @Override
                 public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                     // If showing fails, the user has still pressed back, so the same clean-up and
                     // back navigation runs as on dismissal; without it the press would be
                     // swallowed.
                     nInterstitial = null;
                     FormsPage.super.onBackPressed();
                 }

             };
             AdRequest ad_int_req = new AdRequest.Builder().build();
             // The load runs asynchronously; until onAdLoaded fires, nInterstitial stays null and
             // a back press leaves without an ad.
             InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", ad_int_req,
                     new InterstitialAdLoadCallback() {
                         @Override
                         public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                             nInterstitial = interstitialAd;
                             // Wiring the callback at load time means any instance onBackPressed
                             // can show already knows how to finish the back navigation.
                             nInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                         }
                         // A failed load leaves nInterstitial null, which onBackPressed treats as
                         // no ad and goes back directly; no retry is made.
                         @Override
                         public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                         }
                     });
         }
    }
    /**
     * Public, void and taking one View, the shape android:onClick requires; if bound that way, the
     * name is found by reflection when tapped, so renaming it without updating the layout still
     * compiles but fails at click time.
     */
    public void form_d_1_1(View view) {
        st_d = "https://drive.google.com/file/d/1SPpzQDbmhls2AbZ3EZDAkctddbhLN-q2/view?usp=sharing";
        // The intent names no component, so the system picks whichever installed app handles
        // ACTION_VIEW for this https link, or shows a chooser; startActivity throws
        // ActivityNotFoundException if none can.
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * Same shape as form_d_1_1; the View argument is ignored, so one handler could serve several
     * views.
     */
    public void form_d_1(View view) {
        // Uri.parse does not check the string, so a mistyped link only shows up when the receiving
        // app tries to open it.
        st_d = "https://drive.google.com/file/d/1PqZvSlQYfiz-Fss8aoWlE-gj_qHXOwkl/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * The viewer starts on top of this activity, which stays on the back stack; returning from it
     * lands here again without passing through onBackPressed.
     */
    public void form_d_2(View view) {
        st_d = "https://drive.google.com/file/d/1mmq7-fNGNlzwMDMmVZgEa-49W4QhiAx-/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_3(View view) {
        st_d = "https://drive.google.com/file/d/1qqW6wqREW7VIEr2RXX2iXLpeiqpXutRj/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_4(View view) {
        st_d = "https://drive.google.com/file/d/1mRsMhACXDfku7yeDzdZg3YLlPtG4fZiy/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * Unlike its neighbours, this points at a direct .pdf file rather than a share link, so the
     * app that answers ACTION_VIEW may differ from the one opening the others.
     */
    public void form_arogya(View view){
        st_d = "https://www.insurance-forms.example/wp-content/uploads/ArogyaRakshak_ProposalForm.pdf";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * None of the handlers read ad state, so they behave the same whether RunTimeData.r_premium is
     * true or false.
     */
    public void form_d_5(View view) {
        st_d = "https://drive.google.com/file/d/1mKOuL9LEnR1mFp_yyis_BmWw_a_7edxg/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_6(View view) {
        st_d = "https://drive.google.com/file/d/1NxM2_DC6MZxzG7DkMv_VehdvdOQ1W7U_/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * The numbers in the form_d handler names skip values; each name is independent, and nothing
     * iterates over them.
     */
    public void form_d_9(View view) {
        st_d = "https://drive.google.com/file/d/17k6Sel0ugOitONTfkcFllKh8gVAQsn0s/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_11(View view) {
        st_d = "https://drive.google.com/file/d/1n4XWU66dz_SzLu0h-7yrfvS4GGS0D-_e/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * Handlers run on the main thread and only build and send an intent, so a tap returns at once
     * and the document itself is opened by the receiving app.
     */
    public void form_d_12(View view) {
        st_d = "https://drive.google.com/file/d/1kHZF0p6h3pfRjHwF8Zl3epRw8JzFtkr4/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_13(View view) {
        st_d = "https://drive.google.com/file/d/1gAXjPZ3BpIYNRofob2E9E2PgdiIWkxij/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_14(View view) {
        st_d = "https://drive.google.com/file/d/10irKU9JqHi_dAhjBSSwFXXI1ZDDENH_E/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_15(View view) {
        st_d = "https://drive.google.com/file/d/10QrquCXZeYB74Hr0YjkKYLEYuMGZVqge/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * Each handler assigns the field st_d rather than a local, so after several taps the field
     * holds only the last link opened.
     */
    public void form_d_16(View view) {
        st_d = "https://drive.google.com/file/d/1gJbqz2tkUEuJkeNe31zL5XecaVPEENUb/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_17(View view) {
        st_d = "https://drive.google.com/file/d/1CbGRlD9TY5sSFwiyN64jKsyGJaNSe-vm/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_18(View view) {
        st_d = "https://drive.google.com/file/d/1CGX5Kzlm8FOo1WffaCz24Gu8TMRMjbzR/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_19(View view) {
        st_d = "https://drive.google.com/file/d/1yb6tFL8Uk858ai-zIqTgKtewDZWZXjHf/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_20(View view) {
        st_d = "https://drive.google.com/file/d/18hSTpdmRA1RjZveVZzjGR6D8SF92oDdW/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_21(View view) {
        st_d = "https://drive.google.com/file/d/1G7WHOU4eXjFAPda2qRUnhIf3KLQCkHYl/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_d_22(View view) {
        st_d = "https://drive.google.com/file/d/1QzrZFwv86TsuxDH71PU4OkXBbbJYIZFL/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * Adding a form means adding one more method of this exact shape plus a view that invokes it.
     */
    public void form_3251_Editable(View view) {
        st_d = "https://drive.google.com/file/d/11uxXaLO9QFitaFpvp2xn7_O5pW1Yq3p8/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_ecg(View view) {
        st_d = "https://drive.google.com/file/d/1NWnks0_BCa-PbH30jb88RBRLDuASjgZ5/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_bst(View view) {
        st_d = "https://drive.google.com/file/d/1LsvDW03g1Wm8GBsoR9QgpYgGcaH8P_Fk/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_lipido(View view) {
        st_d = "https://drive.google.com/file/d/1xD7uG8aW8f3Iz-9YLY53kAQvINjFnVDE/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_elisa(View view) {
        st_d = "https://drive.google.com/file/d/10_xQVpfg-Ql0V60ji-UvBXD1MSykjSCQ/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_rua(View view) {
        st_d = "https://drive.google.com/file/d/1IC2bdQXpZuNpWMN6c1EtSpNr4K3Qis8_/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_sbt13(View view) {
        st_d = "https://drive.google.com/file/d/1q4ceahQ5dez9gk-_zR7lT0_JLWRNbruk/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_hba1c(View view) {
        st_d = "https://drive.google.com/file/d/1uYAYTWNt-IrDTV2hPotlGfdq0ZM3ELhx/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_ctmt(View view) {
        st_d = "https://drive.google.com/file/d/1BuqNGFBJ-rTHNsM8NbBBqP24sJ-aWYgb/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_chest(View view) {
        st_d = "https://drive.google.com/file/d/1LN7jUgjdJll7NJ4BBk2_cSRlDS80TVaC/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_deform(View view) {
        st_d = "https://drive.google.com/file/d/1bzq7CsMir5CRwa7_axQIa0pSChc1IKZP/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_pReport(View view) {
        st_d = "https://drive.google.com/file/d/1G6MYq3SP89CJ0phZkSaqsdNjead45JFl/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_jfmr(View view) {
        st_d = "https://drive.google.com/file/d/1AIzCjVRUla-FdiU1WGDJTxN7JDBpaV8w/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_oRep(View view) {
        st_d = "https://drive.google.com/file/d/1ae9MVL1VO44S9vyx1cu3iP9EdM_y2h2x/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * form_dgh460, form_dgh680, form_dgh720 and form_dgh680rev further down differ only in their
     * link strings.
     */
    public void form_dgh460(View view) {
        st_d = "https://drive.google.com/file/d/190ScS4fM6oSSAiYtNDDQCB-gK3-ATHul/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_dgh680(View view) {
        st_d = "https://drive.google.com/file/d/1P7v3gCEbVqy-PN-AEmXCMi-NR1syFAI3/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_dgh720(View view) {
        st_d = "https://drive.google.com/file/d/1HVZqzG6IzPqvUJXHcDGfn_62EfXYLVr9/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_hi_pi(View view) {
        st_d = "https://drive.google.com/file/d/1pctiMXHk6tcBBfxGkHYAWN5OdP3Ykhzm/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_hi_oth(View view) {
        st_d = "https://drive.google.com/file/d/1CDdQy9DpmEz3-3EXk4ic9nrwiLQ-9Eti/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_hi_minor(View view) {
        st_d = "https://drive.google.com/file/d/18vZUwc8_hNxSlSaklWXxw6Z5JmwJu7U2/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_ssspa(View view) {
        st_d = "https://drive.google.com/file/d/1xX_8IGPRNhFxxOPMibxO_6TtVM81oUyx/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_haemo(View view) {
        st_d = "https://drive.google.com/file/d/1j6tuzRSnu_tVJqePFlYIMa6DCyQ9Rh1W/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * Back is intercepted only to put an interstitial in front of leaving; when one is shown,
     * super.onBackPressed is deferred to its dismiss or show-failure callback set up in onCreate
     * rather than called here.
     */
    @Override
    public void onBackPressed() {
        if(!RunTimeData.r_premium) {
            if (nInterstitial != null) {
                // show returns at once; the activity stays open until the full-screen callback
                // runs FormsPage.super.onBackPressed.
                nInterstitial.show(this);
            } else {
                // No ad is ready because the load is still pending, failed, or its instance was
                // already used, so back proceeds directly.
                Log.d("TAG", "Interstitial add not loaded");
                super.onBackPressed();
            }
        }
        else{
            // Premium path: nothing was loaded in onCreate, so the default back handling runs.
            super.onBackPressed();
        }
    }
    public void form_death_3783A(View view) {
        st_d = "https://drive.google.com/file/d/1Rg4WJiHuRakhejKe40jR5LDJFbA6oIXQ/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_death_3785C(View view) {
        st_d = "https://drive.google.com/file/d/1WklMtN-GjvDpKfItJfY-2zZt4ifDnQFM/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_death_3816B1(View view) {
        st_d = "https://drive.google.com/file/d/1LHU_ASb74HQ1c5fRjYsoXPq4YswOI4s7/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_maturity_3825(View view) {
        st_d = "https://drive.google.com/file/d/1CKV7D5SEWG8Zf3DfGrZ6ZIXYR6HpndvZ/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * Opens its link even while an interstitial is loaded; ads appear only on back, not on these
     * taps.
     */
    public void form_surrender(View view) {
        st_d = "https://drive.google.com/file/d/14Rt7wYbzm-JC9Zmg5q4JNv69ZM7CkBBk/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_arogya_claim_intimation(View view) {
        st_d = "https://drive.google.com/file/d/1ZY1CGOhyjkpAQhjoQTbH2CArrbdijRI1/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_arogya_claim_form(View view) {
        st_d = "https://drive.google.com/file/d/1dpwidHccJurjcOCX2OVQz5tElPP5rUiA/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_Neft(View view) {
        st_d = "https://drive.google.com/file/d/1LyIBgoWrYKQ8bCfTSIZVaEILWgrJ65zL/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_Loan(View view) {
        st_d = "https://drive.google.com/file/d/1M868XSTuUApfs-AC3fI8ZxBk_zoforLM/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_nriGST(View view) {
        st_d = "https://drive.google.com/file/d/1PxCd3s3Rj8kYL-1zk-uSMtsuSr4Y2fj0/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    public void form_specimen(View view) {
        st_d = "https://drive.google.com/file/d/1mtAJNloZR20baz_YKHf8R8k0Vv22Ku0R/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * Kept apart from form_dgh680 with its own link; the two share only their shape.
     */
    public void form_dgh680rev(View view) {
        st_d = "https://drive.google.com/file/d/1MZd6qFcv-sVwK-ftmlGFs2d4xkvuU_dw/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
    /**
     * Like every handler here, it needs no state set up in onCreate beyond the activity running,
     * so it works before any ad has loaded.
     */
    public void form_MHR_MailOrder(View view) {
        st_d = "https://drive.google.com/file/d/14WAsIdJFdJOzstk128C1YtFBSZ9zro_n/view?usp=sharing";
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(st_d));
        startActivity(browserIntent);
    }
}
