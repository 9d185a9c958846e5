/*
 * Binds the activity_ulip_report layout to typed fields: an AdView banner, a Slider, a
 * SwitchMaterial, tables, headings, images, layouts, and five nested bindings for included
 * sub-layouts. bind resolves each id in a fixed order. For each included layout, it finds the
 * include's root view and immediately builds the matching child binding with that class's own
 * bind, so the child's work runs in the middle of this sequence. The first absent id, or the first
 * exception from a nested bind, aborts the whole method, so callers get either a complete set of
 * bindings or none. No view is configured or populated here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;


/**
 * Every field is public, final and non-null after bind. The five include fields are bindings
 * rather than views, so the views inside those sub-layouts are reached through the nested
 * binding's fields, not directly here.
 */
public final class UlipReportBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adViewBannerRepUlip;

  @NonNull
  public final Slider commutationSlider;

  @NonNull
  public final HorizontalScrollView horizontalSScrollULIPBen;

  @NonNull
  public final ImageView imgFund;

  @NonNull
  public final ImageView imgSensex;

  /**
   * Holds the binding built from the includeCommutationChart view rather than the view itself; the
   * same holds for the four include fields after it.
   */
  @NonNull
  public final PensionCommutationChartBinding includeCommutationChart;

  @NonNull
  public final HowPlanBinding includeHowPlan;

  @NonNull
  public final ProfileCardBinding includeProfile;

  @NonNull
  public final EvProjectionDataTableBinding includeProjectionData;

  @NonNull
  public final EvReportHeaderBinding includeRepHead;

  /**
   * showPensionLayout and showPensionSwitch are separate references. Nothing in this class
   * connects the switch's state to the layout's visibility.
   */
  @NonNull
  public final LinearLayout showPensionLayout;

  @NonNull
  public final SwitchMaterial showPensionSwitch;

  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final TextView tvImgSensexHead;

  @NonNull
  public final TextView tvSliderLabel;

  @NonNull
  public final TextView tvUBenefitTableHead;

  @NonNull
  public final TextView tvUBenefitTableSubHead;

  @NonNull
  public final TextView tvUFundHead;

  @NonNull
  public final TextView tvUPremiumHead;

  @NonNull
  public final TextView tvUSPremiumHead;

  @NonNull
  public final TableLayout ulipBenefitTable;

  @NonNull
  public final TableLayout ulipCombPensionTable;

  @NonNull
  public final TableLayout ulipPremiumTable;

  @NonNull
  public final TableLayout ulipSPremiumTable;

  @NonNull
  public final TableLayout ulipSummaryBenefitTable;

  /**
   * Direct construction skips every lookup and check in bind. The arguments must come from one
   * inflated hierarchy, with each nested binding already bound to its include root.
   */
  public UlipReportBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewBannerRepUlip,
      @NonNull Slider commutationSlider, @NonNull HorizontalScrollView horizontalSScrollULIPBen,
      @NonNull ImageView imgFund, @NonNull ImageView imgSensex,
      @NonNull PensionCommutationChartBinding includeCommutationChart,
      @NonNull HowPlanBinding includeHowPlan, @NonNull ProfileCardBinding includeProfile,
      @NonNull EvProjectionDataTableBinding includeProjectionData,
      @NonNull EvReportHeaderBinding includeRepHead, @NonNull LinearLayout showPensionLayout,
      @NonNull SwitchMaterial showPensionSwitch, @NonNull LinearLayout sliderLayout,
      @NonNull TextView tvImgSensexHead, @NonNull TextView tvSliderLabel,
      @NonNull TextView tvUBenefitTableHead, @NonNull TextView tvUBenefitTableSubHead,
      @NonNull TextView tvUFundHead, @NonNull TextView tvUPremiumHead,
      @NonNull TextView tvUSPremiumHead, @NonNull TableLayout ulipBenefitTable,
      @NonNull TableLayout ulipCombPensionTable, @NonNull TableLayout ulipPremiumTable,
      @NonNull TableLayout ulipSPremiumTable, @NonNull TableLayout ulipSummaryBenefitTable) {
    this.rootView = rootView;
    this.adViewBannerRepUlip = adViewBannerRepUlip;
    this.commutationSlider = commutationSlider;
    this.horizontalSScrollULIPBen = horizontalSScrollULIPBen;
    this.imgFund = imgFund;
    this.imgSensex = imgSensex;
    this.includeCommutationChart = includeCommutationChart;
    this.includeHowPlan = includeHowPlan;
    this.includeProfile = includeProfile;
    this.includeProjectionData = includeProjectionData;
    this.includeRepHead = includeRepHead;
    this.showPensionLayout = showPensionLayout;
    this.showPensionSwitch = showPensionSwitch;
    this.sliderLayout = sliderLayout;
    this.tvImgSensexHead = tvImgSensexHead;
    this.tvSliderLabel = tvSliderLabel;
    this.tvUBenefitTableHead = tvUBenefitTableHead;
    this.tvUBenefitTableSubHead = tvUBenefitTableSubHead;
    this.tvUFundHead = tvUFundHead;
    this.tvUPremiumHead = tvUPremiumHead;
    this.tvUSPremiumHead = tvUSPremiumHead;
    this.ulipBenefitTable = ulipBenefitTable;
    this.ulipCombPensionTable = ulipCombPensionTable;
    this.ulipPremiumTable = ulipPremiumTable;
    this.ulipSPremiumTable = ulipSPremiumTable;
    this.ulipSummaryBenefitTable = ulipSummaryBenefitTable;
  }

  @NonNull
  public View getRoot() {
    // Returns the LinearLayout from getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // Returns the root stored at construction, which is the same view bind was given.
    return rootView;
  }

  @NonNull
  public static UlipReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the result is detached and its root
    // lacks parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UlipReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always gets this layout's
    // LinearLayout root. Attaching, when requested, is a separate addView that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ulip_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UlipReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides what is reported. With both img_fund and sliderLayout absent, only
    // img_fund is named, since the block exits at the first null.
    missingId: {
      // The banner is only located here; nothing in this class loads or configures it.
      id = R.id.adView_banner_rep_ulip;
      AdView adViewBannerRepUlip = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerRepUlip == null) {
        break missingId;
      }

      id = R.id.commutationSlider;
      Slider commutationSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (commutationSlider == null) {
        break missingId;
      }

      // Ids are used exactly as declared, mixed case and underscores included, so renaming an id
      // in the layout requires the matching change here.
      id = R.id.horizontal_s_ScrollULIPBen;
      HorizontalScrollView horizontalSScrollULIPBen = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalSScrollULIPBen == null) {
        break missingId;
      }

      id = R.id.img_fund;
      ImageView imgFund = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFund == null) {
        break missingId;
      }

      id = R.id.img_sensex;
      ImageView imgSensex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSensex == null) {
        break missingId;
      }

      id = R.id.includeCommutationChart;
      // Included layouts are looked up as plain Views, because only the nested binding's bind
      // decides what the include root must contain.
      View includeCommutationChart = ViewBindings.findChildViewById(rootView, id);
      if (includeCommutationChart == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. If it throws, that exception
      // leaves this method at once, so a problem inside the included layout is reported ahead of
      // any later absent id here.
      PensionCommutationChartBinding binding_includeCommutationChart = PensionCommutationChartBinding.bind(includeCommutationChart);

      id = R.id.includeHowPlan;
      View includeHowPlan = ViewBindings.findChildViewById(rootView, id);
      if (includeHowPlan == null) {
        break missingId;
      }
      HowPlanBinding binding_includeHowPlan = HowPlanBinding.bind(includeHowPlan);

      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      ProfileCardBinding binding_includeProfile = ProfileCardBinding.bind(includeProfile);

      id = R.id.includeProjectionData;
      View includeProjectionData = ViewBindings.findChildViewById(rootView, id);
      if (includeProjectionData == null) {
        break missingId;
      }
      EvProjectionDataTableBinding binding_includeProjectionData = EvProjectionDataTableBinding.bind(includeProjectionData);

      id = R.id.includeRepHead;
      View includeRepHead = ViewBindings.findChildViewById(rootView, id);
      if (includeRepHead == null) {
        break missingId;
      }
      // Last nested binding. Once it succeeds, all five child bindings are complete before the
      // switch, slider, heading and table lookups continue.
      EvReportHeaderBinding binding_includeRepHead = EvReportHeaderBinding.bind(includeRepHead);

      id = R.id.showPensionLayout;
      LinearLayout showPensionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showPensionLayout == null) {
        break missingId;
      }

      // The cast to SwitchMaterial throws ClassCastException if the view under this id is of
      // another class; the same holds for every typed lookup in this method.
      id = R.id.showPensionSwitch;
      SwitchMaterial showPensionSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (showPensionSwitch == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.tv_img_sensex_head;
      TextView tvImgSensexHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgSensexHead == null) {
        break missingId;
      }

      id = R.id.tv_sliderLabel;
      TextView tvSliderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSliderLabel == null) {
        break missingId;
      }

      id = R.id.tv_u_benefit_table_head;
      TextView tvUBenefitTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUBenefitTableHead == null) {
        break missingId;
      }

      id = R.id.tv_u_benefit_table_sub_head;
      TextView tvUBenefitTableSubHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUBenefitTableSubHead == null) {
        break missingId;
      }

      id = R.id.tv_u_fund_head;
      TextView tvUFundHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUFundHead == null) {
        break missingId;
      }

      id = R.id.tv_u_premium_head;
      TextView tvUPremiumHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUPremiumHead == null) {
        break missingId;
      }

      id = R.id.tv_u_s_premium_head;
      TextView tvUSPremiumHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUSPremiumHead == null) {
        break missingId;
      }

      // The five TableLayouts are only located here; this class adds and removes no rows.
      id = R.id.ulip_benefit_table;
      TableLayout ulipBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (ulipBenefitTable == null) {
        break missingId;
      }

      id = R.id.ulip_combPension_table;
      TableLayout ulipCombPensionTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (ulipCombPensionTable == null) {
        break missingId;
      }

      id = R.id.ulip_premium_table;
      TableLayout ulipPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (ulipPremiumTable == null) {
        break missingId;
      }

      id = R.id.ulip_s_premium_table;
      TableLayout ulipSPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (ulipSPremiumTable == null) {
        break missingId;
      }

      id = R.id.ulip_summary_benefit_table;
      TableLayout ulipSummaryBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (ulipSummaryBenefitTable == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups and the five nested binds succeed. The nested
      // bindings, not their root views, are passed on.
      return new UlipReportBinding((LinearLayout) rootView, adViewBannerRepUlip, commutationSlider,
          horizontalSScrollULIPBen, imgFund, imgSensex, binding_includeCommutationChart,
          binding_includeHowPlan, binding_includeProfile, binding_includeProjectionData,
          binding_includeRepHead, showPensionLayout, showPensionSwitch, sliderLayout,
          tvImgSensexHead, tvSliderLabel, tvUBenefitTableHead, tvUBenefitTableSubHead,
          tvUFundHead, tvUPremiumHead, tvUSPremiumHead, ulipBenefitTable, ulipCombPensionTable,
          ulipPremiumTable, ulipSPremiumTable, ulipSummaryBenefitTable);
    }
    // id is whichever lookup in this method returned null. A nested bind that throws never reaches
    // this line; its exception propagates directly instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
