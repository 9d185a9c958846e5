/*
 * Wraps the fragment_home layout, whose content is the included dashboard_home block bound through
 * HomeContentBinding. inflate builds the layout and calls bind, which finds the include, binds it
 * and returns both together. If the include itself is absent, bind throws a NullPointerException
 * naming dashboard_home.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


/**
 * Binding for fragment_home. Its only child is a nested binding for the included dashboard layout,
 * so a lookup failure inside that layout surfaces from HomeContentBinding.bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Reach the dashboard's views through this nested binding; it is not itself a View.
   */
  @NonNull
  public final HomeContentBinding dashboardHome;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeContentBinding dashboardHome) {
    this.rootView = rootView;
    this.dashboardHome = dashboardHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dashboard_home;
      // Found as a plain View because HomeContentBinding.bind takes the include's root, not a
      // typed widget.
      View dashboardHome = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHome == null) {
        break missingId;
      }
      HomeContentBinding binding_dashboardHome = HomeContentBinding.bind(dashboardHome);

      // The cast requires the fragment_home root to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_dashboardHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
