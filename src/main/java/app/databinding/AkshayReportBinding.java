/*
 * Holds typed references to the views of the activity_akshay_report layout, so callers reach them
 * without looking them up again. A caller either inflates the layout through one of the two
 * inflate methods, which pass the new root to bind, or calls bind on a root it already has. bind
 * looks up every required id in a fixed order, builds nested bindings for the two included
 * sections, and then calls the constructor. A view missing from the hierarchy makes bind throw a
 * NullPointerException that names the id, so a returned instance never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

/**
 * Every field is final and set once by the constructor, so an instance keeps the views found at
 * bind time; views added or replaced in the hierarchy later are not picked up.
 */
public final class AkshayReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adViewBannerRepAky;

  @NonNull
  public final TableLayout akyBenefitTable;

  @NonNull
  public final TableLayout akyComparisonTable;

  @NonNull
  public final TableLayout akyOptionTable;

  @NonNull
  public final TableLayout akyPensionTable;

  @NonNull
  public final TableLayout akyPremiumTable;

  @NonNull
  public final CardView crdIntRadio;

  /**
   * Not a view itself but the binding built from the included profile card's root; that layout's
   * own views are reached through its fields.
   */
  @NonNull
  public final ProfileCardBinding includeProfileCard;

  /**
   * Built the same way from the included report header's root.
   */
  @NonNull
  public final EvReportHeaderBinding includeRepHead;

  @NonNull
  public final RadioButton rbExcGST;

  @NonNull
  public final RadioButton rbIncGST;

  @NonNull
  public final RadioGroup rgIncludeGST;

  @NonNull
  public final TextView tvAkyAllTableHead;

  @NonNull
  public final TextView tvAkyBenefitTableHead;

  @NonNull
  public final TextView tvAkyPensionHead;

  @NonNull
  public final TextView tvAkyPensionSubHead;

  @NonNull
  public final TextView tvAkyPensionSubHeadDesc;

  @NonNull
  public final TextView tvAkyPremiumAlert;

  @NonNull
  public final TextView tvAkyPremiumHead;

  @NonNull
  public final TextView tvIncomeStartDisclaimer;

  @NonNull
  public final TextView tvRepAkyNriDisclaimer;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one
   * exists before calling this.
   */
  public AkshayReportBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewBannerRepAky,
      @NonNull TableLayout akyBenefitTable, @NonNull TableLayout akyComparisonTable,
      @NonNull TableLayout akyOptionTable, @NonNull TableLayout akyPensionTable,
      @NonNull TableLayout akyPremiumTable, @NonNull CardView crdIntRadio,
      @NonNull ProfileCardBinding includeProfileCard,
      @NonNull EvReportHeaderBinding includeRepHead, @NonNull RadioButton rbExcGST,
      @NonNull RadioButton rbIncGST, @NonNull RadioGroup rgIncludeGST,
      @NonNull TextView tvAkyAllTableHead, @NonNull TextView tvAkyBenefitTableHead,
      @NonNull TextView tvAkyPensionHead, @NonNull TextView tvAkyPensionSubHead,
      @NonNull TextView tvAkyPensionSubHeadDesc, @NonNull TextView tvAkyPremiumAlert,
      @NonNull TextView tvAkyPremiumHead, @NonNull TextView tvIncomeStartDisclaimer,
      @NonNull TextView tvRepAkyNriDisclaimer) {
    this.rootView = rootView;
    this.adViewBannerRepAky = adViewBannerRepAky;
    this.akyBenefitTable = akyBenefitTable;
    this.akyComparisonTable = akyComparisonTable;
    this.akyOptionTable = akyOptionTable;
    this.akyPensionTable = akyPensionTable;
    this.akyPremiumTable = akyPremiumTable;
    this.crdIntRadio = crdIntRadio;
    this.includeProfileCard = includeProfileCard;
    this.includeRepHead = includeRepHead;
    this.rbExcGST = rbExcGST;
    this.rbIncGST = rbIncGST;
    this.rgIncludeGST = rgIncludeGST;
    this.tvAkyAllTableHead = tvAkyAllTableHead;
    this.tvAkyBenefitTableHead = tvAkyBenefitTableHead;
    this.tvAkyPensionHead = tvAkyPensionHead;
    this.tvAkyPensionSubHead = tvAkyPensionSubHead;
    this.tvAkyPensionSubHeadDesc = tvAkyPensionSubHeadDesc;
    this.tvAkyPremiumAlert = tvAkyPremiumAlert;
    this.tvAkyPremiumHead = tvAkyPremiumHead;
    this.tvIncomeStartDisclaimer = tvIncomeStartDisclaimer;
    this.tvRepAkyNriDisclaimer = tvRepAkyNriDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view that bind received, cast to LinearLayout, which is the top of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static AkshayReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkshayReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the layout's
    // own top view; with attach set to true, LayoutInflater would return the parent instead and
    // bind would search the wrong view. Passing parent still lets it build layout parameters for
    // root.
    View root = inflater.inflate(R.layout.activity_akshay_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkshayReportBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // The lookup order decides which id is reported. If both the benefit table and the premium
    // alert were absent, only aky_benefit_table would appear in the message, because the block is
    // left at the first failure.
    missingId: {
      id = R.id.adView_banner_rep_aky;
      // The cast relies on the layout: if a view with this id exists but is of another class, this
      // throws a ClassCastException instead of the missing-view message.
      AdView adViewBannerRepAky = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerRepAky == null) {
        break missingId;
      }

      id = R.id.aky_benefit_table;
      TableLayout akyBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (akyBenefitTable == null) {
        break missingId;
      }

      id = R.id.aky_comparison_table;
      TableLayout akyComparisonTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (akyComparisonTable == null) {
        break missingId;
      }

      id = R.id.aky_option_table;
      TableLayout akyOptionTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (akyOptionTable == null) {
        break missingId;
      }

      id = R.id.aky_pension_table;
      TableLayout akyPensionTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (akyPensionTable == null) {
        break missingId;
      }

      id = R.id.aky_premium_table;
      TableLayout akyPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (akyPremiumTable == null) {
        break missingId;
      }

      id = R.id.crdIntRadio;
      CardView crdIntRadio = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdIntRadio == null) {
        break missingId;
      }

      id = R.id.includeProfileCard;
      View includeProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileCard == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included profile card throws
      // from ProfileCardBinding before any later id here is checked.
      ProfileCardBinding binding_includeProfileCard = ProfileCardBinding.bind(includeProfileCard);

      id = R.id.includeRepHead;
      View includeRepHead = ViewBindings.findChildViewById(rootView, id);
      if (includeRepHead == null) {
        break missingId;
      }
      // Likewise, a missing view inside the included header stops binding here, before the GST
      // radio controls are looked up.
      EvReportHeaderBinding binding_includeRepHead = EvReportHeaderBinding.bind(includeRepHead);

      id = R.id.rb_excGST;
      RadioButton rbExcGST = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbExcGST == null) {
        break missingId;
      }

      id = R.id.rb_incGST;
      RadioButton rbIncGST = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbIncGST == null) {
        break missingId;
      }

      id = R.id.rg_includeGST;
      RadioGroup rgIncludeGST = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgIncludeGST == null) {
        break missingId;
      }

      id = R.id.tv_aky_all_table_head;
      TextView tvAkyAllTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAkyAllTableHead == null) {
        break missingId;
      }

      id = R.id.tv_aky_benefit_table_head;
      TextView tvAkyBenefitTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAkyBenefitTableHead == null) {
        break missingId;
      }

      id = R.id.tv_aky_pension_head;
      TextView tvAkyPensionHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAkyPensionHead == null) {
        break missingId;
      }

      id = R.id.tv_aky_pension_sub_head;
      TextView tvAkyPensionSubHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAkyPensionSubHead == null) {
        break missingId;
      }

      id = R.id.tv_aky_pension_sub_head_desc;
      TextView tvAkyPensionSubHeadDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAkyPensionSubHeadDesc == null) {
        break missingId;
      }

      id = R.id.tv_aky_premium_alert;
      TextView tvAkyPremiumAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAkyPremiumAlert == null) {
        break missingId;
      }

      id = R.id.tv_aky_premium_head;
      TextView tvAkyPremiumHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAkyPremiumHead == null) {
        break missingId;
      }

      id = R.id.tvIncomeStartDisclaimer;
      TextView tvIncomeStartDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStartDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_rep_aky_nriDisclaimer;
      TextView tvRepAkyNriDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepAkyNriDisclaimer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the view given to bind to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new AkshayReportBinding((LinearLayout) rootView, adViewBannerRepAky, akyBenefitTable,
          akyComparisonTable, akyOptionTable, akyPensionTable, akyPremiumTable, crdIntRadio,
          binding_includeProfileCard, binding_includeRepHead, rbExcGST, rbIncGST, rgIncludeGST,
          tvAkyAllTableHead, tvAkyBenefitTableHead, tvAkyPensionHead, tvAkyPensionSubHead,
          tvAkyPensionSubHeadDesc, tvAkyPremiumAlert, tvAkyPremiumHead, tvIncomeStartDisclaimer,
          tvRepAkyNriDisclaimer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
