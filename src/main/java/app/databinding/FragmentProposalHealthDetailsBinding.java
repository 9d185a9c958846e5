/*
 * Binds R.layout.fragment_proposal_health_details: a FrameLayout root holding a CoordinatorLayout,
 * a ScrollView and two included sub-layouts. inflate inflates that layout and passes it to bind.
 * bind finds each view in order. For each of the two included sub-layouts it finds the
 * sub-layout's root View, passes it to that sub-layout's own binding class, and stores the nested
 * binding instead of the view. A missing id stops the search and is reported by name in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

public final class FragmentProposalHealthDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds the binding built from the fab_layOut view, not the view itself.
   */
  @NonNull
  public final EvClientFabBinding fabLayOut;

  @NonNull
  public final ProposalHealthDetailsBinding includeHealthDetails;

  @NonNull
  public final ScrollView scrollView;

  public FragmentProposalHealthDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EvClientFabBinding fabLayOut,
      @NonNull ProposalHealthDetailsBinding includeHealthDetails, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabLayOut = fabLayOut;
    this.includeHealthDetails = includeHealthDetails;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalHealthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposalHealthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here even when attaching is requested; the next step does it,
    // and a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_proposal_health_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalHealthDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fab_layOut;
      // There is no cast here, because the found view is only passed on to
      // EvClientFabBinding.bind.
      View fabLayOut = ViewBindings.findChildViewById(rootView, R.id.fab_layOut);
      if (fabLayOut == null) {
        break missingId;
      }
      // The nested bind runs before includeHealthDetails and scrollView are looked up, so anything
      // it raises comes ahead of a missing view later in this method.
      EvClientFabBinding binding_fabLayOut = EvClientFabBinding.bind(fabLayOut);

      id = R.id.includeHealthDetails;
      View includeHealthDetails = ViewBindings.findChildViewById(rootView, R.id.includeHealthDetails);
      if (includeHealthDetails == null) {
        break missingId;
      }
      // As with fab_layOut, only the nested binding built from this view is kept, and it runs
      // before scrollView is looked up.
      ProposalHealthDetailsBinding binding_includeHealthDetails = ProposalHealthDetailsBinding.bind(includeHealthDetails);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once all four lookups and both nested binds have
      // succeeded.
      return new FragmentProposalHealthDetailsBinding((FrameLayout) rootView, coordinatorLayout,
          binding_fabLayOut, binding_includeHealthDetails, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
