/*
 * Shows and edits the app's preferences, which are kept as strings in the "ProfileData" shared
 * preferences file. onCreate loads each stored value into RunTimeData static fields, mirrors them
 * onto the checkboxes, the language spinner and the font-size seek bar, then attaches listeners
 * that write each change back at once with apply(). The font-size offset feeds
 * RunTimeData.r_pixel, which drawSampleTable reads to rebuild a small sample premium table as a
 * live preview. The base CIR sum assured text is saved only when leaving by the up button or back
 * press, and only while its checkbox is checked.
 */
package com.evmezo.creation_plan;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Preferences extends AppCompatActivity {
    CheckBox cb_umg_sv, cb_tax_benefit, cb_def_cirSA, cb_hideSV_AkshayShanti;
    TextInputLayout tl_base_cir_sa;
    EditText et_base_cir_sa;
    TableLayout sample_premium_table;
    SeekBar seekBar_fontSize;
    TextView tvFontSize;
    Spinner spinner_languages;
    /**
     * Holds the latest seek bar progress; it is set only inside the seek bar listener, so it stays
     * 0 until the user moves the bar.
     */
    int seekBarSetValue=0;

    int res_w;
    int res_h;
    /**
     * w_factor is a per-mille width scale computed in drawSampleTable against a 1080-pixel-wide
     * reference.
     */
    int w_factor=1000;
    int h_factor=1000;

    /**
     * Indexed by table row: drawSampleTable fills indices 1 to 3, but only index 1 is read,
     * because row 0 is the header and only rows 0 and 1 are drawn.
     */
    String [] t_mode_labels = new String[4];
    Long [] t_f_bp = new Long[4];
    Long [] t_f_gst = new Long[4];
    Long [] t_f_tp = new Long[4];

@Override
protected void onCreate(Bundle savedInstanceState) {
    setTitle("Set Preferences for App");
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_preferences);
    // The up arrow enabled here is handled in onOptionsItemSelected, which also saves the CIR
    // amount.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    cb_umg_sv = (CheckBox) findViewById(R.id.cb_pref_sv_umang);
    cb_tax_benefit = (CheckBox) findViewById(R.id.cb_pref_tax_benefit);
    cb_def_cirSA = (CheckBox) findViewById(R.id.cb_pref_base_cir);
    tl_base_cir_sa = (TextInputLayout) findViewById(R.id.et_def_cir_layout);
    et_base_cir_sa = (EditText) findViewById(R.id.et_def_cirSA);
    cb_hideSV_AkshayShanti = (CheckBox) findViewById(R.id.cb_pref_hide_sv_ShantiAkshay);
    seekBar_fontSize=(SeekBar)findViewById(R.id.seekBar_FontSize);
    tvFontSize=(TextView)findViewById(R.id.tv_fontSize);

    // Fetched once; the seek bar listener captures this same object to recompute r_pixel later.
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

    // Every preference is stored as a string and parsed with Integer.parseInt, so a non-numeric
    // stored value throws NumberFormatException here; a missing key falls back to "0", meaning
    // unchecked or English.
    RunTimeData.r_kfc_preference=Integer.parseInt(getSharedPreferences("ProfileData", 0).getString("p_kfc", "0"));
    RunTimeData.r_tax_preference=Integer.parseInt(getSharedPreferences("ProfileData", 0).getString("p_tax", "0"));
    RunTimeData.r_umg_sv_preference=Integer.parseInt(getSharedPreferences("ProfileData", 0).getString("p_umg_sv", "0"));
    RunTimeData.r_cir_preference=Integer.parseInt(getSharedPreferences("ProfileData", 0).getString("p_pref_cir", "0"));
    // The CIR amount stays a raw string with an empty default, because it is shown back in the
    // text field as is.
    RunTimeData.r_cir_sa_pref=getSharedPreferences("ProfileData", 0).getString("p_pref_cir_sa", "");
    RunTimeData.r_hide_SVaky_preference=Integer.parseInt(getSharedPreferences("ProfileData", 0).getString("p_hide_sv_annuity", "0"));
    RunTimeData.r_lang_value=Integer.parseInt(getSharedPreferences("ProfileData", 0).getString("p_lang_value", "0"));
    // The font default of "3" is the neutral offset, since r_pixel adds (value - 3).
    RunTimeData.r_fontSizeAdjValue=Integer.parseInt(getSharedPreferences("ProfileData", 0).getString("p_font_adj_value", "3"));

    // The listener is attached only later, so this initial setProgress neither saves the value nor
    // redraws; the table is drawn explicitly below.
    seekBar_fontSize.setProgress(RunTimeData.r_fontSizeAdjValue);
    tvFontSize.setText(String.valueOf(RunTimeData.r_fontSizeAdjValue));


    // Only the stored value 1 checks a box; any other value leaves it in its layout state.
    if (RunTimeData.r_tax_preference==1){
        cb_tax_benefit.setChecked(true);
    }
    if (RunTimeData.r_umg_sv_preference==1){
        cb_umg_sv.setChecked(true);
    }
    // The CIR field is shown and filled with the saved amount only when that preference is on.
    if (RunTimeData.r_cir_preference==1){
        cb_def_cirSA.setChecked(true);
        tl_base_cir_sa.setVisibility(View.VISIBLE);
        et_base_cir_sa.setText(RunTimeData.r_cir_sa_pref);
    }
    if (RunTimeData.r_hide_SVaky_preference==1){
        cb_hideSV_AkshayShanti.setChecked(true);
    }

    spinner_languages = (Spinner) findViewById(R.id.spinner_language);
    //Language Spinner data
    List<String> categories = new ArrayList<String>();
    // Spinner positions 0, 1 and 2 map to "en", "hi" and "ml" in the listener below, so this order
    // must match those branches.
    categories.add("English");
    categories.add("हिंदी");
    categories.add("മലയാളം");
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);
    spinner_languages.setAdapter(dataAdapter);

    // The selection is set before the listener exists; Android still delivers an initial
    // onItemSelected, which the guard in the listener turns into a no-op.
    spinner_languages.setSelection(RunTimeData.r_lang_value);

    final float scale = displayMetrics.density;
    // TypedValue.applyDimension for 5 sp gives 5 * density * fontScale, and the density cancels
    // out. At fontScale 1 this is round(5 * 420 / 160) = round(13.125) = 13, plus (3 - 3) = 13. A
    // stored offset of 5 gives 15.
    RunTimeData.r_pixel= (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, displayMetrics)*(420.0/160)/scale)+(RunTimeData.r_fontSizeAdjValue-3);
    drawSampleTable();

    spinner_languages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Reselecting the stored language, including the initial callback on opening, skips
            // the write and the toast.
            if (i == RunTimeData.r_lang_value) {
                return;
            }
            RunTimeData.r_lang_value = spinner_languages.getSelectedItemPosition();
            SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
            editor.putString("p_lang_value", String.valueOf(RunTimeData.r_lang_value));
            editor.apply();
            // setLocale changes resources for later lookups only; text already on screen keeps its
            // language, hence the toast asking for a restart.
            if (RunTimeData.r_lang_value == 0) {
                setLocale("en");
                Toast.makeText(getApplicationContext(), "Language set to English. Restart the app to apply the changes.", Toast.LENGTH_SHORT).show();
            } else if (RunTimeData.r_lang_value == 1) {
                setLocale("hi");
                Toast.makeText(getApplicationContext(), "Language set to Hindi. Restart the app to apply the changes.", Toast.LENGTH_SHORT).show();
            } else if (RunTimeData.r_lang_value == 2) {
                setLocale("ml");
                Toast.makeText(getApplicationContext(), "Language set to Malayalam. Restart the app to apply the changes.", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    });

    seekBar_fontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                            @Override
                                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                                // This runs on every progress step during a drag,
                                                // not just on release, so each step writes the
                                                // preference and rebuilds the preview.
                                                seekBarSetValue = progress;
                                                tvFontSize.setText(String.valueOf(seekBarSetValue));
                                                SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
                                                editor.putString("p_font_adj_value", String.valueOf(seekBarSetValue));
                                                editor.apply();
                                                int y = displayMetrics.heightPixels;
                                                int x = displayMetrics.widthPixels;

                                                final float scale = displayMetrics.density;
                                                // Uses the same formula as onCreate, with the new
                                                // progress as the offset.
                                                RunTimeData.r_pixel = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, displayMetrics) * (420.0 / 160) / scale) + (seekBarSetValue - 3);
                                                // drawSampleTable inserts fresh rows at positions 0
                                                // and 1; without clearing first, the old rows would
                                                // be pushed down and the table would grow by two
                                                // rows on each change.
                                                sample_premium_table.removeAllViews();
                                                drawSampleTable();


                                            }

                                            @Override
                                            public void onStartTrackingTouch(SeekBar seekBar) {
                                            }

                                            @Override
                                            public void onStopTrackingTouch(SeekBar seekBar) {
                                            }
                                        });

    // A click listener runs after the box has toggled, so isChecked() is the new state; "1" and
    // "0" match what onCreate parses.
    cb_tax_benefit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean checked = ((CheckBox) view).isChecked();
            if (checked){
                SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
                editor.putString("p_tax", "1");
                editor.apply();
            }else {
                SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
                editor.putString("p_tax", "0");
                editor.apply();
            }
        }
    });
    cb_umg_sv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean checked = ((CheckBox) view).isChecked();
            if (checked){
                SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
                editor.putString("p_umg_sv", "1");
                editor.apply();
            }else {
                SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
                editor.putString("p_umg_sv", "0");
                editor.apply();
            }
        }
    });
    // Checking this box always resets the field to 500000, replacing any amount shown before. The
    // amount itself is stored only on exit, while unchecking hides the field but leaves
    // p_pref_cir_sa as it was.
    cb_def_cirSA.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean checked = ((CheckBox) view).isChecked();
            if (checked){
                tl_base_cir_sa.setVisibility(View.VISIBLE);
                et_base_cir_sa.setText("500000");
                SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
                editor.putString("p_pref_cir", "1");
                editor.apply();
            }else {
                tl_base_cir_sa.setVisibility(View.GONE);
                SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
                editor.putString("p_pref_cir", "0");
                editor.apply();
            }
        }
    });
    cb_hideSV_AkshayShanti.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean checked = ((CheckBox) view).isChecked();
            if (checked){
                SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
                editor.putString("p_hide_sv_annuity", "1");
                editor.apply();
            }else {
                SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
                editor.putString("p_hide_sv_annuity", "0");
                editor.apply();
            }
        }
    });

}

/**
 * Builds a header row and one sample data row. Text size comes from RunTimeData.r_pixel and cell
 * widths from the display width.
 */
private void drawSampleTable() {
    int r_pixel=RunTimeData.r_pixel;

    res_w=RunTimeData.r_disp_w;
    res_h=RunTimeData.r_disp_h;
    // Example: a 720-pixel-wide display gives 1000 * 720 / 1080 = 666, so a 280-unit cell becomes
    // 280 * 666 / 1000 = 186 pixels.
    w_factor=1000*res_w/1080;

    // These are fixed preview figures, where the total is basic plus GST: 5940 + 1069 = 7009.
    t_f_bp[1]=5940L;
    t_f_bp[2]=3029L;
    t_f_bp[3]=123L;
    t_f_gst[1]=1069L;
    t_f_gst[2]=545L;
    t_f_gst[3]=123L;
    t_f_tp[1]=7009L;
    t_f_tp[2]=3574L;
    t_f_tp[3]=123L;
    t_mode_labels[1]= "Yearly";

    // This also sets the field that the seek bar listener clears, so drawSampleTable must run once
    // before the first progress change; onCreate calls it for that reason.
    sample_premium_table = (TableLayout) findViewById(R.id.fontTable);
    // Row 0 is the header with string resources; row 1 reads index 1 of the sample arrays.
    for (int r = 0; r < 2; r++) {
        TableRow tbrow = new TableRow(this);
        tbrow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
        TextView tv1 = new TextView(this); TextView tv2 = new TextView(this);TextView tv3 = new TextView(this);TextView tv4 = new TextView(this);
        tv1.setTextSize(r_pixel);tv2.setTextSize(r_pixel);tv3.setTextSize(r_pixel);tv4.setTextSize(r_pixel);
        // The four widths sum to 250 + 280 + 200 + 280 = 1010 units, each scaled by w_factor.
        tv2.setWidth(280*w_factor/1000);
        tv1.setWidth(250*w_factor/1000);tv3.setWidth(200*w_factor/1000);tv4.setWidth(280*w_factor/1000);
        tv2.setGravity(Gravity.CENTER);tv1.setGravity(Gravity.CENTER);tv3.setGravity(Gravity.CENTER);tv4.setGravity(Gravity.CENTER);
        if (r == 0) {
            tv1.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
            tv2.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
            tv3.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
            tv4.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
            tv1.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));tv2.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
            tv3.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));tv4.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
            tv1.setText(R.string.mode_n);
            tv2.setText(R.string.basic_n_premium);
            tv3.setText(R.string.gst_n);
            tv4.setText(R.string.total_n_premium);
        } else {
            tv1.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
            tv2.setBackgroundResource(R.drawable.tv_custom_background);
            tv3.setBackgroundResource(R.drawable.tv_custom_background);
            tv4.setBackgroundResource(R.drawable.tv_custom_background);
            tv1.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));tv2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tv3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));;tv4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tv1.setText(t_mode_labels[r] + "");
            tv2.setText(t_f_bp[r]+"");
            tv3.setText(t_f_gst[r]+"");
            tv4.setText(t_f_tp[r]+"");

        }
        tbrow.setGravity(Gravity.CENTER_HORIZONTAL) ;
        tbrow.addView(tv1);
        tbrow.addView(tv2);
        tbrow.addView(tv3);
        tbrow.addView(tv4);
        // Inserting at index r keeps the header first even though rows are added one at a time.
        sample_premium_table.addView(tbrow,r);
    }

    }
/**
 * Sets the JVM default locale and pushes a fresh Configuration holding only that locale into the
 * base context's resources. The activity is not recreated, so only views and strings built after
 * this call use the new language.
 */
private void setLocale(String lang) {
    Locale newLocale = new Locale(lang);
    Locale.setDefault(newLocale);
    Configuration config = new Configuration();
    config.locale = newLocale;
    getBaseContext().getResources().updateConfiguration(config,
            getBaseContext().getResources().getDisplayMetrics());
}
/**
 * The up button saves the CIR amount, if enabled, before finishing; any other item goes to the
 * superclass.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Saving here on leaving the screen is the only place the typed CIR amount is persisted; an
    // empty field is stored as an empty string.
    if (item.getItemId() == android.R.id.home) {
        if (cb_def_cirSA.isChecked()){
            String temp_cir=et_base_cir_sa.getText().toString();
            SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
            editor.putString("p_pref_cir_sa", temp_cir);
            editor.apply();
        }
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
}
@Override
public void onBackPressed() {
    // super.onBackPressed() finishes the activity first, but the views are still readable, so the
    // save below still records the field's text.
    super.onBackPressed();
    // This is the same save as on the up button, covering the system back navigation path.
    if (cb_def_cirSA.isChecked()){
        String temp_cir=et_base_cir_sa.getText().toString();
        SharedPreferences.Editor editor = getSharedPreferences("ProfileData", 0).edit();
        editor.putString("p_pref_cir_sa", temp_cir);
        editor.apply();
    }
}
}
