/*
 * Handles a tap on the postal plans screen by asking the system to show the Google Play store page
 * of another app.
 */
package postal;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.postal.PostalPlans;

/**
 * Opens the smart postal calculator's store page in whichever app handles the https link.
 */
public final class PostalPlansClickListener implements View.OnClickListener {
    public final PostalPlans activity;

    public PostalPlansClickListener(PostalPlans activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String appPackageName = "com.planguide.smart_postalcalculator";
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The browsable category limits handlers to activities that can be opened from a web link,
        // so the store app or a browser takes the https address.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The package id is passed as the id query parameter of the store details address.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        activity.startActivity(intent);
    }
}
