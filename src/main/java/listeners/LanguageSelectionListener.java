/*
 * Stores the language position picked on the preferences screen and switches the app locale to
 * match. The static r_lang_value holds the current choice, so the handler acts only when a
 * different entry is picked.
 */
package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.ui.preferences.PreferencesFragment;

/**
 * Preferences: the language spinner (0 English, 1 Hindi, 2 Malayalam). The position is stored as
 * p_lang_value and the language set through the fragment, which saves it in Settings/My_Lang.
 */
public final class LanguageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PreferencesFragment fragment;

    public LanguageSelectionListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Spinners also report their current item, for example when first laid out. If it matches
        // the stored value, nothing is saved and no toast appears.
        if (position == IllustrationState.r_lang_value) {
            return;
        }
        // For this callback the spinner's selected position equals the position argument.
        IllustrationState.r_lang_value = fragment.languageSpinner.getSelectedItemPosition();
        SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit();
        editor.putString("p_lang_value", String.valueOf(IllustrationState.r_lang_value));
        editor.apply();
        // Positions past 2 are saved but set no locale and show no toast.
        if (IllustrationState.r_lang_value == 0) {
            fragment.setLocale("en");
            Toast.makeText(fragment.requireContext(), "Language set to English. Restart the app to apply the changes.", Toast.LENGTH_SHORT).show();
        } else if (IllustrationState.r_lang_value == 1) {
            fragment.setLocale("hi");
            Toast.makeText(fragment.requireContext(), "Language set to Hindi. Restart the app to apply the changes.", Toast.LENGTH_SHORT).show();
        } else if (IllustrationState.r_lang_value == 2) {
            fragment.setLocale("ml");
            Toast.makeText(fragment.requireContext(), "Language set to Malayalam. Restart the app to apply the changes.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
