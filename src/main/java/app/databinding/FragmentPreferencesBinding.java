/*
 * Exposes the views of the fragment_preferences layout as final fields under a ScrollView root.
 * Both inflate overloads route through bind. bind searches for each view in the order the fields
 * are declared and stops at the first absent one with a NullPointerException carrying its resource
 * name. Instances from bind therefore hold every reference, while the public constructor accepts
 * whatever it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class FragmentPreferencesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ScrollView, so the layout root must be one.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox cbPrefBaseCir;

  @NonNull
  public final CheckBox cbPrefHideSvShantiAkshay;

  @NonNull
  public final CheckBox cbPrefSvUmang;

  @NonNull
  public final CheckBox cbPrefTaxBenefit;

  @NonNull
  public final TextInputLayout etDefCirLayout;

  @NonNull
  public final TextInputEditText etDefCirSA;

  /**
   * Found by id like any other child; bind does not look up its rows, so they have no fields here.
   */
  @NonNull
  public final TableLayout fontTable;

  @NonNull
  public final SeekBar seekBarFontSize;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvPreferencesHead;

  @NonNull
  public final TextView tvSampleTableHead;

  @NonNull
  public final TextView tvSeekBarHead;

  @NonNull
  public final TextView tvSeekBarSubHead;

  @NonNull
  public final TextView tvSelectLanguage;

  public FragmentPreferencesBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbPrefBaseCir,
      @NonNull CheckBox cbPrefHideSvShantiAkshay, @NonNull CheckBox cbPrefSvUmang,
      @NonNull CheckBox cbPrefTaxBenefit, @NonNull TextInputLayout etDefCirLayout,
      @NonNull TextInputEditText etDefCirSA, @NonNull TableLayout fontTable,
      @NonNull SeekBar seekBarFontSize, @NonNull Spinner spinnerLanguage,
      @NonNull TextView tvFontSize, @NonNull TextView tvPreferencesHead,
      @NonNull TextView tvSampleTableHead, @NonNull TextView tvSeekBarHead,
      @NonNull TextView tvSeekBarSubHead, @NonNull TextView tvSelectLanguage) {
    this.rootView = rootView;
    this.cbPrefBaseCir = cbPrefBaseCir;
    this.cbPrefHideSvShantiAkshay = cbPrefHideSvShantiAkshay;
    this.cbPrefSvUmang = cbPrefSvUmang;
    this.cbPrefTaxBenefit = cbPrefTaxBenefit;
    this.etDefCirLayout = etDefCirLayout;
    this.etDefCirSA = etDefCirSA;
    this.fontTable = fontTable;
    this.seekBarFontSize = seekBarFontSize;
    this.spinnerLanguage = spinnerLanguage;
    this.tvFontSize = tvFontSize;
    this.tvPreferencesHead = tvPreferencesHead;
    this.tvSampleTableHead = tvSampleTableHead;
    this.tvSeekBarHead = tvSeekBarHead;
    this.tvSeekBarSubHead = tvSeekBarSubHead;
    this.tvSelectLanguage = tvSelectLanguage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false and attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after any attach, so a failed bind leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // id is set before each search, so when a break leaves this block the value still identifies
    // the failed lookup. The found views are block-local and reach the constructor only on the
    // path where all fifteen are present.
    missingId: {
      id = R.id.cb_pref_base_cir;
      CheckBox cbPrefBaseCir = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPrefBaseCir == null) {
        break missingId;
      }

      id = R.id.cb_pref_hide_sv_ShantiAkshay;
      CheckBox cbPrefHideSvShantiAkshay = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPrefHideSvShantiAkshay == null) {
        break missingId;
      }

      id = R.id.cb_pref_sv_umang;
      CheckBox cbPrefSvUmang = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPrefSvUmang == null) {
        break missingId;
      }

      id = R.id.cb_pref_tax_benefit;
      CheckBox cbPrefTaxBenefit = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPrefTaxBenefit == null) {
        break missingId;
      }

      id = R.id.et_def_cir_layout;
      TextInputLayout etDefCirLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDefCirLayout == null) {
        break missingId;
      }

      id = R.id.et_def_cirSA;
      TextInputEditText etDefCirSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDefCirSA == null) {
        break missingId;
      }

      id = R.id.fontTable;
      TableLayout fontTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontTable == null) {
        break missingId;
      }

      id = R.id.seekBar_FontSize;
      SeekBar seekBarFontSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarFontSize == null) {
        break missingId;
      }

      id = R.id.spinner_language;
      Spinner spinnerLanguage = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.tv_fontSize;
      TextView tvFontSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_preferencesHead;
      TextView tvPreferencesHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreferencesHead == null) {
        break missingId;
      }

      id = R.id.tv_sampleTableHead;
      TextView tvSampleTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSampleTableHead == null) {
        break missingId;
      }

      id = R.id.tv_seekBarHead;
      TextView tvSeekBarHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBarHead == null) {
        break missingId;
      }

      id = R.id.tv_seekBarSubHead;
      TextView tvSeekBarSubHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBarSubHead == null) {
        break missingId;
      }

      id = R.id.tv_select_Language;
      TextView tvSelectLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException, even after every child
      // was found.
      return new FragmentPreferencesBinding((ScrollView) rootView, cbPrefBaseCir,
          cbPrefHideSvShantiAkshay, cbPrefSvUmang, cbPrefTaxBenefit, etDefCirLayout, etDefCirSA,
          fontTable, seekBarFontSize, spinnerLanguage, tvFontSize, tvPreferencesHead,
          tvSampleTableHead, tvSeekBarHead, tvSeekBarSubHead, tvSelectLanguage);
    }
    // Only breaks reach here. For example, if every checkbox is found but et_def_cir_layout is
    // absent, the search stops at that step and the message ends with id/et_def_cir_layout; later
    // views such as the seek bar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
