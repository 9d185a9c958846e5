/*
 * Binds the ev_benefit_pattern_illustration layout: a ConstraintLayout holding one image and
 * eleven text views, all exposed as fields for callers to fill. inflate builds the hierarchy and
 * passes its root to bind. bind then looks up all twelve children in the order the fields are
 * declared. The binding is created only if every lookup succeeds; otherwise NullPointerException
 * names the first id that returned null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class EvBenefitPatternIllustrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only non-text child; it is looked up first, so its absence is reported ahead of any
   * missing text view.
   */
  @NonNull
  public final ImageView ivSPrPlanBenefit;

  /**
   * The field names drop the ids' underscores: tvSPrImgAge2 is tv_s_pr_img_age2, while
   * tvSPrImgAge21 to tvSPrImgAge24 are tv_s_pr_img_age2_1 to tv_s_pr_img_age2_4. Age2 and Age21
   * are therefore distinct views despite their similar names.
   */
  @NonNull
  public final TextView tvSPrImgAge1;

  @NonNull
  public final TextView tvSPrImgAge2;

  @NonNull
  public final TextView tvSPrImgAge21;

  @NonNull
  public final TextView tvSPrImgAge22;

  @NonNull
  public final TextView tvSPrImgAge23;

  @NonNull
  public final TextView tvSPrImgAge24;

  @NonNull
  public final TextView tvSPrImgAge3;

  @NonNull
  public final TextView tvSPrImgCover1;

  @NonNull
  public final TextView tvSPrImgMatruity;

  @NonNull
  public final TextView tvSPrImgPremium;

  @NonNull
  public final TextView tvSPrImgSb;

  /**
   * All thirteen parameters are positional, and eleven share the TextView type. Swapping two of
   * them in the bind call would still compile, but the fields would point at the wrong views.
   */
  public EvBenefitPatternIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSPrPlanBenefit, @NonNull TextView tvSPrImgAge1,
      @NonNull TextView tvSPrImgAge2, @NonNull TextView tvSPrImgAge21,
      @NonNull TextView tvSPrImgAge22, @NonNull TextView tvSPrImgAge23,
      @NonNull TextView tvSPrImgAge24, @NonNull TextView tvSPrImgAge3,
      @NonNull TextView tvSPrImgCover1, @NonNull TextView tvSPrImgMatruity,
      @NonNull TextView tvSPrImgPremium, @NonNull TextView tvSPrImgSb) {
    this.rootView = rootView;
    this.ivSPrPlanBenefit = ivSPrPlanBenefit;
    this.tvSPrImgAge1 = tvSPrImgAge1;
    this.tvSPrImgAge2 = tvSPrImgAge2;
    this.tvSPrImgAge21 = tvSPrImgAge21;
    this.tvSPrImgAge22 = tvSPrImgAge22;
    this.tvSPrImgAge23 = tvSPrImgAge23;
    this.tvSPrImgAge24 = tvSPrImgAge24;
    this.tvSPrImgAge3 = tvSPrImgAge3;
    this.tvSPrImgCover1 = tvSPrImgCover1;
    this.tvSPrImgMatruity = tvSPrImgMatruity;
    this.tvSPrImgPremium = tvSPrImgPremium;
    this.tvSPrImgSb = tvSPrImgSb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvBenefitPatternIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvBenefitPatternIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attaching is left to the addView below, so
    // the returned binding's root is the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.ev_benefit_pattern_illustration, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvBenefitPatternIllustrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow field order, so if both the image and tv_s_pr_img_sb are missing, only
    // iv_s_pr_plan_benefit is reported.
    missingId: {
      id = R.id.iv_s_pr_plan_benefit;
      ImageView ivSPrPlanBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSPrPlanBenefit == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_age1;
      TextView tvSPrImgAge1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgAge1 == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_age2;
      TextView tvSPrImgAge2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgAge2 == null) {
        break missingId;
      }

      // This is the first of four ids under the age2 prefix. Each is checked separately, so a
      // layout with tv_s_pr_img_age2 but without tv_s_pr_img_age2_1 still fails here.
      id = R.id.tv_s_pr_img_age2_1;
      TextView tvSPrImgAge21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgAge21 == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_age2_2;
      TextView tvSPrImgAge22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgAge22 == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_age2_3;
      TextView tvSPrImgAge23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgAge23 == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_age2_4;
      TextView tvSPrImgAge24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgAge24 == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_age3;
      TextView tvSPrImgAge3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgAge3 == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_cover1;
      TextView tvSPrImgCover1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgCover1 == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_matruity;
      TextView tvSPrImgMatruity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgMatruity == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_premium;
      TextView tvSPrImgPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgPremium == null) {
        break missingId;
      }

      id = R.id.tv_s_pr_img_sb;
      TextView tvSPrImgSb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPrImgSb == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new EvBenefitPatternIllustrationBinding((ConstraintLayout) rootView, ivSPrPlanBenefit,
          tvSPrImgAge1, tvSPrImgAge2, tvSPrImgAge21, tvSPrImgAge22, tvSPrImgAge23, tvSPrImgAge24,
          tvSPrImgAge3, tvSPrImgCover1, tvSPrImgMatruity, tvSPrImgPremium, tvSPrImgSb);
    }
    // id is the resource id from the last lookup before the break, turned into its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
