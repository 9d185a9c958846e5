/*
 * Opens a messaging chat with prefilled feedback text on click. The text includes the app version,
 * plus a premium line when IllustrationState.r_premium is set. It checks the consumer app package
 * first, then the business package, and launches a send URI for whichever is installed. If neither
 * is installed, it shows a short toast.
 */
package app.home.billing;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.evmezo.creation_plan.ui.home.HomeFragment;

import app.ui.listeners.IllustrationState;

public final class WhatsAppFeedbackClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public WhatsAppFeedbackClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        String str = (IllustrationState.r_premium) ? "Feedback for Smart All In One Calculator\nPremium User\nApp Version:" + homeFragment.versionName : "Feedback for Smart All In One Calculator\nApp Version:" + homeFragment.versionName;
        PackageManager packageManager = homeFragment.requireActivity().getPackageManager();
        // Presence is tested with getPackageInfo, which throws NameNotFoundException when the
        // package is absent and so leaves z false.
        boolean z = false;
        try {
            packageManager.getPackageInfo("com.whatsapp", 0);
            z = true;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        if (z) {
            homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("whatsapp://send?text=" + str + "&phone=+10000000000")));
            // Returning here stops the business-package check from launching a second chat.
            return;
        }
        // Fall back to WhatsApp Business.
        PackageManager packageManager2 = homeFragment.requireActivity().getPackageManager();
        try {
            packageManager2.getPackageInfo("com.whatsapp.w4b", 0);
            // Same URI as the first branch; the intent names no package, so the system picks a
            // handler for the scheme.
            String str2 = "whatsapp://send?text=" + str + "&phone=+10000000000";
            homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
        } catch (PackageManager.NameNotFoundException unused2) {
            Toast.makeText(homeFragment.requireContext(), "WhatsApp not Installed", 0).show();
        }
    }
}
