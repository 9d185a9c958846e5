/*
 * Binds the views of the activity_single_pager layout, whose root is a ScrollView, into one holder
 * that never changes. The holder keeps a profile icon and text, a card, an info image and a
 * premium header, plus six nested holders, each filled by the bind method of its own included
 * section. inflate produces the layout and defers to bind. bind resolves views in a fixed order,
 * stops at the first absent ID and throws with that ID's resource name. Unlike the other fields,
 * the scroll view is taken from the root itself rather than looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class SinglePagerBinding {
  /**
   * Same object as scrollSinglePager, since both are taken from the root passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView iconSpProfile;

  /**
   * Six nested holders, one per included section. The bind method of each section fills it from
   * the view found under its include ID.
   */
  @NonNull
  public final EvSpBenefitBinding includeSpBenefit;

  @NonNull
  public final EvDualGraphLayoutBinding includeSpGraph;

  @NonNull
  public final SpHeaderBinding includeSpHeader;

  @NonNull
  public final SpIntroBinding includeSpIntro;

  @NonNull
  public final SpRegularPremiumBinding includeSpRegPremium;

  @NonNull
  public final SinglePremiumBinding includeSpSinglePremium;

  @NonNull
  public final CardView introCard7;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final ScrollView scrollSinglePager;

  @NonNull
  public final TextView tvPremiumHeader;

  @NonNull
  public final TextView tvSpProfile;

  /**
   * Stores every reference as given. bind passes the same root object both as rootView and as
   * scrollSinglePager.
   */
  public SinglePagerBinding(@NonNull ScrollView rootView, @NonNull CircleImageView iconSpProfile,
      @NonNull EvSpBenefitBinding includeSpBenefit,
      @NonNull EvDualGraphLayoutBinding includeSpGraph, @NonNull SpHeaderBinding includeSpHeader,
      @NonNull SpIntroBinding includeSpIntro, @NonNull SpRegularPremiumBinding includeSpRegPremium,
      @NonNull SinglePremiumBinding includeSpSinglePremium, @NonNull CardView introCard7,
      @NonNull ImageView ivInfoImage, @NonNull ScrollView scrollSinglePager,
      @NonNull TextView tvPremiumHeader, @NonNull TextView tvSpProfile) {
    this.rootView = rootView;
    this.iconSpProfile = iconSpProfile;
    this.includeSpBenefit = includeSpBenefit;
    this.includeSpGraph = includeSpGraph;
    this.includeSpHeader = includeSpHeader;
    this.includeSpIntro = includeSpIntro;
    this.includeSpRegPremium = includeSpRegPremium;
    this.includeSpSinglePremium = includeSpSinglePremium;
    this.introCard7 = introCard7;
    this.ivInfoImage = ivInfoImage;
    this.scrollSinglePager = scrollSinglePager;
    this.tvPremiumHeader = tvPremiumHeader;
    this.tvSpProfile = tvSpProfile;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the ScrollView root, which bind
    // casts. The parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_single_pager, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePagerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.icon_sp_profile;
      CircleImageView iconSpProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSpProfile == null) {
        break missingId;
      }

      id = R.id.includeSpBenefit;
      // The include is fetched as a plain View, and its nested bind checks its structure.
      View includeSpBenefit = ViewBindings.findChildViewById(rootView, id);
      if (includeSpBenefit == null) {
        break missingId;
      }
      // The nested bind may throw for a child missing inside that section, before the outer
      // lookups that follow have run.
      EvSpBenefitBinding binding_includeSpBenefit = EvSpBenefitBinding.bind(includeSpBenefit);

      id = R.id.includeSpGraph;
      View includeSpGraph = ViewBindings.findChildViewById(rootView, id);
      if (includeSpGraph == null) {
        break missingId;
      }
      EvDualGraphLayoutBinding binding_includeSpGraph = EvDualGraphLayoutBinding.bind(includeSpGraph);

      id = R.id.includeSpHeader;
      View includeSpHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeSpHeader == null) {
        break missingId;
      }
      SpHeaderBinding binding_includeSpHeader = SpHeaderBinding.bind(includeSpHeader);

      id = R.id.includeSpIntro;
      View includeSpIntro = ViewBindings.findChildViewById(rootView, id);
      if (includeSpIntro == null) {
        break missingId;
      }
      SpIntroBinding binding_includeSpIntro = SpIntroBinding.bind(includeSpIntro);

      id = R.id.includeSpRegPremium;
      View includeSpRegPremium = ViewBindings.findChildViewById(rootView, id);
      if (includeSpRegPremium == null) {
        break missingId;
      }
      SpRegularPremiumBinding binding_includeSpRegPremium = SpRegularPremiumBinding.bind(includeSpRegPremium);

      id = R.id.includeSpSinglePremium;
      View includeSpSinglePremium = ViewBindings.findChildViewById(rootView, id);
      if (includeSpSinglePremium == null) {
        break missingId;
      }
      SinglePremiumBinding binding_includeSpSinglePremium = SinglePremiumBinding.bind(includeSpSinglePremium);

      id = R.id.intro_card_7;
      CardView introCard7 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (introCard7 == null) {
        break missingId;
      }

      id = R.id.iv_info_Image;
      ImageView ivInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoImage == null) {
        break missingId;
      }

      // No lookup is needed: findChildViewById searches only below the root, so the ScrollView
      // that is the root is cast directly and no ID is recorded for it. A root of another type
      // throws ClassCastException here.
      ScrollView scrollSinglePager = (ScrollView) rootView;

      id = R.id.tv_premiumHeader;
      TextView tvPremiumHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumHeader == null) {
        break missingId;
      }

      id = R.id.tv_sp_profile;
      TextView tvSpProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpProfile == null) {
        break missingId;
      }

      // Reached only when every lookup and every nested bind succeeded.
      return new SinglePagerBinding((ScrollView) rootView, iconSpProfile, binding_includeSpBenefit,
          binding_includeSpGraph, binding_includeSpHeader, binding_includeSpIntro,
          binding_includeSpRegPremium, binding_includeSpSinglePremium, introCard7, ivInfoImage,
          scrollSinglePager, tvPremiumHeader, tvSpProfile);
    }
    // Converts the stored numeric ID into its resource name for the message. Only the first absent
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
