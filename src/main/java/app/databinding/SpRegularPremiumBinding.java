/*
 * Binds fifteen TextViews to typed fields under a LinearLayout root. They are two left labels, one
 * master label, four top labels, and eight fields whose names combine the Hly, Mly, Qly and Yly
 * prefixes with Year1 and Year2. Both inflate overloads load ev_sp_regular_premium and call bind,
 * which fails fast with the name of the first absent id, so inflate and bind yield only complete
 * instances. The class keeps no state beyond these references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


/**
 * All fifteen bound children are TextViews, so callers can use TextView methods on any field
 * without casting.
 */
public final class SpRegularPremiumBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leftLabel1;

  @NonNull
  public final TextView leftLabel2;

  @NonNull
  public final TextView masterLabel;

  @NonNull
  public final TextView topLabel1;

  @NonNull
  public final TextView topLabel2;

  @NonNull
  public final TextView topLabel3;

  @NonNull
  public final TextView topLabel4;

  @NonNull
  public final TextView tvHlyYear1;

  @NonNull
  public final TextView tvHlyYear2;

  @NonNull
  public final TextView tvMlyYear1;

  @NonNull
  public final TextView tvMlyYear2;

  @NonNull
  public final TextView tvQlyYear1;

  @NonNull
  public final TextView tvQlyYear2;

  @NonNull
  public final TextView tvYlyYear1;

  @NonNull
  public final TextView tvYlyYear2;

  /**
   * Calling the constructor directly performs none of bind's checks. The caller must pass views
   * belonging to one inflated layout; each argument lands in the field of the same name.
   */
  public SpRegularPremiumBinding(@NonNull LinearLayout rootView, @NonNull TextView leftLabel1,
      @NonNull TextView leftLabel2, @NonNull TextView masterLabel, @NonNull TextView topLabel1,
      @NonNull TextView topLabel2, @NonNull TextView topLabel3, @NonNull TextView topLabel4,
      @NonNull TextView tvHlyYear1, @NonNull TextView tvHlyYear2, @NonNull TextView tvMlyYear1,
      @NonNull TextView tvMlyYear2, @NonNull TextView tvQlyYear1, @NonNull TextView tvQlyYear2,
      @NonNull TextView tvYlyYear1, @NonNull TextView tvYlyYear2) {
    this.rootView = rootView;
    this.leftLabel1 = leftLabel1;
    this.leftLabel2 = leftLabel2;
    this.masterLabel = masterLabel;
    this.topLabel1 = topLabel1;
    this.topLabel2 = topLabel2;
    this.topLabel3 = topLabel3;
    this.topLabel4 = topLabel4;
    this.tvHlyYear1 = tvHlyYear1;
    this.tvHlyYear2 = tvHlyYear2;
    this.tvMlyYear1 = tvMlyYear1;
    this.tvMlyYear2 = tvMlyYear2;
    this.tvQlyYear1 = tvQlyYear1;
    this.tvQlyYear2 = tvQlyYear2;
    this.tvYlyYear1 = tvYlyYear1;
    this.tvYlyYear2 = tvYlyYear2;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpRegularPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the root gets no parent-derived layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpRegularPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, not parent.
    // The optional addView then performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.ev_sp_regular_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpRegularPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eight Hly/Mly/Qly/Yly lookups come after the labels. With topLabel_4 and tvMly_Year2
    // both absent, the error names topLabel_4, because the block stops at the first null.
    missingId: {
      id = R.id.leftLabel_1;
      TextView leftLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftLabel1 == null) {
        break missingId;
      }

      id = R.id.leftLabel_2;
      TextView leftLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftLabel2 == null) {
        break missingId;
      }

      id = R.id.masterLabel;
      TextView masterLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (masterLabel == null) {
        break missingId;
      }

      id = R.id.topLabel_1;
      TextView topLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topLabel1 == null) {
        break missingId;
      }

      id = R.id.topLabel_2;
      TextView topLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topLabel2 == null) {
        break missingId;
      }

      id = R.id.topLabel_3;
      TextView topLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topLabel3 == null) {
        break missingId;
      }

      id = R.id.topLabel_4;
      TextView topLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topLabel4 == null) {
        break missingId;
      }

      id = R.id.tvHly_Year1;
      TextView tvHlyYear1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHlyYear1 == null) {
        break missingId;
      }

      id = R.id.tvHly_Year2;
      TextView tvHlyYear2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHlyYear2 == null) {
        break missingId;
      }

      id = R.id.tvMly_Year1;
      TextView tvMlyYear1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMlyYear1 == null) {
        break missingId;
      }

      id = R.id.tvMly_Year2;
      TextView tvMlyYear2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMlyYear2 == null) {
        break missingId;
      }

      id = R.id.tvQly_Year1;
      TextView tvQlyYear1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQlyYear1 == null) {
        break missingId;
      }

      id = R.id.tvQly_Year2;
      TextView tvQlyYear2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQlyYear2 == null) {
        break missingId;
      }

      id = R.id.tvYly_Year1;
      TextView tvYlyYear1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYlyYear1 == null) {
        break missingId;
      }

      id = R.id.tvYly_Year2;
      TextView tvYlyYear2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYlyYear2 == null) {
        break missingId;
      }

      // All fifteen references are non-null at this point. Only the cast of rootView can still
      // fail, with ClassCastException, when the given root is not a LinearLayout.
      return new SpRegularPremiumBinding((LinearLayout) rootView, leftLabel1, leftLabel2,
          masterLabel, topLabel1, topLabel2, topLabel3, topLabel4, tvHlyYear1, tvHlyYear2,
          tvMlyYear1, tvMlyYear2, tvQlyYear1, tvQlyYear2, tvYlyYear1, tvYlyYear2);
    }
    // For any incomplete layout, callers see a NullPointerException carrying the resource name,
    // never a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
