/*
 * Holds typed references to the views of the activity_bachat_report layout, so callers can reach
 * each view without looking it up again. Callers get an instance from one of the inflate
 * overloads, which build the view tree and pass its root to bind, or they call bind directly on a
 * tree inflated elsewhere. bind looks up every required id in a fixed order and wraps the three
 * included sub-layouts in their own binding classes. It throws a NullPointerException naming the
 * first id it cannot find. The resulting object cannot be changed: each field is final and is
 * assigned once by the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Implements ViewBinding by returning the LinearLayout that bind received as its root, so getRoot
 * and the views below it always come from the same inflated tree.
 */
public final class BachatReportBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts whatever view it is handed to LinearLayout, so the layout's
   * top element must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Google Mobile Ads banner view; nothing in this class loads, shows or configures it, it is only
   * found and stored.
   */
  @NonNull
  public final AdView adViewBannerBachatRepBottom;

  /**
   * bind checks only that a view with this id exists and is a TableLayout; its rows and children
   * are not looked at, so an empty table binds just as well as a filled one.
   */
  @NonNull
  public final TableLayout bachCirTable;

  @NonNull
  public final TableLayout bachatBenefitSmryTable;

  @NonNull
  public final TableLayout bachatBenefitTable;

  @NonNull
  public final TableLayout bachatPremiumTable;

  @NonNull
  public final CardView crdIrr;

  @NonNull
  public final TableLayout fypTable;

  @NonNull
  public final LinearLayout gridProfileLayout;

  @NonNull
  public final HorizontalScrollView hScrollBenTable;

  /**
   * Cast from the lookup like any other view, so the layout element with this id must be a
   * CircleImageView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView iconBachatReportProfile;

  /**
   * Unlike the other fields, the three include fields hold nested bindings rather than views; each
   * one was built by passing the included layout's root view to that binding class's own bind.
   */
  @NonNull
  public final HowPlanBinding includeHowPlan;

  @NonNull
  public final EvReportHeaderBinding includeReportHead;

  @NonNull
  public final BenefitTable2Binding includeUtsavBenefit;

  @NonNull
  public final ImageView ivBachCirBenefit;

  @NonNull
  public final ImageView ivBachPlanBenefit;

  @NonNull
  public final TableLayout maturityBachatSettlement;

  @NonNull
  public final TableLayout maturityBachatTable;

  @NonNull
  public final TableLayout sanchayPayoutOptionsTable;

  @NonNull
  public final TableLayout sypTable;

  @NonNull
  public final TextView tvBachImgAge1;

  @NonNull
  public final TextView tvBachImgAge2;

  @NonNull
  public final TextView tvBachImgAge3;

  @NonNull
  public final TextView tvBachImgCover1;

  /**
   * Mirrors the spelling of the layout id tv_bach_img_matruity that bind looks up, so the field
   * and the id stay easy to match.
   */
  @NonNull
  public final TextView tvBachImgMatruity;

  @NonNull
  public final TextView tvBachImgPremium;

  @NonNull
  public final TextView tvBachImgSb;

  @NonNull
  public final TextView tvBachNriDisclaimer;

  @NonNull
  public final TextView tvBachRiderHead;

  @NonNull
  public final TextView tvBachatBenefitFooter;

  @NonNull
  public final TextView tvBachatBenefitHead;

  @NonNull
  public final TextView tvBachatBnftIllustrationHead;

  @NonNull
  public final TextView tvBachatFypHead;

  @NonNull
  public final TextView tvBachatMatHeadSub;

  @NonNull
  public final TextView tvBachatMaturityHead;

  @NonNull
  public final TextView tvBachatPremiumHead;

  @NonNull
  public final TextView tvBachatProfile1;

  @NonNull
  public final TextView tvBachatSypHead;

  @NonNull
  public final TextView tvIncomeStartDisclaimer;

  @NonNull
  public final TextView tvIrr;

  @NonNull
  public final TextView tvMedHead;

  @NonNull
  public final TextView tvMedReq;

  @NonNull
  public final TextView tvProfileEdit;

  @NonNull
  public final TextView tvSanchayPayoutOptionsHead;

  public BachatReportBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerBachatRepBottom, @NonNull TableLayout bachCirTable,
      @NonNull TableLayout bachatBenefitSmryTable, @NonNull TableLayout bachatBenefitTable,
      @NonNull TableLayout bachatPremiumTable, @NonNull CardView crdIrr,
      @NonNull TableLayout fypTable, @NonNull LinearLayout gridProfileLayout,
      @NonNull HorizontalScrollView hScrollBenTable,
      @NonNull CircleImageView iconBachatReportProfile, @NonNull HowPlanBinding includeHowPlan,
      @NonNull EvReportHeaderBinding includeReportHead,
      @NonNull BenefitTable2Binding includeUtsavBenefit, @NonNull ImageView ivBachCirBenefit,
      @NonNull ImageView ivBachPlanBenefit, @NonNull TableLayout maturityBachatSettlement,
      @NonNull TableLayout maturityBachatTable, @NonNull TableLayout sanchayPayoutOptionsTable,
      @NonNull TableLayout sypTable, @NonNull TextView tvBachImgAge1,
      @NonNull TextView tvBachImgAge2, @NonNull TextView tvBachImgAge3,
      @NonNull TextView tvBachImgCover1, @NonNull TextView tvBachImgMatruity,
      @NonNull TextView tvBachImgPremium, @NonNull TextView tvBachImgSb,
      @NonNull TextView tvBachNriDisclaimer, @NonNull TextView tvBachRiderHead,
      @NonNull TextView tvBachatBenefitFooter, @NonNull TextView tvBachatBenefitHead,
      @NonNull TextView tvBachatBnftIllustrationHead, @NonNull TextView tvBachatFypHead,
      @NonNull TextView tvBachatMatHeadSub, @NonNull TextView tvBachatMaturityHead,
      @NonNull TextView tvBachatPremiumHead, @NonNull TextView tvBachatProfile1,
      @NonNull TextView tvBachatSypHead, @NonNull TextView tvIncomeStartDisclaimer,
      @NonNull TextView tvIrr, @NonNull TextView tvMedHead, @NonNull TextView tvMedReq,
      @NonNull TextView tvProfileEdit, @NonNull TextView tvSanchayPayoutOptionsHead) {
    this.rootView = rootView;
    this.adViewBannerBachatRepBottom = adViewBannerBachatRepBottom;
    this.bachCirTable = bachCirTable;
    this.bachatBenefitSmryTable = bachatBenefitSmryTable;
    this.bachatBenefitTable = bachatBenefitTable;
    this.bachatPremiumTable = bachatPremiumTable;
    this.crdIrr = crdIrr;
    this.fypTable = fypTable;
    this.gridProfileLayout = gridProfileLayout;
    this.hScrollBenTable = hScrollBenTable;
    this.iconBachatReportProfile = iconBachatReportProfile;
    this.includeHowPlan = includeHowPlan;
    this.includeReportHead = includeReportHead;
    this.includeUtsavBenefit = includeUtsavBenefit;
    this.ivBachCirBenefit = ivBachCirBenefit;
    this.ivBachPlanBenefit = ivBachPlanBenefit;
    this.maturityBachatSettlement = maturityBachatSettlement;
    this.maturityBachatTable = maturityBachatTable;
    this.sanchayPayoutOptionsTable = sanchayPayoutOptionsTable;
    this.sypTable = sypTable;
    this.tvBachImgAge1 = tvBachImgAge1;
    this.tvBachImgAge2 = tvBachImgAge2;
    this.tvBachImgAge3 = tvBachImgAge3;
    this.tvBachImgCover1 = tvBachImgCover1;
    this.tvBachImgMatruity = tvBachImgMatruity;
    this.tvBachImgPremium = tvBachImgPremium;
    this.tvBachImgSb = tvBachImgSb;
    this.tvBachNriDisclaimer = tvBachNriDisclaimer;
    this.tvBachRiderHead = tvBachRiderHead;
    this.tvBachatBenefitFooter = tvBachatBenefitFooter;
    this.tvBachatBenefitHead = tvBachatBenefitHead;
    this.tvBachatBnftIllustrationHead = tvBachatBnftIllustrationHead;
    this.tvBachatFypHead = tvBachatFypHead;
    this.tvBachatMatHeadSub = tvBachatMatHeadSub;
    this.tvBachatMaturityHead = tvBachatMaturityHead;
    this.tvBachatPremiumHead = tvBachatPremiumHead;
    this.tvBachatProfile1 = tvBachatProfile1;
    this.tvBachatSypHead = tvBachatSypHead;
    this.tvIncomeStartDisclaimer = tvIncomeStartDisclaimer;
    this.tvIrr = tvIrr;
    this.tvMedHead = tvMedHead;
    this.tvMedReq = tvMedReq;
    this.tvProfileEdit = tvProfileEdit;
    this.tvSanchayPayoutOptionsHead = tvSanchayPayoutOptionsHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; every other view field lives somewhere beneath
    // it.
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root is detached and the caller
   * must add it to a window or container itself.
   */
  @NonNull
  public static BachatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BachatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root. Passing the parent still lets
    // the inflater build the root's layout params for that parent type.
    View root = inflater.inflate(R.layout.activity_bachat_report, parent, false);
    // With attachToParent true and a null parent, this reaches addView on null and throws
    // NullPointerException, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order and casts it to its declared type. A
   * view that is found but has the wrong class raises ClassCastException instead of the
   * missing-view error below.
   */
  @NonNull
  public static BachatReportBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adView_banner_bachatRep_bottom;
      AdView adViewBannerBachatRepBottom = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerBachatRepBottom == null) {
        break missingId;
      }

      // Example: if bach_cir_table is absent, the AdView check passes, id becomes
      // R.id.bach_cir_table, the null check breaks out, and the message names bach_cir_table; none
      // of the ids after it are looked up.
      id = R.id.bach_cir_table;
      TableLayout bachCirTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (bachCirTable == null) {
        break missingId;
      }

      id = R.id.bachat_benefitSmry_table;
      TableLayout bachatBenefitSmryTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (bachatBenefitSmryTable == null) {
        break missingId;
      }

      id = R.id.bachat_benefit_table;
      TableLayout bachatBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (bachatBenefitTable == null) {
        break missingId;
      }

      id = R.id.bachat_premium_table;
      TableLayout bachatPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (bachatPremiumTable == null) {
        break missingId;
      }

      id = R.id.crd_irr;
      CardView crdIrr = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdIrr == null) {
        break missingId;
      }

      id = R.id.fyp_table;
      TableLayout fypTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (fypTable == null) {
        break missingId;
      }

      id = R.id.grid_profile_layout;
      LinearLayout gridProfileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridProfileLayout == null) {
        break missingId;
      }

      id = R.id.hScrollBenTable;
      HorizontalScrollView hScrollBenTable = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hScrollBenTable == null) {
        break missingId;
      }

      id = R.id.icon_bachat_report_profile;
      CircleImageView iconBachatReportProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBachatReportProfile == null) {
        break missingId;
      }

      id = R.id.includeHowPlan;
      // Fetched as a plain View because the nested binding does its own lookups inside it; an
      // exception thrown by HowPlanBinding.bind passes straight out of this method, since nothing
      // here catches it.
      View includeHowPlan = ViewBindings.findChildViewById(rootView, id);
      if (includeHowPlan == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it never receives null.
      HowPlanBinding binding_includeHowPlan = HowPlanBinding.bind(includeHowPlan);

      id = R.id.includeReportHead;
      View includeReportHead = ViewBindings.findChildViewById(rootView, id);
      if (includeReportHead == null) {
        break missingId;
      }
      // Same pattern as includeHowPlan: find the included root, check it for null, then let
      // EvReportHeaderBinding bind the views inside it.
      EvReportHeaderBinding binding_includeReportHead = EvReportHeaderBinding.bind(includeReportHead);

      id = R.id.includeUtsavBenefit;
      View includeUtsavBenefit = ViewBindings.findChildViewById(rootView, id);
      if (includeUtsavBenefit == null) {
        break missingId;
      }
      // Third and last nested binding; the lookups after this return to direct views of this
      // layout.
      BenefitTable2Binding binding_includeUtsavBenefit = BenefitTable2Binding.bind(includeUtsavBenefit);

      id = R.id.iv_bach_cir_benefit;
      ImageView ivBachCirBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBachCirBenefit == null) {
        break missingId;
      }

      id = R.id.iv_bach_plan_benefit;
      ImageView ivBachPlanBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBachPlanBenefit == null) {
        break missingId;
      }

      id = R.id.maturity_bachat_settlement;
      TableLayout maturityBachatSettlement = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (maturityBachatSettlement == null) {
        break missingId;
      }

      id = R.id.maturity_bachat_table;
      TableLayout maturityBachatTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (maturityBachatTable == null) {
        break missingId;
      }

      id = R.id.sanchay_PayoutOptions_table;
      TableLayout sanchayPayoutOptionsTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (sanchayPayoutOptionsTable == null) {
        break missingId;
      }

      id = R.id.syp_table;
      TableLayout sypTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (sypTable == null) {
        break missingId;
      }

      id = R.id.tv_bach_img_age1;
      TextView tvBachImgAge1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachImgAge1 == null) {
        break missingId;
      }

      id = R.id.tv_bach_img_age2;
      TextView tvBachImgAge2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachImgAge2 == null) {
        break missingId;
      }

      id = R.id.tv_bach_img_age3;
      TextView tvBachImgAge3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachImgAge3 == null) {
        break missingId;
      }

      id = R.id.tv_bach_img_cover1;
      TextView tvBachImgCover1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachImgCover1 == null) {
        break missingId;
      }

      id = R.id.tv_bach_img_matruity;
      TextView tvBachImgMatruity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachImgMatruity == null) {
        break missingId;
      }

      id = R.id.tv_bach_img_premium;
      TextView tvBachImgPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachImgPremium == null) {
        break missingId;
      }

      id = R.id.tv_bach_img_sb;
      TextView tvBachImgSb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachImgSb == null) {
        break missingId;
      }

      id = R.id.tv_bach_nriDisclaimer;
      TextView tvBachNriDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachNriDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_bach_rider_head;
      TextView tvBachRiderHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachRiderHead == null) {
        break missingId;
      }

      id = R.id.tv_bachat_benefit_footer;
      TextView tvBachatBenefitFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachatBenefitFooter == null) {
        break missingId;
      }

      id = R.id.tv_bachat_benefit_head;
      TextView tvBachatBenefitHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachatBenefitHead == null) {
        break missingId;
      }

      id = R.id.tv_bachat_bnftIllustration_head;
      TextView tvBachatBnftIllustrationHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachatBnftIllustrationHead == null) {
        break missingId;
      }

      id = R.id.tv_bachat_fypHead;
      TextView tvBachatFypHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachatFypHead == null) {
        break missingId;
      }

      id = R.id.tv_bachat_mat_headSub;
      TextView tvBachatMatHeadSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachatMatHeadSub == null) {
        break missingId;
      }

      id = R.id.tv_bachat_MaturityHead;
      TextView tvBachatMaturityHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachatMaturityHead == null) {
        break missingId;
      }

      id = R.id.tv_bachat_premium_head;
      TextView tvBachatPremiumHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachatPremiumHead == null) {
        break missingId;
      }

      id = R.id.tv_bachat_profile_1;
      TextView tvBachatProfile1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachatProfile1 == null) {
        break missingId;
      }

      id = R.id.tv_bachat_sypHead;
      TextView tvBachatSypHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBachatSypHead == null) {
        break missingId;
      }

      id = R.id.tvIncomeStartDisclaimer;
      TextView tvIncomeStartDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStartDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_irr;
      TextView tvIrr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIrr == null) {
        break missingId;
      }

      id = R.id.tv_med_head;
      TextView tvMedHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedHead == null) {
        break missingId;
      }

      id = R.id.tv_med_req;
      TextView tvMedReq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedReq == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit;
      TextView tvProfileEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEdit == null) {
        break missingId;
      }

      id = R.id.tv_Sanchay_PayoutOptions_head;
      TextView tvSanchayPayoutOptionsHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSanchayPayoutOptionsHead == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout here, so a root
      // of another type fails with ClassCastException only after all the lookups have passed.
      return new BachatReportBinding((LinearLayout) rootView, adViewBannerBachatRepBottom,
          bachCirTable, bachatBenefitSmryTable, bachatBenefitTable, bachatPremiumTable, crdIrr,
          fypTable, gridProfileLayout, hScrollBenTable, iconBachatReportProfile,
          binding_includeHowPlan, binding_includeReportHead, binding_includeUtsavBenefit,
          ivBachCirBenefit, ivBachPlanBenefit, maturityBachatSettlement, maturityBachatTable,
          sanchayPayoutOptionsTable, sypTable, tvBachImgAge1, tvBachImgAge2, tvBachImgAge3,
          tvBachImgCover1, tvBachImgMatruity, tvBachImgPremium, tvBachImgSb, tvBachNriDisclaimer,
          tvBachRiderHead, tvBachatBenefitFooter, tvBachatBenefitHead, tvBachatBnftIllustrationHead,
          tvBachatFypHead, tvBachatMatHeadSub, tvBachatMaturityHead, tvBachatPremiumHead,
          tvBachatProfile1, tvBachatSypHead, tvIncomeStartDisclaimer, tvIrr, tvMedHead, tvMedReq,
          tvProfileEdit, tvSanchayPayoutOptionsHead);
    }
    // Converts the int id back into its package:type/entry resource name for a readable message.
    // The id always comes from R, so the name lookup has a real entry to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no catch. It signals that the
    // inflated tree lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
