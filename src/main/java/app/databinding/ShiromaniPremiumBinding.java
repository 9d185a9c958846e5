/*
 * Gives typed access to every view of the premium data-entry screen laid out in
 * R.layout.activity_shiromani_premium_data_entry, whose root is a ScrollView. The inflate
 * overloads turn that layout into a view tree, optionally attach it to a parent, and hand the root
 * to bind. bind walks a fixed list of child ids, casts each match to its widget type, wraps the
 * three included sub-layouts in their own binding objects, and passes everything to the
 * constructor in one fixed order. Every field is final and set once, so a binding mirrors exactly
 * one inflated tree. If any listed id is absent, bind stops at the first one and throws instead of
 * returning a partial binding.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Construct through inflate or bind where possible. The constructor accepts nulls without
 * checking, while bind refuses to build an instance until each listed view has been found.
 */
public final class ShiromaniPremiumBinding {
  public final Button btPremShiroCalculate;

  /**
   * Checkbox fields keep the camelCase form of their ids. Several ids contain underscores
   * (cbShiroDefer_1_SB, cb_ShiroIRR) that are dropped when bind's locals are passed as constructor
   * arguments.
   */
  public final CheckBox cbShiroAddContactButtons;

  public final CheckBox cbShiroCIR;

  public final CheckBox cbShiroDefer1SB;

  public final CheckBox cbShiroDefer2SB;

  public final CheckBox cbShiroDeferSB;

  public final CheckBox cbShiroIRR;

  public final CheckBox cbShiroLtdPrem;

  public final CheckBox cbShiroNRI;

  public final CheckBox cbShiroSettlement;

  public final CheckBox cbShiroShowSV;

  public final CheckBox cbShiroTaxBenefit;

  public final CheckBox cbShiroTermRider;

  /**
   * Card and LinearLayout fields hold container views. bind only requires them to exist, and
   * nothing in this class changes their visibility or children.
   */
  public final CardView crdBonusCard;

  public final CardView crdLACard;

  public final CardView crdLtdPayment;

  public final EditText etPremBonusRate;

  public final EditText etPremFABRate;

  /**
   * Text fields here come in pairs: a TextInputEditText for the value and a separate
   * TextInputLayout field for its wrapper. Each is found by its own id, and the wrapper ids end in
   * _layout.
   */
  public final TextInputEditText etPremShiroCIRsa;

  public final TextInputLayout etPremShiroCIRsaLayout;

  public final EditText etPremShiroLARate;

  public final TextInputEditText etPremShiroTermSa;

  public final TextInputLayout etPremShiroTermSaLayout;

  public final TextInputEditText etShiroADDB;

  public final TextInputLayout etShiroADDBLayout;

  public final TextInputEditText etShiroDeferRate;

  public final TextInputLayout etShiroDeferRateLayout;

  /**
   * Included sub-layouts are held as their own binding objects, not as raw views, so their
   * children are reached through includeAgeDate, includeCalcSA and includeCustPdf.
   */
  public final NameDateDataEntryBinding includeAgeDate;

  public final CalcSaBinding includeCalcSA;

  public final CustomPdfBinding includeCustPdf;

  public final LinearLayout linearShiroADDB;

  public final LinearLayout llBonus;

  public final LinearLayout llDeferSB;

  public final LinearLayout llFab;

  public final LinearLayout llLa;

  public final RadioButton rbShiroAb;

  public final RadioButton rbShiroAddb;

  public final RadioGroup rgAbShiroGroup;

  /**
   * Spinners are stored as found; no adapter or selection is set anywhere in this class.
   */
  public final Spinner spinnerPremShiroLtdPrem;

  public final Spinner spinnerPremShiroTerm;

  public final Spinner spinnerShiroCIRGender;

  public final Spinner spinnerShiroSettlement;

  public final Spinner spinnerShiroTaxSlab;

  public final TextView tvPremBonusHead;

  public final TextView tvPremBonusRate;

  public final TextView tvPremBonusSuffix;

  public final TextView tvPremFABRate;

  public final TextView tvPremFABSuffix;

  public final TextView tvPremShiroLAHead;

  public final TextView tvPremShiroLARate;

  public final TextView tvPremShiroLAsuffix;

  public final TextView tvPremShiroLtdHead;

  public final TextView tvPremShiroPPT;

  public final TextView tvPremShiroPPTLabel;

  public final TextView tvPremShiroTerm;

  /**
   * Root of the inflated tree. bind casts the view it was given to ScrollView before storing it
   * here, and getRoot returns it.
   */
  public final ScrollView rootView;

  /**
   * Only stores references; no argument is checked. Many neighbouring parameters share a type, so
   * swapping two CheckBox or TextView arguments still compiles yet wires fields to the wrong
   * widgets. Keep the order identical to the call at the end of bind.
   */
  public ShiromaniPremiumBinding(ScrollView rootView, Button btPremShiroCalculate,
      CheckBox cbShiroAddContactButtons, CheckBox cbShiroCIR, CheckBox cbShiroDefer1SB,
      CheckBox cbShiroDefer2SB, CheckBox cbShiroDeferSB, CheckBox cbShiroIRR,
      CheckBox cbShiroLtdPrem, CheckBox cbShiroNRI, CheckBox cbShiroSettlement,
      CheckBox cbShiroShowSV, CheckBox cbShiroTaxBenefit, CheckBox cbShiroTermRider,
      CardView crdBonusCard, CardView crdLACard, CardView crdLtdPayment, EditText etPremBonusRate,
      EditText etPremFABRate, TextInputEditText etPremShiroCIRsa, TextInputLayout etPremShiroCIRsaLayout,
      EditText etPremShiroLARate, TextInputEditText etPremShiroTermSa,
      TextInputLayout etPremShiroTermSaLayout, TextInputEditText etShiroADDB,
      TextInputLayout etShiroADDBLayout, TextInputEditText etShiroDeferRate,
      TextInputLayout etShiroDeferRateLayout, NameDateDataEntryBinding includeAgeDate,
      CalcSaBinding includeCalcSA, CustomPdfBinding includeCustPdf, LinearLayout linearShiroADDB,
      LinearLayout llBonus, LinearLayout llDeferSB, LinearLayout llFab, LinearLayout llLa,
      RadioButton rbShiroAb, RadioButton rbShiroAddb, RadioGroup rgAbShiroGroup,
      Spinner spinnerPremShiroLtdPrem, Spinner spinnerPremShiroTerm,
      Spinner spinnerShiroCIRGender, Spinner spinnerShiroSettlement, Spinner spinnerShiroTaxSlab,
      TextView tvPremBonusHead, TextView tvPremBonusRate, TextView tvPremBonusSuffix,
      TextView tvPremFABRate, TextView tvPremFABSuffix, TextView tvPremShiroLAHead,
      TextView tvPremShiroLARate, TextView tvPremShiroLAsuffix, TextView tvPremShiroLtdHead,
      TextView tvPremShiroPPT, TextView tvPremShiroPPTLabel, TextView tvPremShiroTerm) {
    this.rootView = rootView;
    this.btPremShiroCalculate = btPremShiroCalculate;
    this.cbShiroAddContactButtons = cbShiroAddContactButtons;
    this.cbShiroCIR = cbShiroCIR;
    this.cbShiroDefer1SB = cbShiroDefer1SB;
    this.cbShiroDefer2SB = cbShiroDefer2SB;
    this.cbShiroDeferSB = cbShiroDeferSB;
    this.cbShiroIRR = cbShiroIRR;
    this.cbShiroLtdPrem = cbShiroLtdPrem;
    this.cbShiroNRI = cbShiroNRI;
    this.cbShiroSettlement = cbShiroSettlement;
    this.cbShiroShowSV = cbShiroShowSV;
    this.cbShiroTaxBenefit = cbShiroTaxBenefit;
    this.cbShiroTermRider = cbShiroTermRider;
    this.crdBonusCard = crdBonusCard;
    this.crdLACard = crdLACard;
    this.crdLtdPayment = crdLtdPayment;
    this.etPremBonusRate = etPremBonusRate;
    this.etPremFABRate = etPremFABRate;
    this.etPremShiroCIRsa = etPremShiroCIRsa;
    this.etPremShiroCIRsaLayout = etPremShiroCIRsaLayout;
    this.etPremShiroLARate = etPremShiroLARate;
    this.etPremShiroTermSa = etPremShiroTermSa;
    this.etPremShiroTermSaLayout = etPremShiroTermSaLayout;
    this.etShiroADDB = etShiroADDB;
    this.etShiroADDBLayout = etShiroADDBLayout;
    this.etShiroDeferRate = etShiroDeferRate;
    this.etShiroDeferRateLayout = etShiroDeferRateLayout;
    this.includeAgeDate = includeAgeDate;
    this.includeCalcSA = includeCalcSA;
    this.includeCustPdf = includeCustPdf;
    this.linearShiroADDB = linearShiroADDB;
    this.llBonus = llBonus;
    this.llDeferSB = llDeferSB;
    this.llFab = llFab;
    this.llLa = llLa;
    this.rbShiroAb = rbShiroAb;
    this.rbShiroAddb = rbShiroAddb;
    this.rgAbShiroGroup = rgAbShiroGroup;
    this.spinnerPremShiroLtdPrem = spinnerPremShiroLtdPrem;
    this.spinnerPremShiroTerm = spinnerPremShiroTerm;
    this.spinnerShiroCIRGender = spinnerShiroCIRGender;
    this.spinnerShiroSettlement = spinnerShiroSettlement;
    this.spinnerShiroTaxSlab = spinnerShiroTaxSlab;
    this.tvPremBonusHead = tvPremBonusHead;
    this.tvPremBonusRate = tvPremBonusRate;
    this.tvPremBonusSuffix = tvPremBonusSuffix;
    this.tvPremFABRate = tvPremFABRate;
    this.tvPremFABSuffix = tvPremFABSuffix;
    this.tvPremShiroLAHead = tvPremShiroLAHead;
    this.tvPremShiroLARate = tvPremShiroLARate;
    this.tvPremShiroLAsuffix = tvPremShiroLAsuffix;
    this.tvPremShiroLtdHead = tvPremShiroLtdHead;
    this.tvPremShiroPPT = tvPremShiroPPT;
    this.tvPremShiroPPTLabel = tvPremShiroPPTLabel;
    this.tvPremShiroTerm = tvPremShiroTerm;
  }

  /**
   * Returns the same object as getRootScrollView, widened to View for callers that only need a
   * plain view.
   */
  public View getRoot() {
    return getRootScrollView();
  }

  public ScrollView getRootScrollView() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  public static ShiromaniPremiumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShiromaniPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself afterwards, so the layout
    // params come from parent when one is given. Passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_shiromani_premium_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object refers to the tree now placed in
    // parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView and returns a filled binding, or throws. It works on
   * any view tree that already holds this layout, not only one made by inflate, but rootView
   * itself must be a ScrollView.
   */
  public static ShiromaniPremiumBinding bind(View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block turns it into the error message.
    int id;
    // Labeled block used as a jump target: each null check breaks out of it, skipping the
    // constructor call and landing on the throw below. Control never falls off the end of the
    // block, because it ends in return.
    missingId: {
      id = R.id.btPremShiroCalculate;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches. The cast comes before the null test, so a match of a different widget class
      // raises ClassCastException here rather than the missing-view error.
      Button btPremShiroCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btPremShiroCalculate == null) {
        break missingId;
      }

      id = R.id.cbShiroAddContactButtons;
      CheckBox cbShiroAddContactButtons = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroAddContactButtons == null) {
        break missingId;
      }

      id = R.id.cbShiroCIR;
      CheckBox cbShiroCIR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroCIR == null) {
        break missingId;
      }

      // The local variable keeps the underscore spelling of the resource id; the constructor
      // parameter drops it, giving field cbShiroDefer1SB.
      id = R.id.cbShiroDefer_1_SB;
      CheckBox cbShiroDefer_1_SB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroDefer_1_SB == null) {
        break missingId;
      }

      id = R.id.cbShiroDefer_2_SB;
      CheckBox cbShiroDefer_2_SB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroDefer_2_SB == null) {
        break missingId;
      }

      id = R.id.cbShiroDeferSB;
      CheckBox cbShiroDeferSB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroDeferSB == null) {
        break missingId;
      }

      // Id cb_ShiroIRR maps to field cbShiroIRR; search for the id spelling when tracing this
      // checkbox in layout XML.
      id = R.id.cb_ShiroIRR;
      CheckBox cbShiroIRR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroIRR == null) {
        break missingId;
      }

      id = R.id.cbShiroLtdPrem;
      CheckBox cbShiroLtdPrem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroLtdPrem == null) {
        break missingId;
      }

      id = R.id.cbShiroNRI;
      CheckBox cbShiroNRI = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroNRI == null) {
        break missingId;
      }

      id = R.id.cbShiroSettlement;
      CheckBox cbShiroSettlement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroSettlement == null) {
        break missingId;
      }

      id = R.id.cbShiroShowSV;
      CheckBox cbShiroShowSV = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroShowSV == null) {
        break missingId;
      }

      id = R.id.cbShiroTaxBenefit;
      CheckBox cbShiroTaxBenefit = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroTaxBenefit == null) {
        break missingId;
      }

      id = R.id.cbShiroTermRider;
      CheckBox cbShiroTermRider = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShiroTermRider == null) {
        break missingId;
      }

      id = R.id.crdBonusCard;
      CardView crdBonusCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdBonusCard == null) {
        break missingId;
      }

      id = R.id.crdLACard;
      CardView crdLACard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdLACard == null) {
        break missingId;
      }

      id = R.id.crdLtdPayment;
      CardView crdLtdPayment = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdLtdPayment == null) {
        break missingId;
      }

      id = R.id.etPremBonusRate;
      EditText etPremBonusRate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremBonusRate == null) {
        break missingId;
      }

      id = R.id.etPremFABRate;
      EditText etPremFABRate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremFABRate == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are looked up separately, and both are required. An
      // edit text present without its _layout wrapper id still fails the whole bind.
      id = R.id.et_PremShiroCIRsa;
      TextInputEditText et_PremShiroCIRsa = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (et_PremShiroCIRsa == null) {
        break missingId;
      }

      id = R.id.etPremShiroCIRsa_layout;
      TextInputLayout etPremShiroCIRsa_layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremShiroCIRsa_layout == null) {
        break missingId;
      }

      id = R.id.etPremShiroLARate;
      EditText etPremShiroLARate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPremShiroLARate == null) {
        break missingId;
      }

      id = R.id.et_PremShiroTermSa;
      TextInputEditText et_PremShiroTermSa = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (et_PremShiroTermSa == null) {
        break missingId;
      }

      id = R.id.etPremShiroTermSa_layout;
      TextInputLayout etPremShiroTermSa_layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPremShiroTermSa_layout == null) {
        break missingId;
      }

      id = R.id.etShiroADDB;
      TextInputEditText etShiroADDB = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etShiroADDB == null) {
        break missingId;
      }

      id = R.id.etShiroADDB_layout;
      TextInputLayout etShiroADDB_layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etShiroADDB_layout == null) {
        break missingId;
      }

      id = R.id.etShiroDeferRate;
      TextInputEditText etShiroDeferRate = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etShiroDeferRate == null) {
        break missingId;
      }

      id = R.id.etShiroDeferRate_layout;
      TextInputLayout etShiroDeferRate_layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etShiroDeferRate_layout == null) {
        break missingId;
      }

      // An include is first found as a plain View, then handed to the nested binding's own bind,
      // which resolves the views inside it. Nothing here catches what that nested bind throws, so
      // any exception from it passes straight to the caller.
      id = R.id.includeAgeDate;
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.includeCalcSA;
      View includeCalcSA = ViewBindings.findChildViewById(rootView, id);
      if (includeCalcSA == null) {
        break missingId;
      }
      CalcSaBinding binding_includeCalcSA = CalcSaBinding.bind(includeCalcSA);

      id = R.id.includeCustPdf;
      View includeCustPdf = ViewBindings.findChildViewById(rootView, id);
      if (includeCustPdf == null) {
        break missingId;
      }
      CustomPdfBinding binding_includeCustPdf = CustomPdfBinding.bind(includeCustPdf);

      id = R.id.linearShiroADDB;
      LinearLayout linearShiroADDB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearShiroADDB == null) {
        break missingId;
      }

      // ll_bonus, ll_deferSB, ll_fab and ll_la become llBonus, llDeferSB, llFab and llLa in the
      // constructor call.
      id = R.id.ll_bonus;
      LinearLayout ll_bonus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll_bonus == null) {
        break missingId;
      }

      id = R.id.ll_deferSB;
      LinearLayout ll_deferSB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll_deferSB == null) {
        break missingId;
      }

      id = R.id.ll_fab;
      LinearLayout ll_fab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll_fab == null) {
        break missingId;
      }

      id = R.id.ll_la;
      LinearLayout ll_la = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll_la == null) {
        break missingId;
      }

      id = R.id.rb_ShiroAb;
      RadioButton rb_ShiroAb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb_ShiroAb == null) {
        break missingId;
      }

      id = R.id.rb_ShiroAddb;
      RadioButton rb_ShiroAddb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb_ShiroAddb == null) {
        break missingId;
      }

      // The group and both radio buttons are fetched independently from rootView. Nothing here
      // checks that the buttons sit inside this group.
      id = R.id.rg_ab_ShiroGroup;
      RadioGroup rg_ab_ShiroGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rg_ab_ShiroGroup == null) {
        break missingId;
      }

      // Id spinner_premShiroLtdPrem maps to field spinnerPremShiroLtdPrem.
      id = R.id.spinner_premShiroLtdPrem;
      Spinner spinner_premShiroLtdPrem = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner_premShiroLtdPrem == null) {
        break missingId;
      }

      id = R.id.spinnerPremShiroTerm;
      Spinner spinnerPremShiroTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPremShiroTerm == null) {
        break missingId;
      }

      id = R.id.spinnerShiroCIRGender;
      Spinner spinnerShiroCIRGender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerShiroCIRGender == null) {
        break missingId;
      }

      id = R.id.spinnerShiroSettlement;
      Spinner spinnerShiroSettlement = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerShiroSettlement == null) {
        break missingId;
      }

      id = R.id.spinnerShiroTaxSlab;
      Spinner spinnerShiroTaxSlab = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerShiroTaxSlab == null) {
        break missingId;
      }

      id = R.id.tvPremBonusHead;
      TextView tvPremBonusHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremBonusHead == null) {
        break missingId;
      }

      id = R.id.tvPremBonusRate;
      TextView tvPremBonusRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremBonusRate == null) {
        break missingId;
      }

      id = R.id.tvPremBonusSuffix;
      TextView tvPremBonusSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremBonusSuffix == null) {
        break missingId;
      }

      id = R.id.tvPremFABRate;
      TextView tvPremFABRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremFABRate == null) {
        break missingId;
      }

      id = R.id.tvPremFABSuffix;
      TextView tvPremFABSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremFABSuffix == null) {
        break missingId;
      }

      id = R.id.tvPremShiroLAHead;
      TextView tvPremShiroLAHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremShiroLAHead == null) {
        break missingId;
      }

      id = R.id.tvPremShiroLARate;
      TextView tvPremShiroLARate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremShiroLARate == null) {
        break missingId;
      }

      id = R.id.tvPremShiroLAsuffix;
      TextView tvPremShiroLAsuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremShiroLAsuffix == null) {
        break missingId;
      }

      id = R.id.tvPremShiroLtdHead;
      TextView tvPremShiroLtdHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremShiroLtdHead == null) {
        break missingId;
      }

      id = R.id.tvPremShiroPPT;
      TextView tvPremShiroPPT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremShiroPPT == null) {
        break missingId;
      }

      id = R.id.tvPremShiroPPTLabel;
      TextView tvPremShiroPPTLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremShiroPPTLabel == null) {
        break missingId;
      }

      // Last required lookup. The checks run top to bottom and stop at the first null, so only one
      // missing id is ever reported. For example, with both ll_bonus and tvPremShiroTerm absent,
      // id still equals R.id.ll_bonus at the break, and the message names ll_bonus.
      id = R.id.tvPremShiroTerm;
      TextView tvPremShiroTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremShiroTerm == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ScrollView cast runs last, so a root of
      // another type throws ClassCastException only after all children were found. Argument order
      // here must line up with the constructor's parameter list, since several adjacent arguments
      // share a type.
      return new ShiromaniPremiumBinding((ScrollView) rootView, btPremShiroCalculate,
          cbShiroAddContactButtons, cbShiroCIR, cbShiroDefer_1_SB, cbShiroDefer_2_SB, cbShiroDeferSB,
          cbShiroIRR, cbShiroLtdPrem, cbShiroNRI, cbShiroSettlement, cbShiroShowSV, cbShiroTaxBenefit,
          cbShiroTermRider, crdBonusCard, crdLACard, crdLtdPayment, etPremBonusRate, etPremFABRate,
          et_PremShiroCIRsa, etPremShiroCIRsa_layout, etPremShiroLARate, et_PremShiroTermSa,
          etPremShiroTermSa_layout, etShiroADDB, etShiroADDB_layout, etShiroDeferRate,
          etShiroDeferRate_layout, binding_includeAgeDate, binding_includeCalcSA, binding_includeCustPdf,
          linearShiroADDB, ll_bonus, ll_deferSB, ll_fab, ll_la, rb_ShiroAb, rb_ShiroAddb,
          rg_ab_ShiroGroup, spinner_premShiroLtdPrem, spinnerPremShiroTerm, spinnerShiroCIRGender,
          spinnerShiroSettlement, spinnerShiroTaxSlab, tvPremBonusHead, tvPremBonusRate,
          tvPremBonusSuffix, tvPremFABRate, tvPremFABSuffix, tvPremShiroLAHead, tvPremShiroLARate,
          tvPremShiroLAsuffix, tvPremShiroLtdHead, tvPremShiroPPT, tvPremShiroPPTLabel,
          tvPremShiroTerm);
    }
    // Turns the numeric id kept from the failed step into its full resource name, of the form
    // package:id/entryName, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an unchecked NullPointerException, so inflate and bind declare
    // no exceptions and callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
