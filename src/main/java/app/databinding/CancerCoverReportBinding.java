/*
 * Holds typed references to the views of the cancer cover report layout: its tables, banner
 * AdView, CircleImageView profile icon, text fields and an included header. Callers get them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required view
 * in a fixed order. For the included header, bind passes the found view to
 * EvReportHeaderBinding.bind to build a nested binding. After construction the instance only
 * stores what bind resolved and checks nothing again, so its references describe the view tree it
 * was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;


public final class CancerCoverReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as LinearLayout because bind casts the view it receives
   * to that type, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adViewBannerRepCancerCover;

  @NonNull
  public final HorizontalScrollView benefitHScrollView;

  @NonNull
  public final TableLayout cBenefitTable;

  @NonNull
  public final TableLayout cTotBenefitTable;

  @NonNull
  public final TableLayout cancerPremiumTable;

  @NonNull
  public final TableLayout cancerPremiumTableHeading;

  @NonNull
  public final LinearLayout gridProfileLayout;

  @NonNull
  public final CircleImageView iconCReportProfile;

  /**
   * A nested binding, not a view. The header layout's own views are reached through it, and it was
   * built from the view found under the includeRepHead ID.
   */
  @NonNull
  public final EvReportHeaderBinding includeRepHead;

  @NonNull
  public final TableLayout ivCFooterTable;

  @NonNull
  public final ImageView ivCPlanBenefit;

  @NonNull
  public final TextView tvCPremiumAlert;

  @NonNull
  public final TextView tvCPremiumHead;

  @NonNull
  public final TextView tvCProfile1;

  @NonNull
  public final TextView tvCRepBenefitTableHead;

  @NonNull
  public final TextView tvImgCAge1;

  @NonNull
  public final TextView tvImgCAge2;

  @NonNull
  public final TextView tvImgCCover;

  @NonNull
  public final TextView tvImgCPremium;

  @NonNull
  public final TextView tvImgCSb;

  @NonNull
  public final TextView tvRepCImgHead;

  /**
   * Stores each argument as given and checks nothing itself. The non-null promise of the fields
   * comes from bind, which only reaches this call after every lookup succeeded.
   */
  public CancerCoverReportBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerRepCancerCover, @NonNull HorizontalScrollView benefitHScrollView,
      @NonNull TableLayout cBenefitTable, @NonNull TableLayout cTotBenefitTable,
      @NonNull TableLayout cancerPremiumTable, @NonNull TableLayout cancerPremiumTableHeading,
      @NonNull LinearLayout gridProfileLayout, @NonNull CircleImageView iconCReportProfile,
      @NonNull EvReportHeaderBinding includeRepHead, @NonNull TableLayout ivCFooterTable,
      @NonNull ImageView ivCPlanBenefit, @NonNull TextView tvCPremiumAlert,
      @NonNull TextView tvCPremiumHead, @NonNull TextView tvCProfile1,
      @NonNull TextView tvCRepBenefitTableHead, @NonNull TextView tvImgCAge1,
      @NonNull TextView tvImgCAge2, @NonNull TextView tvImgCCover, @NonNull TextView tvImgCPremium,
      @NonNull TextView tvImgCSb, @NonNull TextView tvRepCImgHead) {
    this.rootView = rootView;
    this.adViewBannerRepCancerCover = adViewBannerRepCancerCover;
    this.benefitHScrollView = benefitHScrollView;
    this.cBenefitTable = cBenefitTable;
    this.cTotBenefitTable = cTotBenefitTable;
    this.cancerPremiumTable = cancerPremiumTable;
    this.cancerPremiumTableHeading = cancerPremiumTableHeading;
    this.gridProfileLayout = gridProfileLayout;
    this.iconCReportProfile = iconCReportProfile;
    this.includeRepHead = includeRepHead;
    this.ivCFooterTable = ivCFooterTable;
    this.ivCPlanBenefit = ivCPlanBenefit;
    this.tvCPremiumAlert = tvCPremiumAlert;
    this.tvCPremiumHead = tvCPremiumHead;
    this.tvCProfile1 = tvCProfile1;
    this.tvCRepBenefitTableHead = tvCRepBenefitTableHead;
    this.tvImgCAge1 = tvImgCAge1;
    this.tvImgCAge2 = tvImgCAge2;
    this.tvImgCCover = tvImgCCover;
    this.tvImgCPremium = tvImgCPremium;
    this.tvImgCSb = tvImgCSb;
    this.tvRepCImgHead = tvRepCImgHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancerCoverReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, is not
    // attached, and the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancerCoverReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the inflater can build layout params for
    // the root. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_cancer_cover_report, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancerCoverReportBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that returns null breaks out to the error code after the block and
    // skips the constructor. Reaching the return means every required view was found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      id = R.id.adView_banner_rep_cancerCover;
      // If a view has this ID but a different class, the cast throws ClassCastException here
      // instead of the missing-view error.
      AdView adViewBannerRepCancerCover = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerRepCancerCover == null) {
        break missingId;
      }

      id = R.id.benefitHScrollView;
      HorizontalScrollView benefitHScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (benefitHScrollView == null) {
        break missingId;
      }

      id = R.id.c_benefit_table;
      TableLayout cBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (cBenefitTable == null) {
        break missingId;
      }

      id = R.id.c_tot_benefit_table;
      TableLayout cTotBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (cTotBenefitTable == null) {
        break missingId;
      }

      id = R.id.cancer_premium_table;
      TableLayout cancerPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancerPremiumTable == null) {
        break missingId;
      }

      id = R.id.cancer_premium_table_heading;
      TableLayout cancerPremiumTableHeading = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancerPremiumTableHeading == null) {
        break missingId;
      }

      id = R.id.grid_profile_layout;
      LinearLayout gridProfileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridProfileLayout == null) {
        break missingId;
      }

      id = R.id.icon_c_report_profile;
      CircleImageView iconCReportProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCReportProfile == null) {
        break missingId;
      }

      id = R.id.includeRepHead;
      // Looked up as a plain View because the included layout decides its root type. A null result
      // is reported as missing like any other ID.
      View includeRepHead = ViewBindings.findChildViewById(rootView, id);
      if (includeRepHead == null) {
        break missingId;
      }
      // The header binding does its own lookups, so it can still fail on views missing inside the
      // included layout after this ID check has passed.
      EvReportHeaderBinding binding_includeRepHead = EvReportHeaderBinding.bind(includeRepHead);

      id = R.id.iv_c_footer_table;
      TableLayout ivCFooterTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivCFooterTable == null) {
        break missingId;
      }

      id = R.id.iv_c_plan_benefit;
      ImageView ivCPlanBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCPlanBenefit == null) {
        break missingId;
      }

      id = R.id.tv_c_premium_alert;
      TextView tvCPremiumAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCPremiumAlert == null) {
        break missingId;
      }

      id = R.id.tv_c_premium_head;
      TextView tvCPremiumHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCPremiumHead == null) {
        break missingId;
      }

      id = R.id.tv_c_profile_1;
      TextView tvCProfile1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCProfile1 == null) {
        break missingId;
      }

      id = R.id.tv_c_rep_benefit_table_head;
      TextView tvCRepBenefitTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCRepBenefitTableHead == null) {
        break missingId;
      }

      id = R.id.tv_img_c_age1;
      TextView tvImgCAge1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgCAge1 == null) {
        break missingId;
      }

      id = R.id.tv_img_c_age2;
      TextView tvImgCAge2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgCAge2 == null) {
        break missingId;
      }

      id = R.id.tv_img_c_cover;
      TextView tvImgCCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgCCover == null) {
        break missingId;
      }

      id = R.id.tv_img_c_premium;
      TextView tvImgCPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgCPremium == null) {
        break missingId;
      }

      id = R.id.tv_img_c_sb;
      TextView tvImgCSb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgCSb == null) {
        break missingId;
      }

      id = R.id.tv_rep_c_img_head;
      TextView tvRepCImgHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepCImgHead == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout. Any other root throws
      // ClassCastException here, after all lookups succeeded.
      return new CancerCoverReportBinding((LinearLayout) rootView, adViewBannerRepCancerCover,
          benefitHScrollView, cBenefitTable, cTotBenefitTable, cancerPremiumTable,
          cancerPremiumTableHeading, gridProfileLayout, iconCReportProfile, binding_includeRepHead,
          ivCFooterTable, ivCPlanBenefit, tvCPremiumAlert, tvCPremiumHead, tvCProfile1,
          tvCRepBenefitTableHead, tvImgCAge1, tvImgCAge2, tvImgCCover, tvImgCPremium, tvImgCSb,
          tvRepCImgHead);
    }
    // Reached only through a break. Example: if the ad view is found but benefitHScrollView is
    // not, id still equals R.id.benefitHScrollView and the message names that entry. Only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
