/*
 * Holds typed references to the views of the activity_add_policy layout, so callers reach them
 * without their own lookups. Either inflate method builds the view tree and passes it to bind,
 * which can also be called on an existing tree. bind resolves the floating action button and the
 * included policy section, and wraps the section in an AddPolicyBinding. Lookups run in a fixed
 * order, and the first one that fails ends binding with a NullPointerException naming that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


public final class ActivityAddPolicyBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton cFab;

  /**
   * Wraps the included sub-layout; its own views are reached through this nested binding rather
   * than looked up here.
   */
  @NonNull
  public final AddPolicyBinding includePolicyData;

  public ActivityAddPolicyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton cFab, @NonNull AddPolicyBinding includePolicyData) {
    this.rootView = rootView;
    this.cFab = cFab;
    this.includePolicyData = includePolicyData;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c_fab;
      FloatingActionButton cFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cFab == null) {
        break missingId;
      }

      id = R.id.includePolicyData;
      View includePolicyData = ViewBindings.findChildViewById(rootView, id);
      if (includePolicyData == null) {
        break missingId;
      }
      AddPolicyBinding binding_includePolicyData = AddPolicyBinding.bind(includePolicyData);

      return new ActivityAddPolicyBinding((CoordinatorLayout) rootView, cFab, binding_includePolicyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
