/*
 * Shows the features of the plan currently held in RunTimeData as seventeen heading/detail rows,
 * lets the user share the same rows as plain text from the menu, and opens a web page chosen by
 * plan number. All content is read from the static arrays RunTimeData.r_plan_label and
 * r_plan_feature at indices 1 to 17, so both arrays must hold at least 18 entries. For non-premium
 * users a banner and an interstitial ad are loaded in onCreate, and the interstitial is shown on
 * back press, with the back navigation finished only when the ad is dismissed.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public class PlanFeatures extends AppCompatActivity {

    /**
     * Row views: the h views hold row headings and the d views hold row details, bound in onCreate
     * by matching ids.
     */
    TextView tv_pf_d1,tv_pf_d2,tv_pf_d3,tv_pf_d4,tv_pf_d5,tv_pf_d6,tv_pf_d7,tv_pf_d8,tv_pf_d9,tv_pf_d10,tv_pf_d11,tv_pf_d12,tv_pf_d13,tv_pf_d14,tv_pf_d15,tv_pf_d16,tv_pf_d17;
    TextView tv_pf_h1,tv_pf_h2,tv_pf_h3,tv_pf_h4,tv_pf_h5,tv_pf_h6,tv_pf_h7,tv_pf_h8,tv_pf_h9,tv_pf_h10,tv_pf_h11,tv_pf_h12,tv_pf_h13,tv_pf_h14,tv_pf_h15,tv_pf_h16,tv_pf_h17;
    /**
     * Stays null until an interstitial load succeeds and is reset to null after one showing, so a
     * non-null value means exactly one ad is ready.
     */
    private InterstitialAd mInterstitial;
    Button bt_if_link;
    /**
     * Holds the page opened by the link button; it stays empty until onCreate picks a value from
     * the plan number.
     */
    String st_url="";
    /**
     * The starting value is always replaced by RunTimeData.r_plan_no in onCreate before st_url is
     * chosen.
     */
    int plan_no=914;
    AdView ad_banner_Plan_feature_bottom;

    /**
     * Share text pieces filled by setMaturity_texts; they are null until the share menu item is
     * first used.
     */
    String text_part1,text_part2,text_part3,text_part4,text_part5,text_part6,text_part7,text_part8,text_part9,text_part10,text_part11,text_part12,text_part13,text_part14,text_part15,text_part16,text_part17,text_part18;
    String final_text="";



    /**
     * Inflates the menu items handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_plan_features, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested with its own if, and the super result is returned even after an item
        // was handled.
        int id=item.getItemId();
        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(this, ProfieDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        if (id == R.id.bt_smsShare_menu) {
            // The order matters: set_text_fragments reads the parts that setMaturity_texts builds,
            // and without the first call they are null and the shared text would contain the word
            // null.
            setMaturity_texts();
            set_text_fragments();
            share_text();
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins parts 1 to 17 in row order into final_text; text_part18 is not included.
     */
    private void set_text_fragments() {
        final_text=text_part1+ text_part2+ text_part3+ text_part4+ text_part5+ text_part6+ text_part7+ text_part8+ text_part9+ text_part10+ text_part11+ text_part12+ text_part13+ text_part14+ text_part15+ text_part16+ text_part17;
    }

    /**
     * Sends final_text through ACTION_SEND as text/plain, so any app that accepts shared text can
     * receive it, and the subject names the profile held in RunTimeData.r_name.
     */
    private void share_text() {
        String shareBody = final_text;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for " + RunTimeData.r_name);
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(intent);
    }

    /**
     * Builds one piece per row as a newline, the label, a space, the feature and a newline, except
     * row 1, which uses a fixed title line followed by feature entry 1. For example label "Term"
     * with feature "21 years" gives "\nTerm 21 years\n"; a null array entry is concatenated as the
     * text null.
     */
    private void setMaturity_texts() {
        text_part1= "PLAN FEATURES "+"\n" +RunTimeData.r_plan_feature[1]+" "+"\n ";
        text_part2="\n" +RunTimeData.r_plan_label[2]+" "+RunTimeData.r_plan_feature[2]+"\n";
        text_part3="\n" +RunTimeData.r_plan_label[3]+" "+RunTimeData.r_plan_feature[3]+"\n";
        text_part4="\n" +RunTimeData.r_plan_label[4]+" "+RunTimeData.r_plan_feature[4]+"\n";
        text_part5="\n" +RunTimeData.r_plan_label[5]+" "+RunTimeData.r_plan_feature[5]+"\n";
        text_part6="\n" +RunTimeData.r_plan_label[6]+" "+RunTimeData.r_plan_feature[6]+"\n";
        text_part7="\n" +RunTimeData.r_plan_label[7]+" "+RunTimeData.r_plan_feature[7]+"\n";
        text_part8="\n" +RunTimeData.r_plan_label[8]+" "+RunTimeData.r_plan_feature[8]+"\n";
        text_part9="\n" +RunTimeData.r_plan_label[9]+" "+RunTimeData.r_plan_feature[9]+"\n";
        text_part10="\n" +RunTimeData.r_plan_label[10]+" "+RunTimeData.r_plan_feature[10]+"\n";
        text_part11="\n" +RunTimeData.r_plan_label[11]+" "+RunTimeData.r_plan_feature[11]+"\n";
        text_part12="\n" +RunTimeData.r_plan_label[12]+" "+RunTimeData.r_plan_feature[12]+"\n";
        text_part13="\n" +RunTimeData.r_plan_label[13]+" "+RunTimeData.r_plan_feature[13]+"\n";
        text_part14="\n" +RunTimeData.r_plan_label[14]+" "+RunTimeData.r_plan_feature[14]+"\n";
        text_part15="\n" +RunTimeData.r_plan_label[15]+" "+RunTimeData.r_plan_feature[15]+"\n";
        text_part16="\n" +RunTimeData.r_plan_label[16]+" "+RunTimeData.r_plan_feature[16]+"\n";
        text_part17="\n" +RunTimeData.r_plan_label[17]+" "+RunTimeData.r_plan_feature[17]+"\n";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_features);

        ActionBar actionBar=getSupportActionBar();
        // Throws a NullPointerException if the activity's theme provides no action bar; otherwise
        // only the title is hidden and the menu stays.
        Objects.requireNonNull(actionBar).setDisplayShowTitleEnabled(false);

        tv_pf_d1=findViewById(R.id.tv_pf_d1);
        tv_pf_d2=findViewById(R.id.tv_pf_d2);
        tv_pf_d3=findViewById(R.id.tv_pf_d3);
        tv_pf_d4=findViewById(R.id.tv_pf_d4);
        tv_pf_d5=findViewById(R.id.tv_pf_d5);
        tv_pf_d6=findViewById(R.id.tv_pf_d6);
        tv_pf_d7=findViewById(R.id.tv_pf_d7);
        tv_pf_d8=findViewById(R.id.tv_pf_d8);
        tv_pf_d9=findViewById(R.id.tv_pf_d9);
        tv_pf_d10=findViewById(R.id.tv_pf_d10);
        tv_pf_d11=findViewById(R.id.tv_pf_d11);
        tv_pf_d12=findViewById(R.id.tv_pf_d12);
        tv_pf_d13=findViewById(R.id.tv_pf_d13);
        tv_pf_d14=findViewById(R.id.tv_pf_d14);
        tv_pf_d15=findViewById(R.id.tv_pf_d15);
        tv_pf_d16=findViewById(R.id.tv_pf_d16);
        tv_pf_d17=findViewById(R.id.tv_pf_d17);


        tv_pf_h1=findViewById(R.id.tv_pf_h1);
        tv_pf_h2=findViewById(R.id.tv_pf_h2);
        tv_pf_h3=findViewById(R.id.tv_pf_h3);
        tv_pf_h4=findViewById(R.id.tv_pf_h4);
        tv_pf_h5=findViewById(R.id.tv_pf_h5);
        tv_pf_h6=findViewById(R.id.tv_pf_h6);
        tv_pf_h7=findViewById(R.id.tv_pf_h7);
        tv_pf_h8=findViewById(R.id.tv_pf_h8);
        tv_pf_h9=findViewById(R.id.tv_pf_h9);
        tv_pf_h10=findViewById(R.id.tv_pf_h10);
        tv_pf_h11=findViewById(R.id.tv_pf_h11);
        tv_pf_h12=findViewById(R.id.tv_pf_h12);
        tv_pf_h13=findViewById(R.id.tv_pf_h13);
        tv_pf_h14=findViewById(R.id.tv_pf_h14);
        tv_pf_h15=findViewById(R.id.tv_pf_h15);
        tv_pf_h16=findViewById(R.id.tv_pf_h16);
        tv_pf_h17=findViewById(R.id.tv_pf_h17);

        bt_if_link=findViewById(R.id.bt_pf_link);


        // Ads are requested only for non-premium users; premium users never load either ad, so
        // mInterstitial stays null for them.
        if(!RunTimeData.r_premium) {
            ad_banner_Plan_feature_bottom = findViewById(R.id.adView_banner_planFeatures_bottom);
            final AdRequest adBanner = new AdRequest.Builder().build();
            ad_banner_Plan_feature_bottom.loadAd(adBanner);


            // Runs when the user closes the interstitial shown from onBackPressed, and completes
            // the back navigation that the ad showing interrupted.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            mInterstitial = null;
                            // Calls the superclass directly, because calling this class's
                            // onBackPressed would reach the ad check again instead of leaving.
                            PlanFeatures.super.onBackPressed();
                        }
                    };

            InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // Keeps the loaded ad and attaches the dismiss callback before it can
                            // be shown from onBackPressed.
                            mInterstitial = interstitialAd;
                            mInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        // Nothing is stored on failure, so mInterstitial stays null and back
                        // presses go straight through.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                        }
                    });
        }

        // Row 1's heading shows feature entry 1, matching the title line used in the shared text;
        // its detail view is left unset.
        tv_pf_h1.setText(RunTimeData.r_plan_feature[1]);
        tv_pf_h2.setText(RunTimeData.r_plan_label[2]);
        tv_pf_h3.setText(RunTimeData.r_plan_label[3]);
        tv_pf_h4.setText(RunTimeData.r_plan_label[4]);
        tv_pf_h5.setText(RunTimeData.r_plan_label[5]);
        tv_pf_h6.setText(RunTimeData.r_plan_label[6]);
        tv_pf_h7.setText(RunTimeData.r_plan_label[7]);
        tv_pf_h8.setText(RunTimeData.r_plan_label[8]);
        tv_pf_h9.setText(RunTimeData.r_plan_label[9]);
        tv_pf_h10.setText(RunTimeData.r_plan_label[10]);
        tv_pf_h11.setText(RunTimeData.r_plan_label[11]);
        tv_pf_h12.setText(RunTimeData.r_plan_label[12]);
        tv_pf_h13.setText(RunTimeData.r_plan_label[13]);
        tv_pf_h14.setText(RunTimeData.r_plan_label[14]);
        tv_pf_h15.setText(RunTimeData.r_plan_label[15]);
        tv_pf_h16.setText(RunTimeData.r_plan_label[16]);
        tv_pf_h17.setText(RunTimeData.r_plan_label[17]);





        tv_pf_d2.setText(RunTimeData.r_plan_feature[2]);
        tv_pf_d3.setText(RunTimeData.r_plan_feature[3]);
        tv_pf_d4.setText(RunTimeData.r_plan_feature[4]);
        tv_pf_d5.setText(RunTimeData.r_plan_feature[5]);
        tv_pf_d6.setText(RunTimeData.r_plan_feature[6]);
        tv_pf_d7.setText(RunTimeData.r_plan_feature[7]);
        tv_pf_d8.setText(RunTimeData.r_plan_feature[8]);
        tv_pf_d9.setText(RunTimeData.r_plan_feature[9]);
        tv_pf_d10.setText(RunTimeData.r_plan_feature[10]);
        tv_pf_d11.setText(RunTimeData.r_plan_feature[11]);
        tv_pf_d12.setText(RunTimeData.r_plan_feature[12]);
        tv_pf_d13.setText(RunTimeData.r_plan_feature[13]);
        tv_pf_d14.setText(RunTimeData.r_plan_feature[14]);
        tv_pf_d15.setText(RunTimeData.r_plan_feature[15]);
        tv_pf_d16.setText(RunTimeData.r_plan_feature[16]);
        tv_pf_d17.setText(RunTimeData.r_plan_feature[17]);

        // Plan numbers with no branch below fall back to the site's home page. For example 920 and
        // 921 both open the same page, and any other number such as 100 ends in the final else.
        plan_no=RunTimeData.r_plan_no;
        if(plan_no==936){st_url="https://www.planguide.example/lic-jeevan-labh-936/";}
        else if(plan_no==945){st_url="https://www.planguide.example/lic-jeevan-umang-945/";}
        else if(plan_no==855){st_url="https://www.planguide.example/lic-jeevan-amar-855/";}
        else if(plan_no==850){st_url="https://www.planguide.example/jeevan-shanti-850/";}
        else if(plan_no==948){st_url="https://www.planguide.example/bima-shree-plan-848/";}
        else if(plan_no==947){st_url="https://www.planguide.example/lic-jeevan-shiromani-847/";}

        else if(plan_no==914){st_url="https://www.planguide.example/lic-new-endowment-plan-814/";}
        else if(plan_no==920){st_url="https://www.planguide.example/lic-new-money-back-plans-820-821/";}
        else if(plan_no==921){st_url="https://www.planguide.example/lic-new-money-back-plans-820-821/";}
        else if(plan_no==933){st_url="https://www.planguide.example/lics-jeevan-lakshya-833-details-calculators-illustrations/";}
        else if(plan_no==932){st_url="https://www.planguide.example/lic-new-childrens-money-back-plan-plan-832/";}
        else if(plan_no==934){st_url="https://www.planguide.example/lic-jeevan-tarun-plan-834-details/";}

        else if(plan_no==822){st_url="https://www.planguide.example/lic-anmol-jeevan-822/";}

        else if(plan_no==943){st_url="https://www.planguide.example/lic-aadhar-stambh-t-843/";}
        else if(plan_no==944){st_url="https://www.planguide.example/lic-aadhar-shila-t-844/";}
        else if(plan_no==915){st_url="https://www.planguide.example/lic-new-jeevan-anand-t-815/";}
        else if(plan_no==905){st_url="https://www.planguide.example/lic-cancer-cover-905/";}
        else if(plan_no==904){st_url="https://www.planguide.example/lic-jeevan-arogya-904/";}

        else if(plan_no==849){st_url="https://www.planguide.example/lic-nivesh-plus-849/";}

        else if(plan_no==852){st_url="https://www.planguide.example/lic-siip-852-unit-linked-plan/";}
        else if(plan_no==860){st_url="https://www.planguide.example/lic-bima-jyoti-860/";}
        else {st_url="https://www.planguide.example";}


        bt_if_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A browsable VIEW intent for st_url, resolved by whatever app handles the
                // address.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse(st_url));
                startActivity(i);
            }
        });




    }

    /**
     * A non-premium back press with a loaded ad shows the ad and does not leave yet; leaving
     * happens in the dismiss callback. Without a loaded ad, or for premium users, the activity
     * closes at once.
     */
    @Override
    public void onBackPressed() {

        if (!RunTimeData.r_premium) {
            if (mInterstitial != null) {
                mInterstitial.show(PlanFeatures.this);
            } else {
                Log.d("TAG", "Interstitial ad not loaded");
                super.onBackPressed();
            }
        }
        else {
            super.onBackPressed();
        }
    }
}
