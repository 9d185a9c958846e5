package com.evmezo.creation_plan;

import A1.c_2;

import I0.DeepLinkDestination;
import I0.DeepLinkMatch;
import I0.NavController;
import I0.NavDestination;
import I0.NavGraph;

import J3.k_2;

import L1.d_2;

import M0.ActionBarOnDestinationChangedListener;
import M0.b_2;

import app.ui.listeners.DashboardNavListener;
import app.ui.listeners.DashboardProfileClickListener;
import app.ui.listeners.ExitOnBackCallback;

import app.databinding.DashboardMainBinding;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.evmezo.creation_plan.main.AboutActivity;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import l7.f_2;

import m7.g_2;
import m7.j_2;
import m7.o_2;

import y7.h_2;

/**
 * Hosts the dashboard. It wires the toolbar, drawer and navigation controller and fills the drawer
 * header from saved profile data. Up navigation is overridden so that top-level screens open the
 * drawer.
 */
public class DashboardMain extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;
    public d_2 appBarConfiguration;
    public DashboardMainBinding binding;
    public NavController navController;
    public View headerView;
    public boolean navigationHandled = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // == Inflating the layout, fetching the general view elements == //
        binding = DashboardMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarDashboardMain.toolbar);
        DrawerLayout drawerLayout = binding.drawerLayout;
        NavigationView navigationView = binding.navView;

        // == Modifying back press behaviour == //
        ExitOnBackCallback callback = new ExitOnBackCallback(this);
        // Tied to this activity's lifecycle, so the dispatcher drops the callback once the
        // activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, callback);


        // == Programmatically setting AppBar configuration, setting navigation click listeners == //
        int[] topLevelIds = {R.id.nav_home, R.id.nav_client, R.id.nav_preferences, R.id.nav_about_side};
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // The bound of 4 must match topLevelIds.length; an id added to the array without raising
        // it is left out of the top-level set.
        for (int i = 0; i < 4; i++) {
            topLevelDestinations.add(topLevelIds[i]);
        }
        appBarConfiguration = new d_2(17, topLevelDestinations, drawerLayout);
        navController = com.bumptech.glide.d_2.l(this);
        navController.addOnDestinationChangedListener(
                new ActionBarOnDestinationChangedListener(this, appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new k_2(3, navController, navigationView));
        // A weak reference does not keep the navigation view reachable from the controller's
        // listener list.
        WeakReference<NavigationView> navigationViewReference = new WeakReference<>(navigationView);
        navController.addOnDestinationChangedListener(new b_2(navigationViewReference, navController));


        // == Getting elements of Nav header layout using one header view == //
        headerView = navigationView.k.c.getChildAt(0);
        ImageView dash_profile = headerView.findViewById(R.id.iv_img_dash_profile);
        TextView tv_name = headerView.findViewById(R.id.tvName);
        TextView tv_designation = headerView.findViewById(R.id.tvDesignation);

        // == Retrieving Encoded image from SharedPreferences, converting it to bitmap == //
        SharedPreferences sp = getSharedPreferences("ProfileData",MODE_PRIVATE);
        // Missing keys fall back to empty strings, so name and designation show blank and no image
        // is decoded.
        String image = sp.getString("p_image","");
        String name = sp.getString("p_name","");
        String designation = sp.getString("p_designation","");
        // An empty stored image leaves the layout's own drawable in place. Malformed Base64 makes
        // decode throw IllegalArgumentException, and bytes that are not an image make
        // decodeByteArray return null, which clears the view.
        if (image.length() != 0 ){
            byte[] decodedString = Base64.decode(image,Base64.DEFAULT);
            Bitmap decodedImage = BitmapFactory.decodeByteArray(decodedString,0,decodedString.length);
            dash_profile.setImageBitmap(decodedImage);
        }
        tv_name.setText(name);
        tv_designation.setText(designation);
        dash_profile.setOnClickListener(new DashboardProfileClickListener(this));

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_home);
        navController.addOnDestinationChangedListener(
                new DashboardNavListener(this)
        );

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashboard_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        // The three ids are checked independently, and every click still reaches the superclass,
        // whose result is returned.
        if (id == R.id.bt_profile_menu){
            Intent profile_data_activity = new Intent(DashboardMain.this, ProfileDataEntry.class);
            startActivity(profile_data_activity);
        }
        if (id == R.id.bt_about_menu_data){
            Intent about_activity = new Intent(DashboardMain.this, AboutActivity.class);
            startActivity(about_activity);
        }
        if (id == R.id.bt_menu_app_share){
            // ACTION_SEND with text/plain offers any app that accepts shared text; the subject and
            // link travel as extras.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            String packageName = "https://play.google.com/store/apps/details?id=com.evmezo.creation_plan";
            share.putExtra(Intent.EXTRA_SUBJECT, "Download link for Smart - All In One Calculator ");
            share.putExtra(Intent.EXTRA_TEXT, packageName);
            startActivity(share);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Stays true on every path except when the superclass fallback at the end returns false.
        boolean handled = true;
        NavController navController = com.bumptech.glide.d_2.l(this);
        d_2 configuration = appBarConfiguration;
        NavDestination currentDestination = navController.h();
        k0.d_2 openableLayout = (k0.d_2) configuration.d;
        // On a top-level destination the drawer is opened instead of navigating up
        if (openableLayout != null && currentDestination != null && configuration.n(currentDestination)) {
            DrawerLayout layout = (DrawerLayout) openableLayout;
            // A missing drawer for this gravity is a layout error and is thrown rather than
            // ignored.
            View drawerView = layout.d(8388611);
            if (drawerView == null) {
                String message = "No drawer view found with gravity " + DrawerLayout.i(8388611);
                throw new IllegalArgumentException(message);
            }
            layout.o(drawerView);
        } else {
            int destinationCount = navController.i();
            int index = 0;
            g_2 backQueue = navController.g;
            // Only when navController.i() returns 1 does up leave this activity, by relaunching at
            // a parent graph or rebuilding the deep link stack.
            if (destinationCount == 1) {
                Activity activity = navController.b;
                Intent intent;
                BaseBundle extras;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                // A missing intent or missing extras count the same as no deep link id array.
                if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                    // Not started from an explicit deep link: relaunch at the first parent whose start destination differs
                    NavDestination destination = navController.h();
                    h_2.c(destination);
                    int destinationId = destination.j;
                    // Each step moves destinationId up to the parent just passed. If every parent
                    // matches, the loop ends without relaunching and control falls to the
                    // superclass.
                    for (NavGraph parent = destination.c; parent != null; parent = parent.c) {
                        if (parent.n != destinationId) {
                            Bundle args = new Bundle();
                            // Only a launch intent that carries data is forwarded, together with
                            // the arguments parsed by matching it against the top graph.
                            if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                NavGraph topGraph = navController.l(backQueue);
                                Intent activityIntent = activity.getIntent();
                                DeepLinkMatch match = topGraph.n(new c_2(activityIntent), true, true, topGraph);
                                if ((match != null ? match.c : null) != null) {
                                    args.putAll(match.b.b(match.c));
                                }
                            }
                            v1.g_2 deepLinkBuilder = new v1.g_2(navController);
                            int parentId = parent.j;
                            ArrayList destinations = (ArrayList) deepLinkBuilder.g;
                            // Cleared so the new stack holds exactly one destination, the parent.
                            destinations.clear();
                            destinations.add(new DeepLinkDestination(parentId, null));
                            if ((NavGraph) deepLinkBuilder.f != null) {
                                deepLinkBuilder.h0();
                            }
                            ((Intent) deepLinkBuilder.d).putExtra("android-support-nav:controller:deepLinkExtras", args);
                            deepLinkBuilder.u().b();
                            if (activity != null) {
                                activity.finish();
                            }
                            // Finishing here and returning true keeps the up event from also being
                            // handled locally.
                            return handled;
                        }
                        destinationId = parent.j;
                    }
                } else if (navController.f) {
                    // Started from an explicit deep link: rebuild the deep link stack one level up
                    h_2.c(activity);
                    Intent launchIntent = activity.getIntent();
                    Bundle launchExtras = launchIntent.getExtras();
                    h_2.c(launchExtras);
                    int[] deepLinkIdArray = launchExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                    h_2.c(deepLinkIdArray);
                    // For ids [a, b, c] each id is added in order with the argument bundle at the
                    // same index, so the rebuilt stack mirrors the launch stack.
                    ArrayList deepLinkIds = m7.h_2.J(deepLinkIdArray);
                    ArrayList deepLinkArgs = launchExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    int destinationId = ((Number) o_2.C(deepLinkIds)).intValue();
                    if (deepLinkArgs != null) {
                        Bundle lastArgs = (Bundle) o_2.C(deepLinkArgs);
                    }
                    // Nothing is rebuilt when the id list is empty or the resolved id differs from
                    // the current destination; the superclass then handles up.
                    if (!deepLinkIds.isEmpty()) {
                        NavDestination node = NavController.f(destinationId, navController.j(), false);
                        if (node instanceof NavGraph) {
                            destinationId = android.support.v4.media.session.g_2.l((NavGraph) node).j;
                        }
                        NavDestination current = navController.h();
                        if (current != null && destinationId == current.j) {
                            v1.g_2 deepLinkBuilder = new v1.g_2(navController);
                            Bundle args = android.support.v4.media.session.g_2.b(new f_2("android-support-nav:controller:deepLinkIntent",
                                    launchIntent));
                            // Extras kept from an earlier rebuild are merged in, overwriting
                            // matching keys, so they survive another up step.
                            Bundle savedExtras = launchExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (savedExtras != null) {
                                args.putAll(savedExtras);
                            }
                            ((Intent) deepLinkBuilder.d).putExtra("android-support-nav:controller:deepLinkExtras", args);
                            for (Object deepLinkId : deepLinkIds) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    j_2.y();
                                    throw null;
                                }
                                int idValue = ((Number) deepLinkId).intValue();
                                // Assumes the argument list is at least as long as the id list; a
                                // shorter list throws IndexOutOfBoundsException.
                                Bundle idArgs = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index)
                                        : null;
                                ((ArrayList) deepLinkBuilder.g).add(new DeepLinkDestination(idValue, idArgs));
                                if ((NavGraph) deepLinkBuilder.f != null) {
                                    deepLinkBuilder.h0();
                                }
                                index = nextIndex;
                            }
                            deepLinkBuilder.u().b();
                            activity.finish();
                            return handled;
                        }
                    }
                }
            } else if (!backQueue.isEmpty()) {
                NavDestination destination = navController.h();
                h_2.c(destination);
                // Returns early only when both navController.p and navController.c return true;
                // otherwise the superclass gets the event.
                if (navController.p(destination.j, true, false) && navController.c()) {
                    return handled;
                }
            }
            if (!super.onSupportNavigateUp()) {
                handled = false;
            }
        }
        return handled;
    }
}
