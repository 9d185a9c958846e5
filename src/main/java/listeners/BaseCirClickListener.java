package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.ui.preferences.PreferencesFragment;

/**
 * Preferences: the default-CIR box. Checking it shows the sum-assured field reset to 500000;
 * unchecking only hides it. The flag is stored at once as p_pref_cir.
 */
public final class BaseCirClickListener implements View.OnClickListener {
    public final PreferencesFragment fragment;

    public BaseCirClickListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit();
        if (checked) {
            fragment.defCirLayout.setVisibility(View.VISIBLE);
            fragment.defCirSaInput.setText("500000");
            editor.putString("p_pref_cir", "1");
        } else {
            fragment.defCirLayout.setVisibility(View.GONE);
            editor.putString("p_pref_cir", "0");
        }
        editor.apply();
    }
}
