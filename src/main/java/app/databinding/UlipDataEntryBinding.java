/*
 * Binds the views of the activity_ulip_data_entry layout to typed fields, including three included
 * sub-layouts that are wrapped in their own binding objects. inflate creates the layout and passes
 * its root to bind. bind finds each child by resource ID in the order written, builds each nested
 * binding as soon as its include is found, and hands all the results to the constructor. A failure
 * in any step, here or inside a nested bind, ends in an exception and no binding. getRoot returns
 * the LinearLayout root that bind received.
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


@SuppressWarnings("all")
public final class UlipDataEntryBinding {
  /**
   * The same view that bind was given, cast to LinearLayout; getRoot returns this reference
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * An AdView from the Google Mobile Ads library. This class only holds the reference; no ad
   * request is made here.
   */
  @NonNull
  public final AdView adViewBannerDataEntryUlip;

  @NonNull
  public final Button btUlipCalculate;

  @NonNull
  public final CheckBox cbUlipAb;

  @NonNull
  public final CardView crdSA;

  /**
   * bind finds etUlipPremium and etUlipPremiumLayout by separate IDs and never checks that one
   * contains the other.
   */
  @NonNull
  public final TextInputLayout etUlipABSALayout;

  @NonNull
  public final TextInputEditText etUlipPremium;

  @NonNull
  public final TextInputLayout etUlipPremiumLayout;

  /**
   * The three include fields hold binding objects rather than views. Each was built by the
   * matching class's bind, called on the view found for that include's ID.
   */
  @NonNull
  public final NameDateDataEntryBinding includeAgeDate;

  @NonNull
  public final CustomPdfBinding includeCustPdf;

  @NonNull
  public final UlipProjectionBinding includeProjection;

  @NonNull
  public final LinearLayout llSaSelect;

  /**
   * Four Spinners; this class sets no adapters or listeners on them, so their contents come from
   * the layout or from callers.
   */
  @NonNull
  public final Spinner spSelectFund;

  @NonNull
  public final Spinner spinnerUlipPremiumMode;

  @NonNull
  public final Spinner spinnerUlipSASelect;

  @NonNull
  public final Spinner spinnerUlipTermSelect;

  @NonNull
  public final TextView tvFillerUlipMasterDataEntry;

  @NonNull
  public final TextView tvUlipPremium;

  @NonNull
  public final TextView tvUlipSASelect;

  @NonNull
  public final TextView tvUlipTerm;

  @NonNull
  public final LinearLayout ulipAbLayout;

  public UlipDataEntryBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewBannerDataEntryUlip,
      @NonNull Button btUlipCalculate, @NonNull CheckBox cbUlipAb, @NonNull CardView crdSA,
      @NonNull TextInputLayout etUlipABSALayout, @NonNull TextInputEditText etUlipPremium,
      @NonNull TextInputLayout etUlipPremiumLayout, @NonNull NameDateDataEntryBinding includeAgeDate,
      @NonNull CustomPdfBinding includeCustPdf, @NonNull UlipProjectionBinding includeProjection,
      @NonNull LinearLayout llSaSelect, @NonNull Spinner spSelectFund,
      @NonNull Spinner spinnerUlipPremiumMode, @NonNull Spinner spinnerUlipSASelect,
      @NonNull Spinner spinnerUlipTermSelect, @NonNull TextView tvFillerUlipMasterDataEntry,
      @NonNull TextView tvUlipPremium, @NonNull TextView tvUlipSASelect, @NonNull TextView tvUlipTerm,
      @NonNull LinearLayout ulipAbLayout) {
    this.rootView = rootView;
    this.adViewBannerDataEntryUlip = adViewBannerDataEntryUlip;
    this.btUlipCalculate = btUlipCalculate;
    this.cbUlipAb = cbUlipAb;
    this.crdSA = crdSA;
    this.etUlipABSALayout = etUlipABSALayout;
    this.etUlipPremium = etUlipPremium;
    this.etUlipPremiumLayout = etUlipPremiumLayout;
    this.includeAgeDate = includeAgeDate;
    this.includeCustPdf = includeCustPdf;
    this.includeProjection = includeProjection;
    this.llSaSelect = llSaSelect;
    this.spSelectFund = spSelectFund;
    this.spinnerUlipPremiumMode = spinnerUlipPremiumMode;
    this.spinnerUlipSASelect = spinnerUlipSASelect;
    this.spinnerUlipTermSelect = spinnerUlipTermSelect;
    this.tvFillerUlipMasterDataEntry = tvFillerUlipMasterDataEntry;
    this.tvUlipPremium = tvUlipPremium;
    this.tvUlipSASelect = tvUlipSASelect;
    this.tvUlipTerm = tvUlipTerm;
    this.ulipAbLayout = ulipAbLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so layout params on the layout's root are not applied until the
   * caller adds the view with its own.
   */
  @NonNull
  public static UlipDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UlipDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_ulip_data_entry, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind can leave the inflated view already added to the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it. A child found under an
   * expected ID but of another type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static UlipDataEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break skips the return and jumps past the block, with id holding the last ID tried,
    // which is the one that was not found.
    missingId: {
      id = R.id.adView_banner_dataEntry_ulip;
      AdView adViewBannerDataEntryUlip = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerDataEntryUlip == null) {
        break missingId;
      }

      id = R.id.bt_ulip_calculate;
      Button btUlipCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btUlipCalculate == null) {
        break missingId;
      }

      id = R.id.cb_ulip_ab;
      CheckBox cbUlipAb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbUlipAb == null) {
        break missingId;
      }

      id = R.id.crdSA;
      CardView crdSA = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdSA == null) {
        break missingId;
      }

      id = R.id.et_ulip_AB_SA_layout;
      TextInputLayout etUlipABSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etUlipABSALayout == null) {
        break missingId;
      }

      id = R.id.et_ulip_premium;
      TextInputEditText etUlipPremium = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUlipPremium == null) {
        break missingId;
      }

      id = R.id.et_ulip_premium_layout;
      TextInputLayout etUlipPremiumLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etUlipPremiumLayout == null) {
        break missingId;
      }

      id = R.id.includeAgeDate;
      // Fetched as a plain View with no cast, because only the nested bind needs it. A null here
      // still reports this include's own ID.
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      // A view missing inside the include throws from NameDateDataEntryBinding.bind before the remaining IDs
      // here are checked. The reported ID may then belong to the included layout.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.includeCustPdf;
      View includeCustPdf = ViewBindings.findChildViewById(rootView, id);
      if (includeCustPdf == null) {
        break missingId;
      }
      // Built immediately, so whether this succeeds depends on CustomPdfBinding's own checks
      // before any later ID here is tried.
      CustomPdfBinding binding_includeCustPdf = CustomPdfBinding.bind(includeCustPdf);

      id = R.id.includeProjection;
      View includeProjection = ViewBindings.findChildViewById(rootView, id);
      if (includeProjection == null) {
        break missingId;
      }
      // All three nested bindings exist before the constructor receives them, in the same order as
      // the include lookups.
      UlipProjectionBinding binding_includeProjection = UlipProjectionBinding.bind(includeProjection);

      id = R.id.ll_sa_select;
      LinearLayout llSaSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSaSelect == null) {
        break missingId;
      }

      id = R.id.spSelectFund;
      Spinner spSelectFund = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spSelectFund == null) {
        break missingId;
      }

      id = R.id.spinner_ulip_premiumMode;
      Spinner spinnerUlipPremiumMode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerUlipPremiumMode == null) {
        break missingId;
      }

      id = R.id.spinner_ulip_SA_select;
      Spinner spinnerUlipSASelect = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerUlipSASelect == null) {
        break missingId;
      }

      id = R.id.spinner_ulip_Term_select;
      Spinner spinnerUlipTermSelect = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerUlipTermSelect == null) {
        break missingId;
      }

      id = R.id.tv_filler_ulip_masterDataEntry;
      TextView tvFillerUlipMasterDataEntry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFillerUlipMasterDataEntry == null) {
        break missingId;
      }

      id = R.id.tv_ulip_premium;
      TextView tvUlipPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUlipPremium == null) {
        break missingId;
      }

      id = R.id.tv_ulip_SA_select;
      TextView tvUlipSASelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUlipSASelect == null) {
        break missingId;
      }

      id = R.id.tv_ulip_term;
      TextView tvUlipTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUlipTerm == null) {
        break missingId;
      }

      id = R.id.ulipAbLayout;
      LinearLayout ulipAbLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ulipAbLayout == null) {
        break missingId;
      }

      // Reached only when all 20 lookups and the three nested binds succeeded. Many arguments
      // share a type, so the order must match the constructor exactly or fields would silently
      // hold the wrong views.
      return new UlipDataEntryBinding((LinearLayout) rootView, adViewBannerDataEntryUlip,
          btUlipCalculate, cbUlipAb, crdSA, etUlipABSALayout, etUlipPremium, etUlipPremiumLayout,
          binding_includeAgeDate, binding_includeCustPdf, binding_includeProjection, llSaSelect,
          spSelectFund, spinnerUlipPremiumMode, spinnerUlipSASelect, spinnerUlipTermSelect,
          tvFillerUlipMasterDataEntry, tvUlipPremium, tvUlipSASelect, tvUlipTerm, ulipAbLayout);
    }
    // Converts the failed ID into its package:type/name form, ending for example in id/crdSA, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to handle it; it reaches them at
    // run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
