/*
 * Binds the four image views of the activity_purchase_premium layout to final fields. inflate
 * loads the layout and passes its root to bind. bind finds each image beneath the root in turn and
 * builds the instance only if all four exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class PurchasePremiumBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivPurchasePremium1;

  @NonNull
  public final ImageView ivPurchasePremium2;

  @NonNull
  public final ImageView ivPurchasePremium3;

  @NonNull
  public final ImageView ivPurchasePremium4;

  public PurchasePremiumBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivPurchasePremium1, @NonNull ImageView ivPurchasePremium2,
      @NonNull ImageView ivPurchasePremium3, @NonNull ImageView ivPurchasePremium4) {
    this.rootView = rootView;
    this.ivPurchasePremium1 = ivPurchasePremium1;
    this.ivPurchasePremium2 = ivPurchasePremium2;
    this.ivPurchasePremium3 = ivPurchasePremium3;
    this.ivPurchasePremium4 = ivPurchasePremium4;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if given, only supplies layout parameters.
    // Attachment follows below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasePremiumBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id whose lookup returned null. For example, it holds
    // R.id.iv_purchase_premium3 when only the third image is absent, and the message below names
    // it.
    missingId: {
      id = R.id.iv_purchase_premium1;
      ImageView ivPurchasePremium1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPurchasePremium1 == null) {
        break missingId;
      }

      id = R.id.iv_purchase_premium2;
      ImageView ivPurchasePremium2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPurchasePremium2 == null) {
        break missingId;
      }

      id = R.id.iv_purchase_premium3;
      ImageView ivPurchasePremium3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPurchasePremium3 == null) {
        break missingId;
      }

      id = R.id.iv_purchase_premium4;
      ImageView ivPurchasePremium4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPurchasePremium4 == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ScrollView passes all four lookups
      // before ClassCastException is thrown.
      return new PurchasePremiumBinding((ScrollView) rootView, ivPurchasePremium1,
          ivPurchasePremium2, ivPurchasePremium3, ivPurchasePremium4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
