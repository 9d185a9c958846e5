/*
 * Binds a small layout with a LinearLayout root and one required text view for a single premium
 * value. bind finds that view under the root and builds the binding, or throws naming its resource
 * id when it is absent.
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

public final class SinglePremiumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child this binding exposes; the layout must give it the id tv_singlePremiumValue on a
   * TextView.
   */
  @NonNull
  public final TextView tvSinglePremiumValue;

  public SinglePremiumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSinglePremiumValue) {
    this.rootView = rootView;
    this.tvSinglePremiumValue = tvSinglePremiumValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is this layout's LinearLayout and not the
    // parent passed in.
    View root = inflater.inflate(R.layout.ev_sp_single_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePremiumBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_singlePremiumValue;
      TextView tvSinglePremiumValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_singlePremiumValue);
      if (tvSinglePremiumValue == null) {
        break missingId;
      }

      return new SinglePremiumBinding((LinearLayout) rootView, tvSinglePremiumValue);
    }
    // With only one lookup, reaching here always means tv_singlePremiumValue was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
