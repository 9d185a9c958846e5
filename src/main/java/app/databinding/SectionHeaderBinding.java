/*
 * Inflates the ev_prem_section_header layout, whose root is a CardView, and binds three required
 * children: an ImageView, a TextView and a LinearLayout. The inflate overloads build the tree and
 * pass it to bind. bind checks arrowImage, headerText and llHeaderLayout in that order and returns
 * a holder only when all three exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout llHeaderLayout;

  /**
   * Stores the references as passed without checking them, so the values should come from bind.
   */
  public SectionHeaderBinding(@NonNull CardView rootView, @NonNull ImageView arrowImage,
      @NonNull TextView headerText, @NonNull LinearLayout llHeaderLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.headerText = headerText;
    this.llHeaderLayout = llHeaderLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The CardView root is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ev_prem_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SectionHeaderBinding.bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.arrowImage);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.llHeaderLayout;
      LinearLayout llHeaderLayout = ViewBindings.findChildViewById(rootView, R.id.llHeaderLayout);
      if (llHeaderLayout == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a tree whose root is another type throws
      // ClassCastException even if all three ids are present.
      return new SectionHeaderBinding((CardView) rootView, arrowImage, headerText, llHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If arrowImage and llHeaderLayout are both missing, id still holds arrowImage when the block
    // exits, so the message names arrowImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
