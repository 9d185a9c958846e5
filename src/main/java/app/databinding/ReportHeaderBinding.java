/*
 * Wraps the ev_new_report_header layout, keeping one typed, non-null reference per named child: a
 * ScrollView, seven ImageViews, a CircleImageView, four LinearLayout rows and twenty TextViews,
 * all under a LinearLayout root. Either inflate overload produces the layout and passes it to
 * bind, which looks up all 33 children in a fixed order before calling the constructor. Every
 * field is final, so the references cannot be reassigned after construction, though the views they
 * point to stay mutable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class ReportHeaderBinding implements ViewBinding {
  /**
   * The same view that bind received, typed as LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named exactly like its resource id, while most other fields drop the id's underscores, for
   * example R.id.pwb_Icon is bound to pwbIcon; only the id constant used in bind has to match the
   * layout.
   */
  @NonNull
  public final ScrollView ScrollHeader;

  @NonNull
  public final ImageView abIcon;

  @NonNull
  public final ImageView cirIcon;

  /**
   * A CircleImageView from the hdodenhof library, so bind casts to that type; if the layout
   * declares a different view class under iv_img_profileRep, the cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivImgProfileRep;

  /**
   * First of four rows numbered 1 to 4 that share their number with tvEVOthBenLabelN and
   * tvEVOthBenValueN; bind looks up all four rows, then all four labels, then all four values, so
   * a missing row is reported before any missing label.
   */
  @NonNull
  public final LinearLayout llOthBen1;

  @NonNull
  public final LinearLayout llOthBen2;

  @NonNull
  public final LinearLayout llOthBen3;

  @NonNull
  public final LinearLayout llOthBen4;

  @NonNull
  public final ImageView pptIcon;

  @NonNull
  public final ImageView pwbIcon;

  @NonNull
  public final ImageView saIcon;

  @NonNull
  public final ImageView termIcon;

  @NonNull
  public final ImageView termRiderIcon;

  @NonNull
  public final TextView tvEVHeadingRep;

  @NonNull
  public final TextView tvEVOthBenLabel1;

  @NonNull
  public final TextView tvEVOthBenLabel2;

  @NonNull
  public final TextView tvEVOthBenLabel3;

  @NonNull
  public final TextView tvEVOthBenLabel4;

  @NonNull
  public final TextView tvEVOthBenValue1;

  @NonNull
  public final TextView tvEVOthBenValue2;

  @NonNull
  public final TextView tvEVOthBenValue3;

  @NonNull
  public final TextView tvEVOthBenValue4;

  /**
   * Label and value pairs exist for ppt, Sa and Term, and bind looks up each pair consecutively,
   * label first.
   */
  @NonNull
  public final TextView tvEVPptLabel;

  @NonNull
  public final TextView tvEVPptValue;

  @NonNull
  public final TextView tvEVRepAge;

  @NonNull
  public final TextView tvEVRepName;

  @NonNull
  public final TextView tvEVRepPlanDetailsHeader;

  @NonNull
  public final TextView tvEVRepPlanOtherBenfitsHeader;

  @NonNull
  public final TextView tvEVSaLabel;

  @NonNull
  public final TextView tvEVSaValue;

  /**
   * Looked up after tvEV_SaValue and before the Term pair, not next to tvEVHeadingRep; the order
   * in bind, not the field order, decides which missing id is reported.
   */
  @NonNull
  public final TextView tvEVSubHeadingRep;

  @NonNull
  public final TextView tvEVTermLabel;

  @NonNull
  public final TextView tvEVTermValue;

  public ReportHeaderBinding(@NonNull LinearLayout rootView, @NonNull ScrollView ScrollHeader,
      @NonNull ImageView abIcon, @NonNull ImageView cirIcon, @NonNull CircleImageView ivImgProfileRep,
      @NonNull LinearLayout llOthBen1, @NonNull LinearLayout llOthBen2,
      @NonNull LinearLayout llOthBen3, @NonNull LinearLayout llOthBen4, @NonNull ImageView pptIcon,
      @NonNull ImageView pwbIcon, @NonNull ImageView saIcon, @NonNull ImageView termIcon,
      @NonNull ImageView termRiderIcon, @NonNull TextView tvEVHeadingRep,
      @NonNull TextView tvEVOthBenLabel1, @NonNull TextView tvEVOthBenLabel2,
      @NonNull TextView tvEVOthBenLabel3, @NonNull TextView tvEVOthBenLabel4,
      @NonNull TextView tvEVOthBenValue1, @NonNull TextView tvEVOthBenValue2,
      @NonNull TextView tvEVOthBenValue3, @NonNull TextView tvEVOthBenValue4,
      @NonNull TextView tvEVPptLabel, @NonNull TextView tvEVPptValue, @NonNull TextView tvEVRepAge,
      @NonNull TextView tvEVRepName, @NonNull TextView tvEVRepPlanDetailsHeader,
      @NonNull TextView tvEVRepPlanOtherBenfitsHeader, @NonNull TextView tvEVSaLabel,
      @NonNull TextView tvEVSaValue, @NonNull TextView tvEVSubHeadingRep,
      @NonNull TextView tvEVTermLabel, @NonNull TextView tvEVTermValue) {
    this.rootView = rootView;
    this.ScrollHeader = ScrollHeader;
    this.abIcon = abIcon;
    this.cirIcon = cirIcon;
    this.ivImgProfileRep = ivImgProfileRep;
    this.llOthBen1 = llOthBen1;
    this.llOthBen2 = llOthBen2;
    this.llOthBen3 = llOthBen3;
    this.llOthBen4 = llOthBen4;
    this.pptIcon = pptIcon;
    this.pwbIcon = pwbIcon;
    this.saIcon = saIcon;
    this.termIcon = termIcon;
    this.termRiderIcon = termRiderIcon;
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
    this.tvEVRepName = tvEVRepName;
    this.tvEVRepPlanDetailsHeader = tvEVRepPlanDetailsHeader;
    this.tvEVRepPlanOtherBenfitsHeader = tvEVRepPlanOtherBenfitsHeader;
    this.tvEVSaLabel = tvEVSaLabel;
    this.tvEVSaValue = tvEVSaValue;
    this.tvEVSubHeadingRep = tvEVSubHeadingRep;
    this.tvEVTermLabel = tvEVTermLabel;
    this.tvEVTermValue = tvEVTermValue;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast to
   * use the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * turned into LayoutParams, so whoever attaches the view supplies them.
   */
  @NonNull
  public static ReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters for the root, and when
    // attachToParent is true the addView below runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ev_new_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ReportHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it identifies the failing view; if all
    // 13 views up to termRiderIcon resolve but tvEVHeadingRep does not, the exception names
    // tvEVHeadingRep and none of the 19 later lookups run.
    missingId: {
      // ScrollHeader is looked up first, so a layout missing several views reports this one ahead
      // of all others.
      id = R.id.ScrollHeader;
      // findChildViewById searches the children of rootView and their descendants, so an id set on
      // rootView itself is not matched; each result is cast to the field's type before the null
      // check.
      ScrollView ScrollHeader = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (ScrollHeader == null) {
        break missingId;
      }

      id = R.id.abIcon;
      ImageView abIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (abIcon == null) {
        break missingId;
      }

      id = R.id.cirIcon;
      ImageView cirIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cirIcon == null) {
        break missingId;
      }

      id = R.id.iv_img_profileRep;
      CircleImageView ivImgProfileRep = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgProfileRep == null) {
        break missingId;
      }

      id = R.id.ll_oth_ben_1;
      LinearLayout llOthBen1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOthBen1 == null) {
        break missingId;
      }

      id = R.id.ll_oth_ben_2;
      LinearLayout llOthBen2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOthBen2 == null) {
        break missingId;
      }

      id = R.id.ll_oth_ben_3;
      LinearLayout llOthBen3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOthBen3 == null) {
        break missingId;
      }

      id = R.id.ll_oth_ben_4;
      LinearLayout llOthBen4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOthBen4 == null) {
        break missingId;
      }

      id = R.id.pptIcon;
      ImageView pptIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pptIcon == null) {
        break missingId;
      }

      id = R.id.pwb_Icon;
      ImageView pwbIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pwbIcon == null) {
        break missingId;
      }

      id = R.id.saIcon;
      ImageView saIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saIcon == null) {
        break missingId;
      }

      id = R.id.termIcon;
      ImageView termIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (termIcon == null) {
        break missingId;
      }

      id = R.id.term_rider_Icon;
      ImageView termRiderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (termRiderIcon == null) {
        break missingId;
      }

      id = R.id.tvEVHeadingRep;
      TextView tvEVHeadingRep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVHeadingRep == null) {
        break missingId;
      }

      // Labels 1 to 4 are checked before values 1 to 4; a layout with both label 3 and value 1
      // missing reports label 3.
      id = R.id.tvEV_OthBenLabel1;
      TextView tvEVOthBenLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVOthBenLabel1 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenLabel2;
      TextView tvEVOthBenLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVOthBenLabel2 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenLabel3;
      TextView tvEVOthBenLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVOthBenLabel3 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenLabel4;
      TextView tvEVOthBenLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVOthBenLabel4 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenValue1;
      TextView tvEVOthBenValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVOthBenValue1 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenValue2;
      TextView tvEVOthBenValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVOthBenValue2 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenValue3;
      TextView tvEVOthBenValue3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVOthBenValue3 == null) {
        break missingId;
      }

      id = R.id.tvEV_OthBenValue4;
      TextView tvEVOthBenValue4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVOthBenValue4 == null) {
        break missingId;
      }

      id = R.id.tvEV_PptLabel;
      TextView tvEVPptLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVPptLabel == null) {
        break missingId;
      }

      id = R.id.tvEV_PptValue;
      TextView tvEVPptValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVPptValue == null) {
        break missingId;
      }

      id = R.id.tvEV_repAge;
      TextView tvEVRepAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVRepAge == null) {
        break missingId;
      }

      id = R.id.tvEV_repName;
      TextView tvEVRepName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVRepName == null) {
        break missingId;
      }

      id = R.id.tvEV_repPlanDetailsHeader;
      TextView tvEVRepPlanDetailsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVRepPlanDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvEV_repPlanOtherBenfitsHeader;
      TextView tvEVRepPlanOtherBenfitsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVRepPlanOtherBenfitsHeader == null) {
        break missingId;
      }

      id = R.id.tvEV_SaLabel;
      TextView tvEVSaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVSaLabel == null) {
        break missingId;
      }

      id = R.id.tvEV_SaValue;
      TextView tvEVSaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVSaValue == null) {
        break missingId;
      }

      id = R.id.tvEVSubHeadingRep;
      TextView tvEVSubHeadingRep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVSubHeadingRep == null) {
        break missingId;
      }

      id = R.id.tvEV_TermLabel;
      TextView tvEVTermLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVTermLabel == null) {
        break missingId;
      }

      id = R.id.tvEV_TermValue;
      TextView tvEVTermValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVTermValue == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeed; the root cast happens here, so a root that is
      // not a LinearLayout is detected last, after every child was found.
      return new ReportHeaderBinding((LinearLayout) rootView, ScrollHeader, abIcon, cirIcon,
          ivImgProfileRep, llOthBen1, llOthBen2, llOthBen3, llOthBen4, pptIcon, pwbIcon, saIcon,
          termIcon, termRiderIcon, tvEVHeadingRep, tvEVOthBenLabel1, tvEVOthBenLabel2,
          tvEVOthBenLabel3, tvEVOthBenLabel4, tvEVOthBenValue1, tvEVOthBenValue2, tvEVOthBenValue3,
          tvEVOthBenValue4, tvEVPptLabel, tvEVPptValue, tvEVRepAge, tvEVRepName,
          tvEVRepPlanDetailsHeader, tvEVRepPlanOtherBenfitsHeader, tvEVSaLabel, tvEVSaValue,
          tvEVSubHeadingRep, tvEVTermLabel, tvEVTermValue);
    }
    // getResourceName returns the name in package:type/entry form from rootView's resources, so
    // the message ends with, for example, id/tvEV_TermValue when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
