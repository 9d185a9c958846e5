/*
 * Holds direct references to the views of the activity_cancer_cover_data_entry layout, so callers
 * reach them as final fields instead of searching by id. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each required view in a fixed order, binds the
 * included includeAgeDate block through NameDateDataEntryBinding, and builds the instance only
 * when every lookup succeeds. The first missing view ends the lookup with a NullPointerException
 * naming that view's resource, so a binding returned by bind never holds a null field. Callers
 * that already have an inflated root can call bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class CancerCoverDataEntryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adViewBannerCancCoverBottom;

  @NonNull
  public final Button btCCalculate;

  @NonNull
  public final TextInputEditText etCSumAssured;

  @NonNull
  public final TextInputLayout etCSumAssuredLayout;

  @NonNull
  public final TextInputEditText etCTerm;

  @NonNull
  public final TextInputLayout etCTermLayout;

  /**
   * A nested binding rather than a View: the included layout's own views are reached through this
   * object, and its root is the view found under the includeAgeDate id.
   */
  @NonNull
  public final NameDateDataEntryBinding includeAgeDate;

  @NonNull
  public final Spinner spinnerCGender;

  @NonNull
  public final Spinner spinnerCSaOption;

  @NonNull
  public final Spinner spinnerCTaxSlab;

  @NonNull
  public final TextView tvCGender;

  @NonNull
  public final TextView tvCSaOption;

  @NonNull
  public final TextView tvCSaOptionDesc;

  @NonNull
  public final TextView tvCSumAssured;

  @NonNull
  public final TextView tvCTaxSlab;

  @NonNull
  public final TextView tvCTerm;

  public CancerCoverDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerCancCoverBottom, @NonNull Button btCCalculate,
      @NonNull TextInputEditText etCSumAssured, @NonNull TextInputLayout etCSumAssuredLayout,
      @NonNull TextInputEditText etCTerm, @NonNull TextInputLayout etCTermLayout,
      @NonNull NameDateDataEntryBinding includeAgeDate, @NonNull Spinner spinnerCGender,
      @NonNull Spinner spinnerCSaOption, @NonNull Spinner spinnerCTaxSlab,
      @NonNull TextView tvCGender, @NonNull TextView tvCSaOption, @NonNull TextView tvCSaOptionDesc,
      @NonNull TextView tvCSumAssured, @NonNull TextView tvCTaxSlab, @NonNull TextView tvCTerm) {
    this.rootView = rootView;
    this.adViewBannerCancCoverBottom = adViewBannerCancCoverBottom;
    this.btCCalculate = btCCalculate;
    this.etCSumAssured = etCSumAssured;
    this.etCSumAssuredLayout = etCSumAssuredLayout;
    this.etCTerm = etCTerm;
    this.etCTermLayout = etCTermLayout;
    this.includeAgeDate = includeAgeDate;
    this.spinnerCGender = spinnerCGender;
    this.spinnerCSaOption = spinnerCSaOption;
    this.spinnerCTaxSlab = spinnerCTaxSlab;
    this.tvCGender = tvCGender;
    this.tvCSaOption = tvCSaOption;
    this.tvCSaOptionDesc = tvCSaOptionDesc;
    this.tvCSumAssured = tvCSumAssured;
    this.tvCTaxSlab = tvCTaxSlab;
    this.tvCTerm = tvCTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CancerCoverDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancerCoverDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root's layout params are built for that
    // parent while attaching stays under this method's control. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cancer_cover_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CancerCoverDataEntryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found; the found views are locals scoped to this block, which is why the constructor call
    // sits at its end.
    missingId: {
      id = R.id.adView_banner_cancCover_bottom;
      AdView adViewBannerCancCoverBottom = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerCancCoverBottom == null) {
        break missingId;
      }

      id = R.id.bt_c_calculate;
      Button btCCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCCalculate == null) {
        break missingId;
      }

      id = R.id.et_c_sumAssured;
      TextInputEditText etCSumAssured = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCSumAssured == null) {
        break missingId;
      }

      id = R.id.et_c_sumAssured_layout;
      TextInputLayout etCSumAssuredLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCSumAssuredLayout == null) {
        break missingId;
      }

      id = R.id.et_c_term;
      TextInputEditText etCTerm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCTerm == null) {
        break missingId;
      }

      id = R.id.et_c_term_layout;
      TextInputLayout etCTermLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCTermLayout == null) {
        break missingId;
      }

      id = R.id.includeAgeDate;
      // The include is fetched as a plain View and passed to NameDateDataEntryBinding.bind. Only its
      // presence is checked here.
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      // Any exception thrown by NameDateDataEntryBinding.bind leaves this method directly, and the
      // spinner and text view lookups after it do not run.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.spinner_c_gender;
      Spinner spinnerCGender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCGender == null) {
        break missingId;
      }

      id = R.id.spinner_c_sa_option;
      Spinner spinnerCSaOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCSaOption == null) {
        break missingId;
      }

      id = R.id.spinner_c_tax_slab;
      Spinner spinnerCTaxSlab = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCTaxSlab == null) {
        break missingId;
      }

      id = R.id.tv_c_gender;
      TextView tvCGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCGender == null) {
        break missingId;
      }

      id = R.id.tv_c_sa_option;
      TextView tvCSaOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCSaOption == null) {
        break missingId;
      }

      id = R.id.tv_c_sa_option_desc;
      TextView tvCSaOptionDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCSaOptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_c_sumAssured;
      TextView tvCSumAssured = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCSumAssured == null) {
        break missingId;
      }

      id = R.id.tv_c_tax_slab;
      TextView tvCTaxSlab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCTaxSlab == null) {
        break missingId;
      }

      id = R.id.tv_c_term;
      TextView tvCTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCTerm == null) {
        break missingId;
      }

      return new CancerCoverDataEntryBinding((LinearLayout) rootView, adViewBannerCancCoverBottom,
          btCCalculate, etCSumAssured, etCSumAssuredLayout, etCTerm, etCTermLayout,
          binding_includeAgeDate, spinnerCGender, spinnerCSaOption, spinnerCTaxSlab, tvCGender,
          tvCSaOption, tvCSaOptionDesc, tvCSumAssured, tvCTaxSlab, tvCTerm);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a layout
    // lacking tv_c_term yields a message ending in id/tv_c_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
