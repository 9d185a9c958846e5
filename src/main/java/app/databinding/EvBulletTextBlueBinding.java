/*
 * Holds references to a LinearLayout-rooted block of five bullet rows from the ev_bullet_text_blue
 * layout, where row n is bulletLayoutn together with two TextViews, tvBulletTextn and
 * tvBulletDescn. inflate inflates the layout and passes its root to bind, and bind finds every row
 * view or throws a NullPointerException naming the first one missing; the constructor just stores
 * what it is given.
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


public final class EvBulletTextBlueBinding {
  /**
   * Container of the first row; the number in each name ties a layout to the text views of the
   * same row, so bulletLayout3 goes with tvBulletText3 and tvBulletDesc3.
   */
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

  /**
   * Root of the block, the object that getRoot and getTypedRoot return.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Second text view of each row, numbered to match its bulletLayout.
   */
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
   * Parameter order differs from field order: rootView comes first here though it is declared
   * after the row layouts, and the call in bind must follow this order of layouts, then
   * descriptions, then texts.
   */
  public EvBulletTextBlueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bulletLayout1,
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

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static EvBulletTextBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvBulletTextBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.ev_bullet_text_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all row layouts first, then all description views, then all text views, so this order
   * decides which view gets reported when several are missing.
   */
  @NonNull
  public static EvBulletTextBlueBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips to the shared error code after the block.
    missingId: {
      id = R.id.bulletLayout1;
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

      // If only tvBulletDesc2 is absent, the five layouts and tvBulletDesc1 are found, id is then
      // set to tvBulletDesc2, the lookup returns null, and the break leaves id holding that value
      // for the message.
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

      // The root cast throws ClassCastException unless the given view is a LinearLayout.
      return new EvBulletTextBlueBinding((LinearLayout) rootView, bulletLayout1, bulletLayout2,
          bulletLayout3, bulletLayout4, bulletLayout5, tvBulletDesc1, tvBulletDesc2, tvBulletDesc3,
          tvBulletDesc4, tvBulletDesc5, tvBulletText1, tvBulletText2, tvBulletText3, tvBulletText4,
          tvBulletText5);
    }
    // Converts the failing id into its full resource name for the message, so the exception
    // reports tvBulletDesc2 by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
