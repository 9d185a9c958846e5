/*
 * Binds the views of the ev_sp_benefit layout to typed fields so callers can reach them without
 * doing their own lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind finds each child by resource ID, casts it and hands the results to the constructor; callers
 * that already hold an inflated view can call bind directly. Every field is final and set once in
 * the constructor, and getRoot returns the same root view that bind received. A binding is
 * returned only when the root is a LinearLayout and every listed child is present.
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


@SuppressWarnings("all")
public final class EvSpBenefitBinding {
  /**
   * The view that bind was called with, cast to LinearLayout. getRoot returns this same reference,
   * and it is the view that inflate adds to the parent when asked to attach.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The seven row containers and the TextViews below are public and final, so callers use them
   * directly but can never swap them for other views.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final TextView tvBenefitFooter;

  @NonNull
  public final TextView tvBenefitHeader;

  /**
   * Labels and values are numbered 1 to 7 like ll1 to ll7, but bind finds each one by its own ID
   * and never checks which container it sits in.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  public EvSpBenefitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll7,
      @NonNull TextView tvBenefitFooter, @NonNull TextView tvBenefitHeader,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvLabel4, @NonNull TextView tvLabel5, @NonNull TextView tvLabel6,
      @NonNull TextView tvLabel7, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull TextView tvValue4, @NonNull TextView tvValue5,
      @NonNull TextView tvValue6, @NonNull TextView tvValue7) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.tvBenefitFooter = tvBenefitFooter;
    this.tvBenefitHeader = tvBenefitHeader;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With no parent, layout params declared on the layout's root
   * are not applied, so the caller sets them when it adds the view somewhere.
   */
  @NonNull
  public static EvSpBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvSpBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself (third argument false). The parent, when given, only
    // supplies layout params. Attaching is done below so that bind still receives the layout's own
    // root, because inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.ev_sp_benefit, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the view may already be in the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * The constructor call casts rootView, so it must be a LinearLayout or a ClassCastException
   * results. Each child is also cast to its field type, so an ID that sits on a view of another
   * type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static EvSpBenefitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block serves as a single failure exit. Any break skips the return and falls
    // through to the lines after the block, with id still holding the ID that was not found.
    // Lookups run in the order written: with ll_3 and tv_label_5 both absent, id is R.id.ll_3 at
    // the break.
    missingId: {
      id = R.id.ll_1;
      // The search runs under rootView, and a null result is the only case the check below treats
      // as missing.
      LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.tv_benefit_footer;
      TextView tvBenefitFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitFooter == null) {
        break missingId;
      }

      id = R.id.tv_benefit_header;
      TextView tvBenefitHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitHeader == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_label_5;
      TextView tvLabel5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tv_label_6;
      TextView tvLabel6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel6 == null) {
        break missingId;
      }

      id = R.id.tv_label_7;
      TextView tvLabel7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel7 == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      TextView tvValue3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value_4;
      TextView tvValue4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value_5;
      TextView tvValue5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tv_value_6;
      TextView tvValue6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.id.tv_value_7;
      TextView tvValue7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue7 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views. The arguments must follow the
      // constructor's parameter order, because many share a type and a swapped pair would still
      // compile.
      return new EvSpBenefitBinding((LinearLayout) rootView, ll1, ll2, ll3, ll4, ll5, ll6, ll7,
          tvBenefitFooter, tvBenefitHeader, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5,
          tvLabel6, tvLabel7, tvValue1, tvValue2, tvValue3, tvValue4, tvValue5, tvValue6, tvValue7);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string, ending for
    // example in id/ll_3. Java keeps labels and variables in separate namespaces, so this variable
    // can share the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it, and
    // callers meet it only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
