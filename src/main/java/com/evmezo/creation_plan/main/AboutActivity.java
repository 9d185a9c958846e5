/*
 * Shows a full-screen about page with hard-coded disclaimer and privacy-policy text, and offers a
 * way to open the full policy in a browser. onCreate sets up the window before inflating the view
 * binding. It then fills two text views in the included content layout and attaches an
 * AboutClickListener built with this activity to the open-privacy-policy control. about_goTo_IF
 * separately launches a browsable ACTION_VIEW intent for the policy web page.
 */
package com.evmezo.creation_plan.main;

import app.databinding.ActivityAboutBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.plan.listeners.AboutClickListener;

import java.util.Objects;

public class AboutActivity extends AppCompatActivity {
    /**
     * View binding for the layout; it stays null until onCreate assigns it, so nothing should read
     * it before then.
     */
    public ActivityAboutBinding binding;

    /**
     * Takes a View parameter, the shape Android uses for click handlers, though the view itself is
     * not used.
     */
    public void about_goTo_IF(View view){
        Intent openBrowse = new Intent();
        openBrowse.setAction(Intent.ACTION_VIEW);
        // CATEGORY_BROWSABLE limits matches to activities that may be launched from a web link,
        // typically browsers.
        openBrowse.addCategory(Intent.CATEGORY_BROWSABLE);
        openBrowse.setData(Uri.parse("https://www.northwindapps.example/smart-all-in-one-calculator-privacy-policy/"));
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException, which propagates out of this method.
        startActivity(openBrowse);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before any content is set, so this call has to come
        // before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Throws NullPointerException if the current theme provides no support action bar;
        // otherwise the bar is hidden.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Hides the status bar so the page covers the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflating through the binding and passing its root to setContentView makes the binding's
        // view references point at the views actually on screen.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final String discliamer = "This application (Smart-All In One Calculator) is not affiliated with, endorsed by, or representative of any government entity. It is important to note that this application does not represent the Life Insurance Corporation of India (LIC).\n\nThe information provided in this app is sourced from the official website and the brochures released by the Life Insurance Corporation of India. However, this app is intended solely to serve as an educational and training tool for insurance agents associated with LIC. It is not designed to be used as a sales brochure or as a means of official communication from LIC.\n\nUsers are advised that the information contained within this application should be regarded as general guidance only. This app does not guarantee the completeness, reliability, or accuracy of the information. As such, users should always refer to the official brochures, documents, and announcements released by the Life Insurance Corporation of India for the most accurate and up-to-date information.\n\nThe developers of this application have made every effort to ensure compliance with the Misleading Claims policy of Google. We do not make any warranties about the completeness, reliability, or accuracy of this information. Any action you take upon the information you find in this application is strictly at your own risk, and we will not be liable for any losses and/or damages in connection with the use of our app.\n\nBy using our app, you hereby consent to our disclaimer and agree to its terms.";
        // The disclaimer is a single literal with \n\n between paragraphs, so the blank lines come
        // from the text view rendering those newlines.
        binding.includeAboutContent.tvAboutDisclaimerText.setText(discliamer);

        // The policy gist mixes \n\n and single \n breaks, so some paragraphs are separated by a
        // blank line and others by just a line break.
        final String privacyPolicy = "This privacy policy (\"Policy\") describes how [Northwind Apps or \"We\"] and our mobile application [Smart-All In One Calculator] (\"App\") collect, use, and share personal information of consumer users of this App.\n\nPlease read this Policy carefully to understand our policies and practices regarding your information and how we will treat it. If you do not agree with our policies and practices, do not download, register with, or use this App. By downloading, registering with, or using this App, you agree to this privacy policy.\nFor a better experience while using our App, we may require you to provide us with certain personally identifiable information, including but not limited to [email-id,location etc while subscribing services of the app]. The information that we request will be retained by us and used as described in this privacy policy.\nThe App does use third-party services that may collect information used to identify you.  Refer to the privacy policy of third-party service providers used by the App for more information.\nWe want to inform you that whenever you use our App, in a case of an error in the App, we collect data and information (through third-party products) on your phone called Log Data. This Log Data may include information such as your device's Internet Protocol (\u201cIP\u201d) address, device name, operating system version, the configuration of the App when utilizing our App, the time and date of your use of the App, and other statistics.\nThis is the gist of the privacy policy and full Privacy Policy can be read by clicking the button provided above.";
        binding.includeAboutContent.tvPrivacyText.setText(privacyPolicy);

        // The listener is given this activity as its only input; what happens on click is decided
        // inside AboutClickListener, not here.
        binding.includeAboutContent.openPrivacyPolicy.setOnClickListener(new AboutClickListener(this));
    }
}
