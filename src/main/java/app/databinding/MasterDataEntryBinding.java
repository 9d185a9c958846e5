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

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewLookup;

/**
 * Holds one typed, final reference for each view with an id in the activity_master_data_entry
 * layout, plus nested bindings for its three included layouts. Instances come from inflate or
 * bind, and bind builds one only after every view has been found.
 */
public final class MasterDataEntryBinding {
  @NonNull
  public final LinearLayout rootLayout;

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

  @NonNull
  public final AgeDateBinding includeAgeDate;

  @NonNull
  public final CalcSaBinding includeCalcSA;

  @NonNull
  public final CustPdfBinding includeCustPdf;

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
      @NonNull TextInputLayout etUmgLtdLayout, @NonNull AgeDateBinding includeAgeDate,
      @NonNull CalcSaBinding includeCalcSA, @NonNull CustPdfBinding includeCustPdf,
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
    // The constructor parameter is called rootView but is stored as rootLayout. getRoot and
    // getRootLayout both return this same object.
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
    this.umgLtdCardLayout = umgLtdCardLayout;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for callers that only need a plain
   * root, for example to pass to setContentView.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and never attaches. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the root element, so the caller's container decides the root's size.
   */
  @NonNull
  public static MasterDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. If a view is missing, bind throws, and when attachToParent is
   * true the root is then already added to parent.
   */
  @NonNull
  public static MasterDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The parent is still used to build the root's
    // layout params, but adding the view is done separately below. That keeps the returned View as
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_master_data_entry, parent, false);
    // attachToParent is meant to be true only together with a non-null parent, because addView is
    // called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order. If all are found it returns a
   * binding; otherwise it throws a NullPointerException naming the first missing id. A view found
   * under the right id but of a different class fails its cast with a ClassCastException instead.
   */
  @NonNull
  public static MasterDataEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, leaving id set to that lookup's id. The
    // block's only normal exit is the return at its end, so execution reaches the code after the
    // block only when something is missing.
    missingId: {
      // The lookups follow the order of the constructor parameters. When several views are
      // missing, the error names whichever comes first in this sequence.
      id = R.id.adView_banner_dataEntry_main;
      AdView adViewBannerDataEntryMain = (AdView) ViewLookup.findChildViewById(id, rootView);
      if (adViewBannerDataEntryMain == null) {
        break missingId;
      }

      id = R.id.btCalculate;
      Button btCalculate = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btCalculate == null) {
        break missingId;
      }

      id = R.id.cb_ab;
      CheckBox cbAb = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbAb == null) {
        break missingId;
      }

      id = R.id.cb_ad_db;
      CheckBox cbAdDb = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbAdDb == null) {
        break missingId;
      }

      id = R.id.cbAgeExtra;
      CheckBox cbAgeExtra = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbAgeExtra == null) {
        break missingId;
      }

      id = R.id.cbCIR;
      CheckBox cbCIR = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbCIR == null) {
        break missingId;
      }

      id = R.id.cb_combPension;
      CheckBox cbCombPension = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbCombPension == null) {
        break missingId;
      }

      id = R.id.cb_int_trend;
      CheckBox cbIntTrend = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbIntTrend == null) {
        break missingId;
      }

      id = R.id.cb_irr;
      CheckBox cbIrr = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbIrr == null) {
        break missingId;
      }

      id = R.id.cb_medical;
      CheckBox cbMedical = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbMedical == null) {
        break missingId;
      }

      id = R.id.cb_nri;
      CheckBox cbNri = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbNri == null) {
        break missingId;
      }

      id = R.id.cbPwb;
      CheckBox cbPwb = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbPwb == null) {
        break missingId;
      }

      id = R.id.cbSettlementOpt;
      CheckBox cbSettlementOpt = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbSettlementOpt == null) {
        break missingId;
      }

      id = R.id.cbShowSV;
      CheckBox cbShowSV = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbShowSV == null) {
        break missingId;
      }

      id = R.id.cbTaxBenefit;
      CheckBox cbTaxBenefit = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbTaxBenefit == null) {
        break missingId;
      }

      id = R.id.cbTerm;
      CheckBox cbTerm = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbTerm == null) {
        break missingId;
      }

      id = R.id.cb_umg_ltd;
      CheckBox cbUmgLtd = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (cbUmgLtd == null) {
        break missingId;
      }

      id = R.id.crdMedReq;
      CardView crdMedReq = (CardView) ViewLookup.findChildViewById(id, rootView);
      if (crdMedReq == null) {
        break missingId;
      }

      id = R.id.etCIR_SA_layout;
      TextInputLayout etCIRSALayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (etCIRSALayout == null) {
        break missingId;
      }

      id = R.id.et_cirSA;
      TextInputEditText etCirSA = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (etCirSA == null) {
        break missingId;
      }

      id = R.id.et_pwb_age;
      TextInputEditText etPwbAge = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (etPwbAge == null) {
        break missingId;
      }

      id = R.id.et_pwb_age_layout;
      TextInputLayout etPwbAgeLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (etPwbAgeLayout == null) {
        break missingId;
      }

      id = R.id.et_TermSA;
      TextInputEditText etTermSA = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (etTermSA == null) {
        break missingId;
      }

      id = R.id.etTerm_SA_layout;
      TextInputLayout etTermSALayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (etTermSALayout == null) {
        break missingId;
      }

      id = R.id.et_umg_ltd;
      TextInputEditText etUmgLtd = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (etUmgLtd == null) {
        break missingId;
      }

      id = R.id.et_umg_ltd_layout;
      TextInputLayout etUmgLtdLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (etUmgLtdLayout == null) {
        break missingId;
      }

      // Each included layout is looked up as a plain View and checked for null before its own
      // binding is built. Nested binds run in sequence, so a problem inside an include can surface
      // before later views in this layout are checked.
      id = R.id.includeAgeDate;
      View includeAgeDate = ViewLookup.findChildViewById(id, rootView);
      if (includeAgeDate == null) {
        break missingId;
      }
      // AgeDateBinding.bind resolves the views inside the include. Any failure it reports comes
      // from that binding, not from the missingId block here.
      AgeDateBinding binding_includeAgeDate = AgeDateBinding.bind(includeAgeDate);

      id = R.id.includeCalcSA;
      View includeCalcSA = ViewLookup.findChildViewById(id, rootView);
      if (includeCalcSA == null) {
        break missingId;
      }
      // Built only after includeCalcSA is found, the same way as includeAgeDate above.
      CalcSaBinding binding_includeCalcSA = CalcSaBinding.bind(includeCalcSA);

      id = R.id.includeCustPdf;
      View includeCustPdf = ViewLookup.findChildViewById(id, rootView);
      if (includeCustPdf == null) {
        break missingId;
      }
      // Built only after includeCustPdf is found, the same way as the two includes above.
      CustPdfBinding binding_includeCustPdf = CustPdfBinding.bind(includeCustPdf);

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.medMainLayout;
      LinearLayout medMainLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (medMainLayout == null) {
        break missingId;
      }

      id = R.id.rb_8pc_Scenario;
      RadioButton rb8pcScenario = (RadioButton) ViewLookup.findChildViewById(id, rootView);
      if (rb8pcScenario == null) {
        break missingId;
      }

      id = R.id.rb_endowFab;
      RadioButton rbEndowFab = (RadioButton) ViewLookup.findChildViewById(id, rootView);
      if (rbEndowFab == null) {
        break missingId;
      }

      id = R.id.rg_umg_fabSelect;
      RadioGroup rgUmgFabSelect = (RadioGroup) ViewLookup.findChildViewById(id, rootView);
      if (rgUmgFabSelect == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerMedCategory;
      Spinner spinnerMedCategory = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinnerMedCategory == null) {
        break missingId;
      }

      id = R.id.spinnerMedEdu;
      Spinner spinnerMedEdu = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinnerMedEdu == null) {
        break missingId;
      }

      id = R.id.spinnerMedIncome;
      Spinner spinnerMedIncome = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinnerMedIncome == null) {
        break missingId;
      }

      id = R.id.spinnerPremOption;
      Spinner spinnerPremOption = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinnerPremOption == null) {
        break missingId;
      }

      id = R.id.spinnerSettlement;
      Spinner spinnerSettlement = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinnerSettlement == null) {
        break missingId;
      }

      id = R.id.spinnerTarunOption;
      Spinner spinnerTarunOption = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinnerTarunOption == null) {
        break missingId;
      }

      id = R.id.spinnerTaxSlab;
      Spinner spinnerTaxSlab = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinnerTaxSlab == null) {
        break missingId;
      }

      id = R.id.spinnerTerm;
      Spinner spinnerTerm = (Spinner) ViewLookup.findChildViewById(id, rootView);
      if (spinnerTerm == null) {
        break missingId;
      }

      id = R.id.tv_Edu;
      TextView tvEdu = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_emp;
      TextView tvEmp = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvEmp == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_heading1;
      TextView tvHeading1 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvHeading1 == null) {
        break missingId;
      }

      id = R.id.tv_heading2;
      TextView tvHeading2 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvHeading2 == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvPPT;
      TextView tvPPT = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvPPT == null) {
        break missingId;
      }

      id = R.id.tvPPT_label;
      TextView tvPPTLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvPPTLabel == null) {
        break missingId;
      }

      id = R.id.tvPremOption;
      TextView tvPremOption = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvPremOption == null) {
        break missingId;
      }

      id = R.id.tv_pwb_age;
      TextView tvPwbAge = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvPwbAge == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.umg_ltd_cardLayout;
      CardView umgLtdCardLayout = (CardView) ViewLookup.findChildViewById(id, rootView);
      if (umgLtdCardLayout == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only after every child has been found. A root of
      // another type fails here with a ClassCastException, not the missing-view message.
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
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
