/*
 * Wraps one inflated activity_master_data_entry layout and exposes its widgets as typed final
 * fields, so callers reach views without searching for them by id. The inflate overloads inflate
 * the layout, optionally add it to a parent, then hand the root to bind. bind looks up every
 * required id under the root in a fixed order, binds the three included sub-layouts through their
 * own binding classes, and passes all results to the constructor in one call. The first id that
 * cannot be found stops the lookups, and bind throws a NullPointerException naming that resource,
 * so no partly filled binding is ever returned.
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


/**
 * Immutable holder: every field is final and assigned exactly once in the constructor, so a
 * binding instance always points at the same view objects for its whole life.
 */
public final class MasterDataEntryBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot and getRootLayout both return this same
   * reference.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found by the id adView_banner_dataEntry_main, a descendant of the root; the ad library type
   * comes straight from the layout and is not checked beyond the cast in bind.
   */
  @NonNull
  public final AdView adViewBannerDataEntryMain;

  @NonNull
  public final Button btCalculate;

  @NonNull
  public final CheckBox cbAb;

  @NonNull
  public final CheckBox cbAdDb;

  @NonNull
  public final CheckBox cbAgeExtra;

  @NonNull
  public final CheckBox cbCIR;

  @NonNull
  public final CheckBox cbCombPension;

  @NonNull
  public final CheckBox cbIntTrend;

  @NonNull
  public final CheckBox cbIrr;

  @NonNull
  public final CheckBox cbMedical;

  @NonNull
  public final CheckBox cbNri;

  @NonNull
  public final CheckBox cbPwb;

  @NonNull
  public final CheckBox cbSettlementOpt;

  @NonNull
  public final CheckBox cbShowSV;

  @NonNull
  public final CheckBox cbTaxBenefit;

  @NonNull
  public final CheckBox cbTerm;

  @NonNull
  public final CheckBox cbUmgLtd;

  @NonNull
  public final CardView crdMedReq;

  @NonNull
  public final TextInputLayout etCIRSALayout;

  @NonNull
  public final TextInputEditText etCirSA;

  @NonNull
  public final TextInputEditText etPwbAge;

  @NonNull
  public final TextInputLayout etPwbAgeLayout;

  @NonNull
  public final TextInputEditText etTermSA;

  @NonNull
  public final TextInputLayout etTermSALayout;

  @NonNull
  public final TextInputEditText etUmgLtd;

  @NonNull
  public final TextInputLayout etUmgLtdLayout;

  /**
   * Unlike most fields this holds a nested binding rather than a view; its views are reached
   * through that object, for example includeAgeDate followed by one of its own fields.
   */
  @NonNull
  public final NameDateDataEntryBinding includeAgeDate;

  @NonNull
  public final CalcSaBinding includeCalcSA;

  @NonNull
  public final CustomPdfBinding includeCustPdf;

  /**
   * A descendant LinearLayout looked up by main_linear_layout; it is a different field from
   * rootLayout, which holds the view passed to bind.
   */
  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final LinearLayout medMainLayout;

  @NonNull
  public final RadioButton rb8pcScenario;

  @NonNull
  public final RadioButton rbEndowFab;

  @NonNull
  public final RadioGroup rgUmgFabSelect;

  /**
   * Bound to the id spinner3, with the field named after the id exactly as bind resolves it.
   */
  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerMedCategory;

  @NonNull
  public final Spinner spinnerMedEdu;

  @NonNull
  public final Spinner spinnerMedIncome;

  @NonNull
  public final Spinner spinnerPremOption;

  @NonNull
  public final Spinner spinnerSettlement;

  @NonNull
  public final Spinner spinnerTarunOption;

  @NonNull
  public final Spinner spinnerTaxSlab;

  @NonNull
  public final Spinner spinnerTerm;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvEmp;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeading1;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPPT;

  @NonNull
  public final TextView tvPPTLabel;

  @NonNull
  public final TextView tvPremOption;

  @NonNull
  public final TextView tvPwbAge;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final CardView umgLtdCardLayout;

  /**
   * Stores each argument without checking it; bind is the only caller shown, and its argument list
   * must keep exactly this order, because many neighbouring parameters share a type, so a swapped
   * pair such as two CheckBox arguments would compile and silently wire the wrong widgets.
   */
  public MasterDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerDataEntryMain, @NonNull Button btCalculate,
      @NonNull CheckBox cbAb, @NonNull CheckBox cbAdDb, @NonNull CheckBox cbAgeExtra,
      @NonNull CheckBox cbCIR, @NonNull CheckBox cbCombPension, @NonNull CheckBox cbIntTrend,
      @NonNull CheckBox cbIrr, @NonNull CheckBox cbMedical, @NonNull CheckBox cbNri,
      @NonNull CheckBox cbPwb, @NonNull CheckBox cbSettlementOpt, @NonNull CheckBox cbShowSV,
      @NonNull CheckBox cbTaxBenefit, @NonNull CheckBox cbTerm, @NonNull CheckBox cbUmgLtd,
      @NonNull CardView crdMedReq, @NonNull TextInputLayout etCIRSALayout,
      @NonNull TextInputEditText etCirSA, @NonNull TextInputEditText etPwbAge,
      @NonNull TextInputLayout etPwbAgeLayout, @NonNull TextInputEditText etTermSA,
      @NonNull TextInputLayout etTermSALayout, @NonNull TextInputEditText etUmgLtd,
      @NonNull TextInputLayout etUmgLtdLayout, @NonNull NameDateDataEntryBinding includeAgeDate,
      @NonNull CalcSaBinding includeCalcSA, @NonNull CustomPdfBinding includeCustPdf,
      @NonNull LinearLayout mainLinearLayout, @NonNull LinearLayout medMainLayout,
      @NonNull RadioButton rb8pcScenario, @NonNull RadioButton rbEndowFab,
      @NonNull RadioGroup rgUmgFabSelect, @NonNull Spinner spinner3, @NonNull Spinner spinnerGender,
      @NonNull Spinner spinnerMedCategory, @NonNull Spinner spinnerMedEdu,
      @NonNull Spinner spinnerMedIncome, @NonNull Spinner spinnerPremOption,
      @NonNull Spinner spinnerSettlement, @NonNull Spinner spinnerTarunOption,
      @NonNull Spinner spinnerTaxSlab, @NonNull Spinner spinnerTerm, @NonNull TextView tvEdu,
      @NonNull TextView tvEmp, @NonNull TextView tvGender, @NonNull TextView tvHeading1,
      @NonNull TextView tvHeading2, @NonNull TextView tvIncome, @NonNull TextView tvPPT,
      @NonNull TextView tvPPTLabel, @NonNull TextView tvPremOption, @NonNull TextView tvPwbAge,
      @NonNull TextView tvTerm, @NonNull CardView umgLtdCardLayout) {
    // The parameter is rootView but the field is rootLayout; the LinearLayout cast has already
    // happened in bind before this assignment.
    this.rootLayout = rootView;
    this.adViewBannerDataEntryMain = adViewBannerDataEntryMain;
    this.btCalculate = btCalculate;
    this.cbAb = cbAb;
    this.cbAdDb = cbAdDb;
    this.cbAgeExtra = cbAgeExtra;
    this.cbCIR = cbCIR;
    this.cbCombPension = cbCombPension;
    this.cbIntTrend = cbIntTrend;
    this.cbIrr = cbIrr;
    this.cbMedical = cbMedical;
    this.cbNri = cbNri;
    this.cbPwb = cbPwb;
    this.cbSettlementOpt = cbSettlementOpt;
    this.cbShowSV = cbShowSV;
    this.cbTaxBenefit = cbTaxBenefit;
    this.cbTerm = cbTerm;
    this.cbUmgLtd = cbUmgLtd;
    this.crdMedReq = crdMedReq;
    this.etCIRSALayout = etCIRSALayout;
    this.etCirSA = etCirSA;
    this.etPwbAge = etPwbAge;
    this.etPwbAgeLayout = etPwbAgeLayout;
    this.etTermSA = etTermSA;
    this.etTermSALayout = etTermSALayout;
    this.etUmgLtd = etUmgLtd;
    this.etUmgLtdLayout = etUmgLtdLayout;
    this.includeAgeDate = includeAgeDate;
    // Nested bindings arrive already built, so the include's own views were resolved before this
    // constructor ran.
    this.includeCalcSA = includeCalcSA;
    this.includeCustPdf = includeCustPdf;
    this.mainLinearLayout = mainLinearLayout;
    this.medMainLayout = medMainLayout;
    this.rb8pcScenario = rb8pcScenario;
    this.rbEndowFab = rbEndowFab;
    this.rgUmgFabSelect = rgUmgFabSelect;
    this.spinner3 = spinner3;
    this.spinnerGender = spinnerGender;
    this.spinnerMedCategory = spinnerMedCategory;
    this.spinnerMedEdu = spinnerMedEdu;
    this.spinnerMedIncome = spinnerMedIncome;
    this.spinnerPremOption = spinnerPremOption;
    this.spinnerSettlement = spinnerSettlement;
    this.spinnerTarunOption = spinnerTarunOption;
    this.spinnerTaxSlab = spinnerTaxSlab;
    this.spinnerTerm = spinnerTerm;
    this.tvEdu = tvEdu;
    this.tvEmp = tvEmp;
    this.tvGender = tvGender;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
    this.tvIncome = tvIncome;
    this.tvPPT = tvPPT;
    this.tvPPTLabel = tvPPTLabel;
    this.tvPremOption = tvPremOption;
    this.tvPwbAge = tvPwbAge;
    this.tvTerm = tvTerm;
    // Last assignment; after this point nothing in the class changes any field.
    this.umgLtdCardLayout = umgLtdCardLayout;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View so callers can treat this binding
    // like any other root-providing wrapper.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static MasterDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so layout params from a parent are not
    // applied and the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search from the parent and cast it to
    // LinearLayout; the parent is still passed so its layout params are used.
    View root = inflater.inflate(R.layout.activity_master_data_entry, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise the addView
    // call throws a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id is reported only once the view may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, because the constructor call at the end casts
   * it; any other root type fails with a ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static MasterDataEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block used as a single exit for failures: any break skips the return and falls
    // through to the error reporting after the block.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.adView_banner_dataEntry_main;
      // findChildViewById searches the descendants of rootView; if a view with this id exists but
      // is of another class, the cast throws ClassCastException instead of taking the missing-id
      // path.
      AdView adViewBannerDataEntryMain = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerDataEntryMain == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence and stop at the first gap, so only one missing id is ever
      // reported; if both btCalculate and tvTerm were absent, the message would name btCalculate
      // because it is checked first.
      id = R.id.btCalculate;
      Button btCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCalculate == null) {
        break missingId;
      }

      id = R.id.cb_ab;
      CheckBox cbAb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAb == null) {
        break missingId;
      }

      id = R.id.cb_ad_db;
      CheckBox cbAdDb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAdDb == null) {
        break missingId;
      }

      id = R.id.cbAgeExtra;
      CheckBox cbAgeExtra = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgeExtra == null) {
        break missingId;
      }

      id = R.id.cbCIR;
      CheckBox cbCIR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCIR == null) {
        break missingId;
      }

      id = R.id.cb_combPension;
      CheckBox cbCombPension = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCombPension == null) {
        break missingId;
      }

      id = R.id.cb_int_trend;
      CheckBox cbIntTrend = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbIntTrend == null) {
        break missingId;
      }

      id = R.id.cb_irr;
      CheckBox cbIrr = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbIrr == null) {
        break missingId;
      }

      // Each check repeats the same three steps: record the id, look it up and cast, then break on
      // null, so adding a view means copying that pattern and extending the constructor call to
      // match.
      id = R.id.cb_medical;
      CheckBox cbMedical = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbMedical == null) {
        break missingId;
      }

      id = R.id.cb_nri;
      CheckBox cbNri = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbNri == null) {
        break missingId;
      }

      id = R.id.cbPwb;
      CheckBox cbPwb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPwb == null) {
        break missingId;
      }

      id = R.id.cbSettlementOpt;
      CheckBox cbSettlementOpt = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSettlementOpt == null) {
        break missingId;
      }

      id = R.id.cbShowSV;
      CheckBox cbShowSV = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShowSV == null) {
        break missingId;
      }

      id = R.id.cbTaxBenefit;
      CheckBox cbTaxBenefit = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTaxBenefit == null) {
        break missingId;
      }

      id = R.id.cbTerm;
      CheckBox cbTerm = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTerm == null) {
        break missingId;
      }

      id = R.id.cb_umg_ltd;
      CheckBox cbUmgLtd = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbUmgLtd == null) {
        break missingId;
      }

      // CardView lookups work like the widget lookups: the container is found as a descendant and
      // bound by id alone, with no check on what it contains.
      id = R.id.crdMedReq;
      CardView crdMedReq = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdMedReq == null) {
        break missingId;
      }

      // The layout and its edit text are looked up by separate ids; the binding does not check
      // that the edit text actually sits inside that layout.
      id = R.id.etCIR_SA_layout;
      TextInputLayout etCIRSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCIRSALayout == null) {
        break missingId;
      }

      id = R.id.et_cirSA;
      TextInputEditText etCirSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCirSA == null) {
        break missingId;
      }

      id = R.id.et_pwb_age;
      TextInputEditText etPwbAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwbAge == null) {
        break missingId;
      }

      id = R.id.et_pwb_age_layout;
      TextInputLayout etPwbAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPwbAgeLayout == null) {
        break missingId;
      }

      id = R.id.et_TermSA;
      TextInputEditText etTermSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTermSA == null) {
        break missingId;
      }

      id = R.id.etTerm_SA_layout;
      TextInputLayout etTermSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etTermSALayout == null) {
        break missingId;
      }

      id = R.id.et_umg_ltd;
      TextInputEditText etUmgLtd = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUmgLtd == null) {
        break missingId;
      }

      id = R.id.et_umg_ltd_layout;
      TextInputLayout etUmgLtdLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etUmgLtdLayout == null) {
        break missingId;
      }

      // An include is fetched as a plain View with no cast, because its concrete type is decided
      // by the included layout and only its own binding class knows it.
      id = R.id.includeAgeDate;
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      // NameDateDataEntryBinding.bind resolves the views inside the include. Any failure it reports comes
      // from that binding, not from the missingId block here.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.includeCalcSA;
      View includeCalcSA = ViewBindings.findChildViewById(rootView, id);
      if (includeCalcSA == null) {
        break missingId;
      }
      // Same pattern as the age/date include: only the include's presence is checked here, and the
      // nested bind does its own validation.
      CalcSaBinding binding_includeCalcSA = CalcSaBinding.bind(includeCalcSA);

      id = R.id.includeCustPdf;
      View includeCustPdf = ViewBindings.findChildViewById(rootView, id);
      if (includeCustPdf == null) {
        break missingId;
      }
      // The third and last nested binding; once it is built, the remaining lookups are all plain
      // views.
      CustomPdfBinding binding_includeCustPdf = CustomPdfBinding.bind(includeCustPdf);

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.medMainLayout;
      LinearLayout medMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (medMainLayout == null) {
        break missingId;
      }

      // Radio buttons and their group are bound independently; whether rb8pcScenario and
      // rbEndowFab are children of rgUmgFabSelect is not checked here.
      id = R.id.rb_8pc_Scenario;
      RadioButton rb8pcScenario = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb8pcScenario == null) {
        break missingId;
      }

      id = R.id.rb_endowFab;
      RadioButton rbEndowFab = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbEndowFab == null) {
        break missingId;
      }

      id = R.id.rg_umg_fabSelect;
      RadioGroup rgUmgFabSelect = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgUmgFabSelect == null) {
        break missingId;
      }

      // From here on the lookups are all single widgets of one type each, so the order only
      // affects which id is reported first when several are missing.
      id = R.id.spinner3;
      Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerMedCategory;
      Spinner spinnerMedCategory = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMedCategory == null) {
        break missingId;
      }

      id = R.id.spinnerMedEdu;
      Spinner spinnerMedEdu = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMedEdu == null) {
        break missingId;
      }

      id = R.id.spinnerMedIncome;
      Spinner spinnerMedIncome = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMedIncome == null) {
        break missingId;
      }

      id = R.id.spinnerPremOption;
      Spinner spinnerPremOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPremOption == null) {
        break missingId;
      }

      id = R.id.spinnerSettlement;
      Spinner spinnerSettlement = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSettlement == null) {
        break missingId;
      }

      id = R.id.spinnerTarunOption;
      Spinner spinnerTarunOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerTarunOption == null) {
        break missingId;
      }

      id = R.id.spinnerTaxSlab;
      Spinner spinnerTaxSlab = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaxSlab == null) {
        break missingId;
      }

      id = R.id.spinnerTerm;
      Spinner spinnerTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerTerm == null) {
        break missingId;
      }

      // TextView casts also succeed for TextView subclasses such as Button, so a view of that kind
      // placed under one of these ids would pass the check.
      id = R.id.tv_Edu;
      TextView tvEdu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_emp;
      TextView tvEmp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmp == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_heading1;
      TextView tvHeading1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading1 == null) {
        break missingId;
      }

      id = R.id.tv_heading2;
      TextView tvHeading2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading2 == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvPPT;
      TextView tvPPT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPPT == null) {
        break missingId;
      }

      id = R.id.tvPPT_label;
      TextView tvPPTLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPPTLabel == null) {
        break missingId;
      }

      id = R.id.tvPremOption;
      TextView tvPremOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremOption == null) {
        break missingId;
      }

      id = R.id.tv_pwb_age;
      TextView tvPwbAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwbAge == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Final lookup; reaching past this check means every id in the layout was found with a
      // compatible type.
      id = R.id.umg_ltd_cardLayout;
      CardView umgLtdCardLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (umgLtdCardLayout == null) {
        break missingId;
      }

      // Reached only when no break fired; the root cast and the positional argument list both
      // depend on the constructor signature, so the two must be changed together.
      return new MasterDataEntryBinding((LinearLayout) rootView, adViewBannerDataEntryMain,
          btCalculate, cbAb, cbAdDb, cbAgeExtra, cbCIR, cbCombPension, cbIntTrend, cbIrr, cbMedical,
          cbNri, cbPwb, cbSettlementOpt, cbShowSV, cbTaxBenefit, cbTerm, cbUmgLtd, crdMedReq,
          etCIRSALayout, etCirSA, etPwbAge, etPwbAgeLayout, etTermSA, etTermSALayout, etUmgLtd,
          etUmgLtdLayout, binding_includeAgeDate, binding_includeCalcSA, binding_includeCustPdf,
          mainLinearLayout, medMainLayout, rb8pcScenario, rbEndowFab, rgUmgFabSelect, spinner3,
          spinnerGender, spinnerMedCategory, spinnerMedEdu, spinnerMedIncome, spinnerPremOption,
          spinnerSettlement, spinnerTarunOption, spinnerTaxSlab, spinnerTerm, tvEdu, tvEmp,
          tvGender, tvHeading1, tvHeading2, tvIncome, tvPPT, tvPPTLabel, tvPremOption, tvPwbAge,
          tvTerm, umgLtdCardLayout);
    }
    // After a break, id holds the failing lookup; getResourceName turns it into the full
    // package:type/entry form, so a missing cbTerm is reported as something like
    // <package>:id/cbTerm, and an id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that need to survive an
    // incomplete layout must catch that type and not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
