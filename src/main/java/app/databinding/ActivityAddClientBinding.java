/*
 * Binds the add-client screen: a LinearLayout root holding a floating action button, a
 * CoordinatorLayout and an included client-data layout. bind looks them up in a fixed order, hands
 * the include to the client-data binding's own bind, and throws naming the first id it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddClientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as FloatingActionButton from the Material library, so the view with this id must be that
   * type or the cast in bind fails.
   */
  @NonNull
  public final FloatingActionButton cFab;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding built from the included layout; the included views are reached through it
   * rather than through fields on this class.
   */
  @NonNull
  public final EvClientDataBinding includeClientData;

  public ActivityAddClientBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton cFab, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EvClientDataBinding includeClientData) {
    this.rootView = rootView;
    this.cFab = cFab;
    this.coordinatorLayout = coordinatorLayout;
    this.includeClientData = includeClientData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClientBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.c_fab;
      FloatingActionButton cFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.c_fab);
      if (cFab == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.includeClientData;
      // Fetched as a plain View and passed on whole, so this class places no type requirement on
      // the included layout's root.
      View includeClientData = ViewBindings.findChildViewById(rootView, R.id.includeClientData);
      if (includeClientData == null) {
        break missingId;
      }
      // Any exception from this call propagates out of bind, since nothing here catches it.
      EvClientDataBinding binding_includeClientData = EvClientDataBinding.bind(includeClientData);

      // The root is cast to LinearLayout only after all lookups, so the layout's root element must
      // be a LinearLayout.
      return new ActivityAddClientBinding((LinearLayout) rootView, cFab, coordinatorLayout,
          binding_includeClientData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
