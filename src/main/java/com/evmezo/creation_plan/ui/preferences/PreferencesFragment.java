/*
 * Shows and restores the user's report preferences: four option check boxes, a default CIR amount
 * field, a font-size slider with a sample premium table, and a language spinner. onCreateView
 * binds the views, parses the stored "ProfileData" strings into the shared IllustrationState
 * fields, ticks the boxes whose value is 1 and builds the sample table. onViewCreated then fills
 * the spinner, restores the saved language and attaches one listener object per control, each
 * built with this fragment. The language lives in a separate "Settings" file, written by setLocale
 * and read by loadLocale, while the CIR amount is written back here only in onDestroyView.
 */
package com.evmezo.creation_plan.ui.preferences;

import listeners.BaseCirClickListener;
import listeners.FontSizeSeekBarListener;
import listeners.HideSvClickListener;
import listeners.LanguageSelectionListener;
import listeners.TaxBenefitClickListener;
import listeners.UmangSvClickListener;

import androidx.core.content.ContextCompat;

import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;

import app.databinding.FragmentPreferencesBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Locale;

import androidx.fragment.app.Fragment;

/**
 * The fields are public and every listener is constructed with the fragment itself, so code
 * outside this class can reach these views, flags and arrays.
 */
public class PreferencesFragment extends Fragment {

    public FragmentPreferencesBinding binding;
    public CheckBox umangSvCheckBox, taxBenefitCheckBox, baseCirCheckBox, hideSvAnnuityCheckBox;
    public SeekBar fontSizeSeekBar;
    public TableLayout fontTable;
    public Spinner languageSpinner;
    public TextInputEditText defCirSaInput;
    public TextView fontSizeText;
    public TextInputLayout defCirLayout;
    public int pendingIndex = 0;

    //font display related parameters
    public int displayWidthScaled = 1000;
    /**
     * Four slots each, but populateTable fills the premium arrays only at indices 1 to 3 and
     * planNames only at index 1, and the table reads just index 1 for its single data row.
     */
    public final String[] planNames = new String[4];
    public final Long[] basicPremiums = new Long[4];
    public final Long[] gstAmounts = new Long[4];
    public final Long[] totalPremiums = new Long[4];

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment framework adds the returned root to the container itself, so the inflated
        // view is not attached here.
        binding = FragmentPreferencesBinding.inflate(inflater, container, false);

        umangSvCheckBox = binding.cbPrefSvUmang;
        taxBenefitCheckBox = binding.cbPrefTaxBenefit;
        baseCirCheckBox = binding.cbPrefBaseCir;
        defCirLayout = binding.etDefCirLayout;
        defCirSaInput = binding.etDefCirSA;
        hideSvAnnuityCheckBox = binding.cbPrefHideSvShantiAkshay;
        fontSizeSeekBar = binding.seekBarFontSize;
        fontSizeText = binding.tvFontSize;

        //load data from preference if available
        SharedPreferences profilePrefs = requireActivity().getSharedPreferences("ProfileData", Context.MODE_PRIVATE);

        // Every value is stored as a string and parsed with Integer.parseInt, so a stored value
        // that is not a whole number throws NumberFormatException and the screen fails to open;
        // missing keys fall back to "0", and the font adjustment to 3.
        IllustrationState.r_kfc_preference = Integer.parseInt(profilePrefs.getString("p_kfc", "0"));
        IllustrationState.r_tax_preference = Integer.parseInt(profilePrefs.getString("p_tax", "0"));
        IllustrationState.r_umg_sv_preference = Integer.parseInt(profilePrefs.getString("p_umg_sv", "0"));
        IllustrationState.r_cir_preference = Integer.parseInt(profilePrefs.getString("p_pref_cir", "0"));
        // Kept as raw text; the empty default leaves the CIR field blank when it is later shown.
        IllustrationState.r_cir_sa_pref = profilePrefs.getString("p_pref_cir_sa", "");
        IllustrationState.r_hide_SVaky_preference = Integer.parseInt(profilePrefs.getString("p_hide_sv_annuity", "0"));
        IllustrationState.r_lang_value = Integer.parseInt(profilePrefs.getString("p_lang_value", "0"));
        IllustrationState.r_fontSizeAdjValue = Integer.parseInt(profilePrefs.getString("p_font_adj_value", "3"));

        // The slider and its label both start at the stored adjustment, which is 3 on first run.
        fontSizeSeekBar.setProgress(IllustrationState.r_fontSizeAdjValue);
        fontSizeText.setText(String.valueOf(IllustrationState.r_fontSizeAdjValue));

        //update views as saved in preferences
        if (IllustrationState.r_tax_preference == 1)
            taxBenefitCheckBox.setChecked(true);

        if (IllustrationState.r_umg_sv_preference == 1)
            umangSvCheckBox.setChecked(true);

        // Only the value 1 ticks a box; any other number leaves it as the layout sets it. The CIR
        // field's container is made visible only in this case, so the saved amount is not shown
        // while the option is off.
        if (IllustrationState.r_cir_preference == 1) {
            baseCirCheckBox.setChecked(true);
            defCirLayout.setVisibility(View.VISIBLE);
            defCirSaInput.setText(IllustrationState.r_cir_sa_pref);          //setting saved default CIR value
        }

        if (IllustrationState.r_hide_SVaky_preference == 1)
            hideSvAnnuityCheckBox.setChecked(true);

        // Needs binding, so it must stay after the inflate above.
        populateTable();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {

        // The default CIR amount is saved on leaving the screen; the boxes and slider save at once.
        if (baseCirCheckBox.isChecked())
            requireActivity().getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit()
                    .putString("p_pref_cir_sa", defCirSaInput.getText().toString()).apply();
        // The save above runs while the views still exist; binding is cleared after super, so
        // nothing may use binding once this method returns.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        //calculating proportional scaling
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float logicalDensity = displayMetrics.density;
        // Devices with density above 2.7 (for example 3.0) get 4 sp, the rest (for example 2.0)
        // get 5 sp.
        float scalingFactor = (logicalDensity > 2.7) ? 4f : 5f;
        // Converts sp to pixels with the display's scaled density: at density 3.0 and default font
        // scale, 4 sp gives 12 px; at 2.0, 5 sp gives 10 px. This pixel size and the raw density
        // are handed to the slider listener.
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scalingFactor, displayMetrics);

        languageSpinner = binding.spinnerLanguage;

        // Item order fixes spinner positions 0, 1 and 2, which loadLocale maps the saved language
        // codes onto; reordering here must be matched there.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("English");
        arrayList.add("हिंदी");
        arrayList.add("മലയാളം");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayList);
        languageSpinner.setAdapter(arrayAdapter);

        // The saved language is selected before the selection listener is attached.
        loadLocale();
        languageSpinner.setOnItemSelectedListener(new LanguageSelectionListener(PreferencesFragment.this));
        fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(PreferencesFragment.this ,textSizePx ,logicalDensity));
        taxBenefitCheckBox.setOnClickListener(new TaxBenefitClickListener(PreferencesFragment.this));
        umangSvCheckBox.setOnClickListener(new UmangSvClickListener(PreferencesFragment.this));
        baseCirCheckBox.setOnClickListener(new BaseCirClickListener(PreferencesFragment.this));
        hideSvAnnuityCheckBox.setOnClickListener(new HideSvClickListener(PreferencesFragment.this));

    }

    /**
     * Reads the code saved by setLocale: "ml" selects position 2, "hi" position 1, and anything
     * else, including the empty default on first run, position 0. It goes through binding, so it
     * works only between onCreateView and onDestroyView.
     */
    public void loadLocale() {

        String lang = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .getString("My_Lang", "");
        Log.d("fragPref", "Language:" + lang);
        if (lang.equals("ml"))
            binding.spinnerLanguage.setSelection(2);
        else if (lang.equals("hi"))
            binding.spinnerLanguage.setSelection(1);
        else
            binding.spinnerLanguage.setSelection(0);
    }

    /**
     * Sets the process-wide default Locale and pushes a configuration carrying it into this
     * fragment's resources, so later string lookups resolve in the new language; this method does
     * not reload text already on screen. The code is then stored under "My_Lang" in "Settings",
     * where loadLocale reads it back.
     */
    public void setLocale(String selectedLang) {
        Locale newLocale = new Locale(selectedLang);
        Locale.setDefault(newLocale);
        Configuration config = new Configuration();
        config.locale = newLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        Log.d("fragPref", "Language:" + selectedLang);
        //save language preference
        SharedPreferences.Editor spEd = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        spEd.putString("My_Lang", selectedLang);
        spEd.apply();

    }
    /**
     * Builds a two-row premium table: a header row from string resources in white on blue, and one
     * data row taken from index 1 of the arrays, every cell sized from IllustrationState.r_pixel.
     */
    public final void populateTable() {
        int r_pixel = IllustrationState.r_pixel;
        // Scales the stored display width to a base of 1000 for a 1080-pixel screen with integer
        // division: 1080 gives 1000, 720 gives 666.
        displayWidthScaled = IllustrationState.r_disp_w * 1000 / 1080;
        basicPremiums[1] = 5940L;
        basicPremiums[2] = 3029L;
        basicPremiums[3] = 123L;
        gstAmounts[1] = 1069L;
        gstAmounts[2] = 545L;
        gstAmounts[3] = 123L;
        // In slots 1 and 2 each total equals basic plus GST, for example 5940 + 1069 = 7009.
        totalPremiums[1] = 7009L;
        totalPremiums[2] = 3574L;
        totalPremiums[3] = 123L;

        planNames[1] = "Yearly";

        fontTable = binding.fontTable;


        // Row 0 is the header and row 1 the data; only index 1 of planNames is set, so a larger
        // bound would show "null" as the mode.
        for (int i = 0; i < 2; i++) {
            TableRow tableRow = new TableRow(getContext());
            TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            tableRow.setLayoutParams(rowParams);

            TextView modeTv = new TextView(getContext());
            TextView basicPremiumTv = new TextView(getContext());
            TextView gstTv = new TextView(getContext());
            TextView totalPremiumTv = new TextView(getContext());

            // The one-argument setTextSize reads r_pixel in sp.
            modeTv.setTextSize(r_pixel);
            basicPremiumTv.setTextSize(r_pixel);
            gstTv.setTextSize(r_pixel);
            totalPremiumTv.setTextSize(r_pixel);

            // Each cell gets its column share against 1000 and the scaled width: mode 250, basic
            // 280, GST 200, total 280.
            CalcHelper.setProportionalWidth(displayWidthScaled, 280, 1000, basicPremiumTv);
            CalcHelper.setProportionalWidth(displayWidthScaled, 250, 1000, modeTv);
            CalcHelper.setProportionalWidth(displayWidthScaled, 200, 1000, gstTv);
            CalcHelper.setProportionalWidth(displayWidthScaled, 280, 1000, totalPremiumTv);

            basicPremiumTv.setGravity(Gravity.CENTER);
            modeTv.setGravity(Gravity.CENTER);
            gstTv.setGravity(Gravity.CENTER);
            totalPremiumTv.setGravity(Gravity.CENTER);

            if (i == 0) {
                modeTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                basicPremiumTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                gstTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                totalPremiumTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                modeTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.mycolor_white));
                basicPremiumTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.mycolor_white));
                gstTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.mycolor_white));
                totalPremiumTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.mycolor_white));

                modeTv.setText(R.string.mode_n);
                basicPremiumTv.setText(R.string.basic_n_premium);
                gstTv.setText(R.string.gst_n);
                totalPremiumTv.setText(R.string.total_n_premium);
            } else {
                modeTv.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                basicPremiumTv.setBackgroundResource(R.drawable.tv_custom_background);
                gstTv.setBackgroundResource(R.drawable.tv_custom_background);
                totalPremiumTv.setBackgroundResource(R.drawable.tv_custom_background);

                modeTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.mycolor_white));
                basicPremiumTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.newCol_blue_shade5));
                gstTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.newCol_blue_shade5));
                totalPremiumTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.newCol_blue_shade5));

                // String.valueOf turns the boxed values into text, so an unset slot shows as
                // "null" instead of throwing.
                modeTv.setText(String.valueOf(planNames[i]));
                basicPremiumTv.setText(String.valueOf(basicPremiums[i]));
                gstTv.setText(String.valueOf(gstAmounts[i]));
                totalPremiumTv.setText(String.valueOf(totalPremiums[i]));
            }
            // adds the first three cells to the row
            ReportFormHelper.buildTableRow(tableRow, Gravity.CENTER_HORIZONTAL, modeTv, basicPremiumTv, gstTv);
            // Added after the helper's three cells, so the total is the last column.
            tableRow.addView(totalPremiumTv);

            // Inserted at position i, so the two rows sit at the top of the table ahead of any
            // rows it already holds.
            fontTable.addView(tableRow, i);

        }

    }
}
