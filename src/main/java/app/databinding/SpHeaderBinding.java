/*
 * Holds typed references to a header layout's LinearLayout root, one CircleImageView and two
 * TextViews, resolved once by id so callers need no further lookups. Both inflate overloads build
 * the ev_sp_header layout and hand its root to bind, which either returns a fully populated
 * instance or throws on the first child it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;


public final class SpHeaderBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivSpCustomer;

  @NonNull
  public final TextView tvSpPlanName;

  @NonNull
  public final TextView tvSpPlanSummary;

  public SpHeaderBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivSpCustomer,
      @NonNull TextView tvSpPlanName, @NonNull TextView tvSpPlanSummary) {
    this.rootView = rootView;
    this.ivSpCustomer = ivSpCustomer;
    this.tvSpPlanName = tvSpPlanName;
    this.tvSpPlanSummary = tvSpPlanSummary;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs. Here parent only supplies layout parameters, and attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.ev_sp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.iv_sp_customer;
      CircleImageView ivSpCustomer = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpCustomer == null) {
        break missingId;
      }

      id = R.id.tv_sp_plan_name;
      TextView tvSpPlanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpPlanName == null) {
        break missingId;
      }

      id = R.id.tv_sp_plan_summary;
      TextView tvSpPlanSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpPlanSummary == null) {
        break missingId;
      }

      return new SpHeaderBinding((LinearLayout) rootView, ivSpCustomer, tvSpPlanName,
          tvSpPlanSummary);
    }
    // Example: if tv_sp_plan_name is absent, id still holds R.id.tv_sp_plan_name, and its full
    // resource name, in the form package:id/tv_sp_plan_name, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
