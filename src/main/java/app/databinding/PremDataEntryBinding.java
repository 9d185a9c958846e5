/*
 * Wraps one inflated data-entry layout in an object that holds a typed, final reference to each of
 * its selected child views, so callers use fields instead of repeated lookups and casts. Callers
 * get an instance from inflate or from bind. inflate inflates
 * R.layout.activity_umang_prem_data_entry and then binds it, while bind takes a view already
 * inflated from that layout. bind looks up every id in a fixed order and builds the object only
 * when all lookups succeed; the first missing id stops it with a NullPointerException that names
 * that id. The fields never change after construction, and the nested include is exposed as its
 * own CustomPdfBinding.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Holds no logic beyond lookup: every field is public, final and set once by the constructor. A
 * binding is therefore tied to the one view tree it was built from, and a newly inflated copy of
 * the layout needs a new binding.
 */
public final class PremDataEntryBinding {
  /**
   * The root of the bound tree, the same object bind received, cast to ScrollView; getRoot returns
   * it. The constructor parameter that fills it is named rootView, not rootScrollView.
   */
  public final ScrollView rootScrollView;
  /**
   * Field names are camel case, while the layout ids may use underscores or other spellings. When
   * searching the layout for a field's view, use the R.id constant read in bind rather than the
   * field name, for example bt_PremCalender for btPremCalender below.
   */
  public final Button btPremCalculate;

  /**
   * Declared as an ImageView despite its prefix. The layout element with id bt_PremCalender must
   * be an ImageView or a subclass, or the cast in bind throws ClassCastException.
   */
  public final ImageView btPremCalender;

  public final CheckBox cbPremAddADDB;

  public final CheckBox cbPremAddLakshya;

  public final CheckBox cbPremCIR;

  public final CheckBox cbPremPwb;

  public final CheckBox cbPremShowSV;

  public final CheckBox cbPremTaxBenefit;

  public final CheckBox cbPremTerm;

  public final CheckBox cbUmangAddContactButtons;

  public final CheckBox cbUmangNri;

  public final CheckBox cbUmgLtd;

  /**
   * Each TextInputEditText field here sits beside a TextInputLayout field with a similar name.
   * Both are stored independently, so nothing in this class checks that a layout actually contains
   * the edit text listed next to it.
   */
  public final TextInputEditText etADDB;

  public final TextInputLayout etADDBLayout;

  public final TextInputEditText etBonusRate;

  public final TextInputLayout etBonusRateLayout;

  public final TextInputEditText etDiffBonusRate;

  public final TextInputLayout etDiffBonusRateLayout;

  /**
   * Built from ids et_Fab100Age_layout and et_FabAge, whose stems differ. Unlike the other pairs,
   * the layout field is declared before its edit text, and the constructor and bind keep that same
   * order.
   */
  public final TextInputLayout etFab100AgeLayout;

  public final TextInputEditText etFabAge;

  public final TextInputEditText etPremAge;

  public final TextInputLayout etPremAgeLayout;

  public final TextInputEditText etPremCIRsa;

  public final TextInputLayout etPremCIRsaLayout;

  public final TextInputEditText etPremDOB;

  public final TextInputLayout etPremDOBLayout;

  public final TextInputEditText etPremIncome;

  public final TextInputLayout etPremIncomeLayout;

  public final TextInputEditText etPremName;

  public final TextInputLayout etPremNameLayout;

  public final TextInputEditText etPremPremium;

  public final TextInputLayout etPremPremiumLayout;

  public final TextInputEditText etPremPropAge;

  public final TextInputLayout etPremPropAgeLayout;

  public final TextInputEditText etPremPropName;

  public final TextInputLayout etPremPropNameLayout;

  public final TextInputEditText etPremPwbAge;

  public final TextInputLayout etPremPwbAgeLayout;

  public final TextInputEditText etPremSumAssured;

  public final TextInputLayout etPremSumAssuredLayout;

  public final TextInputEditText etPremTermSA;

  public final TextInputLayout etPremTermSALayout;

  /**
   * Not a raw view: bind finds the include's root by id and hands it to CustomPdfBinding.bind. The
   * child views of that include are reached through this nested binding's fields.
   */
  public final CustomPdfBinding includeCustPdf;

  public final LinearLayout linearADDB;

  public final LinearLayout linearBonusValues;

  public final LinearLayout linearSpinnerBonus;

  public final LinearLayout linearltdPayment;

  public final RadioButton rbAb;

  public final RadioButton rbAddb;

  public final RadioButton rbPremIncome;

  public final RadioButton rbPremPremium;

  public final RadioButton rbPremSumAssured;

  /**
   * Both RadioGroup fields are plain references. Which button is checked, and how the rb fields
   * relate to these groups, is settled by the layout and by calling code, not here.
   */
  public final RadioGroup rgAbGroup;

  public final RadioGroup rgPremOptionGroup;

  public final Spinner spinnerBonusOption;

  public final Spinner spinnerCIRGender;

  public final Spinner spinnerGender;

  public final Spinner spinnerLimitedPPT;

  public final Spinner spinnerMaturityYear;

  public final Spinner spinnerPremPrefix;

  public final Spinner spinnerPremPremiumMode;

  public final Spinner spinnerPremPropPrefix;

  public final Spinner spinnerPremTaxSlab;

  public final Spinner spinnerPremiumPPT;

  public final TextView tvBonusHeadingDE;

  public final TextView tvGender;

  public final TextView tvLtdLabel;

  public final TextView tvLtdPaymentHead;

  public final TextView tvMaturityYearHead;

  public final TextView tvPremAge;

  public final TextView tvPremHeadingDE;

  public final TextView tvPremNameCardHead;

  public final TextView tvPremNameCardPropHead;

  public final TextView tvPremPremOption;

  public final TextView tvPremPwbAge;

  public final TextView tvPremSubHeadingDE;

  public final TextView tvPremiumPPT;

  public final TextView tvRiderHeadingDE;

  public final TextView tvSelectBonusProjection;

  public final TextView tvSelectMaturityYear;

  public PremDataEntryBinding(@NonNull ScrollView rootView, @NonNull Button btPremCalculate,
      @NonNull ImageView btPremCalender, @NonNull CheckBox cbPremAddADDB,
      @NonNull CheckBox cbPremAddLakshya, @NonNull CheckBox cbPremCIR, @NonNull CheckBox cbPremPwb,
      @NonNull CheckBox cbPremShowSV, @NonNull CheckBox cbPremTaxBenefit,
      @NonNull CheckBox cbPremTerm, @NonNull CheckBox cbUmangAddContactButtons,
      @NonNull CheckBox cbUmangNri, @NonNull CheckBox cbUmgLtd, @NonNull TextInputEditText etADDB,
      @NonNull TextInputLayout etADDBLayout, @NonNull TextInputEditText etBonusRate,
      @NonNull TextInputLayout etBonusRateLayout, @NonNull TextInputEditText etDiffBonusRate,
      @NonNull TextInputLayout etDiffBonusRateLayout, @NonNull TextInputLayout etFab100AgeLayout,
      @NonNull TextInputEditText etFabAge, @NonNull TextInputEditText etPremAge,
      @NonNull TextInputLayout etPremAgeLayout, @NonNull TextInputEditText etPremCIRsa,
      @NonNull TextInputLayout etPremCIRsaLayout, @NonNull TextInputEditText etPremDOB,
      @NonNull TextInputLayout etPremDOBLayout, @NonNull TextInputEditText etPremIncome,
      @NonNull TextInputLayout etPremIncomeLayout, @NonNull TextInputEditText etPremName,
      @NonNull TextInputLayout etPremNameLayout, @NonNull TextInputEditText etPremPremium,
      @NonNull TextInputLayout etPremPremiumLayout, @NonNull TextInputEditText etPremPropAge,
      @NonNull TextInputLayout etPremPropAgeLayout, @NonNull TextInputEditText etPremPropName,
      @NonNull TextInputLayout etPremPropNameLayout, @NonNull TextInputEditText etPremPwbAge,
      @NonNull TextInputLayout etPremPwbAgeLayout, @NonNull TextInputEditText etPremSumAssured,
      @NonNull TextInputLayout etPremSumAssuredLayout, @NonNull TextInputEditText etPremTermSA,
      @NonNull TextInputLayout etPremTermSALayout, @NonNull CustomPdfBinding includeCustPdf,
      @NonNull LinearLayout linearADDB, @NonNull LinearLayout linearBonusValues,
      @NonNull LinearLayout linearSpinnerBonus, @NonNull LinearLayout linearltdPayment,
      @NonNull RadioButton rbAb, @NonNull RadioButton rbAddb, @NonNull RadioButton rbPremIncome,
      @NonNull RadioButton rbPremPremium, @NonNull RadioButton rbPremSumAssured,
      @NonNull RadioGroup rgAbGroup, @NonNull RadioGroup rgPremOptionGroup,
      @NonNull Spinner spinnerBonusOption, @NonNull Spinner spinnerCIRGender,
      @NonNull Spinner spinnerGender, @NonNull Spinner spinnerLimitedPPT,
      @NonNull Spinner spinnerMaturityYear, @NonNull Spinner spinnerPremPrefix,
      @NonNull Spinner spinnerPremPremiumMode, @NonNull Spinner spinnerPremPropPrefix,
      @NonNull Spinner spinnerPremTaxSlab, @NonNull Spinner spinnerPremiumPPT,
      @NonNull TextView tvBonusHeadingDE, @NonNull TextView tvGender, @NonNull TextView tvLtdLabel,
      @NonNull TextView tvLtdPaymentHead, @NonNull TextView tvMaturityYearHead,
      @NonNull TextView tvPremAge, @NonNull TextView tvPremHeadingDE,
      @NonNull TextView tvPremNameCardHead, @NonNull TextView tvPremNameCardPropHead,
      @NonNull TextView tvPremPremOption, @NonNull TextView tvPremPwbAge,
      @NonNull TextView tvPremSubHeadingDE, @NonNull TextView tvPremiumPPT,
      @NonNull TextView tvRiderHeadingDE, @NonNull TextView tvSelectBonusProjection,
      @NonNull TextView tvSelectMaturityYear) {
    // The only renamed assignment: parameter rootView fills field rootScrollView, and every other
    // field takes the parameter of its own name.
    this.rootScrollView = rootView;
    this.btPremCalculate = btPremCalculate;
    this.btPremCalender = btPremCalender;
    this.cbPremAddADDB = cbPremAddADDB;
    this.cbPremAddLakshya = cbPremAddLakshya;
    this.cbPremCIR = cbPremCIR;
    this.cbPremPwb = cbPremPwb;
    this.cbPremShowSV = cbPremShowSV;
    this.cbPremTaxBenefit = cbPremTaxBenefit;
    this.cbPremTerm = cbPremTerm;
    this.cbUmangAddContactButtons = cbUmangAddContactButtons;
    this.cbUmangNri = cbUmangNri;
    this.cbUmgLtd = cbUmgLtd;
    this.etADDB = etADDB;
    this.etADDBLayout = etADDBLayout;
    this.etBonusRate = etBonusRate;
    this.etBonusRateLayout = etBonusRateLayout;
    this.etDiffBonusRate = etDiffBonusRate;
    this.etDiffBonusRateLayout = etDiffBonusRateLayout;
    this.etFab100AgeLayout = etFab100AgeLayout;
    this.etFabAge = etFabAge;
    this.etPremAge = etPremAge;
    this.etPremAgeLayout = etPremAgeLayout;
    this.etPremCIRsa = etPremCIRsa;
    this.etPremCIRsaLayout = etPremCIRsaLayout;
    this.etPremDOB = etPremDOB;
    this.etPremDOBLayout = etPremDOBLayout;
    this.etPremIncome = etPremIncome;
    this.etPremIncomeLayout = etPremIncomeLayout;
    this.etPremName = etPremName;
    this.etPremNameLayout = etPremNameLayout;
    this.etPremPremium = etPremPremium;
    this.etPremPremiumLayout = etPremPremiumLayout;
    this.etPremPropAge = etPremPropAge;
    this.etPremPropAgeLayout = etPremPropAgeLayout;
    this.etPremPropName = etPremPropName;
    this.etPremPropNameLayout = etPremPropNameLayout;
    this.etPremPwbAge = etPremPwbAge;
    this.etPremPwbAgeLayout = etPremPwbAgeLayout;
    this.etPremSumAssured = etPremSumAssured;
    this.etPremSumAssuredLayout = etPremSumAssuredLayout;
    this.etPremTermSA = etPremTermSA;
    this.etPremTermSALayout = etPremTermSALayout;
    this.includeCustPdf = includeCustPdf;
    this.linearADDB = linearADDB;
    this.linearBonusValues = linearBonusValues;
    this.linearSpinnerBonus = linearSpinnerBonus;
    this.linearltdPayment = linearltdPayment;
    this.rbAb = rbAb;
    this.rbAddb = rbAddb;
    this.rbPremIncome = rbPremIncome;
    this.rbPremPremium = rbPremPremium;
    this.rbPremSumAssured = rbPremSumAssured;
    this.rgAbGroup = rgAbGroup;
    this.rgPremOptionGroup = rgPremOptionGroup;
    this.spinnerBonusOption = spinnerBonusOption;
    this.spinnerCIRGender = spinnerCIRGender;
    this.spinnerGender = spinnerGender;
    this.spinnerLimitedPPT = spinnerLimitedPPT;
    this.spinnerMaturityYear = spinnerMaturityYear;
    this.spinnerPremPrefix = spinnerPremPrefix;
    this.spinnerPremPremiumMode = spinnerPremPremiumMode;
    this.spinnerPremPropPrefix = spinnerPremPropPrefix;
    this.spinnerPremTaxSlab = spinnerPremTaxSlab;
    this.spinnerPremiumPPT = spinnerPremiumPPT;
    this.tvBonusHeadingDE = tvBonusHeadingDE;
    this.tvGender = tvGender;
    this.tvLtdLabel = tvLtdLabel;
    this.tvLtdPaymentHead = tvLtdPaymentHead;
    this.tvMaturityYearHead = tvMaturityYearHead;
    this.tvPremAge = tvPremAge;
    this.tvPremHeadingDE = tvPremHeadingDE;
    this.tvPremNameCardHead = tvPremNameCardHead;
    this.tvPremNameCardPropHead = tvPremNameCardPropHead;
    this.tvPremPremOption = tvPremPremOption;
    this.tvPremPwbAge = tvPremPwbAge;
    this.tvPremSubHeadingDE = tvPremSubHeadingDE;
    this.tvPremiumPPT = tvPremiumPPT;
    this.tvRiderHeadingDE = tvRiderHeadingDE;
    this.tvSelectBonusProjection = tvSelectBonusProjection;
    this.tvSelectMaturityYear = tvSelectMaturityYear;
  }

  /**
   * Returns the root ScrollView, the view to place on screen or add to a container. It is the same
   * object bind received, so getRoot().findViewById reaches the same children the fields hold.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Overload for when no parent is at hand. It passes a null parent and false, so the returned
   * root is not attached anywhere.
   */
  @NonNull
  public static PremDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from. The
    // root's layout_width and layout_height attributes are therefore not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PremDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. When attaching,
    // LayoutInflater returns the parent rather than the inflated view, but bind needs the layout's
    // own ScrollView root. Passing parent still lets the inflater build layout parameters from it.
    View root = inflater.inflate(R.layout.activity_umang_prem_data_entry, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding. If bind then throws for a missing
      // id, the inflated view has already been added to parent.
      parent.addView(root);
    }
    // Any exception from bind passes out of inflate unchanged, so a partial binding is never
    // returned.
    return bind(root);
  }

  /**
   * Builds a binding for a view already inflated from this layout. Lookups run in the declared
   * order and stop at the first failure, which is reported by id; views found earlier are dropped.
   * On success every field is non-null. rootView must be the layout's ScrollView root, or the cast
   * in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static PremDataEntryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the
    // error lines after the block can read which lookup failed.
    int id;
    // The labeled block works as a forward jump. Any break missingId skips the constructor call
    // and falls through to the error lines after the block, so the return inside is the only
    // normal exit.
    missingId: {
      id = R.id.btPremCalculate;
      // ViewBindings.findChildViewById returns null when no view with this id is found under
      // rootView, and a null result passes the cast unharmed. A view of the wrong type throws
      // ClassCastException instead of taking the missing-id path.
      Button btPremCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btPremCalculate == null) {
        // Worked case: if the layout had no view with id btPremCalculate, id already equals
        // R.id.btPremCalculate. The break lands on the error lines, and the message ends with that
        // id's full resource name.
        break missingId;
      }

      id = R.id.bt_PremCalender;
      ImageView btPremCalender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btPremCalender == null) {
        break missingId;
      }

      id = R.id.cbPremAddADDB;
      CheckBox cbPremAddADDB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPremAddADDB == null) {
        break missingId;
      }

      id = R.id.cbPremAddLakshya;
      CheckBox cbPremAddLakshya = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPremAddLakshya == null) {
        break missingId;
      }

      id = R.id.cbPremCIR;
      CheckBox cbPremCIR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPremCIR == null) {
        break missingId;
      }

      id = R.id.cbPremPwb;
      CheckBox cbPremPwb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPremPwb == null) {
        break missingId;
      }

      id = R.id.cbPremShowSV;
      CheckBox cbPremShowSV = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPremShowSV == null) {
        break missingId;
      }

      id = R.id.cbPremTaxBenefit;
      CheckBox cbPremTaxBenefit = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPremTaxBenefit == null) {
        break missingId;
      }

      id = R.id.cbPremTerm;
      CheckBox cbPremTerm = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPremTerm == null) {
        break missingId;
      }

      id = R.id.cbUmangAddContactButtons;
      CheckBox cbUmangAddContactButtons = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbUmangAddContactButtons == null) {
        break missingId;
      }

      // Ids in this method use mixed spellings: here cb_umang_nri fills field cbUmangNri. Renaming
      // an id in the layout means changing the R.id constant here too.
      id = R.id.cb_umang_nri;
      CheckBox cbUmangNri = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbUmangNri == null) {
        break missingId;
      }

      id = R.id.cb_umg_ltd;
      CheckBox cbUmgLtd = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbUmgLtd == null) {
        break missingId;
      }

      id = R.id.etADDB;
      TextInputEditText etADDB = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etADDB == null) {
        break missingId;
      }

      id = R.id.etADDB_layout;
      TextInputLayout etADDBLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etADDBLayout == null) {
        break missingId;
      }

      id = R.id.et_bonusRate;
      TextInputEditText etBonusRate = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBonusRate == null) {
        break missingId;
      }

      id = R.id.et_bonusRate_layout;
      TextInputLayout etBonusRateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etBonusRateLayout == null) {
        break missingId;
      }

      id = R.id.et_diffBonusRate;
      TextInputEditText etDiffBonusRate = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDiffBonusRate == null) {
        break missingId;
      }

      id = R.id.et_diffBonusRate_layout;
      TextInputLayout etDiffBonusRateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDiffBonusRateLayout == null) {
        break missingId;
      }

      id = R.id.et_Fab100Age_layout;
      TextInputLayout etFab100AgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etFab100AgeLayout == null) {
        break missingId;
      }

      id = R.id.et_FabAge;
      TextInputEditText etFabAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFabAge == null) {
        break missingId;
      }

      id = R.id.etPremAge;
      TextInputEditText etPremAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremAge == null) {
        break missingId;
      }

      id = R.id.etPremAge_layout;
      TextInputLayout etPremAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremAgeLayout == null) {
        break missingId;
      }

      // The edit text id et_PremCIRsa and the layout id etPremCIRsa_layout are spelled differently
      // and looked up separately, so either can be missing on its own.
      id = R.id.et_PremCIRsa;
      TextInputEditText etPremCIRsa = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremCIRsa == null) {
        break missingId;
      }

      id = R.id.etPremCIRsa_layout;
      TextInputLayout etPremCIRsaLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremCIRsaLayout == null) {
        break missingId;
      }

      id = R.id.etPremDOB;
      TextInputEditText etPremDOB = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremDOB == null) {
        break missingId;
      }

      id = R.id.etPremDOB_layout;
      TextInputLayout etPremDOBLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremDOBLayout == null) {
        break missingId;
      }

      id = R.id.etPremIncome;
      TextInputEditText etPremIncome = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremIncome == null) {
        break missingId;
      }

      id = R.id.etPremIncome_layout;
      TextInputLayout etPremIncomeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremIncomeLayout == null) {
        break missingId;
      }

      id = R.id.etPremName;
      TextInputEditText etPremName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremName == null) {
        break missingId;
      }

      id = R.id.etPremName_layout;
      TextInputLayout etPremNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremNameLayout == null) {
        break missingId;
      }

      id = R.id.etPremPremium;
      TextInputEditText etPremPremium = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremPremium == null) {
        break missingId;
      }

      id = R.id.etPremPremium_layout;
      TextInputLayout etPremPremiumLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremPremiumLayout == null) {
        break missingId;
      }

      id = R.id.etPremPropAge;
      TextInputEditText etPremPropAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremPropAge == null) {
        break missingId;
      }

      id = R.id.etPremPropAge_layout;
      TextInputLayout etPremPropAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremPropAgeLayout == null) {
        break missingId;
      }

      id = R.id.etPremPropName;
      TextInputEditText etPremPropName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremPropName == null) {
        break missingId;
      }

      id = R.id.etPremPropName_layout;
      TextInputLayout etPremPropNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremPropNameLayout == null) {
        break missingId;
      }

      id = R.id.et_premPwb_age;
      TextInputEditText etPremPwbAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremPwbAge == null) {
        break missingId;
      }

      id = R.id.et_premPwb_age_layout;
      TextInputLayout etPremPwbAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremPwbAgeLayout == null) {
        break missingId;
      }

      id = R.id.etPremSumAssured;
      TextInputEditText etPremSumAssured = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremSumAssured == null) {
        break missingId;
      }

      id = R.id.etPremSumAssured_layout;
      TextInputLayout etPremSumAssuredLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremSumAssuredLayout == null) {
        break missingId;
      }

      // Same pattern: the edit text id et_PremTermSA and the layout id etPremTerm_SA_layout do not
      // share a stem.
      id = R.id.et_PremTermSA;
      TextInputEditText etPremTermSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremTermSA == null) {
        break missingId;
      }

      id = R.id.etPremTerm_SA_layout;
      TextInputLayout etPremTermSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremTermSALayout == null) {
        break missingId;
      }

      id = R.id.includeCustPdf;
      // Kept as a plain View without a cast, because only CustomPdfBinding.bind below interprets
      // it. The null check still applies to the include's root.
      View includeCustPdf = ViewBindings.findChildViewById(rootView, id);
      if (includeCustPdf == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything CustomPdfBinding.bind throws for the
      // included layout ends this bind before the views below are searched. Such an error does not
      // go through the missingId path.
      CustomPdfBinding binding_includeCustPdf = CustomPdfBinding.bind(includeCustPdf);

      id = R.id.linearADDB;
      LinearLayout linearADDB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearADDB == null) {
        break missingId;
      }

      id = R.id.linearBonusValues;
      LinearLayout linearBonusValues = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBonusValues == null) {
        break missingId;
      }

      id = R.id.linearSpinnerBonus;
      LinearLayout linearSpinnerBonus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerBonus == null) {
        break missingId;
      }

      id = R.id.linearltdPayment;
      LinearLayout linearltdPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearltdPayment == null) {
        break missingId;
      }

      // Radio buttons are found by id alone. This method does not check that they belong to
      // rg_ab_group or rg_premOption_group.
      id = R.id.rb_ab;
      RadioButton rbAb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAb == null) {
        break missingId;
      }

      id = R.id.rb_addb;
      RadioButton rbAddb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAddb == null) {
        break missingId;
      }

      id = R.id.rb_premIncome;
      RadioButton rbPremIncome = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPremIncome == null) {
        break missingId;
      }

      id = R.id.rb_premPremium;
      RadioButton rbPremPremium = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPremPremium == null) {
        break missingId;
      }

      id = R.id.rb_premSumAssured;
      RadioButton rbPremSumAssured = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPremSumAssured == null) {
        break missingId;
      }

      id = R.id.rg_ab_group;
      RadioGroup rgAbGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgAbGroup == null) {
        break missingId;
      }

      id = R.id.rg_premOption_group;
      RadioGroup rgPremOptionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgPremOptionGroup == null) {
        break missingId;
      }

      id = R.id.spinnerBonusOption;
      Spinner spinnerBonusOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerBonusOption == null) {
        break missingId;
      }

      id = R.id.spinnerCIRGender;
      Spinner spinnerCIRGender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCIRGender == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerLimitedPPT;
      Spinner spinnerLimitedPPT = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLimitedPPT == null) {
        break missingId;
      }

      id = R.id.spinnerMaturityYear;
      Spinner spinnerMaturityYear = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaturityYear == null) {
        break missingId;
      }

      id = R.id.spinnerPremPrefix;
      Spinner spinnerPremPrefix = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPremPrefix == null) {
        break missingId;
      }

      id = R.id.spinner_premPremium_mode;
      Spinner spinnerPremPremiumMode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPremPremiumMode == null) {
        break missingId;
      }

      id = R.id.spinnerPremPropPrefix;
      Spinner spinnerPremPropPrefix = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPremPropPrefix == null) {
        break missingId;
      }

      id = R.id.spinnerPremTaxSlab;
      Spinner spinnerPremTaxSlab = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPremTaxSlab == null) {
        break missingId;
      }

      id = R.id.spinnerPremiumPPT;
      Spinner spinnerPremiumPPT = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPremiumPPT == null) {
        break missingId;
      }

      id = R.id.tvBonusHeading_DE;
      TextView tvBonusHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBonusHeadingDE == null) {
        break missingId;
      }

      // Worked case for the error path: if only tvGender were absent, every lookup up to
      // tvBonusHeading_DE succeeds and id is then set to R.id.tvGender. The break fires, the
      // message names tvGender, and the views already found are discarded.
      id = R.id.tvGender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLtdLabel;
      TextView tvLtdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLtdLabel == null) {
        break missingId;
      }

      id = R.id.tv_ltdPaymentHead;
      TextView tvLtdPaymentHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLtdPaymentHead == null) {
        break missingId;
      }

      id = R.id.tv_maturityYearHead;
      TextView tvMaturityYearHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityYearHead == null) {
        break missingId;
      }

      id = R.id.tvPrem_Age;
      TextView tvPremAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremAge == null) {
        break missingId;
      }

      id = R.id.tvPremHeading_DE;
      TextView tvPremHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremHeadingDE == null) {
        break missingId;
      }

      id = R.id.tvPremNameCardHead;
      TextView tvPremNameCardHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremNameCardHead == null) {
        break missingId;
      }

      id = R.id.tvPremNameCardPropHead;
      TextView tvPremNameCardPropHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremNameCardPropHead == null) {
        break missingId;
      }

      id = R.id.tvPremPremOption;
      TextView tvPremPremOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremPremOption == null) {
        break missingId;
      }

      id = R.id.tv_premPwb_age;
      TextView tvPremPwbAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremPwbAge == null) {
        break missingId;
      }

      id = R.id.tvPremSubHeading_DE;
      TextView tvPremSubHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremSubHeadingDE == null) {
        break missingId;
      }

      id = R.id.tvPremiumPPT;
      TextView tvPremiumPPT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPPT == null) {
        break missingId;
      }

      id = R.id.tvRiderHeading_DE;
      TextView tvRiderHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRiderHeadingDE == null) {
        break missingId;
      }

      id = R.id.tvSelectBonusProjection;
      TextView tvSelectBonusProjection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBonusProjection == null) {
        break missingId;
      }

      id = R.id.tvSelectMaturityYear;
      TextView tvSelectMaturityYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMaturityYear == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to ScrollView
      // happens here, after all child lookups, so a root of another type still costs the full
      // search before failing. Argument order must match the constructor's parameter order
      // exactly.
      return new PremDataEntryBinding((ScrollView) rootView, btPremCalculate, btPremCalender,
          cbPremAddADDB, cbPremAddLakshya, cbPremCIR, cbPremPwb, cbPremShowSV, cbPremTaxBenefit,
          cbPremTerm, cbUmangAddContactButtons, cbUmangNri, cbUmgLtd, etADDB, etADDBLayout,
          etBonusRate, etBonusRateLayout, etDiffBonusRate, etDiffBonusRateLayout,
          etFab100AgeLayout, etFabAge, etPremAge, etPremAgeLayout, etPremCIRsa, etPremCIRsaLayout,
          etPremDOB, etPremDOBLayout, etPremIncome, etPremIncomeLayout, etPremName,
          etPremNameLayout, etPremPremium, etPremPremiumLayout, etPremPropAge, etPremPropAgeLayout,
          etPremPropName, etPremPropNameLayout, etPremPwbAge, etPremPwbAgeLayout, etPremSumAssured,
          etPremSumAssuredLayout, etPremTermSA, etPremTermSALayout, binding_includeCustPdf,
          linearADDB, linearBonusValues, linearSpinnerBonus, linearltdPayment, rbAb, rbAddb,
          rbPremIncome, rbPremPremium, rbPremSumAssured, rgAbGroup, rgPremOptionGroup,
          spinnerBonusOption, spinnerCIRGender, spinnerGender, spinnerLimitedPPT,
          spinnerMaturityYear, spinnerPremPrefix, spinnerPremPremiumMode, spinnerPremPropPrefix,
          spinnerPremTaxSlab, spinnerPremiumPPT, tvBonusHeadingDE, tvGender, tvLtdLabel,
          tvLtdPaymentHead, tvMaturityYearHead, tvPremAge, tvPremHeadingDE, tvPremNameCardHead,
          tvPremNameCardPropHead, tvPremPremOption, tvPremPwbAge, tvPremSubHeadingDE, tvPremiumPPT,
          tvRiderHeadingDE, tvSelectBonusProjection, tvSelectMaturityYear);
    }
    // Turns the numeric id of the failed lookup into its full resource name, made of package, type
    // and entry name such as rb_addb. The message thus names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause. The text is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
