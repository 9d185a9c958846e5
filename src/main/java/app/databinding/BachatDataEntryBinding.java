/*
 * Wraps the view tree of the activity_bachat_data_entry layout in one object whose final fields
 * give typed access to its ad banner, cards, buttons, check boxes, radio buttons, text inputs,
 * spinners and labels, plus six nested bindings for included sub-layouts. A caller either uses
 * inflate, which builds the tree from the layout resource and then hands its root to bind, or
 * calls bind directly on a tree that already exists. bind resolves each required child by id,
 * casts it to its field type and wraps each included sub-layout in that sub-layout's own binding.
 * Only after every lookup has succeeded does bind call the constructor, so every view field of a
 * binding returned by bind or inflate refers to a view that was found. The object keeps no state
 * beyond these references, which are fixed at construction and point into the hierarchy under the
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final, with no mutable state and no methods that change views; besides the constructor it offers
 * only the static factories and getRoot.
 */
public final class BachatDataEntryBinding {
  /**
   * Root of the bound tree, the same object bind received, cast to LinearLayout; getRoot returns
   * this reference.
   */
  public final LinearLayout rootView;

  /**
   * Each view field is final and set once by the constructor; the views themselves still belong to
   * the tree under rootView, so changes made through a field show up in that tree, and a binding
   * whose tree is discarded refers to detached views.
   */
  public final AdView adViewBannerBachatDEBottom;

  public final CardView bachSAPremCard;

  public final Button btBachCalculate;

  /**
   * Nothing in this class reads or sets widget state; check boxes, spinners and text fields keep
   * whatever inflation gave them until a caller changes them, and spinners get no adapter here.
   */
  public final CheckBox cbAe;

  public final CheckBox cbBachAdDb;

  public final CheckBox cbBachCIR;

  public final CheckBox cbBachNri;

  public final CheckBox cbBachPolice;

  public final CheckBox cbBachSettlement;

  public final CheckBox cbBachTerm;

  public final CheckBox cbIrr;

  public final CardView crdAzad;

  public final CardView crdBachTerm;

  public final CardView crdSanchay;

  public final CardView crdVriddhi;

  /**
   * Each Material text input is bound as two fields, the inner TextInputEditText and its
   * TextInputLayout, so text is read from one while layout-level settings such as hint or error
   * text go through the other.
   */
  public final TextInputEditText etBachABSA;

  public final TextInputLayout etBachABSALayout;

  public final TextInputEditText etBachCIRSA;

  public final TextInputLayout etBachCIRSALayout;

  /**
   * Unlike the neighbouring text inputs, this field is bound as a plain EditText, so only EditText
   * methods are available on it without a cast.
   */
  public final EditText etBachLa;

  public final TextInputEditText etBachOption;

  public final TextInputLayout etBachOptionLayout;

  public final TextInputEditText etBachTerm;

  public final TextInputLayout etBachTermLayout;

  public final TextInputEditText etBachTermSA;

  public final TextInputLayout etBachTermSALayout;

  public final TextInputEditText etSanchayPrem;

  public final TextInputLayout etSanchayPremLayout;

  /**
   * The include fields hold binding objects rather than views: bind finds the root view of each
   * included sub-layout and passes it to that sub-layout's own bind, so its children are reached
   * through these objects, e.g. includeRiders and then a field of the rider binding.
   */
  public final NameDateDataEntryBinding includeAgeDate;

  public final CustomPdfBinding includeCustPdf;

  public final MedicalDataEntryBinding includeMedLayout;

  public final RiderDataEntryBinding includeRiders;

  public final EvUtsavDeBinding includeUtsav;

  public final EvUtsavLimitedLayoutBinding includeUtsavLtd;

  public final LinearLayout mainBachGridLayout;

  public final CardView plusOptCard;

  /**
   * Both radio buttons and the RadioGroup are bound as separate fields, so a caller can check a
   * button directly or query and listen on the group.
   */
  public final RadioButton rbBachPremium;

  public final RadioButton rbBachSumAssured;

  public final RadioGroup rgSaPremiumGroup;

  public final Spinner spinnerAzadTerm;

  public final Spinner spinnerBachGender;

  public final Spinner spinnerBachMode;

  public final Spinner spinnerBachterm;

  public final Spinner spinnerPlusDeathOption;

  public final Spinner spinnerPlusPremiumOption;

  public final Spinner spinnerPlusSettlement;

  public final Spinner spinnerPlusTerm;

  public final Spinner spinnerSanchayPPT;

  public final Spinner spinnerSanchayPremOpt;

  public final Spinner spinnerSanchayPremSubOpt;

  public final Spinner spinnerSanchayTerm;

  public final Spinner spinnerVriddhiCover;

  public final Spinner spinnerVriddhiTerm;

  public final TextView tvAbSaLabel;

  public final TextView tvAzadDeathCover;

  public final TextView tvAzadDeathCoverLabel;

  public final TextView tvAzadPPT;

  public final TextView tvAzadTerm;

  public final TextView tvBachLa;

  public final TextView tvBachOption;

  public final TextView tvBachTerm;

  public final TextView tvGA;

  public final TextView tvGALabel;

  public final TextView tvPPTLabel;

  public final TextView tvPlusDeathOption;

  public final TextView tvPlusDeathOptionText;

  public final TextView tvPlusPremiumOption;

  public final TextView tvPlusTerm;

  public final TextView tvPrem;

  public final TextView tvSanchayPPT;

  public final TextView tvSanchayPremOpt;

  public final TextView tvSanchayPremSubOpt;

  public final TextView tvSanchaySelectSubOpt;

  public final TextView tvSanchayTerm;

  public final TextView tvVridhiCover;

  public final TextView tvVridhiSelectedCover;

  public final TextView tvVridhiTerm;

  /**
   * Bound as a plain View, since bind looks it up without casting to any subtype.
   */
  public final View vHLine2;

  /**
   * Takes every reference ready-made and stores it without checks; the non-null guarantee comes
   * only from bind, which calls this after all lookups succeed. The argument order must match
   * bind's final call exactly, because many parameters share a type and a swap would still compile
   * while wiring the wrong widget to a field.
   */
  public BachatDataEntryBinding(LinearLayout rootView, AdView adViewBannerBachatDEBottom,
      CardView bachSAPremCard, Button btBachCalculate, CheckBox cbAe, CheckBox cbBachAdDb,
      CheckBox cbBachCIR, CheckBox cbBachNri, CheckBox cbBachPolice, CheckBox cbBachSettlement,
      CheckBox cbBachTerm, CheckBox cbIrr, CardView crdAzad, CardView crdBachTerm,
      CardView crdSanchay, CardView crdVriddhi, TextInputEditText etBachABSA,
      TextInputLayout etBachABSALayout, TextInputEditText etBachCIRSA,
      TextInputLayout etBachCIRSALayout, EditText etBachLa, TextInputEditText etBachOption,
      TextInputLayout etBachOptionLayout, TextInputEditText etBachTerm,
      TextInputLayout etBachTermLayout, TextInputEditText etBachTermSA,
      TextInputLayout etBachTermSALayout, TextInputEditText etSanchayPrem,
      TextInputLayout etSanchayPremLayout, NameDateDataEntryBinding includeAgeDate,
      CustomPdfBinding includeCustPdf, MedicalDataEntryBinding includeMedLayout,
      RiderDataEntryBinding includeRiders, EvUtsavDeBinding includeUtsav,
      EvUtsavLimitedLayoutBinding includeUtsavLtd, LinearLayout mainBachGridLayout,
      CardView plusOptCard, RadioButton rbBachPremium, RadioButton rbBachSumAssured,
      RadioGroup rgSaPremiumGroup, Spinner spinnerAzadTerm, Spinner spinnerBachGender,
      Spinner spinnerBachMode, Spinner spinnerBachterm, Spinner spinnerPlusDeathOption,
      Spinner spinnerPlusPremiumOption, Spinner spinnerPlusSettlement, Spinner spinnerPlusTerm,
      Spinner spinnerSanchayPPT, Spinner spinnerSanchayPremOpt, Spinner spinnerSanchayPremSubOpt,
      Spinner spinnerSanchayTerm, Spinner spinnerVriddhiCover, Spinner spinnerVriddhiTerm,
      TextView tvAbSaLabel, TextView tvAzadDeathCover, TextView tvAzadDeathCoverLabel,
      TextView tvAzadPPT, TextView tvAzadTerm, TextView tvBachLa, TextView tvBachOption,
      TextView tvBachTerm, TextView tvGA, TextView tvGALabel, TextView tvPPTLabel,
      TextView tvPlusDeathOption, TextView tvPlusDeathOptionText, TextView tvPlusPremiumOption,
      TextView tvPlusTerm, TextView tvPrem, TextView tvSanchayPPT, TextView tvSanchayPremOpt,
      TextView tvSanchayPremSubOpt, TextView tvSanchaySelectSubOpt, TextView tvSanchayTerm,
      TextView tvVridhiCover, TextView tvVridhiSelectedCover, TextView tvVridhiTerm, View vHLine2) {
    this.rootView = rootView;
    this.adViewBannerBachatDEBottom = adViewBannerBachatDEBottom;
    this.bachSAPremCard = bachSAPremCard;
    this.btBachCalculate = btBachCalculate;
    this.cbAe = cbAe;
    this.cbBachAdDb = cbBachAdDb;
    this.cbBachCIR = cbBachCIR;
    this.cbBachNri = cbBachNri;
    this.cbBachPolice = cbBachPolice;
    this.cbBachSettlement = cbBachSettlement;
    this.cbBachTerm = cbBachTerm;
    this.cbIrr = cbIrr;
    this.crdAzad = crdAzad;
    this.crdBachTerm = crdBachTerm;
    this.crdSanchay = crdSanchay;
    this.crdVriddhi = crdVriddhi;
    this.etBachABSA = etBachABSA;
    this.etBachABSALayout = etBachABSALayout;
    this.etBachCIRSA = etBachCIRSA;
    this.etBachCIRSALayout = etBachCIRSALayout;
    this.etBachLa = etBachLa;
    this.etBachOption = etBachOption;
    this.etBachOptionLayout = etBachOptionLayout;
    this.etBachTerm = etBachTerm;
    this.etBachTermLayout = etBachTermLayout;
    this.etBachTermSA = etBachTermSA;
    this.etBachTermSALayout = etBachTermSALayout;
    this.etSanchayPrem = etSanchayPrem;
    this.etSanchayPremLayout = etSanchayPremLayout;
    this.includeAgeDate = includeAgeDate;
    this.includeCustPdf = includeCustPdf;
    this.includeMedLayout = includeMedLayout;
    this.includeRiders = includeRiders;
    this.includeUtsav = includeUtsav;
    this.includeUtsavLtd = includeUtsavLtd;
    this.mainBachGridLayout = mainBachGridLayout;
    this.plusOptCard = plusOptCard;
    this.rbBachPremium = rbBachPremium;
    this.rbBachSumAssured = rbBachSumAssured;
    this.rgSaPremiumGroup = rgSaPremiumGroup;
    this.spinnerAzadTerm = spinnerAzadTerm;
    this.spinnerBachGender = spinnerBachGender;
    this.spinnerBachMode = spinnerBachMode;
    this.spinnerBachterm = spinnerBachterm;
    this.spinnerPlusDeathOption = spinnerPlusDeathOption;
    this.spinnerPlusPremiumOption = spinnerPlusPremiumOption;
    this.spinnerPlusSettlement = spinnerPlusSettlement;
    this.spinnerPlusTerm = spinnerPlusTerm;
    this.spinnerSanchayPPT = spinnerSanchayPPT;
    this.spinnerSanchayPremOpt = spinnerSanchayPremOpt;
    this.spinnerSanchayPremSubOpt = spinnerSanchayPremSubOpt;
    this.spinnerSanchayTerm = spinnerSanchayTerm;
    this.spinnerVriddhiCover = spinnerVriddhiCover;
    this.spinnerVriddhiTerm = spinnerVriddhiTerm;
    this.tvAbSaLabel = tvAbSaLabel;
    this.tvAzadDeathCover = tvAzadDeathCover;
    this.tvAzadDeathCoverLabel = tvAzadDeathCoverLabel;
    this.tvAzadPPT = tvAzadPPT;
    this.tvAzadTerm = tvAzadTerm;
    this.tvBachLa = tvBachLa;
    this.tvBachOption = tvBachOption;
    this.tvBachTerm = tvBachTerm;
    this.tvGA = tvGA;
    this.tvGALabel = tvGALabel;
    this.tvPPTLabel = tvPPTLabel;
    this.tvPlusDeathOption = tvPlusDeathOption;
    this.tvPlusDeathOptionText = tvPlusDeathOptionText;
    this.tvPlusPremiumOption = tvPlusPremiumOption;
    this.tvPlusTerm = tvPlusTerm;
    this.tvPrem = tvPrem;
    this.tvSanchayPPT = tvSanchayPPT;
    this.tvSanchayPremOpt = tvSanchayPremOpt;
    this.tvSanchayPremSubOpt = tvSanchayPremSubOpt;
    this.tvSanchaySelectSubOpt = tvSanchaySelectSubOpt;
    this.tvSanchayTerm = tvSanchayTerm;
    this.tvVridhiCover = tvVridhiCover;
    this.tvVridhiSelectedCover = tvVridhiSelectedCover;
    this.tvVridhiTerm = tvVridhiTerm;
    this.vHLine2 = vHLine2;
  }

  /**
   * Returns the stored LinearLayout each time; the root is not looked up again.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * to be resolved against and the caller must add the returned root to a container itself.
   */
  public static BachatDataEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it;
   * with a null parent and false this behaves like the one-argument form.
   */
  public static BachatDataEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to, while parent is
    // still passed so the inflater can create layout params for the root from it; attaching is
    // then done by hand just below.
    View root = inflater.inflate(R.layout.activity_bachat_data_entry, parent, false);
    // Attaching happens before bind, so the root is already inside parent when the lookups run;
    // the lookups search only beneath the root, so this order does not change what they find.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means any id absent from the layout surfaces right here as
    // the exception from bind rather than later as a null field.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding the required ids, not only one
   * produced by inflate; the root is cast only in the final constructor call, so a root of another
   * type fails with ClassCastException after all lookups have succeeded.
   */
  public static BachatDataEntryBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block gives a single failure exit: a failed lookup breaks out with id still
    // holding the id that failed, while full success returns from inside the block, so the code
    // after it runs only on failure. For example, if the first six lookups succeed and cb_bach_nri
    // is absent, id holds R.id.cb_bach_nri at the break.
    missingId: {
      // id is assigned before each lookup instead of being inlined in the call, so the failing
      // value is already in place whenever a break happens.
      id = R.id.adView_banner_bachatDE_bottom;
      // findChildViewById searches the views beneath rootView and yields null when none has the
      // id; the cast then asserts the type, so a view found with the right id but a different
      // class raises ClassCastException here instead of the missing-view error.
      AdView adViewBannerBachatDEBottom = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerBachatDEBottom == null) {
        break missingId;
      }

      id = R.id.bach_SA_premCard;
      CardView bachSAPremCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bachSAPremCard == null) {
        break missingId;
      }

      id = R.id.bt_bach_Calculate;
      Button btBachCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btBachCalculate == null) {
        break missingId;
      }

      id = R.id.cb_ae;
      CheckBox cbAe = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAe == null) {
        break missingId;
      }

      id = R.id.cb_bach_adDb;
      CheckBox cbBachAdDb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBachAdDb == null) {
        break missingId;
      }

      id = R.id.cbBachCIR;
      CheckBox cbBachCIR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBachCIR == null) {
        break missingId;
      }

      id = R.id.cb_bach_nri;
      CheckBox cbBachNri = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBachNri == null) {
        break missingId;
      }

      id = R.id.cb_bach_police;
      CheckBox cbBachPolice = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBachPolice == null) {
        break missingId;
      }

      id = R.id.cb_bach_settlement;
      CheckBox cbBachSettlement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBachSettlement == null) {
        break missingId;
      }

      id = R.id.cbBachTerm;
      CheckBox cbBachTerm = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBachTerm == null) {
        break missingId;
      }

      id = R.id.cb_irr;
      CheckBox cbIrr = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbIrr == null) {
        break missingId;
      }

      id = R.id.crdAzad;
      CardView crdAzad = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdAzad == null) {
        break missingId;
      }

      id = R.id.crdBachTerm;
      CardView crdBachTerm = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdBachTerm == null) {
        break missingId;
      }

      id = R.id.crdSanchay;
      CardView crdSanchay = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdSanchay == null) {
        break missingId;
      }

      id = R.id.crdVriddhi;
      CardView crdVriddhi = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdVriddhi == null) {
        break missingId;
      }

      // The edit text and its surrounding layout are looked up independently, so finding the
      // layout does not excuse the inner field; both ids must be present.
      id = R.id.etBach_ABSA;
      TextInputEditText etBachABSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBachABSA == null) {
        break missingId;
      }

      id = R.id.etBach_ABSA_layout;
      TextInputLayout etBachABSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etBachABSALayout == null) {
        break missingId;
      }

      id = R.id.et_BachCIR_SA;
      TextInputEditText etBachCIRSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBachCIRSA == null) {
        break missingId;
      }

      id = R.id.et_BachCIR_SA_layout;
      TextInputLayout etBachCIRSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etBachCIRSALayout == null) {
        break missingId;
      }

      id = R.id.et_bach_la;
      EditText etBachLa = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBachLa == null) {
        break missingId;
      }

      id = R.id.et_bach_option;
      TextInputEditText etBachOption = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBachOption == null) {
        break missingId;
      }

      id = R.id.et_bach_option_layout;
      TextInputLayout etBachOptionLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etBachOptionLayout == null) {
        break missingId;
      }

      id = R.id.et_bach_term;
      TextInputEditText etBachTerm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBachTerm == null) {
        break missingId;
      }

      id = R.id.et_bach_term_layout;
      TextInputLayout etBachTermLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etBachTermLayout == null) {
        break missingId;
      }

      id = R.id.etBach_TermSA;
      TextInputEditText etBachTermSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBachTermSA == null) {
        break missingId;
      }

      id = R.id.etBach_TermSA_layout;
      TextInputLayout etBachTermSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etBachTermSALayout == null) {
        break missingId;
      }

      id = R.id.et_SanchayPrem;
      TextInputEditText etSanchayPrem = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSanchayPrem == null) {
        break missingId;
      }

      id = R.id.et_SanchayPremLayout;
      TextInputLayout etSanchayPremLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etSanchayPremLayout == null) {
        break missingId;
      }

      // Each included sub-layout is first found as a plain View by the id given to the include,
      // with no cast, because only the nested binding needs its concrete type.
      id = R.id.includeAgeDate;
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      // The nested bind runs at this point, before the remaining lookups, so its work on the
      // included subtree is already done even if a later id here proves missing and the nested
      // binding is then dropped.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.includeCustPdf;
      View includeCustPdf = ViewBindings.findChildViewById(rootView, id);
      if (includeCustPdf == null) {
        break missingId;
      }
      CustomPdfBinding binding_includeCustPdf = CustomPdfBinding.bind(includeCustPdf);

      id = R.id.includeMedLayout;
      View includeMedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeMedLayout == null) {
        break missingId;
      }
      MedicalDataEntryBinding binding_includeMedLayout = MedicalDataEntryBinding.bind(includeMedLayout);

      id = R.id.includeRiders;
      View includeRiders = ViewBindings.findChildViewById(rootView, id);
      if (includeRiders == null) {
        break missingId;
      }
      RiderDataEntryBinding binding_includeRiders = RiderDataEntryBinding.bind(includeRiders);

      id = R.id.includeUtsav;
      View includeUtsav = ViewBindings.findChildViewById(rootView, id);
      if (includeUtsav == null) {
        break missingId;
      }
      EvUtsavDeBinding binding_includeUtsav = EvUtsavDeBinding.bind(includeUtsav);

      id = R.id.includeUtsavLtd;
      View includeUtsavLtd = ViewBindings.findChildViewById(rootView, id);
      if (includeUtsavLtd == null) {
        break missingId;
      }
      EvUtsavLimitedLayoutBinding binding_includeUtsavLtd = EvUtsavLimitedLayoutBinding.bind(includeUtsavLtd);

      // This LinearLayout lies inside rootView and is a separate view from rootView itself, which
      // is also a LinearLayout.
      id = R.id.main_bach_grid_layout;
      LinearLayout mainBachGridLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainBachGridLayout == null) {
        break missingId;
      }

      id = R.id.plusOptCard;
      CardView plusOptCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (plusOptCard == null) {
        break missingId;
      }

      id = R.id.rb_bach_premium;
      RadioButton rbBachPremium = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBachPremium == null) {
        break missingId;
      }

      id = R.id.rb_bach_sumAssured;
      RadioButton rbBachSumAssured = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBachSumAssured == null) {
        break missingId;
      }

      id = R.id.rg_sa_premium_group;
      RadioGroup rgSaPremiumGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgSaPremiumGroup == null) {
        break missingId;
      }

      id = R.id.spinner_azad_term;
      Spinner spinnerAzadTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAzadTerm == null) {
        break missingId;
      }

      id = R.id.spinnerBachGender;
      Spinner spinnerBachGender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerBachGender == null) {
        break missingId;
      }

      id = R.id.spinner_bach_mode;
      Spinner spinnerBachMode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerBachMode == null) {
        break missingId;
      }

      id = R.id.spinner_Bachterm;
      Spinner spinnerBachterm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerBachterm == null) {
        break missingId;
      }

      id = R.id.spinner_plus_death_option;
      Spinner spinnerPlusDeathOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlusDeathOption == null) {
        break missingId;
      }

      id = R.id.spinner_plus_premium_option;
      Spinner spinnerPlusPremiumOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlusPremiumOption == null) {
        break missingId;
      }

      id = R.id.spinner_plus_settlement;
      Spinner spinnerPlusSettlement = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlusSettlement == null) {
        break missingId;
      }

      id = R.id.spinner_plus_term;
      Spinner spinnerPlusTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlusTerm == null) {
        break missingId;
      }

      id = R.id.spinnerSanchayPPT;
      Spinner spinnerSanchayPPT = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSanchayPPT == null) {
        break missingId;
      }

      id = R.id.spinnerSanchayPremOpt;
      Spinner spinnerSanchayPremOpt = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSanchayPremOpt == null) {
        break missingId;
      }

      id = R.id.spinnerSanchayPremSubOpt;
      Spinner spinnerSanchayPremSubOpt = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSanchayPremSubOpt == null) {
        break missingId;
      }

      id = R.id.spinnerSanchayTerm;
      Spinner spinnerSanchayTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSanchayTerm == null) {
        break missingId;
      }

      id = R.id.spinnerVriddhiCover;
      Spinner spinnerVriddhiCover = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerVriddhiCover == null) {
        break missingId;
      }

      id = R.id.spinnerVriddhiTerm;
      Spinner spinnerVriddhiTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerVriddhiTerm == null) {
        break missingId;
      }

      id = R.id.tv_abSa_label;
      TextView tvAbSaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbSaLabel == null) {
        break missingId;
      }

      id = R.id.tv_Azad_DeathCover;
      TextView tvAzadDeathCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAzadDeathCover == null) {
        break missingId;
      }

      id = R.id.tv_Azad_DeathCoverLabel;
      TextView tvAzadDeathCoverLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAzadDeathCoverLabel == null) {
        break missingId;
      }

      id = R.id.tvAzadPPT;
      TextView tvAzadPPT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAzadPPT == null) {
        break missingId;
      }

      id = R.id.tv_azad_term;
      TextView tvAzadTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAzadTerm == null) {
        break missingId;
      }

      id = R.id.tv_bach_la;
      TextView tvBachLa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachLa == null) {
        break missingId;
      }

      id = R.id.tv_bach_option;
      TextView tvBachOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachOption == null) {
        break missingId;
      }

      id = R.id.tv_bach_term;
      TextView tvBachTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachTerm == null) {
        break missingId;
      }

      id = R.id.tv_GA;
      TextView tvGA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGA == null) {
        break missingId;
      }

      id = R.id.tv_GALabel;
      TextView tvGALabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGALabel == null) {
        break missingId;
      }

      id = R.id.tvPPT_label;
      TextView tvPPTLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPPTLabel == null) {
        break missingId;
      }

      id = R.id.tv_plus_death_option;
      TextView tvPlusDeathOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlusDeathOption == null) {
        break missingId;
      }

      id = R.id.tv_plus_deathOptionText;
      TextView tvPlusDeathOptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlusDeathOptionText == null) {
        break missingId;
      }

      id = R.id.tv_plus_premium_option;
      TextView tvPlusPremiumOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlusPremiumOption == null) {
        break missingId;
      }

      id = R.id.tv_plus_term;
      TextView tvPlusTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlusTerm == null) {
        break missingId;
      }

      id = R.id.tvPrem;
      TextView tvPrem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrem == null) {
        break missingId;
      }

      id = R.id.tvSanchayPPT;
      TextView tvSanchayPPT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSanchayPPT == null) {
        break missingId;
      }

      id = R.id.tvSanchayPremOpt;
      TextView tvSanchayPremOpt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSanchayPremOpt == null) {
        break missingId;
      }

      id = R.id.tvSanchayPremSubOpt;
      TextView tvSanchayPremSubOpt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSanchayPremSubOpt == null) {
        break missingId;
      }

      id = R.id.tvSanchaySelectSubOpt;
      TextView tvSanchaySelectSubOpt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSanchaySelectSubOpt == null) {
        break missingId;
      }

      id = R.id.tvSanchayTerm;
      TextView tvSanchayTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSanchayTerm == null) {
        break missingId;
      }

      id = R.id.tv_Vridhi_cover;
      TextView tvVridhiCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVridhiCover == null) {
        break missingId;
      }

      id = R.id.tv_Vridhi_selectedCover;
      TextView tvVridhiSelectedCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVridhiSelectedCover == null) {
        break missingId;
      }

      id = R.id.tv_Vridhi_Term;
      TextView tvVridhiTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVridhiTerm == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every required view has been found and the constructor call
      // below is reached.
      id = R.id.v_hLine2;
      View vHLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vHLine2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the include slots receive
      // the nested binding objects, not the include views found above.
      return new BachatDataEntryBinding((LinearLayout) rootView, adViewBannerBachatDEBottom,
          bachSAPremCard, btBachCalculate, cbAe, cbBachAdDb, cbBachCIR, cbBachNri, cbBachPolice,
          cbBachSettlement, cbBachTerm, cbIrr, crdAzad, crdBachTerm, crdSanchay, crdVriddhi,
          etBachABSA, etBachABSALayout, etBachCIRSA, etBachCIRSALayout, etBachLa, etBachOption,
          etBachOptionLayout, etBachTerm, etBachTermLayout, etBachTermSA, etBachTermSALayout,
          etSanchayPrem, etSanchayPremLayout, binding_includeAgeDate, binding_includeCustPdf,
          binding_includeMedLayout, binding_includeRiders, binding_includeUtsav,
          binding_includeUtsavLtd, mainBachGridLayout, plusOptCard, rbBachPremium, rbBachSumAssured,
          rgSaPremiumGroup, spinnerAzadTerm, spinnerBachGender, spinnerBachMode, spinnerBachterm,
          spinnerPlusDeathOption, spinnerPlusPremiumOption, spinnerPlusSettlement, spinnerPlusTerm,
          spinnerSanchayPPT, spinnerSanchayPremOpt, spinnerSanchayPremSubOpt, spinnerSanchayTerm,
          spinnerVriddhiCover, spinnerVriddhiTerm, tvAbSaLabel, tvAzadDeathCover,
          tvAzadDeathCoverLabel, tvAzadPPT, tvAzadTerm, tvBachLa, tvBachOption, tvBachTerm, tvGA,
          tvGALabel, tvPPTLabel, tvPlusDeathOption, tvPlusDeathOptionText, tvPlusPremiumOption,
          tvPlusTerm, tvPrem, tvSanchayPPT, tvSanchayPremOpt, tvSanchayPremSubOpt,
          tvSanchaySelectSubOpt, tvSanchayTerm, tvVridhiCover, tvVridhiSelectedCover, tvVridhiTerm,
          vHLine2);
    }
    // Reached only through a break. getResourceName turns the failed id back into its name, so a
    // missing cb_irr gives a string of the form package:id/cb_irr; only this first missing id is
    // reported, because the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: package:id/cb_irr"; nothing here
    // catches this NullPointerException, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
