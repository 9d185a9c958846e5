/*
 * Wraps one inflated header layout so callers get typed references to its views rather than
 * looking each one up themselves. Callers either pass an already inflated root to bind, or call an
 * inflate overload that inflates the layout, optionally attaches it to a parent, and then hands
 * the root to bind. bind looks up every required child by resource ID in a fixed order and fails
 * with a NullPointerException naming the first ID it cannot find. The resulting object only holds
 * final references, so it stays valid for as long as the view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Instances are meant to come from bind or inflate, which check every view first; the public
 * constructor itself accepts whatever references it is given.
 */
public final class EvReportHeaderBinding {
  /**
   * Root of the inflated tree; bind casts its rootView argument to LinearLayout to fill this
   * field.
   */
  public final LinearLayout rootLayout;
  /**
   * The four ScrollView fields refer to separate scrolling sections of the header and are looked
   * up individually by ID.
   */
  public final ScrollView ScrollHeader;
  public final ScrollView ScrollPlanBenefits;
  public final ScrollView ScrollPlanDetails;
  public final ScrollView ScrollPlanName;
  /**
   * Declared as CircleImageView, so the layout must use that class for this ID or the cast in bind
   * fails.
   */
  public final CircleImageView ivImgProfileRep;
  /**
   * Four numbered containers that pair by index with the numbered label and value TextViews below.
   */
  public final LinearLayout llOthBen1;
  public final LinearLayout llOthBen2;
  public final LinearLayout llOthBen3;
  public final LinearLayout llOthBen4;
  public final TextView tvEVHeadingRep;
  /**
   * Label and value fields with the same digit belong together, for example tvEVOthBenLabel2 with
   * tvEVOthBenValue2 inside llOthBen2.
   */
  public final TextView tvEVOthBenLabel1;
  public final TextView tvEVOthBenLabel2;
  public final TextView tvEVOthBenLabel3;
  public final TextView tvEVOthBenLabel4;
  public final TextView tvEVOthBenValue1;
  public final TextView tvEVOthBenValue2;
  public final TextView tvEVOthBenValue3;
  public final TextView tvEVOthBenValue4;
  public final TextView tvEVPptLabel;
  public final TextView tvEVPptValue;
  public final TextView tvEVRepAge;
  public final TextView tvEVRepHeader1;
  public final TextView tvEVRepName;
  public final TextView tvEVRepPlanDetailsHeader;
  public final TextView tvEVRepPlanOtherBenfitsHeader;
  public final TextView tvEVSaLabel;
  public final TextView tvEVSaValue;
  public final TextView tvEVSubHeadingRep;
  public final TextView tvEVTermLabel;
  public final TextView tvEVTermValue;
  /**
   * Typed as a plain View, so bind stores it without any cast and the layout may use any View
   * subclass for this ID.
   */
  public final View vVLine1;

  /**
   * Stores each argument as given with no null checks; the non-null guarantee comes from bind,
   * which calls this only after every lookup succeeded.
   */
  public EvReportHeaderBinding(LinearLayout rootLayout, ScrollView ScrollHeader,
      ScrollView ScrollPlanBenefits, ScrollView ScrollPlanDetails, ScrollView ScrollPlanName,
      CircleImageView ivImgProfileRep, LinearLayout llOthBen1, LinearLayout llOthBen2,
      LinearLayout llOthBen3, LinearLayout llOthBen4, TextView tvEVHeadingRep,
      TextView tvEVOthBenLabel1, TextView tvEVOthBenLabel2, TextView tvEVOthBenLabel3,
      TextView tvEVOthBenLabel4, TextView tvEVOthBenValue1, TextView tvEVOthBenValue2,
      TextView tvEVOthBenValue3, TextView tvEVOthBenValue4, TextView tvEVPptLabel,
      TextView tvEVPptValue, TextView tvEVRepAge, TextView tvEVRepHeader1, TextView tvEVRepName,
      TextView tvEVRepPlanDetailsHeader, TextView tvEVRepPlanOtherBenfitsHeader,
      TextView tvEVSaLabel, TextView tvEVSaValue, TextView tvEVSubHeadingRep,
      TextView tvEVTermLabel, TextView tvEVTermValue, View vVLine1) {
    this.rootLayout = rootLayout;
    this.ScrollHeader = ScrollHeader;
    this.ScrollPlanBenefits = ScrollPlanBenefits;
    this.ScrollPlanDetails = ScrollPlanDetails;
    this.ScrollPlanName = ScrollPlanName;
    this.ivImgProfileRep = ivImgProfileRep;
    this.llOthBen1 = llOthBen1;
    this.llOthBen2 = llOthBen2;
    this.llOthBen3 = llOthBen3;
    this.llOthBen4 = llOthBen4;
    this.tvEVHeadingRep = tvEVHeadingRep;
    this.tvEVOthBenLabel1 = tvEVOthBenLabel1;
    this.tvEVOthBenLabel2 = tvEVOthBenLabel2;
    this.tvEVOthBenLabel3 = tvEVOthBenLabel3;
    this.tvEVOthBenLabel4 = tvEVOthBenLabel4;
    this.tvEVOthBenValue1 = tvEVOthBenValue1;
    this.tvEVOthBenValue2 = tvEVOthBenValue2;
    this.tvEVOthBenValue3 = tvEVOthBenValue3;
    this.tvEVOthBenValue4 = tvEVOthBenValue4;
    this.tvEVPptLabel = tvEVPptLabel;
    this.tvEVPptValue = tvEVPptValue;
    this.tvEVRepAge = tvEVRepAge;
    this.tvEVRepHeader1 = tvEVRepHeader1;
    this.tvEVRepName = tvEVRepName;
    this.tvEVRepPlanDetailsHeader = tvEVRepPlanDetailsHeader;
    this.tvEVRepPlanOtherBenfitsHeader = tvEVRepPlanOtherBenfitsHeader;
    this.tvEVSaLabel = tvEVSaLabel;
    this.tvEVSaValue = tvEVSaValue;
    this.tvEVSubHeadingRep = tvEVSubHeadingRep;
    this.tvEVTermLabel = tvEVTermLabel;
    this.tvEVTermValue = tvEVTermValue;
    this.vVLine1 = vVLine1;
  }

  /**
   * Returns the same object as getRootLayout, typed as View so callers that only need the root do
   * not depend on its concrete class.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params computed from
   * a parent.
   */
  public static EvReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly in the
   * addView call.
   */
  public static EvReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the root view itself is returned; passing
    // the parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.ev_report_header, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, has the same end result as inflating with attachToRoot
      // true, but keeps root pointing at the new view rather than the parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing ID throws only after the view has been added
    // to the parent.
    return bind(root);
  }

  /**
   * Resolves all required children of rootView; it either returns a fully populated binding or
   * throws, and never returns null.
   */
  public static EvReportHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the lookup that
    // failed.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the only way to
    // leave it normally is the return at its end.
    missingId: {
      // Each step sets id before the lookup, so the reported ID is always the one whose lookup
      // came back null.
      id = R.id.ScrollHeader;
      ScrollView ScrollHeader = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.ScrollHeader);
      if (ScrollHeader == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so if several IDs are absent
      // only the earliest is reported; if ScrollHeader is found but ScrollPlanBenefits is not, the
      // message names ScrollPlanBenefits and no later ID is checked.
      id = R.id.ScrollPlanBenefits;
      ScrollView ScrollPlanBenefits = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.ScrollPlanBenefits);
      if (ScrollPlanBenefits == null) {
        break missingId;
      }

      id = R.id.ScrollPlanDetails;
      ScrollView ScrollPlanDetails = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.ScrollPlanDetails);
      if (ScrollPlanDetails == null) {
        break missingId;
      }

      id = R.id.ScrollPlanName;
      ScrollView ScrollPlanName = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.ScrollPlanName);
      if (ScrollPlanName == null) {
        break missingId;
      }

      id = R.id.iv_img_profileRep;
      // The cast would throw ClassCastException rather than the missing-view error if this ID is
      // on a view of another type.
      CircleImageView ivImgProfileRep = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.iv_img_profileRep);
      if (ivImgProfileRep == null) {
        break missingId;
      }

      id = R.id.ll_oth_ben_1;
      LinearLayout llOthBen1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_oth_ben_1);
      if (llOthBen1 == null) {
        break missingId;
      }

      id = R.id.ll_oth_ben_2;
      LinearLayout llOthBen2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_oth_ben_2);
      if (llOthBen2 == null) {
        break missingId;
      }

      id = R.id.ll_oth_ben_3;
      LinearLayout llOthBen3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_oth_ben_3);
      if (llOthBen3 == null) {
        break missingId;
      }

      id = R.id.ll_oth_ben_4;
      LinearLayout llOthBen4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_oth_ben_4);
      if (llOthBen4 == null) {
        break missingId;
      }

      id = R.id.tvEVHeadingRep;
      TextView tvEVHeadingRep = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEVHeadingRep);
      if (tvEVHeadingRep == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenLabel1;
      TextView tvEVOthBenLabel1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_OthBenLabel1);
      if (tvEVOthBenLabel1 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenLabel2;
      TextView tvEVOthBenLabel2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_OthBenLabel2);
      if (tvEVOthBenLabel2 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenLabel3;
      TextView tvEVOthBenLabel3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_OthBenLabel3);
      if (tvEVOthBenLabel3 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenLabel4;
      TextView tvEVOthBenLabel4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_OthBenLabel4);
      if (tvEVOthBenLabel4 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenValue1;
      TextView tvEVOthBenValue1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_OthBenValue1);
      if (tvEVOthBenValue1 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenValue2;
      TextView tvEVOthBenValue2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_OthBenValue2);
      if (tvEVOthBenValue2 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenValue3;
      TextView tvEVOthBenValue3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_OthBenValue3);
      if (tvEVOthBenValue3 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenValue4;
      TextView tvEVOthBenValue4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_OthBenValue4);
      if (tvEVOthBenValue4 == null) {
        break missingId;
      }

      id = R.id.tvEV_PptLabel;
      TextView tvEVPptLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_PptLabel);
      if (tvEVPptLabel == null) {
        break missingId;
      }

      id = R.id.tvEV_PptValue;
      TextView tvEVPptValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_PptValue);
      if (tvEVPptValue == null) {
        break missingId;
      }

      id = R.id.tvEV_repAge;
      TextView tvEVRepAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_repAge);
      if (tvEVRepAge == null) {
        break missingId;
      }

      id = R.id.tvEV_repHeader1;
      TextView tvEVRepHeader1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_repHeader1);
      if (tvEVRepHeader1 == null) {
        break missingId;
      }

      id = R.id.tvEV_repName;
      TextView tvEVRepName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_repName);
      if (tvEVRepName == null) {
        break missingId;
      }

      id = R.id.tvEV_repPlanDetailsHeader;
      TextView tvEVRepPlanDetailsHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_repPlanDetailsHeader);
      if (tvEVRepPlanDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvEV_repPlanOtherBenfitsHeader;
      TextView tvEVRepPlanOtherBenfitsHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_repPlanOtherBenfitsHeader);
      if (tvEVRepPlanOtherBenfitsHeader == null) {
        break missingId;
      }

      id = R.id.tvEV_SaLabel;
      TextView tvEVSaLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_SaLabel);
      if (tvEVSaLabel == null) {
        break missingId;
      }

      id = R.id.tvEV_SaValue;
      TextView tvEVSaValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_SaValue);
      if (tvEVSaValue == null) {
        break missingId;
      }

      id = R.id.tvEVSubHeadingRep;
      TextView tvEVSubHeadingRep = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEVSubHeadingRep);
      if (tvEVSubHeadingRep == null) {
        break missingId;
      }

      id = R.id.tvEV_TermLabel;
      TextView tvEVTermLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_TermLabel);
      if (tvEVTermLabel == null) {
        break missingId;
      }

      id = R.id.tvEV_TermValue;
      TextView tvEVTermValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEV_TermValue);
      if (tvEVTermValue == null) {
        break missingId;
      }

      id = R.id.v_vLine1;
      // Last lookup; reaching the next statement means every required view was found.
      View vVLine1 = ViewBindings.findChildViewById(rootView, R.id.v_vLine1);
      if (vVLine1 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // when every child was found.
      return new EvReportHeaderBinding((LinearLayout) rootView, ScrollHeader, ScrollPlanBenefits,
          ScrollPlanDetails, ScrollPlanName, ivImgProfileRep, llOthBen1, llOthBen2, llOthBen3,
          llOthBen4, tvEVHeadingRep, tvEVOthBenLabel1, tvEVOthBenLabel2, tvEVOthBenLabel3,
          tvEVOthBenLabel4, tvEVOthBenValue1, tvEVOthBenValue2, tvEVOthBenValue3, tvEVOthBenValue4,
          tvEVPptLabel, tvEVPptValue, tvEVRepAge, tvEVRepHeader1, tvEVRepName, tvEVRepPlanDetailsHeader,
          tvEVRepPlanOtherBenfitsHeader, tvEVSaLabel, tvEVSaValue, tvEVSubHeadingRep, tvEVTermLabel,
          tvEVTermValue, vVLine1);
    }
    // getResourceName gives the fully qualified name in package:id/entry form, so a missing
    // tvEV_TermValue yields a message ending in id/tvEV_TermValue instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
