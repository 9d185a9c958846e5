/*
 * Handles a tap on the postal scheme selection screen by asking the system to show the Google Play
 * store page of another app.
 */
package postal;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.postal.SelectPostalScheme;

/**
 * Opens the smart postal calculator's store page in whichever app handles the https link.
 */
public final class SelectPostalSchemeClickListener implements View.OnClickListener {
    public final SelectPostalScheme activity;

    public SelectPostalSchemeClickListener(SelectPostalScheme activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String appPackageName = "com.insurancefunda.smart_postalcalculator";
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The browsable category restricts handlers to activities that accept web links, so the
        // store app or a browser opens the https address.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The package id goes into the id query parameter of the store details address.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        activity.startActivity(intent);
    }
}
