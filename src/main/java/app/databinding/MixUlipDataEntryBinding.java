/*
 * Gives typed access to the twenty-six views of the activity_mix_ulip_data_entry layout: buttons,
 * a check box, a slider, cards, spinners, text fields and labels. inflate builds the tree and
 * passes its root to bind, which looks each view up by id in a fixed order and, only if all are
 * found, hands them with the root, cast to ScrollView, to the constructor. A missing view ends
 * bind with a NullPointerException naming that resource, so a binding that is returned has no null
 * fields. Callers read views from the public final fields, which never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Field names follow their layout ids in camel case, for example bt_mude_add_plan becomes
 * btMudeAddPlan, and each field's type is the class bind casts that view to.
 */
public final class MixUlipDataEntryBinding {
  /**
   * The inflated layout root, which bind requires to be a ScrollView; getRoot returns this same
   * object.
   */
  public final ScrollView root;

  public final Button btMudeAddPlan;

  public final Button btMudeCancel;

  public final CheckBox cbMudeAb;

  /**
   * A Material Components Slider, so the layout must declare that widget class under
   * commutationSlider for the cast in bind to pass.
   */
  public final Slider commutationSlider;

  public final CardView crdMudeButtons;

  public final CardView crdMudeSA;

  public final CardView crdMudeTerm;

  public final EditText etMudeExpRet;

  public final EditText etMudeInitialNav;

  /**
   * The premium text field and its TextInputLayout are looked up under separate ids, so the layout
   * must give both ids; finding one does not stand in for the other.
   */
  public final TextInputEditText etMudePremium;

  public final com.google.android.material.textfield.TextInputLayout etMudePremiumLayout;

  public final LinearLayout mudeGridLayout;

  public final LinearLayout sliderLayout;

  public final Spinner spinnerMudePremiumMode;

  public final Spinner spinnerMudeSelectSAMode;

  public final Spinner spinnerMudeSelectTerm;

  public final Spinner spinnerUlipFundSelect;

  public final TextView tvHeadingMudePlanName;

  public final TextView tvMudeExpRet;

  public final TextView tvMudeHeadingDE;

  public final TextView tvMudeInitialNav;

  public final TextView tvMudePremium;

  public final TextView tvMudeSumAssured;

  public final TextView tvMudeTerm;

  public final TextView tvMudeUlipFund;

  public final TextView tvSliderLabel;

  /**
   * Arguments are stored as given with no checks; nine of them are TextView and four are Spinner,
   * so swapping two of the same type at the call in bind would still compile yet tie fields to the
   * wrong views.
   */
  public MixUlipDataEntryBinding(ScrollView root, Button btMudeAddPlan,
      Button btMudeCancel, CheckBox cbMudeAb, Slider commutationSlider,
      CardView crdMudeButtons, CardView crdMudeSA, CardView crdMudeTerm,
      EditText etMudeExpRet, EditText etMudeInitialNav,
      TextInputEditText etMudePremium,
      com.google.android.material.textfield.TextInputLayout etMudePremiumLayout,
      LinearLayout mudeGridLayout, LinearLayout sliderLayout,
      Spinner spinnerMudePremiumMode, Spinner spinnerMudeSelectSAMode,
      Spinner spinnerMudeSelectTerm, Spinner spinnerUlipFundSelect,
      TextView tvHeadingMudePlanName, TextView tvMudeExpRet,
      TextView tvMudeHeadingDE, TextView tvMudeInitialNav,
      TextView tvMudePremium, TextView tvMudeSumAssured,
      TextView tvMudeTerm, TextView tvMudeUlipFund,
      TextView tvSliderLabel) {
    this.root = root;
    this.btMudeAddPlan = btMudeAddPlan;
    this.btMudeCancel = btMudeCancel;
    this.cbMudeAb = cbMudeAb;
    this.commutationSlider = commutationSlider;
    this.crdMudeButtons = crdMudeButtons;
    this.crdMudeSA = crdMudeSA;
    this.crdMudeTerm = crdMudeTerm;
    this.etMudeExpRet = etMudeExpRet;
    this.etMudeInitialNav = etMudeInitialNav;
    this.etMudePremium = etMudePremium;
    this.etMudePremiumLayout = etMudePremiumLayout;
    this.mudeGridLayout = mudeGridLayout;
    this.sliderLayout = sliderLayout;
    this.spinnerMudePremiumMode = spinnerMudePremiumMode;
    this.spinnerMudeSelectSAMode = spinnerMudeSelectSAMode;
    this.spinnerMudeSelectTerm = spinnerMudeSelectTerm;
    this.spinnerUlipFundSelect = spinnerUlipFundSelect;
    this.tvHeadingMudePlanName = tvHeadingMudePlanName;
    this.tvMudeExpRet = tvMudeExpRet;
    this.tvMudeHeadingDE = tvMudeHeadingDE;
    this.tvMudeInitialNav = tvMudeInitialNav;
    this.tvMudePremium = tvMudePremium;
    this.tvMudeSumAssured = tvMudeSumAssured;
    this.tvMudeTerm = tvMudeTerm;
    this.tvMudeUlipFund = tvMudeUlipFund;
    this.tvSliderLabel = tvSliderLabel;
  }

  /**
   * Returns the same ScrollView that was passed as root at construction.
   */
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no layout parameters from any
   * container.
   */
  public static MixUlipDataEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MixUlipDataEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because an attaching inflate returns the parent
    // instead of the layout root, and bind needs the root itself for the ScrollView cast.
    View root = inflater.inflate(R.layout.activity_mix_ulip_data_entry, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, provided its root is a ScrollView and every listed id
   * exists among its descendants with the expected class; a view of the wrong class fails with a
   * ClassCastException, not with the missing-view message.
   */
  public static MixUlipDataEntryBinding bind(View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // Any break out of this block skips the return and falls through to the exception, with id
    // still holding the lookup that failed.
    missingId: {
      // The lookup order decides only which id is reported when several are absent: if both the
      // cancel button and the slider were missing, the message would name bt_mude_cancel, since it
      // is checked first.
      id = R.id.bt_mude_add_plan;
      Button btMudeAddPlan = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btMudeAddPlan == null) {
        break missingId;
      }

      id = R.id.bt_mude_cancel;
      Button btMudeCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btMudeCancel == null) {
        break missingId;
      }

      id = R.id.cb_mude_ab;
      CheckBox cbMudeAb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbMudeAb == null) {
        break missingId;
      }

      id = R.id.commutationSlider;
      Slider commutationSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (commutationSlider == null) {
        break missingId;
      }

      id = R.id.crd_mudeButtons;
      CardView crdMudeButtons = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdMudeButtons == null) {
        break missingId;
      }

      id = R.id.crdMudeSA;
      CardView crdMudeSA = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdMudeSA == null) {
        break missingId;
      }

      id = R.id.crdMudeTerm;
      CardView crdMudeTerm = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdMudeTerm == null) {
        break missingId;
      }

      id = R.id.et_mude_exp_ret;
      EditText etMudeExpRet = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMudeExpRet == null) {
        break missingId;
      }

      id = R.id.et_mude_initial_nav;
      EditText etMudeInitialNav = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMudeInitialNav == null) {
        break missingId;
      }

      id = R.id.et_mude_premium;
      TextInputEditText etMudePremium = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMudePremium == null) {
        break missingId;
      }

      id = R.id.et_mude_premium_layout;
      com.google.android.material.textfield.TextInputLayout etMudePremiumLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etMudePremiumLayout == null) {
        break missingId;
      }

      id = R.id.mude_grid_layout;
      LinearLayout mudeGridLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mudeGridLayout == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.spinner_mude_premiumMode;
      Spinner spinnerMudePremiumMode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMudePremiumMode == null) {
        break missingId;
      }

      id = R.id.spinner_mude_selectSAMode;
      Spinner spinnerMudeSelectSAMode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMudeSelectSAMode == null) {
        break missingId;
      }

      id = R.id.spinner_mude_selectTerm;
      Spinner spinnerMudeSelectTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMudeSelectTerm == null) {
        break missingId;
      }

      id = R.id.spinner_ulip_fund_select;
      Spinner spinnerUlipFundSelect = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerUlipFundSelect == null) {
        break missingId;
      }

      id = R.id.tvHeading_mude_Plan_name;
      TextView tvHeadingMudePlanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingMudePlanName == null) {
        break missingId;
      }

      id = R.id.tv_mude_exp_ret;
      TextView tvMudeExpRet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMudeExpRet == null) {
        break missingId;
      }

      id = R.id.tv_mude_Heading_DE;
      TextView tvMudeHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMudeHeadingDE == null) {
        break missingId;
      }

      id = R.id.tv_mude_initial_nav;
      TextView tvMudeInitialNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMudeInitialNav == null) {
        break missingId;
      }

      id = R.id.tv_mude_premium;
      TextView tvMudePremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMudePremium == null) {
        break missingId;
      }

      id = R.id.tv_mude_sumAssured;
      TextView tvMudeSumAssured = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMudeSumAssured == null) {
        break missingId;
      }

      id = R.id.tv_mude_Term;
      TextView tvMudeTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMudeTerm == null) {
        break missingId;
      }

      id = R.id.tv_MudeUlip_fund;
      TextView tvMudeUlipFund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMudeUlipFund == null) {
        break missingId;
      }

      id = R.id.tv_sliderLabel;
      TextView tvSliderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSliderLabel == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups found a view; the argument order here must match
      // the constructor's parameter list exactly.
      return new MixUlipDataEntryBinding((ScrollView) rootView, btMudeAddPlan, btMudeCancel,
          cbMudeAb, commutationSlider, crdMudeButtons, crdMudeSA, crdMudeTerm, etMudeExpRet,
          etMudeInitialNav, etMudePremium, etMudePremiumLayout, mudeGridLayout, sliderLayout,
          spinnerMudePremiumMode, spinnerMudeSelectSAMode, spinnerMudeSelectTerm,
          spinnerUlipFundSelect, tvHeadingMudePlanName, tvMudeExpRet, tvMudeHeadingDE,
          tvMudeInitialNav, tvMudePremium, tvMudeSumAssured, tvMudeTerm, tvMudeUlipFund,
          tvSliderLabel);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the layout entry rather than a bare number; an id with no resource name makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
