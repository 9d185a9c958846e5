/*
 * Saves the hide-SV check box state to the ProfileData preferences on every click.
 */
package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.ui.preferences.PreferencesFragment;

/** Preferences: the hide-SV (Shanti/Akshay) box, stored at once as p_hide_sv_annuity "1"/"0". */
public final class HideSvClickListener implements View.OnClickListener {
    public final PreferencesFragment fragment;

    public HideSvClickListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The box has already toggled when the click arrives, so this is the new state. The
        // listener must be attached to a CheckBox or the cast fails.
        boolean checked = ((CheckBox) view).isChecked();
        SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit();
        editor.putString("p_hide_sv_annuity", checked ? "1" : "0");
        // apply updates the in-memory preferences right away and writes them to disk in the
        // background.
        editor.apply();
    }
}
