/*
 * Connects the views of the activity_amar_report layout to typed, final fields so callers reach
 * them without repeated lookups. Either inflate builds the view tree and hands its root to bind,
 * or a caller passes an already-inflated root straight to bind. bind looks up every required id in
 * a fixed order and casts each result to its declared type. It wraps the two included sub-layouts
 * in their own binding classes, and only then calls the constructor. If any lookup returns null,
 * bind stops at that id and throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

/**
 * Holds one reference per view in the layout and keeps no other state; every field is fixed at
 * construction.
 */
public final class ActivityAmarReportBinding {
  /**
   * bind casts the inflated root to LinearLayout, so a layout with a different root type fails
   * there with ClassCastException.
   */
  public final LinearLayout rootView;

  public final AdView adViewBannerRepAmar;

  public final TableLayout amarBenefitTable;

  public final TableLayout amarPremiumTable;

  public final TableLayout amarPremiumTableHeading;

  public final HorizontalScrollView hScrollBasBen;

  /**
   * A nested binding rather than the raw view: bind passes the found include root to
   * ProfileCardBinding.bind and stores what that returns.
   */
  public final ProfileCardBinding includeProfile;

  public final EvReportHeaderBinding includeRepHead;

  public final ImageView ivAmarPlanBenefit;

  public final TextView tvAmarBenefitTableFooter;

  public final TextView tvAmarBenefitTableHead;

  public final TextView tvAmarMedicalReq;

  public final TextView tvAmarPremiumAlert;

  public final TextView tvAmarPremiumHead;

  public final TextView tvImgAmarAge1;

  public final TextView tvImgAmarAge2;

  public final TextView tvImgAmarCover;

  public final TextView tvImgAmarMaturity;

  public final TextView tvImgAmarPremium;

  public final TextView tvImgAmarSb;

  public final TextView tvRepAmarImgHead;

  public final TextView tvRepAmarNriDisclaimer;

  /**
   * Stores the references as given without checking them; bind is what guarantees each is
   * non-null, because it calls this only after every lookup succeeded.
   */
  public ActivityAmarReportBinding(LinearLayout rootView, AdView adViewBannerRepAmar,
      TableLayout amarBenefitTable, TableLayout amarPremiumTable,
      TableLayout amarPremiumTableHeading, HorizontalScrollView hScrollBasBen,
      ProfileCardBinding includeProfile, EvReportHeaderBinding includeRepHead,
      ImageView ivAmarPlanBenefit, TextView tvAmarBenefitTableFooter,
      TextView tvAmarBenefitTableHead, TextView tvAmarMedicalReq,
      TextView tvAmarPremiumAlert, TextView tvAmarPremiumHead,
      TextView tvImgAmarAge1, TextView tvImgAmarAge2,
      TextView tvImgAmarCover, TextView tvImgAmarMaturity,
      TextView tvImgAmarPremium, TextView tvImgAmarSb,
      TextView tvRepAmarImgHead, TextView tvRepAmarNriDisclaimer) {
    this.rootView = rootView;
    this.adViewBannerRepAmar = adViewBannerRepAmar;
    this.amarBenefitTable = amarBenefitTable;
    this.amarPremiumTable = amarPremiumTable;
    this.amarPremiumTableHeading = amarPremiumTableHeading;
    this.hScrollBasBen = hScrollBasBen;
    this.includeProfile = includeProfile;
    this.includeRepHead = includeRepHead;
    this.ivAmarPlanBenefit = ivAmarPlanBenefit;
    this.tvAmarBenefitTableFooter = tvAmarBenefitTableFooter;
    this.tvAmarBenefitTableHead = tvAmarBenefitTableHead;
    this.tvAmarMedicalReq = tvAmarMedicalReq;
    this.tvAmarPremiumAlert = tvAmarPremiumAlert;
    this.tvAmarPremiumHead = tvAmarPremiumHead;
    this.tvImgAmarAge1 = tvImgAmarAge1;
    this.tvImgAmarAge2 = tvImgAmarAge2;
    this.tvImgAmarCover = tvImgAmarCover;
    this.tvImgAmarMaturity = tvImgAmarMaturity;
    this.tvImgAmarPremium = tvImgAmarPremium;
    this.tvImgAmarSb = tvImgAmarSb;
    this.tvRepAmarImgHead = tvRepAmarImgHead;
    this.tvRepAmarNriDisclaimer = tvRepAmarNriDisclaimer;
  }

  /**
   * Returns the same root view that bind received, for use as the screen's content view.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAmarReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAmarReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make inflate return the parent
    // instead of the new root that bind needs; a given parent only supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_amar_report, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view before building anything: each step records the id, looks the view
   * up under rootView, and on null breaks out of the labeled block to the error path. The first
   * missing id wins, so if two views are absent only the earlier one in this order is reported; a
   * found view of the wrong class fails its cast with ClassCastException instead.
   */
  public static ActivityAmarReportBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adView_banner_rep_amar;
      AdView adViewBannerRepAmar = (AdView) ViewBindings.findChildViewById(rootView, R.id.adView_banner_rep_amar);
      if (adViewBannerRepAmar == null) {
        break missingId;
      }

      id = R.id.amar_benefit_table;
      TableLayout amarBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.amar_benefit_table);
      if (amarBenefitTable == null) {
        break missingId;
      }

      id = R.id.amar_premium_table;
      TableLayout amarPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.amar_premium_table);
      if (amarPremiumTable == null) {
        break missingId;
      }

      id = R.id.amar_premium_table_heading;
      TableLayout amarPremiumTableHeading = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.amar_premium_table_heading);
      if (amarPremiumTableHeading == null) {
        break missingId;
      }

      id = R.id.h_ScrollBasBen;
      HorizontalScrollView hScrollBasBen = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.h_ScrollBasBen);
      if (hScrollBasBen == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Looked up as a plain View because only its presence matters here; typed access comes from
      // the nested binding built next.
      View includeProfile = ViewBindings.findChildViewById(rootView, R.id.includeProfile);
      if (includeProfile == null) {
        break missingId;
      }
      // Built right after the null check, so ProfileCardBinding.bind never receives a null root,
      // and anything it throws happens before the lookups that follow.
      ProfileCardBinding binding_includeProfile = ProfileCardBinding.bind(includeProfile);

      id = R.id.includeRepHead;
      View includeRepHead = ViewBindings.findChildViewById(rootView, R.id.includeRepHead);
      if (includeRepHead == null) {
        break missingId;
      }
      // Same pattern for the included report header.
      EvReportHeaderBinding binding_includeRepHead = EvReportHeaderBinding.bind(includeRepHead);

      id = R.id.iv_amar_plan_benefit;
      ImageView ivAmarPlanBenefit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_amar_plan_benefit);
      if (ivAmarPlanBenefit == null) {
        break missingId;
      }

      id = R.id.tv_amar_benefit_table_footer;
      TextView tvAmarBenefitTableFooter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amar_benefit_table_footer);
      if (tvAmarBenefitTableFooter == null) {
        break missingId;
      }

      id = R.id.tv_amar_benefit_table_head;
      TextView tvAmarBenefitTableHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amar_benefit_table_head);
      if (tvAmarBenefitTableHead == null) {
        break missingId;
      }

      id = R.id.tv_amar_medical_req;
      TextView tvAmarMedicalReq = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amar_medical_req);
      if (tvAmarMedicalReq == null) {
        break missingId;
      }

      id = R.id.tv_amar_premium_alert;
      TextView tvAmarPremiumAlert = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amar_premium_alert);
      if (tvAmarPremiumAlert == null) {
        break missingId;
      }

      id = R.id.tv_amar_premium_head;
      TextView tvAmarPremiumHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amar_premium_head);
      if (tvAmarPremiumHead == null) {
        break missingId;
      }

      id = R.id.tv_img_amar_age1;
      TextView tvImgAmarAge1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_img_amar_age1);
      if (tvImgAmarAge1 == null) {
        break missingId;
      }

      id = R.id.tv_img_amar_age2;
      TextView tvImgAmarAge2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_img_amar_age2);
      if (tvImgAmarAge2 == null) {
        break missingId;
      }

      id = R.id.tv_img_amar_cover;
      TextView tvImgAmarCover = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_img_amar_cover);
      if (tvImgAmarCover == null) {
        break missingId;
      }

      id = R.id.tv_img_amar_maturity;
      TextView tvImgAmarMaturity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_img_amar_maturity);
      if (tvImgAmarMaturity == null) {
        break missingId;
      }

      id = R.id.tv_img_amar_premium;
      TextView tvImgAmarPremium = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_img_amar_premium);
      if (tvImgAmarPremium == null) {
        break missingId;
      }

      id = R.id.tv_img_amar_sb;
      TextView tvImgAmarSb = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_img_amar_sb);
      if (tvImgAmarSb == null) {
        break missingId;
      }

      id = R.id.tv_rep_amar_img_head;
      TextView tvRepAmarImgHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rep_amar_img_head);
      if (tvRepAmarImgHead == null) {
        break missingId;
      }

      id = R.id.tv_rep_amar_nriDisclaimer;
      TextView tvRepAmarNriDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rep_amar_nriDisclaimer);
      if (tvRepAmarNriDisclaimer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The argument
      // order must match the constructor's parameters: many of them share the TextView type, so a
      // swapped pair would still compile and bind the wrong views.
      return new ActivityAmarReportBinding((LinearLayout) rootView, adViewBannerRepAmar,
          amarBenefitTable, amarPremiumTable, amarPremiumTableHeading, hScrollBasBen,
          binding_includeProfile, binding_includeRepHead, ivAmarPlanBenefit,
          tvAmarBenefitTableFooter, tvAmarBenefitTableHead, tvAmarMedicalReq, tvAmarPremiumAlert,
          tvAmarPremiumHead, tvImgAmarAge1, tvImgAmarAge2, tvImgAmarCover, tvImgAmarMaturity,
          tvImgAmarPremium, tvImgAmarSb, tvRepAmarImgHead, tvRepAmarNriDisclaimer);
    }
    // Turns the numeric id of the failed lookup into its package:type/entry resource name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_amar_medical_req is absent but every earlier id is found, the message
    // ends with that entry's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
