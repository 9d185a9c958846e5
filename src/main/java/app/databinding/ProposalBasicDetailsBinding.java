/*
 * Binds a FrameLayout-rooted layout holding a CoordinatorLayout, a divider and two includes. It
 * has the same shape as FragmentProposalFinancialDetailsBinding, plus the divider, with
 * EvProposalBasicBinding as the second include. bind resolves the four IDs in declaration order
 * and turns each include into its nested binding as soon as it is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class ProposalBasicDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Kept as a plain View, so bind accepts any view class under this ID with no cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EvClientFabBinding fabLayOut;

  @NonNull
  public final EvProposalBasicBinding includeBasicDetails;

  public ProposalBasicDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull EvClientFabBinding fabLayOut,
      @NonNull EvProposalBasicBinding includeBasicDetails) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.fabLayOut = fabLayOut;
    this.includeBasicDetails = includeBasicDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_proposal_basic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalBasicDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_layOut;
      View fabLayOut = ViewBindings.findChildViewById(rootView, id);
      if (fabLayOut == null) {
        break missingId;
      }
      // The include must exist and EvClientFabBinding.bind must succeed before includeBasicDetails
      // is looked up.
      EvClientFabBinding binding_fabLayOut = EvClientFabBinding.bind(fabLayOut);

      id = R.id.includeBasicDetails;
      View includeBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicDetails == null) {
        break missingId;
      }
      EvProposalBasicBinding binding_includeBasicDetails = EvProposalBasicBinding.bind(includeBasicDetails);

      // The root cast requires a FrameLayout. A different root type throws ClassCastException only
      // after all four lookups pass.
      return new ProposalBasicDetailsBinding((FrameLayout) rootView, coordinatorLayout, divider,
          binding_fabLayOut, binding_includeBasicDetails);
    }
    // Example: with coordinatorLayout and divider present but no fab_layOut, id still holds
    // R.id.fab_layOut, so the message names it and includeBasicDetails is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
