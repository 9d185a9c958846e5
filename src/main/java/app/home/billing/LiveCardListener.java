package app.home.billing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.ui.home.HomeFragment;

/**
 * The message-board card on Home: the version text sends users here to update, so a tap opens the
 * app's store page.
 */
public final class LiveCardListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public LiveCardListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        homeFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.evmezo.creation_plan")));
    }
}
