/*
 * Shows a static about screen. Once the view is inflated through view binding, two text views are
 * filled with a fixed disclaimer and a short privacy summary, and the privacy button gets a
 * PrivacyClickListener that holds this fragment. about_goTo_IF builds the browser intent for the
 * full privacy policy page. The binding exists only between onCreateView and onDestroyView, so
 * every use of it must fall inside that span.
 */
package com.evmezo.creation_plan.ui.about;

import aboutlisteners.PrivacyClickListener;

import app.databinding.AboutFragmentBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class AboutFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null before the view exists and
     * after it is torn down; reading it outside that span throws a NullPointerException.
     */
    public AboutFragmentBinding binding;

    /**
     * Opens the full privacy policy page in whichever app handles web links. The view argument is
     * never read, so a caller may pass any view. startActivity throws ActivityNotFoundException
     * when no installed app can open the link.
     */
    public void about_goTo_IF(View view) {
        Intent openBrowse = new Intent();
        openBrowse.setAction(Intent.ACTION_VIEW);
        // The browsable category limits the match to activities that may be started from a web
        // link, which for an https address is normally a browser.
        openBrowse.addCategory(Intent.CATEGORY_BROWSABLE);
        openBrowse.setData(Uri.parse("https://www.appmaker.example/smart-all-in-one-calculator-privacy-policy/"));
        startActivity(openBrowse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate XML layout using view binding
        binding = AboutFragmentBinding.inflate(inflater, container, false);
        // Inflating with attachToParent false leaves the container alone; the fragment manager
        // attaches the root returned here itself.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be garbage collected while the fragment
        // object lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The text is set here because the binding and its included layout exist by now; both
        // texts are set again on every view creation, so a recreated view needs no saved state to
        // show them.
        binding.includeAboutContent.tvAboutDisclaimerText.setText("This application (Smart-All In One Calculator) is not affiliated with, endorsed by, or representative of any government entity including Life Insurance Corporation of India(LIC). It is important to note that this application does not represent the Life Insurance Corporation of India (LIC).\n\nThis app is intended to be used as a training material for agents and development officers of LIC to get a general idea of the premium and benefits of the insurance plans.\nThe source of the premium details of the insurance policies of LIC of india is from the web site of LIC of India(www.licindia.in) and the specific link for premium chart is accessible to all public with out any restriction at LIC's Web site(www.licindia.in) under the head /PREMIUM CALCULATOR/ in the /HOME/ of the site.\n\nThe source of the benefit details of the insurance policies of LIC of india is from the web site of LIC of India(www.licindia.in) and the specific link for benefits of all plan is accessible to all public with out any restriction at LIC's Web site(www.licindia.in) under the head /PRODUCTS/ in the /HOME/ of the site.The specific source of the information of each plan is from the Brochure available to download in this section.\n\nUsers are advised that the information contained within this application should be regarded as general guidance only. This app does not guarantee the completeness, reliability, or accuracy of the information. As such, users should always refer to the LIC's web site, official brochures, documents, and announcements released by the Life Insurance Corporation of India for the most accurate and up-to-date information.\n\nThe developers of this application have made every effort to ensure compliance with the Misleading Claims policy of Google. We do not make any warranties about the completeness, reliability, or accuracy of this information. Any action you take upon the information you find in this application is strictly at your own risk, and we will not be liable for any losses and/or damages in connection with the use of our app.\n\nBy using our app, you hereby consent to our disclaimer and agree to its terms.");
        binding.includeAboutContent.tvPrivacyText.setText("This privacy policy (\"Policy\") describes how [AppMaker or \"We\"] and our mobile application [Smart-All In One Calculator] (\"App\") collect, use, and share personal information of consumer users of this App.\n\nPlease read this Policy carefully to understand our policies and practices regarding your information and how we will treat it. If you do not agree with our policies and practices, do not download, register with, or use this App. By downloading, registering with, or using this App, you agree to this privacy policy.\nFor a better experience while using our App, we may require you to provide us with certain personally identifiable information, including but not limited to [email-id,location etc while subscribing services of the app]. The information that we request will be retained by us and used as described in this privacy policy.\nThe App does use third-party services that may collect information used to identify you.  Refer to the privacy policy of third-party service providers used by the App for more information.\nWe want to inform you that whenever you use our App, in a case of an error in the App, we collect data and information (through third-party products) on your phone called Log Data. This Log Data may include information such as your device's Internet Protocol (\u201cIP\u201d) address, device name, operating system version, the configuration of the App when utilizing our App, the time and date of your use of the App, and other statistics.\nThis is the gist of the privacy policy and full Privacy Policy can be read by clicking the button provided above.");
        // A new listener is made on each view creation, and it holds a reference to this fragment
        // rather than to the button.
        binding.includeAboutContent.openPrivacyPolicy.setOnClickListener(new PrivacyClickListener(this));
        // super.onViewCreated runs last; the base Fragment version is empty, so nothing above
        // depends on it.
        super.onViewCreated(view, savedInstanceState);
    }
}
