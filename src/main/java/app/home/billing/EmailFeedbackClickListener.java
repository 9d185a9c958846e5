/*
 * Builds a feedback email on click. The subject holds the app version name; for premium users it
 * is built with MessageFormatter.appendAndBuild from the same prefix, the version name and a
 * premium suffix. A SENDTO intent with a mailto URI is wrapped in a chooser so the user picks the
 * mail app.
 */
package app.home.billing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.ui.home.HomeFragment;
import text.MessageFormatter;

public final class EmailFeedbackClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public EmailFeedbackClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        // Premium is read here from the fragment's own premium field, while the messaging-app
        // feedback listener reads IllustrationState.r_premium instead.
        String concat = (homeFragment.premium)
                ? MessageFormatter.appendAndBuild(new StringBuilder("Feedback Smart All In One Calculator App Version: "),
                homeFragment.versionName, ".(Premium User)")
                : "Feedback Smart All In One Calculator App Version: " + homeFragment.versionName;
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@mail.example", null));
        String str = "FeedBacks:";
        intent.putExtra(Intent.EXTRA_SUBJECT, concat);
        intent.putExtra(Intent.EXTRA_TEXT, str);
        homeFragment.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
    }
}
