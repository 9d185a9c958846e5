/*
 * Binds the fragment_proposal_policy_details layout, whose FrameLayout root holds a
 * CoordinatorLayout, a divider, a TextView and two included layouts. bind resolves these in a
 * fixed order, turns fab_layOut and includePolicyDetails into their own binding objects, and hands
 * everything to the constructor. inflate only creates the tree and calls bind, and bind stops at
 * the first missing ID with an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class ProposalPolicyDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Kept as a plain View, so a view of any type carrying the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the binding built from the view included under fab_layOut, not that view itself.
   */
  @NonNull
  public final EvClientFabBinding fabLayOut;

  @NonNull
  public final PolicyDetailsBinding includePolicyDetails;

  @NonNull
  public final TextView textView;

  public ProposalPolicyDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull EvClientFabBinding fabLayOut, @NonNull PolicyDetailsBinding includePolicyDetails,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.fabLayOut = fabLayOut;
    this.includePolicyDetails = includePolicyDetails;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the view is attached in the next step, and
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_proposal_policy_details, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalPolicyDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied, matching the plain View type of the divider field.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_layOut;
      View fabLayOut = ViewBindings.findChildViewById(rootView, R.id.fab_layOut);
      if (fabLayOut == null) {
        break missingId;
      }
      // An exception thrown by this nested bind is not caught, so it leaves this method directly
      // instead of reaching the missing-ID message.
      EvClientFabBinding binding_fabLayOut = EvClientFabBinding.bind(fabLayOut);

      id = R.id.includePolicyDetails;
      View includePolicyDetails = ViewBindings.findChildViewById(rootView, R.id.includePolicyDetails);
      if (includePolicyDetails == null) {
        break missingId;
      }
      PolicyDetailsBinding binding_includePolicyDetails = PolicyDetailsBinding.bind(includePolicyDetails);

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ProposalPolicyDetailsBinding((FrameLayout) rootView, coordinatorLayout, divider,
          binding_fabLayOut, binding_includePolicyDetails, textView);
    }
    // If coordinatorLayout, divider and fab_layOut are present but includePolicyDetails is absent,
    // id holds R.id.includePolicyDetails when the block is left, and textView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
