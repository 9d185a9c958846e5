package aboutlisteners;

import android.view.View;

import com.evmezo.creation_plan.ui.about.AboutFragment;

/** The About page's privacy-policy card: opens the full policy through the fragment. */
public final class PrivacyClickListener implements View.OnClickListener {
    private final AboutFragment fragment;

    public PrivacyClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.about_goTo_IF(v);
    }
}
