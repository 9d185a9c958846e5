/*
 * Binds the views of one inflated layout to typed final fields, so callers reach each view
 * directly instead of searching for it again. inflate builds the view tree from
 * R.layout.activity_mix_report, attaches it to a parent if asked, and hands the root to bind. bind
 * finds each required child by id and wraps the two included sub-layouts in their own binding
 * classes. It then passes everything to the constructor in one call. A binding is built only when
 * every lookup succeeds; otherwise bind throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only; every field is final and assigned once in the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class MixReportBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adViewBannerMixRep;

  @NonNull
  public final CardView crdMrIrr;

  @NonNull
  public final HorizontalScrollView horrizScrollProdMix;

  @NonNull
  public final CircleImageView iconHowPlanMr1;

  @NonNull
  public final CircleImageView iconHowPlanMr2;

  @NonNull
  public final CircleImageView iconHowPlanMr3;

  @NonNull
  public final CircleImageView iconHowPlanMr4;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by its include id
   * and wraps it with EvMixRepHeaderBinding.bind.
   */
  @NonNull
  public final EvMixRepHeaderBinding includeMixRepHeader;

  /**
   * Built the same way as the header binding, from the view found under the includeProfile id.
   */
  @NonNull
  public final ProfileCardBinding includeProfile;

  @NonNull
  public final CardView introCardMrPlanListTable;

  @NonNull
  public final CardView introCardMrPremium;

  @NonNull
  public final LinearLayout introMrLinearLayout;

  @NonNull
  public final TableLayout mrBenefitFooterTable;

  @NonNull
  public final TableLayout mrBenefitTable;

  @NonNull
  public final TableLayout mrCCoverTable;

  @NonNull
  public final TableLayout mrFYPTable;

  @NonNull
  public final TableLayout mrPlanTableReport;

  @NonNull
  public final TableLayout mrSYPTable;

  @NonNull
  public final TextView tvBenefitRepHead;

  @NonNull
  public final TextView tvHowPlanMr1;

  @NonNull
  public final TextView tvHowPlanMr2;

  @NonNull
  public final TextView tvHowPlanMr3;

  @NonNull
  public final TextView tvHowPlanMr4;

  @NonNull
  public final TextView tvHowPlanMr5;

  @NonNull
  public final TextView tvMedicalReqHead;

  @NonNull
  public final TextView tvMixRepCcHead;

  @NonNull
  public final TextView tvMrFYPremium;

  @NonNull
  public final TextView tvMrIrr;

  @NonNull
  public final TextView tvMrPlanTableHead;

  @NonNull
  public final TextView tvMrSYPremium;

  /**
   * Only stores its arguments and does no lookups or checks of its own. Many parameters share a
   * type, such as six TableLayouts and twelve TextViews, so swapping two arguments in the call
   * from bind would still compile but would wire a field to the wrong view.
   */
  public MixReportBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewBannerMixRep,
      @NonNull CardView crdMrIrr, @NonNull HorizontalScrollView horrizScrollProdMix,
      @NonNull CircleImageView iconHowPlanMr1, @NonNull CircleImageView iconHowPlanMr2,
      @NonNull CircleImageView iconHowPlanMr3, @NonNull CircleImageView iconHowPlanMr4,
      @NonNull EvMixRepHeaderBinding includeMixRepHeader, @NonNull ProfileCardBinding includeProfile,
      @NonNull CardView introCardMrPlanListTable, @NonNull CardView introCardMrPremium,
      @NonNull LinearLayout introMrLinearLayout, @NonNull TableLayout mrBenefitFooterTable,
      @NonNull TableLayout mrBenefitTable, @NonNull TableLayout mrCCoverTable,
      @NonNull TableLayout mrFYPTable, @NonNull TableLayout mrPlanTableReport,
      @NonNull TableLayout mrSYPTable, @NonNull TextView tvBenefitRepHead,
      @NonNull TextView tvHowPlanMr1, @NonNull TextView tvHowPlanMr2,
      @NonNull TextView tvHowPlanMr3, @NonNull TextView tvHowPlanMr4,
      @NonNull TextView tvHowPlanMr5, @NonNull TextView tvMedicalReqHead,
      @NonNull TextView tvMixRepCcHead, @NonNull TextView tvMrFYPremium,
      @NonNull TextView tvMrIrr, @NonNull TextView tvMrPlanTableHead,
      @NonNull TextView tvMrSYPremium) {
    this.rootView = rootView;
    this.adViewBannerMixRep = adViewBannerMixRep;
    this.crdMrIrr = crdMrIrr;
    this.horrizScrollProdMix = horrizScrollProdMix;
    this.iconHowPlanMr1 = iconHowPlanMr1;
    this.iconHowPlanMr2 = iconHowPlanMr2;
    this.iconHowPlanMr3 = iconHowPlanMr3;
    this.iconHowPlanMr4 = iconHowPlanMr4;
    this.includeMixRepHeader = includeMixRepHeader;
    this.includeProfile = includeProfile;
    this.introCardMrPlanListTable = introCardMrPlanListTable;
    this.introCardMrPremium = introCardMrPremium;
    this.introMrLinearLayout = introMrLinearLayout;
    this.mrBenefitFooterTable = mrBenefitFooterTable;
    this.mrBenefitTable = mrBenefitTable;
    this.mrCCoverTable = mrCCoverTable;
    this.mrFYPTable = mrFYPTable;
    this.mrPlanTableReport = mrPlanTableReport;
    this.mrSYPTable = mrSYPTable;
    this.tvBenefitRepHead = tvBenefitRepHead;
    this.tvHowPlanMr1 = tvHowPlanMr1;
    this.tvHowPlanMr2 = tvHowPlanMr2;
    this.tvHowPlanMr3 = tvHowPlanMr3;
    this.tvHowPlanMr4 = tvHowPlanMr4;
    this.tvHowPlanMr5 = tvHowPlanMr5;
    this.tvMedicalReqHead = tvMedicalReqHead;
    this.tvMixRepCcHead = tvMixRepCcHead;
    this.tvMrFYPremium = tvMrFYPremium;
    this.tvMrIrr = tvMrIrr;
    this.tvMrPlanTableHead = tvMrPlanTableHead;
    this.tvMrSYPremium = tvMrSYPremium;
  }

  /**
   * Returns the top of the bound tree, which is what an activity or parent would add or display.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new tree is not attached
   * anywhere. No parent layout params are available when the root is inflated.
   */
  @NonNull
  public static MixReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. LayoutInflater returns
    // the parent instead of the layout root when asked to attach, and bind needs the layout root
    // itself.
    View root = inflater.inflate(R.layout.activity_mix_report, parent, false);
    // Passing true requires a non-null parent, because the null parent allowed by the signature is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayout, because the final constructor call
   * casts it. Lookups search its descendants by id, and a view of an unexpected type under an id
   * fails its cast with ClassCastException.
   */
  @NonNull
  public static MixReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block can only be left by a break, since its normal end is a return. Any break
    // therefore skips the return and falls through to the exception below, with id still holding
    // the failed lookup.
    missingId: {
      // Lookups run in this fixed order, and the first failure wins. For example, if both
      // crd_mr_irr and tv_mr_irr are absent, the exception names crd_mr_irr only, and the later
      // views are never searched.
      id = R.id.adView_banner_mix_rep;
      // findChildViewById returns a plain View, so each result is cast to the field's declared
      // type before the null check.
      AdView adViewBannerMixRep = (AdView) ViewBindings.findChildViewById(rootView, R.id.adView_banner_mix_rep);
      if (adViewBannerMixRep == null) {
        break missingId;
      }

      id = R.id.crd_mr_irr;
      CardView crdMrIrr = (CardView) ViewBindings.findChildViewById(rootView, R.id.crd_mr_irr);
      if (crdMrIrr == null) {
        break missingId;
      }

      id = R.id.horrizScrollProdMix;
      HorizontalScrollView horrizScrollProdMix = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.horrizScrollProdMix);
      if (horrizScrollProdMix == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_mr_1;
      CircleImageView iconHowPlanMr1 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.icon_how_plan_mr_1);
      if (iconHowPlanMr1 == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_mr_2;
      CircleImageView iconHowPlanMr2 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.icon_how_plan_mr_2);
      if (iconHowPlanMr2 == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_mr_3;
      CircleImageView iconHowPlanMr3 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.icon_how_plan_mr_3);
      if (iconHowPlanMr3 == null) {
        break missingId;
      }

      id = R.id.icon_how_plan_mr_4;
      CircleImageView iconHowPlanMr4 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.icon_how_plan_mr_4);
      if (iconHowPlanMr4 == null) {
        break missingId;
      }

      id = R.id.includeMixRepHeader;
      // Kept as a plain View because the included layout's root type is handled by the nested
      // binding class, not here.
      View includeMixRepHeader = ViewBindings.findChildViewById(rootView, R.id.includeMixRepHeader);
      if (includeMixRepHeader == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups.
      // A later failure still throws after this binding has already been built and is then
      // discarded.
      EvMixRepHeaderBinding binding_includeMixRepHeader = EvMixRepHeaderBinding.bind(includeMixRepHeader);

      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, R.id.includeProfile);
      if (includeProfile == null) {
        break missingId;
      }
      // Same pattern as the header: find the include's root, stop if absent, otherwise wrap it in
      // its own binding class.
      ProfileCardBinding binding_includeProfile = ProfileCardBinding.bind(includeProfile);

      id = R.id.intro_card_mr_planList_table;
      CardView introCardMrPlanListTable = (CardView) ViewBindings.findChildViewById(rootView, R.id.intro_card_mr_planList_table);
      if (introCardMrPlanListTable == null) {
        break missingId;
      }

      id = R.id.intro_card_mr_premium;
      CardView introCardMrPremium = (CardView) ViewBindings.findChildViewById(rootView, R.id.intro_card_mr_premium);
      if (introCardMrPremium == null) {
        break missingId;
      }

      id = R.id.intro_mr_linear_layout;
      LinearLayout introMrLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.intro_mr_linear_layout);
      if (introMrLinearLayout == null) {
        break missingId;
      }

      id = R.id.mr_benefit_footer_table;
      TableLayout mrBenefitFooterTable = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.mr_benefit_footer_table);
      if (mrBenefitFooterTable == null) {
        break missingId;
      }

      id = R.id.mr_benefit_table;
      TableLayout mrBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.mr_benefit_table);
      if (mrBenefitTable == null) {
        break missingId;
      }

      id = R.id.mr_cCover_table;
      TableLayout mrCCoverTable = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.mr_cCover_table);
      if (mrCCoverTable == null) {
        break missingId;
      }

      id = R.id.mr_f_y_p_table;
      TableLayout mrFYPTable = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.mr_f_y_p_table);
      if (mrFYPTable == null) {
        break missingId;
      }

      id = R.id.mr_plan_table_report;
      TableLayout mrPlanTableReport = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.mr_plan_table_report);
      if (mrPlanTableReport == null) {
        break missingId;
      }

      id = R.id.mr_s_y_p_table;
      TableLayout mrSYPTable = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.mr_s_y_p_table);
      if (mrSYPTable == null) {
        break missingId;
      }

      id = R.id.tv_benefit_rep_head;
      TextView tvBenefitRepHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_benefit_rep_head);
      if (tvBenefitRepHead == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_mr_1;
      TextView tvHowPlanMr1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_how_plan_mr_1);
      if (tvHowPlanMr1 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_mr_2;
      TextView tvHowPlanMr2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_how_plan_mr_2);
      if (tvHowPlanMr2 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_mr_3;
      TextView tvHowPlanMr3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_how_plan_mr_3);
      if (tvHowPlanMr3 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_mr_4;
      TextView tvHowPlanMr4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_how_plan_mr_4);
      if (tvHowPlanMr4 == null) {
        break missingId;
      }

      id = R.id.tv_how_plan_mr_5;
      TextView tvHowPlanMr5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_how_plan_mr_5);
      if (tvHowPlanMr5 == null) {
        break missingId;
      }

      id = R.id.tv_medical_req_head;
      TextView tvMedicalReqHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_medical_req_head);
      if (tvMedicalReqHead == null) {
        break missingId;
      }

      id = R.id.tv_mix_rep_cc_head;
      TextView tvMixRepCcHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mix_rep_cc_head);
      if (tvMixRepCcHead == null) {
        break missingId;
      }

      id = R.id.tv_mr_f_y_premium;
      TextView tvMrFYPremium = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mr_f_y_premium);
      if (tvMrFYPremium == null) {
        break missingId;
      }

      id = R.id.tv_mr_irr;
      TextView tvMrIrr = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mr_irr);
      if (tvMrIrr == null) {
        break missingId;
      }

      id = R.id.tv_mr_planTable_head;
      TextView tvMrPlanTableHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mr_planTable_head);
      if (tvMrPlanTableHead == null) {
        break missingId;
      }

      id = R.id.tv_mr_s_y_premium;
      TextView tvMrSYPremium = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mr_s_y_premium);
      if (tvMrSYPremium == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The argument order here must match the
      // constructor's parameter order exactly.
      return new MixReportBinding((LinearLayout) rootView, adViewBannerMixRep, crdMrIrr,
          horrizScrollProdMix, iconHowPlanMr1, iconHowPlanMr2, iconHowPlanMr3, iconHowPlanMr4,
          binding_includeMixRepHeader, binding_includeProfile, introCardMrPlanListTable,
          introCardMrPremium, introMrLinearLayout, mrBenefitFooterTable, mrBenefitTable,
          mrCCoverTable, mrFYPTable, mrPlanTableReport, mrSYPTable, tvBenefitRepHead,
          tvHowPlanMr1, tvHowPlanMr2, tvHowPlanMr3, tvHowPlanMr4, tvHowPlanMr5, tvMedicalReqHead,
          tvMixRepCcHead, tvMrFYPremium, tvMrIrr, tvMrPlanTableHead, tvMrSYPremium);
    }
    // getResourceName turns the numeric id recorded before the failed lookup into its full
    // resource name, such as a package-qualified id entry. It throws Resources.NotFoundException
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with that resource name, so the
    // failure points at the exact view that is missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
