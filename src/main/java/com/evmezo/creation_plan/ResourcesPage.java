/*
 * Full-screen page of fixed resource links: each public handler stores its link in currentUrl and
 * asks the system to open it with an ACTION_VIEW intent. onCreate only hides the title and action
 * bar, sets the full-screen flag and loads the layout. The handlers take a View that they never
 * read.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class ResourcesPage extends AppCompatActivity {

     @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Feature requests must come before setContentView, because after it the window rejects
        // them with an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Throws NullPointerException if the theme provides no support action bar, ending onCreate
        // there.
        Objects.requireNonNull(getSupportActionBar()).hide();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_resources_page);

    }

    /**
     * Holds the link most recently opened; each handler overwrites it before launching, and no
     * other code in this class reads it.
     */
    public String  currentUrl;
 
 
    /**
     * startActivity throws ActivityNotFoundException when no installed app can view the link; the
     * same holds for every handler below.
     */
    public void resource_d_1(View view) {

        currentUrl = "https://drive.google.com/file/d/1VdQhtlqjnX7b56YbPptY4Wjr2T_m5gJs/view?usp=sharing";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }

    public void SpecialReportChart(View view) {

        currentUrl = "https://drive.google.com/file/d/1oSNb73r4tBRWT5bHCkH_VaJAQXpEyGTp/view?usp=sharing";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }

    public void resource_d_2(View view) {

        currentUrl = "https://drive.google.com/file/d/11DUQYki7SqKwDRj2f0appYscymvmnIOn/view?usp=sharing";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));
    }

    public void resource_d_3(View view) {

        currentUrl = "https://drive.google.com/file/d/1CHx_dI2y_y_vvcDdi_izF93c-y9E-2R0/view?usp=sharing";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));
    }

    public void resource_d_4(View view) {

        currentUrl = "https://drive.google.com/file/d/1rt-xiPj6VeqMHM_9hAUSbmHbB7aMpv75/view?usp=sharing";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }

    public void resource_d_5(View view) {

        // The link already carries percent-encoded spaces and a query string; Uri.parse keeps the
        // text as given rather than encoding it again.
        currentUrl = "https://sites.google.com/site/insurancefunda1/info/Income%20Tax%20Slabs%202019-20.pdf?attredirects=0&d=1";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));


    }

    public void resource_d_6(View view) {

        // Same pattern as resource_d_5: an encoded path plus query parameters, passed through
        // unchanged.
        currentUrl = "https://sites.google.com/site/insurancefunda1/info/Market%20Share%20Insurance%20Companies%202019-20.pdf?attredirects=0&d=1";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }

    public void resource_d_7(View view) {

        currentUrl = "https://drive.google.com/file/d/1iTTvbA69GDeorDV0xAgEZOYeY_53XlQ2/view?usp=sharing";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }

    public void resource_d_8(View view) {

        currentUrl = "https://drive.google.com/file/d/14-OiAC4DpO37eDWbSTsCiMRsEM2ZX_C2/view?usp=sharing";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }

    public void resource_d_9(View view) {

        currentUrl = "https://drive.google.com/file/d/1s0-RncxsylvNnp3MAMWOfB6K3kTqeQ_F/view?usp=sharing";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }

    /**
     * Each tap builds a new intent, so repeated taps open the link again.
     */
    public void resource_irr_labh(View view) {

        currentUrl = "https://drive.google.com/file/d/12byzCGJIyDkpyV5Obw6A2FY9RJjmO2II/view?usp=sharing";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }

    public void FemaleMinor(View view) {

        currentUrl = "https://drive.google.com/file/d/1XW9VmRKGueSp0SGzKdbsvjdHcDoXfg0m/view?usp=sharing";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }

    public void nonMedicalChart(View view) {

        currentUrl = "https://drive.google.com/file/d/1BQZXCoNck7rkQFxdZ_0IEvwQQDtuXcoM/view?usp=share_link";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));

    }
    
}
