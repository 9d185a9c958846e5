/*
 * Binds the about-screen layout to typed fields so callers can reach its logo, privacy card and
 * text views without looking them up by id. A caller either inflates the layout through one of the
 * inflate methods, which end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required view under the root in a fixed order and stops at the first one that is
 * absent. Only when all thirteen views are found does it build the binding, whose fields are final
 * and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

public final class AboutContentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's root element must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgLogo;

  /**
   * Typed as CardView, so the view with this id must be a CardView or subclass; any other type
   * makes the cast in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView openPrivacyPolicy;

  @NonNull
  public final TextView tvAboutContactInfo;

  @NonNull
  public final TextView tvAboutDisclaimerText;

  @NonNull
  public final TextView tvAboutIntro1;

  @NonNull
  public final TextView tvAboutIntro3;

  @NonNull
  public final TextView tvAboutMainHeading;

  @NonNull
  public final TextView tvAboutPrivacyHeader;

  @NonNull
  public final TextView tvAboutSubHeading;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvPrivacyGist;

  @NonNull
  public final TextView tvPrivacyLink;

  @NonNull
  public final TextView tvPrivacyText;

  /**
   * Stores the references as given without checking them; bind has already looked each one up and
   * rejected nulls before calling this.
   */
  public AboutContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgLogo,
      @NonNull CardView openPrivacyPolicy, @NonNull TextView tvAboutContactInfo,
      @NonNull TextView tvAboutDisclaimerText, @NonNull TextView tvAboutIntro1,
      @NonNull TextView tvAboutIntro3, @NonNull TextView tvAboutMainHeading,
      @NonNull TextView tvAboutPrivacyHeader, @NonNull TextView tvAboutSubHeading,
      @NonNull TextView tvContactInfo, @NonNull TextView tvPrivacyGist,
      @NonNull TextView tvPrivacyLink, @NonNull TextView tvPrivacyText) {
    this.rootView = rootView;
    this.ivImgLogo = ivImgLogo;
    this.openPrivacyPolicy = openPrivacyPolicy;
    this.tvAboutContactInfo = tvAboutContactInfo;
    this.tvAboutDisclaimerText = tvAboutDisclaimerText;
    this.tvAboutIntro1 = tvAboutIntro1;
    this.tvAboutIntro3 = tvAboutIntro3;
    this.tvAboutMainHeading = tvAboutMainHeading;
    this.tvAboutPrivacyHeader = tvAboutPrivacyHeader;
    this.tvAboutSubHeading = tvAboutSubHeading;
    this.tvContactInfo = tvContactInfo;
    this.tvPrivacyGist = tvPrivacyGist;
    this.tvPrivacyLink = tvPrivacyLink;
    this.tvPrivacyText = tvPrivacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent the inflater has no parent
    // to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; attaching
    // through the inflater would hand bind the parent, and the lookups would start from the wrong
    // view.
    View root = inflater.inflate(R.layout.ev_about_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the one-argument
      // inflate never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutContentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when the block is left, id holds exactly the view
      // that was not found.
      id = R.id.iv_img_logo;
      // findChildViewById searches the descendants of rootView; a null result means there is no
      // such view under this root.
      ImageView ivImgLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_img_logo);
      if (ivImgLogo == null) {
        break missingId;
      }

      id = R.id.openPrivacyPolicy;
      CardView openPrivacyPolicy = (CardView) ViewBindings.findChildViewById(rootView, R.id.openPrivacyPolicy);
      if (openPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_about_contactInfo;
      TextView tvAboutContactInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_about_contactInfo);
      if (tvAboutContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_about_disclaimerText;
      TextView tvAboutDisclaimerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_about_disclaimerText);
      if (tvAboutDisclaimerText == null) {
        break missingId;
      }

      id = R.id.tv_about_intro_1;
      TextView tvAboutIntro1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_about_intro_1);
      if (tvAboutIntro1 == null) {
        break missingId;
      }

      id = R.id.tv_about_intro_3;
      TextView tvAboutIntro3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_about_intro_3);
      if (tvAboutIntro3 == null) {
        break missingId;
      }

      id = R.id.tv_about_MainHeading;
      TextView tvAboutMainHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_about_MainHeading);
      if (tvAboutMainHeading == null) {
        break missingId;
      }

      id = R.id.tv_about_privacyHeader;
      TextView tvAboutPrivacyHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_about_privacyHeader);
      if (tvAboutPrivacyHeader == null) {
        break missingId;
      }

      id = R.id.tv_about_SubHeading;
      TextView tvAboutSubHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_about_SubHeading);
      if (tvAboutSubHeading == null) {
        break missingId;
      }

      id = R.id.tv_contactInfo;
      TextView tvContactInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_contactInfo);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacyGist;
      TextView tvPrivacyGist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_privacyGist);
      if (tvPrivacyGist == null) {
        break missingId;
      }

      id = R.id.tv_privacyLink;
      TextView tvPrivacyLink = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_privacyLink);
      if (tvPrivacyLink == null) {
        break missingId;
      }

      id = R.id.tv_privacyText;
      TextView tvPrivacyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_privacyText);
      if (tvPrivacyText == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root of the wrong type is
      // reported only once all children are present.
      return new AboutContentBinding((LinearLayout) rootView, ivImgLogo, openPrivacyPolicy,
          tvAboutContactInfo, tvAboutDisclaimerText, tvAboutIntro1, tvAboutIntro3,
          tvAboutMainHeading, tvAboutPrivacyHeader, tvAboutSubHeading, tvContactInfo, tvPrivacyGist,
          tvPrivacyLink, tvPrivacyText);
    }
    // getResourceName gives the name in package:id/entry form; for example, if tv_privacyGist and
    // tv_privacyText are both absent, the earlier check wins and the name ends in
    // id/tv_privacyGist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
