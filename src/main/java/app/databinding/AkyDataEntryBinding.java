/*
 * Gives typed, direct references to every view of the data-entry screen layout, so callers need no
 * repeated ID lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an existing view tree straight to bind. bind resolves each
 * required child by ID, turns the two included sub-layouts into their own binding objects, and
 * passes everything to the constructor. If any required view is absent, bind throws instead of
 * returning a partial object, so a binding returned by bind reflects a successful lookup for every
 * view field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * <p>Holds the root view of the {@link R.layout#activity_akshay_data_entry} layout and its child
 * views, including the bindings of its included layouts.</p>
 */
public final class AkyDataEntryBinding {
  /**
   * The root of the inflated tree; bind casts the view it is given to LinearLayout, so binding a
   * tree whose root is some other type fails with a ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Banner view from the Google Mobile Ads library; this class only holds the reference, and
   * nothing here loads or configures an ad.
   */
  public final AdView adViewBannerDataAky;

  public final Button btAkyCalculate;

  public final ImageView btUploadImg;

  public final CheckBox cbAddCustomImage;

  public final CheckBox cbAkyDiv;

  public final CheckBox cbAkyNri;

  public final CheckBox cbHIntAky;

  public final CheckBox cbHSvAky;

  public final CheckBox cbLicCustomer;

  public final TextInputLayout etAkyDefermentLayout;

  public final TextInputEditText etAkyDefermentTerm;

  public final TextInputEditText etAkyJointLifeAge;

  public final TextInputLayout etAkyJointLifeAgeLayout;

  public final TextInputEditText etAkyOption;

  public final TextInputLayout etAkyOptionLayout;

  /**
   * Not a view but the binding of an included layout, built by NameDateDataEntryBinding.bind from
   * the included root, so that layout's children are reached through this object's own fields.
   */
  public final NameDateDataEntryBinding includeAgeDate;

  /**
   * Binding of the included image-upload layout, built the same way from its include root by
   * CustomerImgUploadBinding.bind.
   */
  public final CustomerImgUploadBinding includeUploadCustImg;

  public final ImageView ivImgAkyPreview;

  public final LinearLayout layoutSelectImg;

  public final LinearLayout mainAkyGridLayout;

  public final RadioButton rbAkyPension;

  public final RadioButton rbAkySumAssured;

  public final RadioGroup rgSaPensionGroup;

  public final Spinner spinnerAkyAnnuityOpt;

  public final Spinner spinnerAkyAnnuityType;

  public final Spinner spinnerAkyImgSelect;

  public final TextView tvAkyAnnuityOption;

  public final TextView tvAkyAnnuityOptionText;

  public final TextView tvAkyAnnuityType;

  public final TextView tvAkyDefermentTerm;

  public final TextView tvAkyJointLifeAge;

  public final TextView tvAkyOption;

  public final TextView tvSelectImg;

  /**
   * Stores each reference exactly as passed, without checking for null or type; bind is the path
   * that makes sure every lookup succeeded before calling this.
   */
  public AkyDataEntryBinding(LinearLayout rootView,
      AdView adViewBannerDataAky, Button btAkyCalculate,
      ImageView btUploadImg, CheckBox cbAddCustomImage,
      CheckBox cbAkyDiv, CheckBox cbAkyNri, CheckBox cbHIntAky,
      CheckBox cbHSvAky, CheckBox cbLicCustomer,
      TextInputLayout etAkyDefermentLayout, TextInputEditText etAkyDefermentTerm,
      TextInputEditText etAkyJointLifeAge, TextInputLayout etAkyJointLifeAgeLayout,
      TextInputEditText etAkyOption, TextInputLayout etAkyOptionLayout,
      NameDateDataEntryBinding includeAgeDate,
      CustomerImgUploadBinding includeUploadCustImg, ImageView ivImgAkyPreview,
      LinearLayout layoutSelectImg, LinearLayout mainAkyGridLayout,
      RadioButton rbAkyPension, RadioButton rbAkySumAssured,
      RadioGroup rgSaPensionGroup, Spinner spinnerAkyAnnuityOpt,
      Spinner spinnerAkyAnnuityType, Spinner spinnerAkyImgSelect,
      TextView tvAkyAnnuityOption, TextView tvAkyAnnuityOptionText,
      TextView tvAkyAnnuityType, TextView tvAkyDefermentTerm,
      TextView tvAkyJointLifeAge, TextView tvAkyOption,
      TextView tvSelectImg) {
    this.rootView = rootView;
    this.adViewBannerDataAky = adViewBannerDataAky;
    this.btAkyCalculate = btAkyCalculate;
    this.btUploadImg = btUploadImg;
    this.cbAddCustomImage = cbAddCustomImage;
    this.cbAkyDiv = cbAkyDiv;
    this.cbAkyNri = cbAkyNri;
    this.cbHIntAky = cbHIntAky;
    this.cbHSvAky = cbHSvAky;
    this.cbLicCustomer = cbLicCustomer;
    this.etAkyDefermentLayout = etAkyDefermentLayout;
    this.etAkyDefermentTerm = etAkyDefermentTerm;
    this.etAkyJointLifeAge = etAkyJointLifeAge;
    this.etAkyJointLifeAgeLayout = etAkyJointLifeAgeLayout;
    this.etAkyOption = etAkyOption;
    this.etAkyOptionLayout = etAkyOptionLayout;
    this.includeAgeDate = includeAgeDate;
    this.includeUploadCustImg = includeUploadCustImg;
    this.ivImgAkyPreview = ivImgAkyPreview;
    this.layoutSelectImg = layoutSelectImg;
    this.mainAkyGridLayout = mainAkyGridLayout;
    this.rbAkyPension = rbAkyPension;
    this.rbAkySumAssured = rbAkySumAssured;
    this.rgSaPensionGroup = rgSaPensionGroup;
    this.spinnerAkyAnnuityOpt = spinnerAkyAnnuityOpt;
    this.spinnerAkyAnnuityType = spinnerAkyAnnuityType;
    this.spinnerAkyImgSelect = spinnerAkyImgSelect;
    this.tvAkyAnnuityOption = tvAkyAnnuityOption;
    this.tvAkyAnnuityOptionText = tvAkyAnnuityOptionText;
    this.tvAkyAnnuityType = tvAkyAnnuityType;
    this.tvAkyDefermentTerm = tvAkyDefermentTerm;
    this.tvAkyJointLifeAge = tvAkyJointLifeAge;
    this.tvAkyOption = tvAkyOption;
    this.tvSelectImg = tvSelectImg;
  }

  /**
   * Returns the same object as getRootLayout, widened to the plain View type that methods such as
   * setContentView(View) accept.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against and the tree stays unattached until the caller places it, for example with
   * setContentView.
   */
  public static AkyDataEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AkyDataEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent supply the root's
    // LayoutParams, and the add is then done by hand; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_akshay_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. The lookups run in field order, and id always holds the
   * ID of the lookup in progress, so a break carries that ID to the throw below. For example, if
   * both cb_aky_nri and tv_select_img were absent, the search stops at cb_aky_nri and only that
   * name appears in the message.
   */
  public static AkyDataEntryBinding bind(View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single error path: break skips the return at
    // the end of the block and lands on the throw after it.
    missingId: {
      id = R.id.adView_banner_data_aky;
      // findChildViewById searches the views below rootView, not rootView itself; a view found
      // under this ID but of another type fails the cast with a ClassCastException rather than
      // reaching the null check.
      AdView adViewBannerDataAky = (AdView) ViewBindings.findChildViewById(rootView, R.id.adView_banner_data_aky);
      if (adViewBannerDataAky == null) {
        break missingId;
      }

      id = R.id.bt_aky_Calculate;
      Button btAkyCalculate = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_aky_Calculate);
      if (btAkyCalculate == null) {
        break missingId;
      }

      id = R.id.bt_uploadImg;
      ImageView btUploadImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bt_uploadImg);
      if (btUploadImg == null) {
        break missingId;
      }

      id = R.id.cbAddCustomImage;
      CheckBox cbAddCustomImage = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbAddCustomImage);
      if (cbAddCustomImage == null) {
        break missingId;
      }

      id = R.id.cb_aky_div;
      CheckBox cbAkyDiv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_aky_div);
      if (cbAkyDiv == null) {
        break missingId;
      }

      id = R.id.cb_aky_nri;
      CheckBox cbAkyNri = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_aky_nri);
      if (cbAkyNri == null) {
        break missingId;
      }

      id = R.id.cb_h_int_aky;
      CheckBox cbHIntAky = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_h_int_aky);
      if (cbHIntAky == null) {
        break missingId;
      }

      id = R.id.cb_h_sv_aky;
      CheckBox cbHSvAky = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_h_sv_aky);
      if (cbHSvAky == null) {
        break missingId;
      }

      id = R.id.cb_lic_customer;
      CheckBox cbLicCustomer = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_lic_customer);
      if (cbLicCustomer == null) {
        break missingId;
      }

      id = R.id.et_aky_deferment_layout;
      TextInputLayout etAkyDefermentLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_aky_deferment_layout);
      if (etAkyDefermentLayout == null) {
        break missingId;
      }

      id = R.id.et_aky_deferment_term;
      TextInputEditText etAkyDefermentTerm = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_aky_deferment_term);
      if (etAkyDefermentTerm == null) {
        break missingId;
      }

      id = R.id.et_aky_JointLife_age;
      TextInputEditText etAkyJointLifeAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_aky_JointLife_age);
      if (etAkyJointLifeAge == null) {
        break missingId;
      }

      id = R.id.et_aky_JointLife_age_layout;
      TextInputLayout etAkyJointLifeAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_aky_JointLife_age_layout);
      if (etAkyJointLifeAgeLayout == null) {
        break missingId;
      }

      id = R.id.et_aky_option;
      TextInputEditText etAkyOption = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_aky_option);
      if (etAkyOption == null) {
        break missingId;
      }

      id = R.id.et_aky_option_layout;
      TextInputLayout etAkyOptionLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_aky_option_layout);
      if (etAkyOptionLayout == null) {
        break missingId;
      }

      id = R.id.includeAgeDate;
      // The include is fetched as a plain View because its own binding class does the typing and
      // the child lookups for that sub-tree.
      View includeAgeDate = ViewBindings.findChildViewById(rootView, R.id.includeAgeDate);
      if (includeAgeDate == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, the exception comes from
      // NameDateDataEntryBinding.bind and names that inner ID; the outer lookups after this point
      // are then never run.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.includeUploadCustImg;
      View includeUploadCustImg = ViewBindings.findChildViewById(rootView, R.id.includeUploadCustImg);
      if (includeUploadCustImg == null) {
        break missingId;
      }
      // Same rule as for includeAgeDate: a failure inside the upload layout surfaces from
      // CustomerImgUploadBinding.bind, not from the throw at the end of this method.
      CustomerImgUploadBinding binding_includeUploadCustImg = CustomerImgUploadBinding.bind(includeUploadCustImg);

      id = R.id.iv_imgAkyPreview;
      ImageView ivImgAkyPreview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_imgAkyPreview);
      if (ivImgAkyPreview == null) {
        break missingId;
      }

      id = R.id.layout_selectImg;
      LinearLayout layoutSelectImg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_selectImg);
      if (layoutSelectImg == null) {
        break missingId;
      }

      id = R.id.main_aky_grid_layout;
      LinearLayout mainAkyGridLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main_aky_grid_layout);
      if (mainAkyGridLayout == null) {
        break missingId;
      }

      id = R.id.rb_aky_pension;
      RadioButton rbAkyPension = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_aky_pension);
      if (rbAkyPension == null) {
        break missingId;
      }

      id = R.id.rb_aky_sumAssured;
      RadioButton rbAkySumAssured = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_aky_sumAssured);
      if (rbAkySumAssured == null) {
        break missingId;
      }

      id = R.id.rg_sa_pension_group;
      RadioGroup rgSaPensionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_sa_pension_group);
      if (rgSaPensionGroup == null) {
        break missingId;
      }

      id = R.id.spinner_aky_annuity_opt;
      Spinner spinnerAkyAnnuityOpt = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_aky_annuity_opt);
      if (spinnerAkyAnnuityOpt == null) {
        break missingId;
      }

      id = R.id.spinner_aky_annuity_type;
      Spinner spinnerAkyAnnuityType = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_aky_annuity_type);
      if (spinnerAkyAnnuityType == null) {
        break missingId;
      }

      id = R.id.spinner_AkyImg_select;
      Spinner spinnerAkyImgSelect = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_AkyImg_select);
      if (spinnerAkyImgSelect == null) {
        break missingId;
      }

      id = R.id.tv_aky_annuity_option;
      TextView tvAkyAnnuityOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_aky_annuity_option);
      if (tvAkyAnnuityOption == null) {
        break missingId;
      }

      id = R.id.tv_aky_annuity_optionText;
      TextView tvAkyAnnuityOptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_aky_annuity_optionText);
      if (tvAkyAnnuityOptionText == null) {
        break missingId;
      }

      id = R.id.tv_aky_annuity_type;
      TextView tvAkyAnnuityType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_aky_annuity_type);
      if (tvAkyAnnuityType == null) {
        break missingId;
      }

      id = R.id.tv_aky_deferment_term;
      TextView tvAkyDefermentTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_aky_deferment_term);
      if (tvAkyDefermentTerm == null) {
        break missingId;
      }

      id = R.id.tv_aky_JointLife_age;
      TextView tvAkyJointLifeAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_aky_JointLife_age);
      if (tvAkyJointLifeAge == null) {
        break missingId;
      }

      id = R.id.tv_aky_option;
      TextView tvAkyOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_aky_option);
      if (tvAkyOption == null) {
        break missingId;
      }

      id = R.id.tv_select_img;
      TextView tvSelectImg = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_img);
      if (tvSelectImg == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the cast of rootView here is where a tree
      // whose root is not a LinearLayout fails.
      return new AkyDataEntryBinding((LinearLayout) rootView, adViewBannerDataAky, btAkyCalculate,
          btUploadImg, cbAddCustomImage, cbAkyDiv, cbAkyNri, cbHIntAky, cbHSvAky, cbLicCustomer,
          etAkyDefermentLayout, etAkyDefermentTerm, etAkyJointLifeAge, etAkyJointLifeAgeLayout,
          etAkyOption, etAkyOptionLayout, binding_includeAgeDate, binding_includeUploadCustImg,
          ivImgAkyPreview, layoutSelectImg, mainAkyGridLayout, rbAkyPension, rbAkySumAssured,
          rgSaPensionGroup, spinnerAkyAnnuityOpt, spinnerAkyAnnuityType, spinnerAkyImgSelect,
          tvAkyAnnuityOption, tvAkyAnnuityOptionText, tvAkyAnnuityType, tvAkyDefermentTerm,
          tvAkyJointLifeAge, tvAkyOption, tvSelectImg);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so the message
    // names the view as it is written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
