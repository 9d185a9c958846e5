/*
 * Gives typed access to the views of the ev_pay_get layout. inflate builds the view tree from that
 * layout and hands its root to bind, which finds thirteen descendants by id in a fixed order and
 * passes them, with the root, to the constructor. The first lookup that returns null stops the
 * search, and bind throws a NullPointerException naming that view's resource, so a returned
 * binding never holds a null field. The fields are final and set once, so callers read views
 * straight from the fields or take the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


/**
 * Each public field holds the view whose id matches its name in the same layout; the root is typed
 * LinearLayout because bind casts the inflated root to that class.
 */
public final class EvPayGetBinding {
  public final LinearLayout root;

  public final FrameLayout frameGetCard;

  public final FrameLayout framePayCard;

  public final CardView getCardView;

  public final TextView getLabel;

  public final TextView getSubLabel;

  public final TextView getValue;

  public final ImageView imgGet;

  public final ImageView imgPay;

  public final CardView payCardView;

  public final TextView payLabel;

  public final TextView paySubLabel;

  public final TextView payValue;

  public final ScrollView scrollPayGet;

  public EvPayGetBinding(LinearLayout root, FrameLayout frameGetCard,
      FrameLayout framePayCard, CardView getCardView, TextView getLabel,
      TextView getSubLabel, TextView getValue, ImageView imgGet,
      ImageView imgPay, CardView payCardView, TextView payLabel,
      TextView paySubLabel, TextView payValue, ScrollView scrollPayGet) {
    this.root = root;
    this.frameGetCard = frameGetCard;
    this.framePayCard = framePayCard;
    this.getCardView = getCardView;
    this.getLabel = getLabel;
    this.getSubLabel = getSubLabel;
    this.getValue = getValue;
    this.imgGet = imgGet;
    this.imgPay = imgPay;
    this.payCardView = payCardView;
    this.payLabel = payLabel;
    this.paySubLabel = paySubLabel;
    this.payValue = payValue;
    this.scrollPayGet = scrollPayGet;
  }

  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the inflated root is neither attached nor given layout
   * parameters from a container.
   */
  public static EvPayGetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EvPayGetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, because an
    // attaching inflate returns the parent rather than the layout root that bind needs; the
    // parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.ev_pay_get, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches all descendants of rootView, not only its direct children; a view found under the
   * right id but of another class fails its cast with a ClassCastException rather than reaching
   * the missing-view message.
   */
  public static EvPayGetBinding bind(View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      id = R.id.frameGetCard;
      FrameLayout frameGetCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameGetCard == null) {
        break missingId;
      }

      id = R.id.framePayCard;
      FrameLayout framePayCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framePayCard == null) {
        break missingId;
      }

      id = R.id.getCardView;
      CardView getCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (getCardView == null) {
        break missingId;
      }

      id = R.id.getLabel;
      TextView getLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getLabel == null) {
        break missingId;
      }

      id = R.id.getSubLabel;
      TextView getSubLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getSubLabel == null) {
        break missingId;
      }

      id = R.id.getValue;
      TextView getValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getValue == null) {
        break missingId;
      }

      id = R.id.imgGet;
      ImageView imgGet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGet == null) {
        break missingId;
      }

      id = R.id.imgPay;
      ImageView imgPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.payCardView;
      CardView payCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (payCardView == null) {
        break missingId;
      }

      id = R.id.payLabel;
      TextView payLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.paySubLabel;
      TextView paySubLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paySubLabel == null) {
        break missingId;
      }

      id = R.id.payValue;
      TextView payValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payValue == null) {
        break missingId;
      }

      id = R.id.scrollPayGet;
      ScrollView scrollPayGet = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollPayGet == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView itself must be a LinearLayout
      // or this cast throws.
      return new EvPayGetBinding((LinearLayout) rootView, frameGetCard, framePayCard, getCardView,
          getLabel, getSubLabel, getValue, imgGet, imgPay, payCardView, payLabel, paySubLabel,
          payValue, scrollPayGet);
    }
    // Turns the int id left by the failed lookup into its full resource name in package:type/entry
    // form for the message; an id with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
