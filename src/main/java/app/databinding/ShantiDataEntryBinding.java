/*
 * Binds the activity_shanti_data_entry layout, whose root is a LinearLayout, to typed fields
 * covering a banner ad, the calculate button, checkboxes, radio controls, spinners, text inputs
 * with their labels, and three included sub-layouts. The inflate overloads build the hierarchy and
 * hand its root to bind; bind resolves each id in a fixed order, wraps each included layout in its
 * own binding type, and only then calls the constructor. An absent id ends the lookup with a
 * NullPointerException that names it, so no partly filled binding is returned. Every field is a
 * reference into the live view tree, so changes made through it act directly on the displayed
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class ShantiDataEntryBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so the outermost element of
   * activity_shanti_data_entry must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adViewBannerShantiBottom;

  @NonNull
  public final Button btSCalculate;

  @NonNull
  public final CheckBox cbHIntShanti;

  @NonNull
  public final CheckBox cbHSv;

  @NonNull
  public final CheckBox cbLicCustomer;

  @NonNull
  public final CheckBox cbShantiDiv;

  @NonNull
  public final CheckBox cbShantiNri;

  @NonNull
  public final CardView crdShantiDE;

  @NonNull
  public final TextInputLayout etSDefermentLayout;

  @NonNull
  public final TextInputEditText etSDefermentTerm;

  @NonNull
  public final TextInputEditText etSJointLifeAge;

  @NonNull
  public final TextInputLayout etSJointLifeAgeLayout;

  @NonNull
  public final TextInputEditText etSSumAssured;

  @NonNull
  public final TextInputLayout etSSumAssuredLayout;

  /**
   * Holds the binding built from this included layout's root rather than the root view itself, so
   * its children are reached through that nested binding.
   */
  @NonNull
  public final NameDateDataEntryBinding includeAgeDate;

  /**
   * Nested binding for the includeCustPdf include, built by CustomPdfBinding.bind from the
   * included root found in bind.
   */
  @NonNull
  public final CustomPdfBinding includeCustPdf;

  /**
   * Nested binding for the includeDharaDE include, built by DharaDeBinding.bind from the included
   * root found in bind.
   */
  @NonNull
  public final DharaDeBinding includeDharaDE;

  @NonNull
  public final RadioButton rbShantiPension;

  @NonNull
  public final RadioButton rbShantiSumAssured;

  @NonNull
  public final RadioGroup rgShantiPensionGroup;

  @NonNull
  public final Spinner spinnerSAnnuityOpt;

  @NonNull
  public final Spinner spinnerSMode;

  @NonNull
  public final TextView tvSAnnuityOption;

  @NonNull
  public final TextView tvSDefermentTerm;

  @NonNull
  public final TextView tvSJointLifeAge;

  @NonNull
  public final TextView tvSSumAssured;

  /**
   * Assigns each argument unchanged without checking it; the three include parameters are
   * bindings, not views, so a caller other than bind must bind the included layouts first and pass
   * the results.
   */
  public ShantiDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerShantiBottom, @NonNull Button btSCalculate,
      @NonNull CheckBox cbHIntShanti, @NonNull CheckBox cbHSv, @NonNull CheckBox cbLicCustomer,
      @NonNull CheckBox cbShantiDiv, @NonNull CheckBox cbShantiNri, @NonNull CardView crdShantiDE,
      @NonNull TextInputLayout etSDefermentLayout, @NonNull TextInputEditText etSDefermentTerm,
      @NonNull TextInputEditText etSJointLifeAge, @NonNull TextInputLayout etSJointLifeAgeLayout,
      @NonNull TextInputEditText etSSumAssured, @NonNull TextInputLayout etSSumAssuredLayout,
      @NonNull NameDateDataEntryBinding includeAgeDate, @NonNull CustomPdfBinding includeCustPdf,
      @NonNull DharaDeBinding includeDharaDE, @NonNull RadioButton rbShantiPension,
      @NonNull RadioButton rbShantiSumAssured, @NonNull RadioGroup rgShantiPensionGroup,
      @NonNull Spinner spinnerSAnnuityOpt, @NonNull Spinner spinnerSMode,
      @NonNull TextView tvSAnnuityOption, @NonNull TextView tvSDefermentTerm,
      @NonNull TextView tvSJointLifeAge, @NonNull TextView tvSSumAssured) {
    this.rootView = rootView;
    this.adViewBannerShantiBottom = adViewBannerShantiBottom;
    this.btSCalculate = btSCalculate;
    this.cbHIntShanti = cbHIntShanti;
    this.cbHSv = cbHSv;
    this.cbLicCustomer = cbLicCustomer;
    this.cbShantiDiv = cbShantiDiv;
    this.cbShantiNri = cbShantiNri;
    this.crdShantiDE = crdShantiDE;
    this.etSDefermentLayout = etSDefermentLayout;
    this.etSDefermentTerm = etSDefermentTerm;
    this.etSJointLifeAge = etSJointLifeAge;
    this.etSJointLifeAgeLayout = etSJointLifeAgeLayout;
    this.etSSumAssured = etSSumAssured;
    this.etSSumAssuredLayout = etSSumAssuredLayout;
    this.includeAgeDate = includeAgeDate;
    this.includeCustPdf = includeCustPdf;
    this.includeDharaDE = includeDharaDE;
    this.rbShantiPension = rbShantiPension;
    this.rbShantiSumAssured = rbShantiSumAssured;
    this.rgShantiPensionGroup = rgShantiPensionGroup;
    this.spinnerSAnnuityOpt = spinnerSAnnuityOpt;
    this.spinnerSMode = spinnerSMode;
    this.tvSAnnuityOption = tvSAnnuityOption;
    this.tvSDefermentTerm = tvSDefermentTerm;
    this.tvSJointLifeAge = tvSJointLifeAge;
    this.tvSSumAssured = tvSSumAssured;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the LinearLayout root detached and without layout params
   * from a container.
   */
  @NonNull
  public static ShantiDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShantiDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself; the
    // parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_shanti_data_entry, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere, as long as every required id is
   * present beneath it.
   */
  @NonNull
  public static ShantiDataEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the lookup that
    // failed. For example, if et_s_sumAssured is missing, the twelve lookups before it succeed, id
    // is left at R.id.et_s_sumAssured, and the throw below names that id.
    missingId: {
      id = R.id.adView_banner_shanti_bottom;
      // Casts assume each id belongs to a view of the declared type; a mismatch raises
      // ClassCastException here rather than the missing-view error.
      AdView adViewBannerShantiBottom = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerShantiBottom == null) {
        break missingId;
      }

      id = R.id.bt_s_Calculate;
      Button btSCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btSCalculate == null) {
        break missingId;
      }

      id = R.id.cb_h_int_shanti;
      CheckBox cbHIntShanti = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbHIntShanti == null) {
        break missingId;
      }

      id = R.id.cb_h_sv;
      CheckBox cbHSv = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbHSv == null) {
        break missingId;
      }

      id = R.id.cb_lic_customer;
      CheckBox cbLicCustomer = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbLicCustomer == null) {
        break missingId;
      }

      id = R.id.cb_shanti_div;
      CheckBox cbShantiDiv = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShantiDiv == null) {
        break missingId;
      }

      id = R.id.cb_shanti_nri;
      CheckBox cbShantiNri = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShantiNri == null) {
        break missingId;
      }

      id = R.id.crdShantiDE;
      CardView crdShantiDE = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdShantiDE == null) {
        break missingId;
      }

      id = R.id.et_s_deferment_layout;
      TextInputLayout etSDefermentLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etSDefermentLayout == null) {
        break missingId;
      }

      id = R.id.et_s_deferment_term;
      TextInputEditText etSDefermentTerm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSDefermentTerm == null) {
        break missingId;
      }

      id = R.id.et_s_JointLife_age;
      TextInputEditText etSJointLifeAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSJointLifeAge == null) {
        break missingId;
      }

      id = R.id.et_s_JointLife_age_layout;
      TextInputLayout etSJointLifeAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etSJointLifeAgeLayout == null) {
        break missingId;
      }

      id = R.id.et_s_sumAssured;
      TextInputEditText etSSumAssured = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSSumAssured == null) {
        break missingId;
      }

      id = R.id.et_s_sumAssured_layout;
      TextInputLayout etSSumAssuredLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etSSumAssuredLayout == null) {
        break missingId;
      }

      id = R.id.includeAgeDate;
      // Include roots are fetched as plain View objects by their include ids; the typed lookups
      // for their children are left to the nested binding's bind.
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      // The included root is bound right away, so the nested binding exists before the remaining
      // ids of this layout are checked.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.includeCustPdf;
      View includeCustPdf = ViewBindings.findChildViewById(rootView, id);
      if (includeCustPdf == null) {
        break missingId;
      }
      // Same pattern as the first include: its root is found by its include id, then wrapped by
      // CustomPdfBinding.bind.
      CustomPdfBinding binding_includeCustPdf = CustomPdfBinding.bind(includeCustPdf);

      id = R.id.includeDharaDE;
      View includeDharaDE = ViewBindings.findChildViewById(rootView, id);
      if (includeDharaDE == null) {
        break missingId;
      }
      // Same pattern again for the includeDharaDE root, wrapped by DharaDeBinding.bind.
      DharaDeBinding binding_includeDharaDE = DharaDeBinding.bind(includeDharaDE);

      id = R.id.rb_shanti_pension;
      RadioButton rbShantiPension = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShantiPension == null) {
        break missingId;
      }

      id = R.id.rb_shanti_sumAssured;
      RadioButton rbShantiSumAssured = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShantiSumAssured == null) {
        break missingId;
      }

      id = R.id.rg_shanti_pension_group;
      RadioGroup rgShantiPensionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgShantiPensionGroup == null) {
        break missingId;
      }

      id = R.id.spinner_s_annuity_opt;
      Spinner spinnerSAnnuityOpt = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSAnnuityOpt == null) {
        break missingId;
      }

      id = R.id.spinner_s_mode;
      Spinner spinnerSMode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSMode == null) {
        break missingId;
      }

      id = R.id.tv_s_annuity_option;
      TextView tvSAnnuityOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSAnnuityOption == null) {
        break missingId;
      }

      id = R.id.tv_s_deferment_term;
      TextView tvSDefermentTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSDefermentTerm == null) {
        break missingId;
      }

      id = R.id.tv_s_JointLife_age;
      TextView tvSJointLifeAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSJointLifeAge == null) {
        break missingId;
      }

      id = R.id.tv_s_sumAssured;
      TextView tvSSumAssured = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSSumAssured == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the root cast fails with
      // ClassCastException if the layout root is not a LinearLayout, and the arguments follow the
      // constructor's parameter order exactly.
      return new ShantiDataEntryBinding((LinearLayout) rootView, adViewBannerShantiBottom,
          btSCalculate, cbHIntShanti, cbHSv, cbLicCustomer, cbShantiDiv, cbShantiNri,
          crdShantiDE, etSDefermentLayout, etSDefermentTerm, etSJointLifeAge,
          etSJointLifeAgeLayout, etSSumAssured, etSSumAssuredLayout, binding_includeAgeDate,
          binding_includeCustPdf, binding_includeDharaDE, rbShantiPension, rbShantiSumAssured,
          rgShantiPensionGroup, spinnerSAnnuityOpt, spinnerSMode, tvSAnnuityOption, tvSDefermentTerm,
          tvSJointLifeAge, tvSSumAssured);
    }
    // id still holds the last lookup tried, and getResourceName turns it into a package:type/entry
    // name, so the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
