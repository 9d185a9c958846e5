/*
 * Holds typed references to the views of the ev_mm_header_rep layout: a LinearLayout root, a
 * summary table, three circular images, several text views and a divider. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which finds every child by ID and builds the instance through the
 * constructor. All fields are final and set once, so the object only mirrors the view tree and
 * holds no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


import de.hdodenhof.circleimageview.CircleImageView;

public final class EvMmHeaderRepBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final TableLayout custSmrytable;

  public final CircleImageView ivImgProfileRep;

  public final CircleImageView ivImgYouGet;

  public final CircleImageView ivImgYouPay;

  public final TextView tvEVHeadingRep;

  public final TextView tvEVRepPlanDetailsFooter;

  public final TextView tvEVRepPlanDetailsHeader;

  public final TextView tvEVRepPlanOtherBenfitsHeader;

  public final TextView tvEVSubHeadingRep;

  public final TextView tvEVTotPrem;

  public final TextView tvEVTotRet;

  public final TextView tvEVYouGet;

  public final TextView tvEVYouPay;

  /**
   * Declared as a plain View because bind looks it up without a cast, so any view type carrying
   * that ID is accepted.
   */
  public final View vHLine1;

  /**
   * Stores the references as given without checking them; going through bind is what guarantees
   * that none of them is null.
   */
  public EvMmHeaderRepBinding(LinearLayout rootView, TableLayout custSmrytable,
      CircleImageView ivImgProfileRep, CircleImageView ivImgYouGet, CircleImageView ivImgYouPay,
      TextView tvEVHeadingRep, TextView tvEVRepPlanDetailsFooter, TextView tvEVRepPlanDetailsHeader,
      TextView tvEVRepPlanOtherBenfitsHeader, TextView tvEVSubHeadingRep, TextView tvEVTotPrem,
      TextView tvEVTotRet, TextView tvEVYouGet, TextView tvEVYouPay, View vHLine1) {
    this.rootView = rootView;
    this.custSmrytable = custSmrytable;
    this.ivImgProfileRep = ivImgProfileRep;
    this.ivImgYouGet = ivImgYouGet;
    this.ivImgYouPay = ivImgYouPay;
    this.tvEVHeadingRep = tvEVHeadingRep;
    this.tvEVRepPlanDetailsFooter = tvEVRepPlanDetailsFooter;
    this.tvEVRepPlanDetailsHeader = tvEVRepPlanDetailsHeader;
    this.tvEVRepPlanOtherBenfitsHeader = tvEVRepPlanOtherBenfitsHeader;
    this.tvEVSubHeadingRep = tvEVSubHeadingRep;
    this.tvEVTotPrem = tvEVTotPrem;
    this.tvEVTotRet = tvEVTotRet;
    this.tvEVYouGet = tvEVYouGet;
    this.tvEVYouPay = tvEVYouPay;
    this.vHLine1 = vHLine1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvMmHeaderRepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvMmHeaderRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so root is the
    // layout's own root rather than the parent, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.ev_mm_header_rep, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvMmHeaderRepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the constructor call and falls through to the error path with id still
    // holding the lookup that failed; for example, if tvEV_totRet is absent, id equals
    // R.id.tvEV_totRet when the block exits.
    missingId: {
      id = R.id.custSmrytable;
      // If a view with this ID exists but has another type, the cast throws ClassCastException
      // instead of reporting a missing view.
      TableLayout custSmrytable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (custSmrytable == null) {
        break missingId;
      }

      id = R.id.iv_img_profileRep;
      CircleImageView ivImgProfileRep = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgProfileRep == null) {
        break missingId;
      }

      id = R.id.iv_img_youGet;
      CircleImageView ivImgYouGet = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgYouGet == null) {
        break missingId;
      }

      id = R.id.iv_img_youPay;
      CircleImageView ivImgYouPay = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgYouPay == null) {
        break missingId;
      }

      id = R.id.tvEVHeadingRep;
      TextView tvEVHeadingRep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVHeadingRep == null) {
        break missingId;
      }

      id = R.id.tvEV_repPlanDetailsFooter;
      TextView tvEVRepPlanDetailsFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVRepPlanDetailsFooter == null) {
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

      id = R.id.tvEVSubHeadingRep;
      TextView tvEVSubHeadingRep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVSubHeadingRep == null) {
        break missingId;
      }

      id = R.id.tvEV_totPrem;
      TextView tvEVTotPrem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVTotPrem == null) {
        break missingId;
      }

      id = R.id.tvEV_totRet;
      TextView tvEVTotRet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVTotRet == null) {
        break missingId;
      }

      id = R.id.tvEV_youGet;
      TextView tvEVYouGet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVYouGet == null) {
        break missingId;
      }

      id = R.id.tvEV_youPay;
      TextView tvEVYouPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVYouPay == null) {
        break missingId;
      }

      id = R.id.v_hLine1;
      View vHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vHLine1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the root cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new EvMmHeaderRepBinding((LinearLayout) rootView, custSmrytable, ivImgProfileRep,
          ivImgYouGet, ivImgYouPay, tvEVHeadingRep, tvEVRepPlanDetailsFooter,
          tvEVRepPlanDetailsHeader, tvEVRepPlanOtherBenfitsHeader, tvEVSubHeadingRep, tvEVTotPrem,
          tvEVTotRet, tvEVYouGet, tvEVYouPay, vHLine1);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, so a mismatched layout fails at
    // bind time and not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
