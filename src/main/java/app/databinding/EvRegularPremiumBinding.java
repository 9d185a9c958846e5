/*
 * Binds the views of the ev_regular_premium layout to typed final fields. It follows the same
 * steps as the other binding classes: inflate builds the tree, bind looks up every listed id in a
 * fixed order, and the constructor stores the results. The views come in four parallel groups,
 * with the prefixes hly, mly, qly and yly. Each group has a LinearLayout row and Label, BP, Gst
 * and TP text views, and the groups sit under a set of header text views. Either every field is
 * set, or bind throws before any object exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmezo.creation_plan.R;
import androidx.viewbinding.ViewBindings;

public final class EvRegularPremiumBinding {
  /**
   * bind casts the view it is given to this type, so the layout root must be a LinearLayout or a
   * ClassCastException is thrown.
   */
  public final LinearLayout rootView;

  /**
   * hlyLayout, mlyLayout, qlyLayout and ylyLayout are the row containers, kept as fields so a
   * whole row can be handled as one view instead of through its four text views.
   */
  public final LinearLayout hlyLayout;

  public final LinearLayout mlyLayout;

  public final LinearLayout qlyLayout;

  /**
   * Each group uses the same four suffixes, Label, BP, Gst and TP, so a change to one group
   * usually has to be repeated in the other three.
   */
  public final TextView tvHlyBP;

  public final TextView tvHlyGst;

  public final TextView tvHlyLabel;

  public final TextView tvHlyTP;

  public final TextView tvMlyBP;

  public final TextView tvMlyGst;

  public final TextView tvMlyLabel;

  public final TextView tvMlyTP;

  /**
   * A single text view that belongs to none of the four groups.
   */
  public final TextView tvPrDailyPremium;

  public final TextView tvPremHead;

  /**
   * The four tvPremSubHead fields appear to be column headers for the Mode, BasicPremium, Gst and
   * TotalPremium values in each group; the code itself only stores the references.
   */
  public final TextView tvPremSubHeadBasicPremium;

  public final TextView tvPremSubHeadGst;

  public final TextView tvPremSubHeadMode;

  public final TextView tvPremSubHeadTotalPremium;

  public final TextView tvQlyBP;

  public final TextView tvQlyGst;

  public final TextView tvQlyLabel;

  public final TextView tvQlyTP;

  public final TextView tvYlyBP;

  public final TextView tvYlyGst;

  public final TextView tvYlyLabel;

  public final TextView tvYlyTP;

  public final LinearLayout ylyLayout;

  /**
   * The parameter order matches the field order, with ylyLayout placed last after the yly text
   * views; bind must pass its arguments in exactly this order.
   */
  public EvRegularPremiumBinding(LinearLayout rootView, LinearLayout hlyLayout,
      LinearLayout mlyLayout, LinearLayout qlyLayout, TextView tvHlyBP,
      TextView tvHlyGst, TextView tvHlyLabel, TextView tvHlyTP,
      TextView tvMlyBP, TextView tvMlyGst, TextView tvMlyLabel,
      TextView tvMlyTP, TextView tvPrDailyPremium, TextView tvPremHead,
      TextView tvPremSubHeadBasicPremium, TextView tvPremSubHeadGst,
      TextView tvPremSubHeadMode, TextView tvPremSubHeadTotalPremium,
      TextView tvQlyBP, TextView tvQlyGst, TextView tvQlyLabel,
      TextView tvQlyTP, TextView tvYlyBP, TextView tvYlyGst,
      TextView tvYlyLabel, TextView tvYlyTP, LinearLayout ylyLayout) {
    this.rootView = rootView;
    this.hlyLayout = hlyLayout;
    this.mlyLayout = mlyLayout;
    this.qlyLayout = qlyLayout;
    this.tvHlyBP = tvHlyBP;
    this.tvHlyGst = tvHlyGst;
    this.tvHlyLabel = tvHlyLabel;
    this.tvHlyTP = tvHlyTP;
    this.tvMlyBP = tvMlyBP;
    this.tvMlyGst = tvMlyGst;
    this.tvMlyLabel = tvMlyLabel;
    this.tvMlyTP = tvMlyTP;
    this.tvPrDailyPremium = tvPrDailyPremium;
    this.tvPremHead = tvPremHead;
    this.tvPremSubHeadBasicPremium = tvPremSubHeadBasicPremium;
    this.tvPremSubHeadGst = tvPremSubHeadGst;
    this.tvPremSubHeadMode = tvPremSubHeadMode;
    this.tvPremSubHeadTotalPremium = tvPremSubHeadTotalPremium;
    this.tvQlyBP = tvQlyBP;
    this.tvQlyGst = tvQlyGst;
    this.tvQlyLabel = tvQlyLabel;
    this.tvQlyTP = tvQlyTP;
    this.tvYlyBP = tvYlyBP;
    this.tvYlyGst = tvYlyGst;
    this.tvYlyLabel = tvYlyLabel;
    this.tvYlyTP = tvYlyTP;
    this.ylyLayout = ylyLayout;
  }

  /**
   * Returns the stored root, which holds every other field's view.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params.
   */
  public static EvRegularPremiumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EvRegularPremiumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and never attaches
    // here, so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.ev_regular_premium, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree that has already been inflated, for use when the layout comes from an include
   * or an adapter rather than from inflate.
   */
  public static EvRegularPremiumBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Normal completion is the return at the end of this block; every failed check breaks out to
    // the throw below it.
    missingId: {
      // Lookups start with the three row containers and not the text views, so a missing row
      // container is reported before any missing text view.
      id = R.id.hlyLayout;
      LinearLayout hlyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hlyLayout == null) {
        break missingId;
      }

      id = R.id.mlyLayout;
      LinearLayout mlyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mlyLayout == null) {
        break missingId;
      }

      id = R.id.qlyLayout;
      LinearLayout qlyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (qlyLayout == null) {
        break missingId;
      }

      id = R.id.tv_hlyBP;
      TextView tvHlyBP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHlyBP == null) {
        break missingId;
      }

      id = R.id.tv_hlyGst;
      TextView tvHlyGst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHlyGst == null) {
        break missingId;
      }

      id = R.id.tv_hlyLabel;
      TextView tvHlyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHlyLabel == null) {
        break missingId;
      }

      id = R.id.tv_hlyTP;
      TextView tvHlyTP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHlyTP == null) {
        break missingId;
      }

      id = R.id.tv_mlyBP;
      TextView tvMlyBP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMlyBP == null) {
        break missingId;
      }

      id = R.id.tv_mlyGst;
      TextView tvMlyGst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMlyGst == null) {
        break missingId;
      }

      id = R.id.tv_mlyLabel;
      TextView tvMlyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMlyLabel == null) {
        break missingId;
      }

      id = R.id.tv_mlyTP;
      TextView tvMlyTP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMlyTP == null) {
        break missingId;
      }

      // A null result here means the layout has no view with this id among rootView's descendants;
      // a view with the id but of another type fails on the cast instead.
      id = R.id.tv_prDaily_premium;
      TextView tvPrDailyPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrDailyPremium == null) {
        break missingId;
      }

      id = R.id.tv_PremHead;
      TextView tvPremHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremHead == null) {
        break missingId;
      }

      id = R.id.tv_premSubHeadBasicPremium;
      TextView tvPremSubHeadBasicPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremSubHeadBasicPremium == null) {
        break missingId;
      }

      id = R.id.tv_premSubHeadGst;
      TextView tvPremSubHeadGst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremSubHeadGst == null) {
        break missingId;
      }

      id = R.id.tv_premSubHeadMode;
      TextView tvPremSubHeadMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremSubHeadMode == null) {
        break missingId;
      }

      id = R.id.tv_premSubHeadTotalPremium;
      TextView tvPremSubHeadTotalPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremSubHeadTotalPremium == null) {
        break missingId;
      }

      id = R.id.tv_qlyBP;
      TextView tvQlyBP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQlyBP == null) {
        break missingId;
      }

      id = R.id.tv_qlyGst;
      TextView tvQlyGst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQlyGst == null) {
        break missingId;
      }

      id = R.id.tv_qlyLabel;
      TextView tvQlyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQlyLabel == null) {
        break missingId;
      }

      id = R.id.tv_qlyTP;
      TextView tvQlyTP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQlyTP == null) {
        break missingId;
      }

      id = R.id.tv_ylyBP;
      TextView tvYlyBP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYlyBP == null) {
        break missingId;
      }

      id = R.id.tv_ylyGst;
      TextView tvYlyGst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYlyGst == null) {
        break missingId;
      }

      id = R.id.tv_ylyLabel;
      TextView tvYlyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYlyLabel == null) {
        break missingId;
      }

      id = R.id.tv_ylyTP;
      TextView tvYlyTP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYlyTP == null) {
        break missingId;
      }

      // The last check in the list, so it is reported only when every earlier id was found.
      id = R.id.ylyLayout;
      LinearLayout ylyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ylyLayout == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed, so no argument is null; the rootView cast is
      // the one remaining step that can still fail.
      return new EvRegularPremiumBinding((LinearLayout) rootView, hlyLayout, mlyLayout, qlyLayout,
          tvHlyBP, tvHlyGst, tvHlyLabel, tvHlyTP, tvMlyBP, tvMlyGst, tvMlyLabel, tvMlyTP,
          tvPrDailyPremium, tvPremHead, tvPremSubHeadBasicPremium, tvPremSubHeadGst,
          tvPremSubHeadMode, tvPremSubHeadTotalPremium, tvQlyBP, tvQlyGst, tvQlyLabel, tvQlyTP,
          tvYlyBP, tvYlyGst, tvYlyLabel, tvYlyTP, ylyLayout);
    }
    // Turns the numeric id kept from the failed check into its resource name; for example, a
    // missing tv_qlyGst gives a name ending in id/tv_qlyGst.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, so fixing it may reveal the next missing id on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
