/*
 * Inflates the ev_premium_report_header layout and exposes its LinearLayout root plus seventeen
 * required children: a CircleImageView, an ImageSlider and fifteen TextViews. Both inflate
 * overloads reach the constructor only through bind, which first verifies that every view exists.
 * bind checks ids one at a time in a fixed order, recording each id before its lookup, so a
 * failure reports exactly one missing view: the first in that order. Once built, the holder keeps
 * final references and does no further checking.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.denzcoskun.imageslider.ImageSlider;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot, which is typed here as
 * LinearLayout.
 */
public final class PremiumReportHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView iconReportProfile;

  @NonNull
  public final ImageSlider ivReportImage;

  @NonNull
  public final TextView tvABRider;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCIRRider;

  @NonNull
  public final TextView tvCustNameLabel;

  @NonNull
  public final TextView tvDeferment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPWBRider;

  @NonNull
  public final TextView tvPlanDetailsHead;

  @NonNull
  public final TextView tvRepDesc;

  @NonNull
  public final TextView tvRepDescriptionAmt;

  @NonNull
  public final TextView tvRepPlanName;

  @NonNull
  public final TextView tvRepPlanSubHeader;

  @NonNull
  public final TextView tvRepTermPPT;

  @NonNull
  public final TextView tvRiderDetailsHead;

  @NonNull
  public final TextView tvTermRider;

  public PremiumReportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView iconReportProfile, @NonNull ImageSlider ivReportImage,
      @NonNull TextView tvABRider, @NonNull TextView tvAge, @NonNull TextView tvCIRRider,
      @NonNull TextView tvCustNameLabel, @NonNull TextView tvDeferment, @NonNull TextView tvName,
      @NonNull TextView tvPWBRider, @NonNull TextView tvPlanDetailsHead,
      @NonNull TextView tvRepDesc, @NonNull TextView tvRepDescriptionAmt,
      @NonNull TextView tvRepPlanName, @NonNull TextView tvRepPlanSubHeader,
      @NonNull TextView tvRepTermPPT, @NonNull TextView tvRiderDetailsHead,
      @NonNull TextView tvTermRider) {
    this.rootView = rootView;
    this.iconReportProfile = iconReportProfile;
    this.ivReportImage = ivReportImage;
    this.tvABRider = tvABRider;
    this.tvAge = tvAge;
    this.tvCIRRider = tvCIRRider;
    this.tvCustNameLabel = tvCustNameLabel;
    this.tvDeferment = tvDeferment;
    this.tvName = tvName;
    this.tvPWBRider = tvPWBRider;
    this.tvPlanDetailsHead = tvPlanDetailsHead;
    this.tvRepDesc = tvRepDesc;
    this.tvRepDescriptionAmt = tvRepDescriptionAmt;
    this.tvRepPlanName = tvRepPlanName;
    this.tvRepPlanSubHeader = tvRepPlanSubHeader;
    this.tvRepTermPPT = tvRepTermPPT;
    this.tvRiderDetailsHead = tvRiderDetailsHead;
    this.tvTermRider = tvTermRider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes in the XML cannot be resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView below does the attaching. This way the returned root is
    // the inflated layout itself, not the parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.ev_premium_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a layout missing any required id fails here at inflation
    // time rather than at the first use of a field.
    return PremiumReportHeaderBinding.bind(root);
  }

  @NonNull
  public static PremiumReportHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A labeled block replaces per-view throw statements: each failed lookup breaks out of it,
    // skips the return and falls through to one shared throw.
    missingId: {
      id = R.id.icon_report_profile;
      // Field names are the ids in camel case, so icon_report_profile becomes iconReportProfile
      // and tvAB_Rider becomes tvABRider. The lookup uses the id constant, not the field name.
      CircleImageView iconReportProfile = ViewBindings.findChildViewById(rootView, R.id.icon_report_profile);
      if (iconReportProfile == null) {
        break missingId;
      }

      id = R.id.ivReportImage;
      // findChildViewById matches by id only, and its generic result is cast on assignment. A view
      // of another type under this id therefore fails with ClassCastException here rather than
      // being treated as missing.
      ImageSlider ivReportImage = ViewBindings.findChildViewById(rootView, R.id.ivReportImage);
      if (ivReportImage == null) {
        break missingId;
      }

      id = R.id.tvAB_Rider;
      TextView tvABRider = ViewBindings.findChildViewById(rootView, R.id.tvAB_Rider);
      if (tvABRider == null) {
        break missingId;
      }

      // Order matters for error reporting: if tvAge and tvName are both missing, id still holds
      // tvAge when the break happens, so only tvAge appears in the message.
      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tvAge);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCIR_Rider;
      TextView tvCIRRider = ViewBindings.findChildViewById(rootView, R.id.tvCIR_Rider);
      if (tvCIRRider == null) {
        break missingId;
      }

      id = R.id.tvCustNameLabel;
      TextView tvCustNameLabel = ViewBindings.findChildViewById(rootView, R.id.tvCustNameLabel);
      if (tvCustNameLabel == null) {
        break missingId;
      }

      id = R.id.tvDeferment;
      TextView tvDeferment = ViewBindings.findChildViewById(rootView, R.id.tvDeferment);
      if (tvDeferment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPWBRider;
      TextView tvPWBRider = ViewBindings.findChildViewById(rootView, R.id.tvPWBRider);
      if (tvPWBRider == null) {
        break missingId;
      }

      id = R.id.tvPlanDetailsHead;
      TextView tvPlanDetailsHead = ViewBindings.findChildViewById(rootView, R.id.tvPlanDetailsHead);
      if (tvPlanDetailsHead == null) {
        break missingId;
      }

      id = R.id.tvRepDesc;
      TextView tvRepDesc = ViewBindings.findChildViewById(rootView, R.id.tvRepDesc);
      if (tvRepDesc == null) {
        break missingId;
      }

      id = R.id.tvRepDescriptionAmt;
      TextView tvRepDescriptionAmt = ViewBindings.findChildViewById(rootView, R.id.tvRepDescriptionAmt);
      if (tvRepDescriptionAmt == null) {
        break missingId;
      }

      id = R.id.tvRepPlanName;
      TextView tvRepPlanName = ViewBindings.findChildViewById(rootView, R.id.tvRepPlanName);
      if (tvRepPlanName == null) {
        break missingId;
      }

      id = R.id.tvRepPlanSubHeader;
      TextView tvRepPlanSubHeader = ViewBindings.findChildViewById(rootView, R.id.tvRepPlanSubHeader);
      if (tvRepPlanSubHeader == null) {
        break missingId;
      }

      id = R.id.tvRepTermPPT;
      TextView tvRepTermPPT = ViewBindings.findChildViewById(rootView, R.id.tvRepTermPPT);
      if (tvRepTermPPT == null) {
        break missingId;
      }

      id = R.id.tvRiderDetailsHead;
      TextView tvRiderDetailsHead = ViewBindings.findChildViewById(rootView, R.id.tvRiderDetailsHead);
      if (tvRiderDetailsHead == null) {
        break missingId;
      }

      id = R.id.tvTerm_Rider;
      TextView tvTermRider = ViewBindings.findChildViewById(rootView, R.id.tvTerm_Rider);
      if (tvTermRider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new PremiumReportHeaderBinding((LinearLayout) rootView, iconReportProfile, ivReportImage,
          tvABRider, tvAge, tvCIRRider, tvCustNameLabel, tvDeferment, tvName, tvPWBRider,
          tvPlanDetailsHead, tvRepDesc, tvRepDescriptionAmt, tvRepPlanName, tvRepPlanSubHeader,
          tvRepTermPPT, tvRiderDetailsHead, tvTermRider);
    }
    // getResourceName returns package:type/entry, e.g. "com.evmezo.creation_plan:id/tvAge", and
    // that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
