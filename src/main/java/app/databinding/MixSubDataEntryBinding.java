/*
 * Gives typed, final references to the views of the activity_mix_sub_data_entry layout, so callers
 * need no lookups or casts of their own. Control enters through one of the two inflate methods,
 * which build the view tree and hand its root to bind, or straight through bind when a tree
 * already exists. bind looks up each required ID beneath the root in a fixed order and wraps three
 * included sections in their own binding objects. It then passes everything to the constructor,
 * which only stores the references. If any lookup returns null, bind stops at that point and
 * throws an exception naming the resource ID it was trying.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final field per bound view ID of the layout, plus the nested bindings for its included
 * sections. The constructor checks nothing, so bind is where every reference is confirmed non-null
 * before an instance exists. Every field points into the single view tree that bind received. A
 * new inflation of the layout needs a new call to inflate or bind to get references into that new
 * tree.
 */
public final class MixSubDataEntryBinding {
  /**
   * Top of the view tree and the value getRoot returns. bind casts the view it is given to
   * ScrollView only after every lookup has succeeded. A root of another type therefore fails with
   * ClassCastException at the very end of bind, not at the start.
   */
  public final ScrollView rootView;

  public final Button btMsdeAddPlan;

  public final Button btMsdeCancel;

  public final CheckBox cbBachSettlement;

  public final CheckBox cbBachTerm;

  public final CheckBox cbMsdeAmarDab;

  /**
   * Typed as RelativeLayout, not CheckBox, because the field type follows the view class in the
   * layout. If the element with this ID became a CheckBox, bind's cast would throw
   * ClassCastException.
   */
  public final RelativeLayout cbSettlementLayout;

  public final RelativeLayout cbVarshaTermLayout;

  public final CardView crdMsdePremium;

  public final CardView crdMsdeSACard;

  public final CardView crdMsdeVarshaCard;

  /**
   * Text inputs come in pairs: the TextInputEditText whose text is read and the TextInputLayout
   * around it. Each is bound through its own ID, so hint or error display goes through the layout
   * field while the entered value comes from the edit field.
   */
  public final TextInputEditText etBachTermSA;

  public final TextInputLayout etBachTermSALayout;

  public final TextInputEditText etMsdeAmarDabSA;

  public final TextInputLayout etMsdeAmarDabSALayout;

  public final TextInputLayout etMsdeSelectMethodLayout;

  public final TextInputEditText etMsdeSelectionValue;

  public final TextInputEditText etMsdeSumAssured;

  public final TextInputLayout etMsdeSumAssuredLayout;

  public final TextInputEditText etMsdeTerm;

  public final TextInputLayout etMsdeTermLayout;

  public final TextInputLayout etSMsdeDefermentLayout;

  public final TextInputEditText etSMsdeDefermentTerm;

  public final TextInputEditText etSMsdeJointLifeAge;

  public final TextInputLayout etSMsdeJointLifeAgeLayout;

  /**
   * Holds the binding of an included section rather than a view. bind finds the include's root by
   * its ID and passes it to KiranCardBinding.bind, so views inside that section are reached
   * through this object's own fields.
   */
  public final KiranCardBinding includeKiranDE;

  /**
   * Built the same way as includeKiranDE: the include root is found by ID and passed to
   * RiderDataEntryBinding.bind.
   */
  public final RiderDataEntryBinding includeRiderDE;

  /**
   * Built the same way as the other included sections: the include root is found by ID and passed
   * to EvUtsavDeBinding.bind.
   */
  public final EvUtsavDeBinding includeUtsavDE;

  public final LinearLayout mainLinearLayout;

  public final CardView msdeAmarCard;

  public final CardView msdeRiderCard;

  public final CardView msdeTermCard;

  /**
   * rbMsdePremium and rbMsdeSumAssured are looked up independently of rgMsdeSaPremGroup. bind only
   * checks that each ID exists somewhere beneath the root, not that the buttons sit inside that
   * group.
   */
  public final RadioButton rbMsdePremium;

  public final RadioButton rbMsdeSumAssured;

  public final RadioGroup rgMsdeSaPremGroup;

  public final RelativeLayout saLayout;

  public final CardView shantiCard;

  public final CardView shantiCard2;

  /**
   * Spinner fields are bare references. Nothing in this class sets adapters, selections or
   * listeners, so whoever uses the binding must configure them after bind returns.
   */
  public final Spinner spinnerMsdeAmarPremiumOption;

  public final Spinner spinnerMsdeAmarSaOption;

  public final Spinner spinnerMsdeAmarSmoker;

  public final Spinner spinnerMsdePremMode;

  public final Spinner spinnerMsdeVarshaDeathOption;

  public final Spinner spinnerMsdeVarshaPremiumOption;

  public final Spinner spinnerMsdeVarshaTerm;

  public final Spinner spinnerPlusSettlement;

  public final Spinner spinnerSMsdeAnnuityOpt;

  public final Spinner spinnerSMsdeAnnuityType;

  public final TextView tvHeadingMsdePlanName;

  public final TextView tvMsdeAmarPremiumOption;

  public final TextView tvMsdeAmarSAOption;

  public final TextView tvMsdeAmarSmoker;

  public final TextView tvMsdeHeadingDE;

  public final TextView tvMsdeMethod;

  public final TextView tvMsdeSumAssured;

  public final TextView tvMsdeTerm;

  public final TextView tvMsdeVarshaDeathOption;

  public final TextView tvMsdeVarshaDeathOptionText;

  public final TextView tvMsdeVarshaPremiumOption;

  public final TextView tvMsdeVarshaTerm;

  public final TextView tvSMsdeAnnuityOption;

  public final TextView tvSMsdeAnnuityType;

  public final TextView tvSMsdeDefermentTerm;

  public final TextView tvSMsdeJointLifeAge;

  /**
   * Stores each argument in the field of the same name and does nothing else: no null checks, no
   * listeners, no changes to the views. Parameter order must match the argument order in bind's
   * return statement exactly. Because long runs of parameters share a type (Spinner, TextView,
   * CardView), a swapped pair would still compile and would silently bind the wrong view to a
   * field.
   */
  public MixSubDataEntryBinding(ScrollView rootView, Button btMsdeAddPlan,
      Button btMsdeCancel, CheckBox cbBachSettlement,
      CheckBox cbBachTerm, CheckBox cbMsdeAmarDab,
      RelativeLayout cbSettlementLayout, RelativeLayout cbVarshaTermLayout,
      CardView crdMsdePremium, CardView crdMsdeSACard,
      CardView crdMsdeVarshaCard, TextInputEditText etBachTermSA,
      TextInputLayout etBachTermSALayout, TextInputEditText etMsdeAmarDabSA,
      TextInputLayout etMsdeAmarDabSALayout,
      TextInputLayout etMsdeSelectMethodLayout,
      TextInputEditText etMsdeSelectionValue, TextInputEditText etMsdeSumAssured,
      TextInputLayout etMsdeSumAssuredLayout, TextInputEditText etMsdeTerm,
      TextInputLayout etMsdeTermLayout, TextInputLayout etSMsdeDefermentLayout,
      TextInputEditText etSMsdeDefermentTerm,
      TextInputEditText etSMsdeJointLifeAge,
      TextInputLayout etSMsdeJointLifeAgeLayout, KiranCardBinding includeKiranDE,
      RiderDataEntryBinding includeRiderDE, EvUtsavDeBinding includeUtsavDE,
      LinearLayout mainLinearLayout, CardView msdeAmarCard,
      CardView msdeRiderCard, CardView msdeTermCard,
      RadioButton rbMsdePremium, RadioButton rbMsdeSumAssured,
      RadioGroup rgMsdeSaPremGroup, RelativeLayout saLayout,
      CardView shantiCard, CardView shantiCard2,
      Spinner spinnerMsdeAmarPremiumOption, Spinner spinnerMsdeAmarSaOption,
      Spinner spinnerMsdeAmarSmoker, Spinner spinnerMsdePremMode,
      Spinner spinnerMsdeVarshaDeathOption,
      Spinner spinnerMsdeVarshaPremiumOption, Spinner spinnerMsdeVarshaTerm,
      Spinner spinnerPlusSettlement, Spinner spinnerSMsdeAnnuityOpt,
      Spinner spinnerSMsdeAnnuityType, TextView tvHeadingMsdePlanName,
      TextView tvMsdeAmarPremiumOption, TextView tvMsdeAmarSAOption,
      TextView tvMsdeAmarSmoker, TextView tvMsdeHeadingDE,
      TextView tvMsdeMethod, TextView tvMsdeSumAssured,
      TextView tvMsdeTerm, TextView tvMsdeVarshaDeathOption,
      TextView tvMsdeVarshaDeathOptionText, TextView tvMsdeVarshaPremiumOption,
      TextView tvMsdeVarshaTerm, TextView tvSMsdeAnnuityOption,
      TextView tvSMsdeAnnuityType, TextView tvSMsdeDefermentTerm,
      TextView tvSMsdeJointLifeAge) {
    this.rootView = rootView;
    this.btMsdeAddPlan = btMsdeAddPlan;
    this.btMsdeCancel = btMsdeCancel;
    this.cbBachSettlement = cbBachSettlement;
    this.cbBachTerm = cbBachTerm;
    this.cbMsdeAmarDab = cbMsdeAmarDab;
    this.cbSettlementLayout = cbSettlementLayout;
    this.cbVarshaTermLayout = cbVarshaTermLayout;
    this.crdMsdePremium = crdMsdePremium;
    this.crdMsdeSACard = crdMsdeSACard;
    this.crdMsdeVarshaCard = crdMsdeVarshaCard;
    this.etBachTermSA = etBachTermSA;
    this.etBachTermSALayout = etBachTermSALayout;
    this.etMsdeAmarDabSA = etMsdeAmarDabSA;
    this.etMsdeAmarDabSALayout = etMsdeAmarDabSALayout;
    this.etMsdeSelectMethodLayout = etMsdeSelectMethodLayout;
    this.etMsdeSelectionValue = etMsdeSelectionValue;
    this.etMsdeSumAssured = etMsdeSumAssured;
    this.etMsdeSumAssuredLayout = etMsdeSumAssuredLayout;
    this.etMsdeTerm = etMsdeTerm;
    this.etMsdeTermLayout = etMsdeTermLayout;
    this.etSMsdeDefermentLayout = etSMsdeDefermentLayout;
    this.etSMsdeDefermentTerm = etSMsdeDefermentTerm;
    this.etSMsdeJointLifeAge = etSMsdeJointLifeAge;
    this.etSMsdeJointLifeAgeLayout = etSMsdeJointLifeAgeLayout;
    this.includeKiranDE = includeKiranDE;
    this.includeRiderDE = includeRiderDE;
    this.includeUtsavDE = includeUtsavDE;
    this.mainLinearLayout = mainLinearLayout;
    this.msdeAmarCard = msdeAmarCard;
    this.msdeRiderCard = msdeRiderCard;
    this.msdeTermCard = msdeTermCard;
    this.rbMsdePremium = rbMsdePremium;
    this.rbMsdeSumAssured = rbMsdeSumAssured;
    this.rgMsdeSaPremGroup = rgMsdeSaPremGroup;
    this.saLayout = saLayout;
    this.shantiCard = shantiCard;
    this.shantiCard2 = shantiCard2;
    this.spinnerMsdeAmarPremiumOption = spinnerMsdeAmarPremiumOption;
    this.spinnerMsdeAmarSaOption = spinnerMsdeAmarSaOption;
    this.spinnerMsdeAmarSmoker = spinnerMsdeAmarSmoker;
    this.spinnerMsdePremMode = spinnerMsdePremMode;
    this.spinnerMsdeVarshaDeathOption = spinnerMsdeVarshaDeathOption;
    this.spinnerMsdeVarshaPremiumOption = spinnerMsdeVarshaPremiumOption;
    this.spinnerMsdeVarshaTerm = spinnerMsdeVarshaTerm;
    this.spinnerPlusSettlement = spinnerPlusSettlement;
    this.spinnerSMsdeAnnuityOpt = spinnerSMsdeAnnuityOpt;
    this.spinnerSMsdeAnnuityType = spinnerSMsdeAnnuityType;
    this.tvHeadingMsdePlanName = tvHeadingMsdePlanName;
    this.tvMsdeAmarPremiumOption = tvMsdeAmarPremiumOption;
    this.tvMsdeAmarSAOption = tvMsdeAmarSAOption;
    this.tvMsdeAmarSmoker = tvMsdeAmarSmoker;
    this.tvMsdeHeadingDE = tvMsdeHeadingDE;
    this.tvMsdeMethod = tvMsdeMethod;
    this.tvMsdeSumAssured = tvMsdeSumAssured;
    this.tvMsdeTerm = tvMsdeTerm;
    this.tvMsdeVarshaDeathOption = tvMsdeVarshaDeathOption;
    this.tvMsdeVarshaDeathOptionText = tvMsdeVarshaDeathOptionText;
    this.tvMsdeVarshaPremiumOption = tvMsdeVarshaPremiumOption;
    this.tvMsdeVarshaTerm = tvMsdeVarshaTerm;
    this.tvSMsdeAnnuityOption = tvSMsdeAnnuityOption;
    this.tvSMsdeAnnuityType = tvSMsdeAnnuityType;
    this.tvSMsdeDefermentTerm = tvSMsdeDefermentTerm;
    this.tvSMsdeJointLifeAge = tvSMsdeJointLifeAge;
  }

  /**
   * Returns the same ScrollView instance on every call. This is the view a caller passes to
   * setContentView, or the one inflate already added to the parent when attachToParent was true.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached. The caller must attach it, for example by passing getRoot() to setContentView.
   */
  public static MixSubDataEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When
   * attachToParent is false, parent may be null; it then only influences how the root is inflated.
   */
  public static MixSubDataEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the root is to be attached. The inflater still uses
    // parent to build layout parameters for the root, but it returns the root itself rather than
    // parent. Passing true here would make inflate return parent, and bind would then search
    // under, and cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_mix_sub_data_entry, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing ID, the root is
      // already part of parent's hierarchy.
      parent.addView(root);
    }
    // Uses the same lookups as for a tree built elsewhere, so any missing view surfaces as the
    // exception thrown from bind.
    return bind(root);
  }

  /**
   * Takes an already inflated tree whose root is this layout's ScrollView and resolves each
   * required ID beneath it. The order of lookups decides which ID gets reported when several are
   * missing: the first one in this sequence wins, and later IDs are never looked up. For example,
   * if both bt_msde_cancel and tv_msde_Term are absent, the exception names bt_msde_cancel.
   */
  public static MixSubDataEntryBinding bind(View rootView) {
    // Assigned before each lookup, so that when a break leaves the block it still holds the ID
    // whose view could not be found.
    int id;
    // Labelled block used as a jump target. Each null check breaks out to the error path after the
    // block, while full success returns from inside it, so the code after the block runs only on
    // failure. The label and the String missingId declared later live in separate Java namespaces,
    // so the two names do not clash.
    missingId: {
      id = R.id.bt_msde_add_plan;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view has the ID. The cast then fixes the type and throws ClassCastException, not
      // null, if the view with this ID is of a different class.
      Button btMsdeAddPlan = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_msde_add_plan);
      if (btMsdeAddPlan == null) {
        break missingId;
      }

      id = R.id.bt_msde_cancel;
      Button btMsdeCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_msde_cancel);
      if (btMsdeCancel == null) {
        break missingId;
      }

      id = R.id.cb_bach_settlement;
      CheckBox cbBachSettlement = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_bach_settlement);
      if (cbBachSettlement == null) {
        break missingId;
      }

      id = R.id.cbBachTerm;
      CheckBox cbBachTerm = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbBachTerm);
      if (cbBachTerm == null) {
        break missingId;
      }

      id = R.id.cb_msde_amar_dab;
      CheckBox cbMsdeAmarDab = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_msde_amar_dab);
      if (cbMsdeAmarDab == null) {
        break missingId;
      }

      id = R.id.cbSettlementLayout;
      RelativeLayout cbSettlementLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.cbSettlementLayout);
      if (cbSettlementLayout == null) {
        break missingId;
      }

      id = R.id.cbVarshaTermLayout;
      RelativeLayout cbVarshaTermLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.cbVarshaTermLayout);
      if (cbVarshaTermLayout == null) {
        break missingId;
      }

      id = R.id.crd_msde_premium;
      CardView crdMsdePremium = (CardView) ViewBindings.findChildViewById(rootView, R.id.crd_msde_premium);
      if (crdMsdePremium == null) {
        break missingId;
      }

      id = R.id.crdMsdeSACard;
      CardView crdMsdeSACard = (CardView) ViewBindings.findChildViewById(rootView, R.id.crdMsdeSACard);
      if (crdMsdeSACard == null) {
        break missingId;
      }

      id = R.id.crdMsdeVarshaCard;
      CardView crdMsdeVarshaCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.crdMsdeVarshaCard);
      if (crdMsdeVarshaCard == null) {
        break missingId;
      }

      // Field names are camelCase forms of the layout IDs, so R.id.etBach_TermSA becomes
      // etBachTermSA. The R.id constant must match the XML spelling exactly, mixed case and
      // underscores included.
      id = R.id.etBach_TermSA;
      TextInputEditText etBachTermSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBach_TermSA);
      if (etBachTermSA == null) {
        break missingId;
      }

      id = R.id.etBach_TermSA_layout;
      TextInputLayout etBachTermSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etBach_TermSA_layout);
      if (etBachTermSALayout == null) {
        break missingId;
      }

      id = R.id.et_msde_amar_dabSA;
      TextInputEditText etMsdeAmarDabSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_msde_amar_dabSA);
      if (etMsdeAmarDabSA == null) {
        break missingId;
      }

      id = R.id.et_msde_amar_dabSA_layout;
      TextInputLayout etMsdeAmarDabSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_msde_amar_dabSA_layout);
      if (etMsdeAmarDabSALayout == null) {
        break missingId;
      }

      id = R.id.et_msde_select_method_layout;
      TextInputLayout etMsdeSelectMethodLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_msde_select_method_layout);
      if (etMsdeSelectMethodLayout == null) {
        break missingId;
      }

      id = R.id.et_msde_selection_value;
      TextInputEditText etMsdeSelectionValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_msde_selection_value);
      if (etMsdeSelectionValue == null) {
        break missingId;
      }

      id = R.id.et_msde_sumAssured;
      TextInputEditText etMsdeSumAssured = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_msde_sumAssured);
      if (etMsdeSumAssured == null) {
        break missingId;
      }

      id = R.id.et_msde_sumAssured_layout;
      TextInputLayout etMsdeSumAssuredLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_msde_sumAssured_layout);
      if (etMsdeSumAssuredLayout == null) {
        break missingId;
      }

      id = R.id.et_msde_term;
      TextInputEditText etMsdeTerm = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_msde_term);
      if (etMsdeTerm == null) {
        break missingId;
      }

      id = R.id.et_msde_term_layout;
      TextInputLayout etMsdeTermLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_msde_term_layout);
      if (etMsdeTermLayout == null) {
        break missingId;
      }

      id = R.id.et_s_msde_deferment_layout;
      TextInputLayout etSMsdeDefermentLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_s_msde_deferment_layout);
      if (etSMsdeDefermentLayout == null) {
        break missingId;
      }

      id = R.id.et_s_msde_deferment_term;
      TextInputEditText etSMsdeDefermentTerm = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_s_msde_deferment_term);
      if (etSMsdeDefermentTerm == null) {
        break missingId;
      }

      id = R.id.et_s_msde_JointLife_age;
      TextInputEditText etSMsdeJointLifeAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_s_msde_JointLife_age);
      if (etSMsdeJointLifeAge == null) {
        break missingId;
      }

      id = R.id.et_s_msde_JointLife_age_layout;
      TextInputLayout etSMsdeJointLifeAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_s_msde_JointLife_age_layout);
      if (etSMsdeJointLifeAgeLayout == null) {
        break missingId;
      }

      id = R.id.includeKiranDE;
      // Only the include's root is found here, as a plain View. The views inside it are resolved
      // by the nested binding's bind, not by this method.
      View includeKiranDE = ViewBindings.findChildViewById(rootView, R.id.includeKiranDE);
      if (includeKiranDE == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null from here. If
      // the nested bind throws, that exception leaves this method directly and bypasses the
      // missingId error path below.
      KiranCardBinding binding_includeKiranDE = KiranCardBinding.bind(includeKiranDE);

      id = R.id.includeRiderDE;
      View includeRiderDE = ViewBindings.findChildViewById(rootView, R.id.includeRiderDE);
      if (includeRiderDE == null) {
        break missingId;
      }
      RiderDataEntryBinding binding_includeRiderDE = RiderDataEntryBinding.bind(includeRiderDE);

      id = R.id.includeUtsavDE;
      View includeUtsavDE = ViewBindings.findChildViewById(rootView, R.id.includeUtsavDE);
      if (includeUtsavDE == null) {
        break missingId;
      }
      EvUtsavDeBinding binding_includeUtsavDE = EvUtsavDeBinding.bind(includeUtsavDE);

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main_linear_layout);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.msde_amar_card;
      CardView msdeAmarCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.msde_amar_card);
      if (msdeAmarCard == null) {
        break missingId;
      }

      id = R.id.msdeRiderCard;
      CardView msdeRiderCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.msdeRiderCard);
      if (msdeRiderCard == null) {
        break missingId;
      }

      id = R.id.msde_term_card;
      CardView msdeTermCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.msde_term_card);
      if (msdeTermCard == null) {
        break missingId;
      }

      id = R.id.rb_msde_Premium;
      RadioButton rbMsdePremium = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_msde_Premium);
      if (rbMsdePremium == null) {
        break missingId;
      }

      id = R.id.rb_msde_sumAssured;
      RadioButton rbMsdeSumAssured = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_msde_sumAssured);
      if (rbMsdeSumAssured == null) {
        break missingId;
      }

      // The group is required as its own ID, separate from the two radio buttons found just before
      // it.
      id = R.id.rg_msde_sa_prem_group;
      RadioGroup rgMsdeSaPremGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_msde_sa_prem_group);
      if (rgMsdeSaPremGroup == null) {
        break missingId;
      }

      id = R.id.saLayout;
      RelativeLayout saLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.saLayout);
      if (saLayout == null) {
        break missingId;
      }

      id = R.id.shanti_card;
      CardView shantiCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.shanti_card);
      if (shantiCard == null) {
        break missingId;
      }

      id = R.id.shanti_card2;
      CardView shantiCard2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.shanti_card2);
      if (shantiCard2 == null) {
        break missingId;
      }

      id = R.id.spinner_msde_amar_premium_option;
      Spinner spinnerMsdeAmarPremiumOption = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_msde_amar_premium_option);
      if (spinnerMsdeAmarPremiumOption == null) {
        break missingId;
      }

      id = R.id.spinner_msde_amar_sa_option;
      Spinner spinnerMsdeAmarSaOption = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_msde_amar_sa_option);
      if (spinnerMsdeAmarSaOption == null) {
        break missingId;
      }

      id = R.id.spinner_msde_amar_smoker;
      Spinner spinnerMsdeAmarSmoker = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_msde_amar_smoker);
      if (spinnerMsdeAmarSmoker == null) {
        break missingId;
      }

      id = R.id.spinner_msde_prem_mode;
      Spinner spinnerMsdePremMode = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_msde_prem_mode);
      if (spinnerMsdePremMode == null) {
        break missingId;
      }

      id = R.id.spinner_msdeVarsha_death_option;
      Spinner spinnerMsdeVarshaDeathOption = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_msdeVarsha_death_option);
      if (spinnerMsdeVarshaDeathOption == null) {
        break missingId;
      }

      id = R.id.spinner_msdeVarsha_premium_option;
      Spinner spinnerMsdeVarshaPremiumOption = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_msdeVarsha_premium_option);
      if (spinnerMsdeVarshaPremiumOption == null) {
        break missingId;
      }

      id = R.id.spinner_msdeVarsha_term;
      Spinner spinnerMsdeVarshaTerm = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_msdeVarsha_term);
      if (spinnerMsdeVarshaTerm == null) {
        break missingId;
      }

      id = R.id.spinner_plus_settlement;
      Spinner spinnerPlusSettlement = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_plus_settlement);
      if (spinnerPlusSettlement == null) {
        break missingId;
      }

      id = R.id.spinner_s_msde_annuity_opt;
      Spinner spinnerSMsdeAnnuityOpt = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_s_msde_annuity_opt);
      if (spinnerSMsdeAnnuityOpt == null) {
        break missingId;
      }

      id = R.id.spinner_s_msde_annuity_type;
      Spinner spinnerSMsdeAnnuityType = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_s_msde_annuity_type);
      if (spinnerSMsdeAnnuityType == null) {
        break missingId;
      }

      id = R.id.tvHeading_msde_Plan_name;
      TextView tvHeadingMsdePlanName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHeading_msde_Plan_name);
      if (tvHeadingMsdePlanName == null) {
        break missingId;
      }

      id = R.id.tv_msde_amar_premium_option;
      TextView tvMsdeAmarPremiumOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msde_amar_premium_option);
      if (tvMsdeAmarPremiumOption == null) {
        break missingId;
      }

      id = R.id.tv_msde_amar_SA_option;
      TextView tvMsdeAmarSAOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msde_amar_SA_option);
      if (tvMsdeAmarSAOption == null) {
        break missingId;
      }

      id = R.id.tv_msde_amar_smoker;
      TextView tvMsdeAmarSmoker = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msde_amar_smoker);
      if (tvMsdeAmarSmoker == null) {
        break missingId;
      }

      id = R.id.tv_msde_Heading_DE;
      TextView tvMsdeHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msde_Heading_DE);
      if (tvMsdeHeadingDE == null) {
        break missingId;
      }

      id = R.id.tv_msde_method;
      TextView tvMsdeMethod = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msde_method);
      if (tvMsdeMethod == null) {
        break missingId;
      }

      id = R.id.tv_msde_sumAssured;
      TextView tvMsdeSumAssured = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msde_sumAssured);
      if (tvMsdeSumAssured == null) {
        break missingId;
      }

      id = R.id.tv_msde_Term;
      TextView tvMsdeTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msde_Term);
      if (tvMsdeTerm == null) {
        break missingId;
      }

      id = R.id.tv_msdeVarsha_death_option;
      TextView tvMsdeVarshaDeathOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msdeVarsha_death_option);
      if (tvMsdeVarshaDeathOption == null) {
        break missingId;
      }

      id = R.id.tv_msdeVarsha_deathOptionText;
      TextView tvMsdeVarshaDeathOptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msdeVarsha_deathOptionText);
      if (tvMsdeVarshaDeathOptionText == null) {
        break missingId;
      }

      id = R.id.tv_msdeVarsha_premium_option;
      TextView tvMsdeVarshaPremiumOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msdeVarsha_premium_option);
      if (tvMsdeVarshaPremiumOption == null) {
        break missingId;
      }

      id = R.id.tv_msdeVarsha_term;
      TextView tvMsdeVarshaTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msdeVarsha_term);
      if (tvMsdeVarshaTerm == null) {
        break missingId;
      }

      id = R.id.tv_s_msde_annuity_option;
      TextView tvSMsdeAnnuityOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_s_msde_annuity_option);
      if (tvSMsdeAnnuityOption == null) {
        break missingId;
      }

      id = R.id.tv_s_msde_annuity_type;
      TextView tvSMsdeAnnuityType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_s_msde_annuity_type);
      if (tvSMsdeAnnuityType == null) {
        break missingId;
      }

      id = R.id.tv_s_msde_deferment_term;
      TextView tvSMsdeDefermentTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_s_msde_deferment_term);
      if (tvSMsdeDefermentTerm == null) {
        break missingId;
      }

      id = R.id.tv_s_msde_JointLife_age;
      TextView tvSMsdeJointLifeAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_s_msde_JointLife_age);
      if (tvSMsdeJointLifeAge == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to ScrollView happens
      // here, so a root of another type that still contains every ID fails only at this point.
      // Arguments must follow the constructor's parameter order, including the three nested
      // bindings in place of their include views.
      return new MixSubDataEntryBinding((ScrollView) rootView, btMsdeAddPlan, btMsdeCancel,
          cbBachSettlement, cbBachTerm, cbMsdeAmarDab, cbSettlementLayout, cbVarshaTermLayout,
          crdMsdePremium, crdMsdeSACard, crdMsdeVarshaCard, etBachTermSA, etBachTermSALayout,
          etMsdeAmarDabSA, etMsdeAmarDabSALayout, etMsdeSelectMethodLayout, etMsdeSelectionValue,
          etMsdeSumAssured, etMsdeSumAssuredLayout, etMsdeTerm, etMsdeTermLayout,
          etSMsdeDefermentLayout, etSMsdeDefermentTerm, etSMsdeJointLifeAge,
          etSMsdeJointLifeAgeLayout, binding_includeKiranDE, binding_includeRiderDE,
          binding_includeUtsavDE, mainLinearLayout, msdeAmarCard, msdeRiderCard, msdeTermCard,
          rbMsdePremium, rbMsdeSumAssured, rgMsdeSaPremGroup, saLayout, shantiCard, shantiCard2,
          spinnerMsdeAmarPremiumOption, spinnerMsdeAmarSaOption, spinnerMsdeAmarSmoker,
          spinnerMsdePremMode, spinnerMsdeVarshaDeathOption, spinnerMsdeVarshaPremiumOption,
          spinnerMsdeVarshaTerm, spinnerPlusSettlement, spinnerSMsdeAnnuityOpt,
          spinnerSMsdeAnnuityType, tvHeadingMsdePlanName, tvMsdeAmarPremiumOption,
          tvMsdeAmarSAOption, tvMsdeAmarSmoker, tvMsdeHeadingDE, tvMsdeMethod, tvMsdeSumAssured,
          tvMsdeTerm, tvMsdeVarshaDeathOption, tvMsdeVarshaDeathOptionText,
          tvMsdeVarshaPremiumOption, tvMsdeVarshaTerm, tvSMsdeAnnuityOption, tvSMsdeAnnuityType,
          tvSMsdeDefermentTerm, tvSMsdeJointLifeAge);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    // getResourceName turns it into a full resource name of the form package:type/entry, so the
    // message names the view. It throws Resources.NotFoundException instead if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller gets either a complete binding with every
    // field set or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
