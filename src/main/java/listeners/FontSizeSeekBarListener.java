package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.ui.preferences.PreferencesFragment;

/**
 * Preferences: the font-size slider. Each position is stored as p_font_adj_value, sets the report
 * text size IllustrationState.r_pixel (position 3 is neutral) and redraws the sample table at it.
 */
public final class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PreferencesFragment fragment;
    public final float textSizePx;
    public final float density;

    public FontSizeSeekBarListener(PreferencesFragment fragment, float textSizePx, float density) {
        this.fragment = fragment;
        this.textSizePx = textSizePx;
        this.density = density;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.fontSizeText.setText(String.valueOf(progress));
        SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit();
        editor.putString("p_font_adj_value", String.valueOf(progress));
        editor.apply();
        IllustrationState.r_pixel = (int) Math.round(textSizePx * 2.625 / density) + (progress - 3);
        // populateTable inserts its rows at fixed positions, so the old rows go first.
        fragment.fontTable.removeAllViews();
        fragment.populateTable();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
