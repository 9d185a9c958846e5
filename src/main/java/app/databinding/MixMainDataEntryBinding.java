/*
 * Holds direct references to the views of the activity_mix_main_data_entry layout, so callers can
 * reach its buttons, checkboxes, cards, text fields and spinners without repeated ID lookups.
 * Callers normally start with inflate, which builds the view tree and passes its root to bind.
 * bind looks up every required child by ID and either builds the binding or throws, naming the
 * first ID it could not find. Every field is final and set once in the constructor, so the binding
 * is a fixed snapshot of one inflated tree. One included sub-layout is wrapped in its own
 * CalcSaBinding rather than stored as a plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are built by bind, or by the constructor when a caller already holds every view. The
 * class keeps no state beyond these view references, so values such as checkbox state or spinner
 * selection are always read from the views themselves.
 */
public final class MixMainDataEntryBinding {
  /**
   * This is the inflated root itself, not a child of it; bind casts rootView to ScrollView, so the
   * layout's top element must be a ScrollView or bind throws ClassCastException.
   */
  public final ScrollView rootScrollView;

  /**
   * Like every view field below, this is found by ID under the root in bind, and bind throws
   * rather than passing a null, so it is never null in a binding that bind returned.
   */
  public final Button btMdeAddPlan;

  public final Button btMdeCancel;

  /**
   * The checkboxes hold their own checked state; this binding only points at them and keeps no
   * copy that could fall out of step with the screen.
   */
  public final CheckBox cbMdeAb;

  public final CheckBox cbMdeAdDb;

  public final CheckBox cbMdeAgeExtra;

  public final CheckBox cbMdeCIR;

  public final CheckBox cbMdePwb;

  public final CheckBox cbMdeSettlementOpt;

  public final CheckBox cbMdeTerm;

  public final CheckBox cbMdeUmgLtd;

  public final CardView crdMdeDhanRekha;

  public final CardView crdMdeDhanSanchay;

  public final CardView crdMdeTerm;

  /**
   * Each TextInputLayout and TextInputEditText pair is looked up by two separate IDs, so neither
   * field depends on the other being nested inside it.
   */
  public final TextInputLayout etMdeCIRSALayout;

  public final TextInputEditText etMdeCirSA;

  public final TextInputEditText etMdePwbAge;

  public final TextInputLayout etMdePwbAgeLayout;

  public final TextInputEditText etMdeSanchayPrem;

  public final TextInputLayout etMdeSanchayPremLayout;

  public final TextInputEditText etMdeTermSA;

  public final TextInputLayout etMdeTermSALayout;

  /**
   * This is not a raw View. bind wraps the view with ID includeSaPrem in a CalcSaBinding, so the
   * included layout's children are reached through this object's own fields.
   */
  public final CalcSaBinding includeSaPrem;

  public final LinearLayout linearMdeLtdPayment;

  public final LinearLayout mainLinearLayout;

  /**
   * Spinner adapters and selection listeners are not set here; a binding straight from bind holds
   * spinners exactly as the layout inflated them.
   */
  public final Spinner spinnerMdeLimitedPPT;

  public final Spinner spinnerMdeMainGender;

  public final Spinner spinnerMdePremOption;

  public final Spinner spinnerMdeSanchayPPT;

  public final Spinner spinnerMdeSanchayPremOpt;

  public final Spinner spinnerMdeSanchayPremSubOpt;

  public final Spinner spinnerMdeSanchayTerm;

  public final Spinner spinnerMdeSettlement;

  public final Spinner spinnerMdeTarunOption;

  public final Spinner spinnerMdeTerm;

  public final CardView tarunOptCard;

  /**
   * The TextViews, like the views above, are stored as found. Headings and labels get no text
   * changes from this class.
   */
  public final TextView tvFillerMasterDataEntry;

  public final TextView tvHeadingMdePlanName;

  public final TextView tvMdeHeadingDE;

  public final TextView tvMdeLtdLabel;

  public final TextView tvMdeMainGender;

  public final TextView tvMdePrem;

  public final TextView tvMdePremOption;

  public final TextView tvMdePwbAge;

  public final TextView tvMdeSanchayPPT;

  public final TextView tvMdeSanchayPremOpt;

  public final TextView tvMdeSanchayPremSubOpt;

  public final TextView tvMdeSanchaySelectSubOpt;

  public final TextView tvMdeSanchayTerm;

  public final TextView tvMdeTarunOption;

  public final TextView tvMdeTerm;

  /**
   * Stores each argument unchanged and does no null or type checks of its own; only bind
   * guarantees that none of them is null. Many parameters share a type, such as the TextViews and
   * Spinners, so a call that swaps two of them still compiles but binds the wrong view. bind's
   * call must therefore keep exactly this order.
   */
  public MixMainDataEntryBinding(ScrollView rootView, Button btMdeAddPlan,
      Button btMdeCancel, CheckBox cbMdeAb, CheckBox cbMdeAdDb,
      CheckBox cbMdeAgeExtra, CheckBox cbMdeCIR, CheckBox cbMdePwb,
      CheckBox cbMdeSettlementOpt, CheckBox cbMdeTerm,
      CheckBox cbMdeUmgLtd, CardView crdMdeDhanRekha,
      CardView crdMdeDhanSanchay, CardView crdMdeTerm,
      TextInputLayout etMdeCIRSALayout, TextInputEditText etMdeCirSA,
      TextInputEditText etMdePwbAge, TextInputLayout etMdePwbAgeLayout,
      TextInputEditText etMdeSanchayPrem,
      TextInputLayout etMdeSanchayPremLayout, TextInputEditText etMdeTermSA,
      TextInputLayout etMdeTermSALayout, CalcSaBinding includeSaPrem,
      LinearLayout linearMdeLtdPayment, LinearLayout mainLinearLayout,
      Spinner spinnerMdeLimitedPPT, Spinner spinnerMdeMainGender,
      Spinner spinnerMdePremOption, Spinner spinnerMdeSanchayPPT,
      Spinner spinnerMdeSanchayPremOpt, Spinner spinnerMdeSanchayPremSubOpt,
      Spinner spinnerMdeSanchayTerm, Spinner spinnerMdeSettlement,
      Spinner spinnerMdeTarunOption, Spinner spinnerMdeTerm,
      CardView tarunOptCard, TextView tvFillerMasterDataEntry,
      TextView tvHeadingMdePlanName, TextView tvMdeHeadingDE,
      TextView tvMdeLtdLabel, TextView tvMdeMainGender,
      TextView tvMdePrem, TextView tvMdePremOption,
      TextView tvMdePwbAge, TextView tvMdeSanchayPPT,
      TextView tvMdeSanchayPremOpt, TextView tvMdeSanchayPremSubOpt,
      TextView tvMdeSanchaySelectSubOpt, TextView tvMdeSanchayTerm,
      TextView tvMdeTarunOption, TextView tvMdeTerm) {
    // The parameter is named rootView but is stored as rootScrollView, the field that getRoot and
    // getRootScrollView return.
    this.rootScrollView = rootView;
    this.btMdeAddPlan = btMdeAddPlan;
    this.btMdeCancel = btMdeCancel;
    this.cbMdeAb = cbMdeAb;
    this.cbMdeAdDb = cbMdeAdDb;
    this.cbMdeAgeExtra = cbMdeAgeExtra;
    this.cbMdeCIR = cbMdeCIR;
    this.cbMdePwb = cbMdePwb;
    this.cbMdeSettlementOpt = cbMdeSettlementOpt;
    this.cbMdeTerm = cbMdeTerm;
    this.cbMdeUmgLtd = cbMdeUmgLtd;
    this.crdMdeDhanRekha = crdMdeDhanRekha;
    this.crdMdeDhanSanchay = crdMdeDhanSanchay;
    this.crdMdeTerm = crdMdeTerm;
    this.etMdeCIRSALayout = etMdeCIRSALayout;
    this.etMdeCirSA = etMdeCirSA;
    this.etMdePwbAge = etMdePwbAge;
    this.etMdePwbAgeLayout = etMdePwbAgeLayout;
    this.etMdeSanchayPrem = etMdeSanchayPrem;
    this.etMdeSanchayPremLayout = etMdeSanchayPremLayout;
    this.etMdeTermSA = etMdeTermSA;
    this.etMdeTermSALayout = etMdeTermSALayout;
    this.includeSaPrem = includeSaPrem;
    this.linearMdeLtdPayment = linearMdeLtdPayment;
    this.mainLinearLayout = mainLinearLayout;
    this.spinnerMdeLimitedPPT = spinnerMdeLimitedPPT;
    this.spinnerMdeMainGender = spinnerMdeMainGender;
    this.spinnerMdePremOption = spinnerMdePremOption;
    this.spinnerMdeSanchayPPT = spinnerMdeSanchayPPT;
    this.spinnerMdeSanchayPremOpt = spinnerMdeSanchayPremOpt;
    this.spinnerMdeSanchayPremSubOpt = spinnerMdeSanchayPremSubOpt;
    this.spinnerMdeSanchayTerm = spinnerMdeSanchayTerm;
    this.spinnerMdeSettlement = spinnerMdeSettlement;
    this.spinnerMdeTarunOption = spinnerMdeTarunOption;
    this.spinnerMdeTerm = spinnerMdeTerm;
    this.tarunOptCard = tarunOptCard;
    this.tvFillerMasterDataEntry = tvFillerMasterDataEntry;
    this.tvHeadingMdePlanName = tvHeadingMdePlanName;
    this.tvMdeHeadingDE = tvMdeHeadingDE;
    this.tvMdeLtdLabel = tvMdeLtdLabel;
    this.tvMdeMainGender = tvMdeMainGender;
    this.tvMdePrem = tvMdePrem;
    this.tvMdePremOption = tvMdePremOption;
    this.tvMdePwbAge = tvMdePwbAge;
    this.tvMdeSanchayPPT = tvMdeSanchayPPT;
    this.tvMdeSanchayPremOpt = tvMdeSanchayPremOpt;
    this.tvMdeSanchayPremSubOpt = tvMdeSanchayPremSubOpt;
    this.tvMdeSanchaySelectSubOpt = tvMdeSanchaySelectSubOpt;
    this.tvMdeSanchayTerm = tvMdeSanchayTerm;
    this.tvMdeTarunOption = tvMdeTarunOption;
    this.tvMdeTerm = tvMdeTerm;
  }

  /**
   * Returns the same ScrollView as getRootScrollView, typed as View for code that only needs a
   * generic root, such as setContentView.
   */
  public View getRoot() {
    return getRootScrollView();
  }

  /**
   * A typed accessor for callers that need ScrollView methods, such as scrolling, without a cast.
   */
  public ScrollView getRootScrollView() {
    return rootScrollView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * parent, and the caller must attach it, for example through setContentView.
   */
  public static MixMainDataEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  public static MixMainDataEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. Given a parent, the inflater still uses it to make the
    // root's layout params. With true, inflate would return the parent instead of the layout's own
    // root, and bind would then cast the wrong view to ScrollView.
    View root = inflater.inflate(R.layout.activity_mix_main_data_entry, parent, false);
    // The root is added to the parent before bind runs, so if bind then throws for a missing view,
    // the root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the ID lookups, so both inflate overloads and a direct call to bind apply the
    // same checks.
    return bind(root);
  }

  /**
   * Use this directly when the tree was inflated elsewhere. rootView must be the layout's
   * ScrollView root, since lookups search only below it and the final cast requires that type.
   */
  public static MixMainDataEntryBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return at its end. Control
    // reaches the code after the block only when some lookup found nothing, so a successful bind
    // never throws.
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the ID just searched.
      // Example: if bt_mde_add_plan is found but bt_mde_cancel is not, id equals
      // R.id.bt_mde_cancel when the break at the next check runs.
      id = R.id.bt_mde_add_plan;
      Button btMdeAddPlan = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_mde_add_plan);
      if (btMdeAddPlan == null) {
        break missingId;
      }

      id = R.id.bt_mde_cancel;
      Button btMdeCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_mde_cancel);
      if (btMdeCancel == null) {
        break missingId;
      }

      id = R.id.cb_mde_ab;
      CheckBox cbMdeAb = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_mde_ab);
      if (cbMdeAb == null) {
        break missingId;
      }

      id = R.id.cb_mde_ad_db;
      CheckBox cbMdeAdDb = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_mde_ad_db);
      if (cbMdeAdDb == null) {
        break missingId;
      }

      id = R.id.cb_mde_AgeExtra;
      CheckBox cbMdeAgeExtra = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_mde_AgeExtra);
      if (cbMdeAgeExtra == null) {
        break missingId;
      }

      id = R.id.cb_mde_CIR;
      CheckBox cbMdeCIR = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_mde_CIR);
      if (cbMdeCIR == null) {
        break missingId;
      }

      id = R.id.cb_mde_Pwb;
      CheckBox cbMdePwb = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_mde_Pwb);
      if (cbMdePwb == null) {
        break missingId;
      }

      id = R.id.cb_mde_SettlementOpt;
      CheckBox cbMdeSettlementOpt = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_mde_SettlementOpt);
      if (cbMdeSettlementOpt == null) {
        break missingId;
      }

      id = R.id.cb_mde_Term;
      CheckBox cbMdeTerm = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_mde_Term);
      if (cbMdeTerm == null) {
        break missingId;
      }

      id = R.id.cb_mde_umg_ltd;
      CheckBox cbMdeUmgLtd = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_mde_umg_ltd);
      if (cbMdeUmgLtd == null) {
        break missingId;
      }

      id = R.id.crd_mde_dhanRekha;
      CardView crdMdeDhanRekha = (CardView) ViewBindings.findChildViewById(rootView, R.id.crd_mde_dhanRekha);
      if (crdMdeDhanRekha == null) {
        break missingId;
      }

      id = R.id.crd_mde_dhanSanchay;
      CardView crdMdeDhanSanchay = (CardView) ViewBindings.findChildViewById(rootView, R.id.crd_mde_dhanSanchay);
      if (crdMdeDhanSanchay == null) {
        break missingId;
      }

      id = R.id.crd_mde_term;
      CardView crdMdeTerm = (CardView) ViewBindings.findChildViewById(rootView, R.id.crd_mde_term);
      if (crdMdeTerm == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so a view is found at any depth,
      // for example inside one of the cards found above. Lookup order only decides which missing
      // ID gets reported.
      id = R.id.et_mde_CIR_SA_layout;
      TextInputLayout etMdeCIRSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_mde_CIR_SA_layout);
      if (etMdeCIRSALayout == null) {
        break missingId;
      }

      id = R.id.et_mde_cirSA;
      TextInputEditText etMdeCirSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_mde_cirSA);
      if (etMdeCirSA == null) {
        break missingId;
      }

      id = R.id.et_mde_pwb_age;
      TextInputEditText etMdePwbAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_mde_pwb_age);
      if (etMdePwbAge == null) {
        break missingId;
      }

      id = R.id.et_mde_pwb_age_layout;
      TextInputLayout etMdePwbAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_mde_pwb_age_layout);
      if (etMdePwbAgeLayout == null) {
        break missingId;
      }

      id = R.id.et_mde_SanchayPrem;
      TextInputEditText etMdeSanchayPrem = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_mde_SanchayPrem);
      if (etMdeSanchayPrem == null) {
        break missingId;
      }

      id = R.id.et_mde_Sanchay_PremLayout;
      TextInputLayout etMdeSanchayPremLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_mde_Sanchay_PremLayout);
      if (etMdeSanchayPremLayout == null) {
        break missingId;
      }

      id = R.id.et_mde_TermSA;
      TextInputEditText etMdeTermSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_mde_TermSA);
      if (etMdeTermSA == null) {
        break missingId;
      }

      id = R.id.et_mde_Term_SA_layout;
      TextInputLayout etMdeTermSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_mde_Term_SA_layout);
      if (etMdeTermSALayout == null) {
        break missingId;
      }

      id = R.id.includeSaPrem;
      // This result is kept as a plain View without a cast, because its children are bound by
      // CalcSaBinding rather than here.
      View includeSaPrem = ViewBindings.findChildViewById(rootView, R.id.includeSaPrem);
      if (includeSaPrem == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the later lookups.
      // Anything CalcSaBinding.bind does with that sub-tree therefore happens even if a later ID
      // here turns out to be missing.
      CalcSaBinding binding_includeSaPrem = CalcSaBinding.bind(includeSaPrem);

      id = R.id.linearMdeLtdPayment;
      LinearLayout linearMdeLtdPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearMdeLtdPayment);
      if (linearMdeLtdPayment == null) {
        break missingId;
      }

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main_linear_layout);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.spinnerMdeLimitedPPT;
      Spinner spinnerMdeLimitedPPT = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinnerMdeLimitedPPT);
      if (spinnerMdeLimitedPPT == null) {
        break missingId;
      }

      id = R.id.spinner_mde_main_gender;
      Spinner spinnerMdeMainGender = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_mde_main_gender);
      if (spinnerMdeMainGender == null) {
        break missingId;
      }

      id = R.id.spinner_mde_prem_option;
      Spinner spinnerMdePremOption = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_mde_prem_option);
      if (spinnerMdePremOption == null) {
        break missingId;
      }

      id = R.id.spinner_mde_SanchayPPT;
      Spinner spinnerMdeSanchayPPT = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_mde_SanchayPPT);
      if (spinnerMdeSanchayPPT == null) {
        break missingId;
      }

      id = R.id.spinner_mde_SanchayPremOpt;
      Spinner spinnerMdeSanchayPremOpt = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_mde_SanchayPremOpt);
      if (spinnerMdeSanchayPremOpt == null) {
        break missingId;
      }

      id = R.id.spinner_mde_SanchayPremSubOpt;
      Spinner spinnerMdeSanchayPremSubOpt = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_mde_SanchayPremSubOpt);
      if (spinnerMdeSanchayPremSubOpt == null) {
        break missingId;
      }

      id = R.id.spinner_mde_SanchayTerm;
      Spinner spinnerMdeSanchayTerm = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_mde_SanchayTerm);
      if (spinnerMdeSanchayTerm == null) {
        break missingId;
      }

      id = R.id.spinner_mde_Settlement;
      Spinner spinnerMdeSettlement = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_mde_Settlement);
      if (spinnerMdeSettlement == null) {
        break missingId;
      }

      id = R.id.spinner_mde_tarunOption;
      Spinner spinnerMdeTarunOption = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_mde_tarunOption);
      if (spinnerMdeTarunOption == null) {
        break missingId;
      }

      id = R.id.spinner_mde_term;
      Spinner spinnerMdeTerm = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_mde_term);
      if (spinnerMdeTerm == null) {
        break missingId;
      }

      id = R.id.tarun_opt_card;
      CardView tarunOptCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.tarun_opt_card);
      if (tarunOptCard == null) {
        break missingId;
      }

      id = R.id.tv_filler_masterDataEntry;
      TextView tvFillerMasterDataEntry = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_filler_masterDataEntry);
      if (tvFillerMasterDataEntry == null) {
        break missingId;
      }

      id = R.id.tvHeading_mde_Plan_name;
      TextView tvHeadingMdePlanName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHeading_mde_Plan_name);
      if (tvHeadingMdePlanName == null) {
        break missingId;
      }

      id = R.id.tv_mde_Heading_DE;
      TextView tvMdeHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_Heading_DE);
      if (tvMdeHeadingDE == null) {
        break missingId;
      }

      id = R.id.tvMdeLtdLabel;
      TextView tvMdeLtdLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMdeLtdLabel);
      if (tvMdeLtdLabel == null) {
        break missingId;
      }

      id = R.id.tv_mde_main_gender;
      TextView tvMdeMainGender = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_main_gender);
      if (tvMdeMainGender == null) {
        break missingId;
      }

      id = R.id.tv_mde_Prem;
      TextView tvMdePrem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_Prem);
      if (tvMdePrem == null) {
        break missingId;
      }

      id = R.id.tv_mde_prem_option;
      TextView tvMdePremOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_prem_option);
      if (tvMdePremOption == null) {
        break missingId;
      }

      id = R.id.tv_mde_pwb_age;
      TextView tvMdePwbAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_pwb_age);
      if (tvMdePwbAge == null) {
        break missingId;
      }

      id = R.id.tv_mde_SanchayPPT;
      TextView tvMdeSanchayPPT = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_SanchayPPT);
      if (tvMdeSanchayPPT == null) {
        break missingId;
      }

      id = R.id.tv_mde_SanchayPremOpt;
      TextView tvMdeSanchayPremOpt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_SanchayPremOpt);
      if (tvMdeSanchayPremOpt == null) {
        break missingId;
      }

      id = R.id.tv_mde_SanchayPremSubOpt;
      TextView tvMdeSanchayPremSubOpt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_SanchayPremSubOpt);
      if (tvMdeSanchayPremSubOpt == null) {
        break missingId;
      }

      id = R.id.tv_mde_SanchaySelectSubOpt;
      TextView tvMdeSanchaySelectSubOpt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_SanchaySelectSubOpt);
      if (tvMdeSanchaySelectSubOpt == null) {
        break missingId;
      }

      id = R.id.tv_mde_SanchayTerm;
      TextView tvMdeSanchayTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_SanchayTerm);
      if (tvMdeSanchayTerm == null) {
        break missingId;
      }

      id = R.id.tv_mde_tarunOption;
      TextView tvMdeTarunOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_tarunOption);
      if (tvMdeTarunOption == null) {
        break missingId;
      }

      id = R.id.tv_mde_term;
      TextView tvMdeTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mde_term);
      if (tvMdeTerm == null) {
        break missingId;
      }

      // Reached only once every lookup above found its view. The cast of rootView to ScrollView
      // happens here, so a tree with every child present but a different root type fails with
      // ClassCastException rather than the missing-view exception. The arguments follow the
      // constructor's parameter order exactly.
      return new MixMainDataEntryBinding((ScrollView) rootView, btMdeAddPlan, btMdeCancel, cbMdeAb,
          cbMdeAdDb, cbMdeAgeExtra, cbMdeCIR, cbMdePwb, cbMdeSettlementOpt, cbMdeTerm, cbMdeUmgLtd,
          crdMdeDhanRekha, crdMdeDhanSanchay, crdMdeTerm, etMdeCIRSALayout, etMdeCirSA, etMdePwbAge,
          etMdePwbAgeLayout, etMdeSanchayPrem, etMdeSanchayPremLayout, etMdeTermSA, etMdeTermSALayout,
          binding_includeSaPrem, linearMdeLtdPayment, mainLinearLayout, spinnerMdeLimitedPPT,
          spinnerMdeMainGender, spinnerMdePremOption, spinnerMdeSanchayPPT, spinnerMdeSanchayPremOpt,
          spinnerMdeSanchayPremSubOpt, spinnerMdeSanchayTerm, spinnerMdeSettlement,
          spinnerMdeTarunOption, spinnerMdeTerm, tarunOptCard, tvFillerMasterDataEntry,
          tvHeadingMdePlanName, tvMdeHeadingDE, tvMdeLtdLabel, tvMdeMainGender, tvMdePrem,
          tvMdePremOption, tvMdePwbAge, tvMdeSanchayPPT, tvMdeSanchayPremOpt, tvMdeSanchayPremSubOpt,
          tvMdeSanchaySelectSubOpt, tvMdeSanchayTerm, tvMdeTarunOption, tvMdeTerm);
    }
    // Turns the numeric ID into its resource name, in the usual package:type/entry form, so the
    // message names the view instead of a number. Example: a missing bt_mde_cancel is reported
    // with a name ending in id/bt_mde_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a custom type, so code that wants to
    // handle a layout lacking a required ID must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
