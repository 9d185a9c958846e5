/*
 * Binds a fragment layout whose FrameLayout root holds a CoordinatorLayout and two included
 * layouts, each wrapped in its own nested binding. bind checks the coordinator first, then the
 * fab_layOut include, then the include_fin_details include. It builds the instance only when all
 * three are present.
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


public final class FragmentProposalFinancialDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for the layout included under fab_layOut. Its views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final EvClientFabBinding fabLayOut;

  @NonNull
  public final ProposalFinancialDetailsBinding includeFinDetails;

  public FragmentProposalFinancialDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EvClientFabBinding fabLayOut,
      @NonNull ProposalFinancialDetailsBinding includeFinDetails) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabLayOut = fabLayOut;
    this.includeFinDetails = includeFinDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalFinancialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposalFinancialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proposal_financial_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalFinancialDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fab_layOut;
      // Found as a plain View and converted by EvClientFabBinding.bind. That call runs its own
      // required-view checks and can throw before the second include is examined.
      View fabLayOut = ViewBindings.findChildViewById(rootView, id);
      if (fabLayOut == null) {
        break missingId;
      }
      EvClientFabBinding binding_fabLayOut = EvClientFabBinding.bind(fabLayOut);

      id = R.id.include_fin_details;
      View includeFinDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeFinDetails == null) {
        break missingId;
      }
      // Same pattern for the second include. A failure inside ProposalFinancialDetailsBinding
      // comes from its own bind, not from the message below.
      ProposalFinancialDetailsBinding binding_includeFinDetails = ProposalFinancialDetailsBinding.bind(includeFinDetails);

      return new FragmentProposalFinancialDetailsBinding((FrameLayout) rootView, coordinatorLayout,
          binding_fabLayOut, binding_includeFinDetails);
    }
    // Only the three top-level IDs can be named here. Views missing inside the includes are
    // reported by the nested bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
