/*
 * Binds the ev_mix_rep_header layout to typed view references. inflate loads the layout and passes
 * its root to bind, which finds each required child by id and stops at the first one that cannot
 * be found. When all are found, bind hands them to the constructor, which stores them in final
 * fields that are never reassigned. Callers use inflate when no view exists yet and bind when the
 * layout has already been inflated elsewhere; getRoot returns the root to place in the hierarchy.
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


public final class EvMixRepHeaderBinding {
  /**
   * The layout root; bind casts the given view to LinearLayout, so passing a root of any other
   * class fails with ClassCastException before any field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TableLayout custSmrytable;

  @NonNull
  public final CircleImageView ivImgProfileRep;

  @NonNull
  public final CircleImageView ivImgYouGet;

  @NonNull
  public final CircleImageView ivImgYouPay;

  @NonNull
  public final TextView tvEVHeadingRep;

  @NonNull
  public final TextView tvEVRepAge;

  @NonNull
  public final TextView tvEVRepHeader1;

  @NonNull
  public final TextView tvEVRepName;

  @NonNull
  public final TextView tvEVRepPlanDetailsFooter;

  @NonNull
  public final TextView tvEVRepPlanDetailsHeader;

  @NonNull
  public final TextView tvEVRepPlanOtherBenfitsHeader;

  @NonNull
  public final TextView tvEVSubHeadingRep;

  @NonNull
  public final TextView tvEVTotPrem;

  @NonNull
  public final TextView tvEVTotRet;

  @NonNull
  public final TextView tvEVYouGet;

  @NonNull
  public final TextView tvEVYouPay;

  /**
   * vHLine1 and vVLine1 are typed as plain View and bind does no cast for them, so a view of any
   * class with these ids is accepted.
   */
  @NonNull
  public final View vHLine1;

  @NonNull
  public final View vVLine1;

  /**
   * Stores the references exactly as passed and performs no null checks of its own; the non-null
   * guarantee comes from bind, which only reaches this call after every lookup succeeded.
   */
  public EvMixRepHeaderBinding(@NonNull LinearLayout rootView, @NonNull TableLayout custSmrytable,
      @NonNull CircleImageView ivImgProfileRep, @NonNull CircleImageView ivImgYouGet,
      @NonNull CircleImageView ivImgYouPay, @NonNull TextView tvEVHeadingRep,
      @NonNull TextView tvEVRepAge, @NonNull TextView tvEVRepHeader1, @NonNull TextView tvEVRepName,
      @NonNull TextView tvEVRepPlanDetailsFooter, @NonNull TextView tvEVRepPlanDetailsHeader,
      @NonNull TextView tvEVRepPlanOtherBenfitsHeader, @NonNull TextView tvEVSubHeadingRep,
      @NonNull TextView tvEVTotPrem, @NonNull TextView tvEVTotRet, @NonNull TextView tvEVYouGet,
      @NonNull TextView tvEVYouPay, @NonNull View vHLine1, @NonNull View vVLine1) {
    this.rootView = rootView;
    this.custSmrytable = custSmrytable;
    this.ivImgProfileRep = ivImgProfileRep;
    this.ivImgYouGet = ivImgYouGet;
    this.ivImgYouPay = ivImgYouPay;
    this.tvEVHeadingRep = tvEVHeadingRep;
    this.tvEVRepAge = tvEVRepAge;
    this.tvEVRepHeader1 = tvEVRepHeader1;
    this.tvEVRepName = tvEVRepName;
    this.tvEVRepPlanDetailsFooter = tvEVRepPlanDetailsFooter;
    this.tvEVRepPlanDetailsHeader = tvEVRepPlanDetailsHeader;
    this.tvEVRepPlanOtherBenfitsHeader = tvEVRepPlanOtherBenfitsHeader;
    this.tvEVSubHeadingRep = tvEVSubHeadingRep;
    this.tvEVTotPrem = tvEVTotPrem;
    this.tvEVTotRet = tvEVTotRet;
    this.tvEVYouGet = tvEVYouGet;
    this.tvEVYouPay = tvEVYouPay;
    this.vHLine1 = vHLine1;
    this.vVLine1 = vVLine1;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or wrapper, so adding it to a
   * parent moves the bound views with it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root element's layout parameters are not resolved against any
   * container, so the caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static EvMixRepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvMixRepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root rather than the
    // parent; the parent is still passed so the root's layout parameters are generated for that
    // container type.
    View root = inflater.inflate(R.layout.ev_mix_rep_header, parent, false);
    // With attachToParent true the parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvMixRepHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing
    // resource, so control skips the constructor and lands on the error path below. The lookup
    // order decides which id is reported when several are missing: if custSmrytable is found but
    // iv_img_profileRep is not, id is R.id.iv_img_profileRep and the later ids are never checked.
    missingId: {
      id = R.id.custSmrytable;
      // The casts assume the layout declares these widget classes; a view of another class under
      // the same id throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.tvEV_repAge;
      TextView tvEVRepAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVRepAge == null) {
        break missingId;
      }

      id = R.id.tvEV_repHeader1;
      TextView tvEVRepHeader1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVRepHeader1 == null) {
        break missingId;
      }

      id = R.id.tvEV_repName;
      TextView tvEVRepName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVRepName == null) {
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

      id = R.id.v_vLine1;
      View vVLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vVLine1 == null) {
        break missingId;
      }

      // Reached only when all eighteen children are non-null, so the binding is never built with a
      // partial set of views.
      return new EvMixRepHeaderBinding((LinearLayout) rootView, custSmrytable, ivImgProfileRep,
          ivImgYouGet, ivImgYouPay, tvEVHeadingRep, tvEVRepAge, tvEVRepHeader1, tvEVRepName,
          tvEVRepPlanDetailsFooter, tvEVRepPlanDetailsHeader, tvEVRepPlanOtherBenfitsHeader,
          tvEVSubHeadingRep, tvEVTotPrem, tvEVTotRet, tvEVYouGet, tvEVYouPay, vHLine1, vVLine1);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry, so the
    // message names the missing view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate always receive either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
