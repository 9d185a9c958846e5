/*
 * Gives typed references to the views of a section layout: three images, four text views each
 * paired with a heading text view, and two vertical containers. inflate creates the tree and hands
 * it to bind, which resolves each child by ID and then calls the constructor. A missing child
 * makes bind throw rather than return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


/**
 * <p>Holds the root view of the {@link R.layout#ev_why_section} layout and its child views.</p>
 */
public final class WhySectionBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is another type fails
   * with a ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * There is no iv_1_2 lookup, so the set has three images while there are four text pairs.
   */
  public final ImageView iv11;

  public final ImageView iv21;

  public final ImageView iv22;

  public final TextView tv11;

  public final TextView tv11Head;

  public final TextView tv12;

  public final TextView tv12Head;

  public final TextView tv21;

  public final TextView tv21Head;

  public final TextView tv22;

  public final TextView tv22Head;

  public final LinearLayout verticalLayout1;

  public final LinearLayout verticalLayout2;

  /**
   * Stores each reference as passed, without checks; bind is the route that makes sure all of them
   * were found.
   */
  public WhySectionBinding(LinearLayout rootView, ImageView iv11,
      ImageView iv21, ImageView iv22, TextView tv11,
      TextView tv11Head, TextView tv12, TextView tv12Head,
      TextView tv21, TextView tv21Head, TextView tv22,
      TextView tv22Head, LinearLayout verticalLayout1,
      LinearLayout verticalLayout2) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.tv11 = tv11;
    this.tv11Head = tv11Head;
    this.tv12 = tv12;
    this.tv12Head = tv12Head;
    this.tv21 = tv21;
    this.tv21Head = tv21Head;
    this.tv22 = tv22;
    this.tv22Head = tv22Head;
    this.verticalLayout1 = verticalLayout1;
    this.verticalLayout2 = verticalLayout2;
  }

  /**
   * Returns the same object as getRootLayout, widened to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved and the tree is returned
   * unattached.
   */
  public static WhySectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WhySectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.ev_why_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so if both tv_1_2 and vertical_layout_2 were absent, only
   * tv_1_2 is named.
   */
  public static WhySectionBinding bind(View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_1_1;
      // The search covers views below rootView, not rootView itself; a view of the wrong type
      // fails the cast with a ClassCastException before the null check.
      ImageView iv11 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_1_1);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_2_1;
      ImageView iv21 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_2_1);
      if (iv21 == null) {
        break missingId;
      }

      id = R.id.iv_2_2;
      ImageView iv22 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_2_2);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.tv_1_1;
      TextView tv11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_1_1);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_1_1_head;
      TextView tv11Head = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_1_1_head);
      if (tv11Head == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      TextView tv12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_1_2);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_1_2_head;
      TextView tv12Head = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_1_2_head);
      if (tv12Head == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv21 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2_1);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_1_head;
      TextView tv21Head = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2_1_head);
      if (tv21Head == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      TextView tv22 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2_2);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_2_2_head;
      TextView tv22Head = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2_2_head);
      if (tv22Head == null) {
        break missingId;
      }

      id = R.id.vertical_layout_1;
      LinearLayout verticalLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.vertical_layout_1);
      if (verticalLayout1 == null) {
        break missingId;
      }

      id = R.id.vertical_layout_2;
      LinearLayout verticalLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.vertical_layout_2);
      if (verticalLayout2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new WhySectionBinding((LinearLayout) rootView, iv11, iv21, iv22, tv11, tv11Head, tv12,
          tv12Head, tv21, tv21Head, tv22, tv22Head, verticalLayout1, verticalLayout2);
    }
    // The numeric ID is turned back into its package:type/entry name, so the message names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
