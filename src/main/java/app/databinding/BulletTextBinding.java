/*
 * Holds typed references to the ev_bullet_text layout: five LinearLayouts and ten TextViews, in
 * two groups of five, both numbered 1 to 5. The inflate methods create the layout and pass its
 * root to bind. bind looks up all fifteen ids in order and passes them to the constructor, or
 * throws a NullPointerException naming the first id it cannot find. Callers write to the text
 * views and can show or hide each numbered layout through the fields.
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

/**
 * The fields are final and are assigned only by the constructor, so each one refers to the view
 * that bind found.
 */
public final class BulletTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bulletLayout1;

  @NonNull
  public final LinearLayout bulletLayout2;

  @NonNull
  public final LinearLayout bulletLayout3;

  @NonNull
  public final LinearLayout bulletLayout4;

  @NonNull
  public final LinearLayout bulletLayout5;

  @NonNull
  public final TextView tvBulletDesc1;

  @NonNull
  public final TextView tvBulletDesc2;

  @NonNull
  public final TextView tvBulletDesc3;

  @NonNull
  public final TextView tvBulletDesc4;

  @NonNull
  public final TextView tvBulletDesc5;

  @NonNull
  public final TextView tvBulletText1;

  @NonNull
  public final TextView tvBulletText2;

  @NonNull
  public final TextView tvBulletText3;

  @NonNull
  public final TextView tvBulletText4;

  @NonNull
  public final TextView tvBulletText5;

  /**
   * Arguments are stored unchecked and in parameter order; a caller using this directly must pass
   * matching views, because swapping two TextViews of the same type compiles without error.
   */
  public BulletTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bulletLayout1,
      @NonNull LinearLayout bulletLayout2, @NonNull LinearLayout bulletLayout3,
      @NonNull LinearLayout bulletLayout4, @NonNull LinearLayout bulletLayout5,
      @NonNull TextView tvBulletDesc1, @NonNull TextView tvBulletDesc2,
      @NonNull TextView tvBulletDesc3, @NonNull TextView tvBulletDesc4,
      @NonNull TextView tvBulletDesc5, @NonNull TextView tvBulletText1,
      @NonNull TextView tvBulletText2, @NonNull TextView tvBulletText3,
      @NonNull TextView tvBulletText4, @NonNull TextView tvBulletText5) {
    this.rootView = rootView;
    this.bulletLayout1 = bulletLayout1;
    this.bulletLayout2 = bulletLayout2;
    this.bulletLayout3 = bulletLayout3;
    this.bulletLayout4 = bulletLayout4;
    this.bulletLayout5 = bulletLayout5;
    this.tvBulletDesc1 = tvBulletDesc1;
    this.tvBulletDesc2 = tvBulletDesc2;
    this.tvBulletDesc3 = tvBulletDesc3;
    this.tvBulletDesc4 = tvBulletDesc4;
    this.tvBulletDesc5 = tvBulletDesc5;
    this.tvBulletText1 = tvBulletText1;
    this.tvBulletText2 = tvBulletText2;
    this.tvBulletText3 = tvBulletText3;
    this.tvBulletText4 = tvBulletText4;
    this.tvBulletText5 = tvBulletText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, which is the view to place on screen or in
    // a parent.
    return rootView;
  }

  @NonNull
  public static BulletTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters; it is usable once a caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives root the parent's layout parameters but keeps
    // root as the returned view, which bind needs as the top of this layout.
    View root = inflater.inflate(R.layout.ev_bullet_text, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletTextBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // All five layouts are checked before any text view, and the description views before the text
    // views. If bulletLayout5 and tvBulletText3 were both missing, the message would name
    // bulletLayout5.
    missingId: {
      id = R.id.bulletLayout1;
      // Each cast assumes the layout's declared type; a view of another class under this id throws
      // a ClassCastException instead of the missing-view message.
      LinearLayout bulletLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletLayout1 == null) {
        break missingId;
      }

      id = R.id.bulletLayout2;
      LinearLayout bulletLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletLayout2 == null) {
        break missingId;
      }

      id = R.id.bulletLayout3;
      LinearLayout bulletLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletLayout3 == null) {
        break missingId;
      }

      id = R.id.bulletLayout4;
      LinearLayout bulletLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletLayout4 == null) {
        break missingId;
      }

      id = R.id.bulletLayout5;
      LinearLayout bulletLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletLayout5 == null) {
        break missingId;
      }

      id = R.id.tvBulletDesc1;
      TextView tvBulletDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletDesc1 == null) {
        break missingId;
      }

      id = R.id.tvBulletDesc2;
      TextView tvBulletDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletDesc2 == null) {
        break missingId;
      }

      id = R.id.tvBulletDesc3;
      TextView tvBulletDesc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletDesc3 == null) {
        break missingId;
      }

      id = R.id.tvBulletDesc4;
      TextView tvBulletDesc4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletDesc4 == null) {
        break missingId;
      }

      id = R.id.tvBulletDesc5;
      TextView tvBulletDesc5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletDesc5 == null) {
        break missingId;
      }

      id = R.id.tvBulletText1;
      TextView tvBulletText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletText1 == null) {
        break missingId;
      }

      id = R.id.tvBulletText2;
      TextView tvBulletText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletText2 == null) {
        break missingId;
      }

      id = R.id.tvBulletText3;
      TextView tvBulletText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletText3 == null) {
        break missingId;
      }

      id = R.id.tvBulletText4;
      TextView tvBulletText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletText4 == null) {
        break missingId;
      }

      id = R.id.tvBulletText5;
      TextView tvBulletText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletText5 == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeeded; the root itself must be a LinearLayout or
      // this cast fails.
      return new BulletTextBinding((LinearLayout) rootView, bulletLayout1, bulletLayout2,
          bulletLayout3, bulletLayout4, bulletLayout5, tvBulletDesc1, tvBulletDesc2, tvBulletDesc3,
          tvBulletDesc4, tvBulletDesc5, tvBulletText1, tvBulletText2, tvBulletText3, tvBulletText4,
          tvBulletText5);
    }
    // The numeric id is turned into its resource name so the exception shows a readable id instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
