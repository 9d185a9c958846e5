/*
 * Binds the fragment_client layout, a LinearLayout root holding a BottomNavigationView and a
 * FrameLayout, to final fields. inflate builds the tree, and bind checks both ids in order,
 * throwing with the name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentClientBinding {
  public final LinearLayout rootView;

  public final BottomNavigationView cmBottomNav;

  public final FrameLayout cmFrameLayout;

  public FragmentClientBinding(LinearLayout rootView,
      BottomNavigationView cmBottomNav, FrameLayout cmFrameLayout) {
    this.rootView = rootView;
    this.cmBottomNav = cmBottomNav;
    this.cmFrameLayout = cmFrameLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentClientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClientBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root, not the parent, reaches bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClientBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If cm_bottomNav is absent, the frame layout is never looked up and the message names
    // cm_bottomNav alone.
    missingId: {
      id = R.id.cm_bottomNav;
      BottomNavigationView cmBottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.cm_bottomNav);
      if (cmBottomNav == null) {
        break missingId;
      }

      id = R.id.cm_frameLayout;
      FrameLayout cmFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cm_frameLayout);
      if (cmFrameLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new FragmentClientBinding((LinearLayout) rootView, cmBottomNav, cmFrameLayout);
    }
    // Reports the failing id by its resource name, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
