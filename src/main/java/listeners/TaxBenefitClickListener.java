/*
 * Saves the tax-benefit check box state to the ProfileData preferences on every click.
 */
package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.ui.preferences.PreferencesFragment;

/** Preferences: the tax-benefit box, stored at once as p_tax "1"/"0". */
public final class TaxBenefitClickListener implements View.OnClickListener {
    public final PreferencesFragment fragment;

    public TaxBenefitClickListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // This reads the state after the toggle. The view must be a CheckBox or the cast throws.
        boolean checked = ((CheckBox) view).isChecked();
        SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit();
        editor.putString("p_tax", checked ? "1" : "0");
        // The new value is visible to readers at once, and the disk write happens in the
        // background.
        editor.apply();
    }
}
