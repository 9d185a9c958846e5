/*
 * Holds final references to the views of the activity_amar_data_entry layout, a
 * LinearLayout-rooted form made of an AdView banner, cards, check boxes, Material text fields with
 * their wrapping layouts, spinners, labels and two included sections bound as
 * NameDateDataEntryBinding and KiranCardBinding. inflate inflates the layout and passes its root
 * to bind, and bind can also be called directly on a view tree the caller already has; both end in
 * the constructor. bind resolves the views one by one in a fixed order and stops at the first one
 * absent, so a binding returned by bind never holds a null field. The fields are never reassigned
 * after construction, so one binding stays tied to one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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


public final class AmarDataEntryBinding {
  /**
   * Banner ad view found under adView_banner_data_amar; like every field here it is looked up by
   * bind, which fails rather than leave it null.
   */
  @NonNull
  public final AdView adViewBannerDataAmar;

  @NonNull
  public final LinearLayout amarAbLayout;

  @NonNull
  public final CardView amarCardDe;

  @NonNull
  public final CardView amarTermCard;

  @NonNull
  public final Button btAmarCalculate;

  @NonNull
  public final CheckBox cbAmarAddb;

  @NonNull
  public final CheckBox cbAmarDab;

  @NonNull
  public final CheckBox cbAmarMedReq;

  @NonNull
  public final CheckBox cbAmarNri;

  @NonNull
  public final LinearLayout creditLifePaymentTermLayout;

  @NonNull
  public final LinearLayout creditLifePcLayout;

  /**
   * Text fields come in pairs: the TextInputEditText holds what the user types, and the
   * TextInputLayout with the same name plus Layout wraps it and is the view that shows that
   * field's hint and error text.
   */
  @NonNull
  public final TextInputEditText etAmarDabSA;

  @NonNull
  public final TextInputLayout etAmarDabSALayout;

  @NonNull
  public final TextInputEditText etAmarSA;

  @NonNull
  public final TextInputLayout etAmarSALayout;

  @NonNull
  public final TextInputEditText etAmarTerm;

  @NonNull
  public final TextInputLayout etAmarTermLayout;

  /**
   * Not a View but the binding of the included layout, built by NameDateDataEntryBinding.bind on
   * the include's root, so its inner views are reached through this object.
   */
  @NonNull
  public final NameDateDataEntryBinding includeAgeDate;

  /**
   * Binding of the second included layout, built the same way through KiranCardBinding.bind.
   */
  @NonNull
  public final KiranCardBinding includeKiranDE;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final LinearLayout premiumOptionLayout;

  @NonNull
  public final LinearLayout saOptionLayout;

  /**
   * The spinners hold choice lists; this binding only stores them and sets no adapter or
   * selection.
   */
  @NonNull
  public final Spinner spinnerAmarGender;

  @NonNull
  public final Spinner spinnerAmarPremiumOption;

  @NonNull
  public final Spinner spinnerAmarSaOption;

  @NonNull
  public final Spinner spinnerAmarSmoker;

  @NonNull
  public final Spinner spinnerInterestRate;

  @NonNull
  public final Spinner spinnerPPT;

  @NonNull
  public final TextView tvAmarBlank;

  @NonNull
  public final TextView tvAmarGender;

  @NonNull
  public final TextView tvAmarPremiumOption;

  @NonNull
  public final TextView tvAmarSA;

  @NonNull
  public final TextView tvAmarSAOption;

  @NonNull
  public final TextView tvAmarSmoker;

  @NonNull
  public final TextView tvAmarTerm;

  @NonNull
  public final TextView tvCreditLifePPTLabel;

  @NonNull
  public final TextView tvPercentageLabel;

  /**
   * Root of the layout; declared last but passed first to the constructor, and returned by both
   * getRoot and getTypedRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  public AmarDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerDataAmar, @NonNull LinearLayout amarAbLayout,
      @NonNull CardView amarCardDe, @NonNull CardView amarTermCard, @NonNull Button btAmarCalculate,
      @NonNull CheckBox cbAmarAddb, @NonNull CheckBox cbAmarDab, @NonNull CheckBox cbAmarMedReq,
      @NonNull CheckBox cbAmarNri, @NonNull LinearLayout creditLifePaymentTermLayout,
      @NonNull LinearLayout creditLifePcLayout, @NonNull TextInputEditText etAmarDabSA,
      @NonNull TextInputLayout etAmarDabSALayout, @NonNull TextInputEditText etAmarSA,
      @NonNull TextInputLayout etAmarSALayout, @NonNull TextInputEditText etAmarTerm,
      @NonNull TextInputLayout etAmarTermLayout, @NonNull NameDateDataEntryBinding includeAgeDate,
      @NonNull KiranCardBinding includeKiranDE, @NonNull LinearLayout mainLinearLayout,
      @NonNull LinearLayout premiumOptionLayout, @NonNull LinearLayout saOptionLayout,
      @NonNull Spinner spinnerAmarGender, @NonNull Spinner spinnerAmarPremiumOption,
      @NonNull Spinner spinnerAmarSaOption, @NonNull Spinner spinnerAmarSmoker,
      @NonNull Spinner spinnerInterestRate, @NonNull Spinner spinnerPPT,
      @NonNull TextView tvAmarBlank, @NonNull TextView tvAmarGender,
      @NonNull TextView tvAmarPremiumOption, @NonNull TextView tvAmarSA,
      @NonNull TextView tvAmarSAOption, @NonNull TextView tvAmarSmoker, @NonNull TextView tvAmarTerm,
      @NonNull TextView tvCreditLifePPTLabel, @NonNull TextView tvPercentageLabel) {
    this.rootView = rootView;
    this.adViewBannerDataAmar = adViewBannerDataAmar;
    this.amarAbLayout = amarAbLayout;
    this.amarCardDe = amarCardDe;
    this.amarTermCard = amarTermCard;
    this.btAmarCalculate = btAmarCalculate;
    this.cbAmarAddb = cbAmarAddb;
    this.cbAmarDab = cbAmarDab;
    this.cbAmarMedReq = cbAmarMedReq;
    this.cbAmarNri = cbAmarNri;
    this.creditLifePaymentTermLayout = creditLifePaymentTermLayout;
    this.creditLifePcLayout = creditLifePcLayout;
    this.etAmarDabSA = etAmarDabSA;
    this.etAmarDabSALayout = etAmarDabSALayout;
    this.etAmarSA = etAmarSA;
    this.etAmarSALayout = etAmarSALayout;
    this.etAmarTerm = etAmarTerm;
    this.etAmarTermLayout = etAmarTermLayout;
    this.includeAgeDate = includeAgeDate;
    this.includeKiranDE = includeKiranDE;
    this.mainLinearLayout = mainLinearLayout;
    this.premiumOptionLayout = premiumOptionLayout;
    this.saOptionLayout = saOptionLayout;
    this.spinnerAmarGender = spinnerAmarGender;
    this.spinnerAmarPremiumOption = spinnerAmarPremiumOption;
    this.spinnerAmarSaOption = spinnerAmarSaOption;
    this.spinnerAmarSmoker = spinnerAmarSmoker;
    this.spinnerInterestRate = spinnerInterestRate;
    this.spinnerPPT = spinnerPPT;
    this.tvAmarBlank = tvAmarBlank;
    this.tvAmarGender = tvAmarGender;
    this.tvAmarPremiumOption = tvAmarPremiumOption;
    this.tvAmarSA = tvAmarSA;
    this.tvAmarSAOption = tvAmarSAOption;
    this.tvAmarSmoker = tvAmarSmoker;
    this.tvAmarTerm = tvAmarTerm;
    this.tvCreditLifePPTLabel = tvCreditLifePPTLabel;
    this.tvPercentageLabel = tvPercentageLabel;
  }

  /**
   * Returns the same object as getTypedRoot, widened to View for callers that need only the
   * generic root.
   */
  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  /**
   * Gives the root with its LinearLayout type, so call sites need no cast.
   */
  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no parent layout
   * parameters.
   */
  @NonNull
  public static AmarDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_amar_data_entry and binds it in one step; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static AmarDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when parent is non-null it still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_amar_data_entry, parent, false);
    // Attaching is done here instead; attachToParent true with a null parent throws at addView, so
    // callers must pair it with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in the order of the statements below and returns a new binding
   * only when all are found; only the views beneath the root are searched, not the root itself.
   */
  @NonNull
  public static AmarDataEntryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block, id still names
    // the view that was missing.
    int id;
    // Labeled block: any break jumps past the return to the error code at the end, giving one
    // shared failure path for all lookups.
    missingId: {
      id = R.id.adView_banner_data_amar;
      // Each cast assumes the view with this id has the declared class; a different class throws
      // ClassCastException instead of the missing-view error.
      AdView adViewBannerDataAmar = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerDataAmar == null) {
        break missingId;
      }

      // Every lookup repeats the same three steps: set id, search beneath the root, break out on
      // null.
      id = R.id.amar_ab_layout;
      LinearLayout amarAbLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amarAbLayout == null) {
        break missingId;
      }

      id = R.id.amar_card_de;
      CardView amarCardDe = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (amarCardDe == null) {
        break missingId;
      }

      id = R.id.amarTermCard;
      CardView amarTermCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (amarTermCard == null) {
        break missingId;
      }

      id = R.id.bt_amar_calculate;
      Button btAmarCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAmarCalculate == null) {
        break missingId;
      }

      id = R.id.cb_amar_addb;
      CheckBox cbAmarAddb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAmarAddb == null) {
        break missingId;
      }

      id = R.id.cb_amar_dab;
      CheckBox cbAmarDab = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAmarDab == null) {
        break missingId;
      }

      id = R.id.cb_amar_med_req;
      CheckBox cbAmarMedReq = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAmarMedReq == null) {
        break missingId;
      }

      id = R.id.cb_amar_nri;
      CheckBox cbAmarNri = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAmarNri == null) {
        break missingId;
      }

      id = R.id.creditLifePaymentTerm_layout;
      LinearLayout creditLifePaymentTermLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (creditLifePaymentTermLayout == null) {
        break missingId;
      }

      id = R.id.creditLife_pc_layout;
      LinearLayout creditLifePcLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (creditLifePcLayout == null) {
        break missingId;
      }

      id = R.id.et_amar_dabSA;
      TextInputEditText etAmarDabSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmarDabSA == null) {
        break missingId;
      }

      id = R.id.et_amar_dabSA_layout;
      TextInputLayout etAmarDabSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAmarDabSALayout == null) {
        break missingId;
      }

      id = R.id.et_amar_SA;
      TextInputEditText etAmarSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmarSA == null) {
        break missingId;
      }

      id = R.id.et_amar_SA_layout;
      TextInputLayout etAmarSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAmarSALayout == null) {
        break missingId;
      }

      id = R.id.et_amar_term;
      TextInputEditText etAmarTerm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmarTerm == null) {
        break missingId;
      }

      id = R.id.et_amar_term_layout;
      TextInputLayout etAmarTermLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAmarTermLayout == null) {
        break missingId;
      }

      id = R.id.includeAgeDate;
      // Included layouts are fetched as plain Views and handed to their own binding's bind, which
      // checks the include's inner views and may throw its own missing-view error.
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      // Because the include is bound here, before the later lookups, a fault inside the include is
      // reported even if a later view of this layout is also missing.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.includeKiranDE;
      View includeKiranDE = ViewBindings.findChildViewById(rootView, id);
      if (includeKiranDE == null) {
        break missingId;
      }
      KiranCardBinding binding_includeKiranDE = KiranCardBinding.bind(includeKiranDE);

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.premiumOptionLayout;
      LinearLayout premiumOptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumOptionLayout == null) {
        break missingId;
      }

      id = R.id.saOptionLayout;
      LinearLayout saOptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saOptionLayout == null) {
        break missingId;
      }

      id = R.id.spinner_amar_gender;
      Spinner spinnerAmarGender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmarGender == null) {
        break missingId;
      }

      id = R.id.spinner_amar_premium_option;
      Spinner spinnerAmarPremiumOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmarPremiumOption == null) {
        break missingId;
      }

      id = R.id.spinner_amar_sa_option;
      Spinner spinnerAmarSaOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmarSaOption == null) {
        break missingId;
      }

      id = R.id.spinner_amar_smoker;
      Spinner spinnerAmarSmoker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmarSmoker == null) {
        break missingId;
      }

      id = R.id.spinner_interest_rate;
      Spinner spinnerInterestRate = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerInterestRate == null) {
        break missingId;
      }

      id = R.id.spinner_PPT;
      Spinner spinnerPPT = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPPT == null) {
        break missingId;
      }

      id = R.id.tv_amar_blank;
      TextView tvAmarBlank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmarBlank == null) {
        break missingId;
      }

      id = R.id.tv_amar_gender;
      TextView tvAmarGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmarGender == null) {
        break missingId;
      }

      id = R.id.tv_amar_premium_option;
      TextView tvAmarPremiumOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmarPremiumOption == null) {
        break missingId;
      }

      id = R.id.tv_amar_SA;
      TextView tvAmarSA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmarSA == null) {
        break missingId;
      }

      id = R.id.tv_amar_SA_option;
      TextView tvAmarSAOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmarSAOption == null) {
        break missingId;
      }

      id = R.id.tv_amar_smoker;
      TextView tvAmarSmoker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmarSmoker == null) {
        break missingId;
      }

      id = R.id.tv_amar_Term;
      TextView tvAmarTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmarTerm == null) {
        break missingId;
      }

      id = R.id.tv_creditLifePPT_label;
      TextView tvCreditLifePPTLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLifePPTLabel == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor call below runs.
      id = R.id.tv_percentage_label;
      TextView tvPercentageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new AmarDataEntryBinding((LinearLayout) rootView, adViewBannerDataAmar, amarAbLayout,
          amarCardDe, amarTermCard, btAmarCalculate, cbAmarAddb, cbAmarDab, cbAmarMedReq,
          cbAmarNri, creditLifePaymentTermLayout, creditLifePcLayout, etAmarDabSA, etAmarDabSALayout,
          etAmarSA, etAmarSALayout, etAmarTerm, etAmarTermLayout, binding_includeAgeDate,
          binding_includeKiranDE, mainLinearLayout, premiumOptionLayout, saOptionLayout,
          spinnerAmarGender, spinnerAmarPremiumOption, spinnerAmarSaOption, spinnerAmarSmoker,
          spinnerInterestRate, spinnerPPT, tvAmarBlank, tvAmarGender, tvAmarPremiumOption,
          tvAmarSA, tvAmarSAOption, tvAmarSmoker, tvAmarTerm, tvCreditLifePPTLabel,
          tvPercentageLabel);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name, so a missing spinner_PPT is reported by that entry name, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws a NullPointerException rather than returning null, so callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
