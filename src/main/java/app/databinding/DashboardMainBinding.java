/*
 * Binds the dashboard layout, whose root is a DrawerLayout holding an included app bar and a
 * NavigationView. bind turns the app bar include into its own nested binding, reuses the root as
 * the drawer, then finds the navigation view. If either lookup comes back null, it throws with
 * that ID's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.navigation.NavigationView;


public final class DashboardMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppBarDashboardMainBinding appBarDashboardMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * bind passes the same object for rootView and drawerLayout, so both fields refer to one
   * DrawerLayout.
   */
  public DashboardMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarDashboardMainBinding appBarDashboardMain, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarDashboardMain = appBarDashboardMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; attaching happens next if
    // asked.
    View root = inflater.inflate(R.layout.activity_dashboard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_dashboard_main;
      View appBarDashboardMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarDashboardMain == null) {
        break missingId;
      }
      // The nested bind runs before nav_view is checked, so a failure inside the app bar layout is
      // reported first.
      AppBarDashboardMainBinding binding_appBarDashboardMain = AppBarDashboardMainBinding.bind(appBarDashboardMain);

      // The root itself is the drawer layout
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      // A view with this ID that is not a NavigationView throws ClassCastException rather than the
      // missing-view error.
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new DashboardMainBinding(drawerLayout, binding_appBarDashboardMain,
          drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
