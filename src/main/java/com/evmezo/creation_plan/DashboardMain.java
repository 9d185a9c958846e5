/*
 * Runs the main dashboard screen: a navigation drawer, a toolbar whose title and Up button follow
 * the navigation graph, and a drawer header filled with a profile read from the "ProfileData"
 * shared preferences. onCreate wires everything in order: it inflates the layout, installs the
 * toolbar as the action bar, registers the back callback, binds the nav controller to the toolbar
 * and drawer menu, fills the header and attaches the listeners. The overflow menu opens the
 * profile entry screen or the about screen, or sends a plain-text share. The fields are public, so
 * the listener objects that receive this activity can read them.
 */
package com.evmezo.creation_plan;

import app.ui.listeners.DashboardNavListener;
import app.ui.listeners.DashboardProfileClickListener;
import app.ui.listeners.ExitOnBackCallback;

import app.databinding.DashboardMainBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.evmezo.creation_plan.main.AboutActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.HashSet;

public class DashboardMain extends AppCompatActivity {

    /**
     * Kept as a field because onSupportNavigateUp reuses it with navController. Both stay null
     * until onCreate has run.
     */
    public AppBarConfiguration appBarConfiguration;
    public DashboardMainBinding binding;
    public NavController navController;
    public View headerView;
    public boolean atHome = false;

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
        // Passing this activity as the lifecycle owner ties the callback to the activity's
        // lifecycle, so it is removed automatically when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, callback);


        // == Programmatically setting AppBar configuration, setting navigation click listeners == //
        int[] topLevelIds = {R.id.nav_home, R.id.nav_client, R.id.nav_preferences, R.id.nav_about_side};
        // On the destinations in this set the toolbar shows the drawer toggle instead of an Up
        // arrow, because the drawer layout is attached as the openable layout.
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // The bound 4 is written out, not taken from topLevelIds.length, so an id added to the
        // array is skipped unless the bound changes too.
        for (int i = 0; i < 4; i++) {
            topLevelDestinations.add(topLevelIds[i]);
        }
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(drawerLayout).build();
        // If this id matched no fragment, the result would be null and the next line would throw a
        // NullPointerException.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_dashboard_main);
        navController = navHostFragment.getNavController();
        // Relies on setSupportActionBar above having already installed the toolbar as the action
        // bar.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);


        // == Getting elements of Nav header layout using one header view == //
        headerView = navigationView.getHeaderView(0);
        ImageView dash_profile = headerView.findViewById(R.id.iv_img_dash_profile);
        TextView tv_name = headerView.findViewById(R.id.tvName);
        TextView tv_designation = headerView.findViewById(R.id.tvDesignation);

        // == Retrieving Encoded image from SharedPreferences, converting it to bitmap == //
        SharedPreferences sp = getSharedPreferences("ProfileData",MODE_PRIVATE);
        String image = sp.getString("p_image","");
        String name = sp.getString("p_name","");
        String designation = sp.getString("p_designation","");
        // The three keys default to empty strings. With no saved profile, decoding is skipped, the
        // layout's own image stays, and both text views are set to empty text.
        if (image.length() != 0 ){
            byte[] decodedString = Base64.decode(image,Base64.DEFAULT);
            // decodeByteArray returns null for bytes it cannot read as an image, and that null
            // clears the image view.
            Bitmap decodedImage = BitmapFactory.decodeByteArray(decodedString,0,decodedString.length);
            dash_profile.setImageBitmap(decodedImage);
        }
        tv_name.setText(name);
        tv_designation.setText(designation);
        dash_profile.setOnClickListener(new DashboardProfileClickListener(this));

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


        // Each id is tested separately and none returns early, so every item, handled or not, also
        // reaches the superclass call, and its result is returned.
        if (id == R.id.bt_profile_menu){
            Intent profile_data_activity = new Intent(DashboardMain.this, ProfileDataEntry.class);
            startActivity(profile_data_activity);
        }
        if (id == R.id.bt_about_menu_data){
            Intent about_activity = new Intent(DashboardMain.this, AboutActivity.class);
            startActivity(about_activity);
        }
        if (id == R.id.bt_menu_app_share){
            // ACTION_SEND with the text/plain type hands the subject and the link to whichever app
            // the user picks.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            String storeLink = "https://play.google.com/store/apps/details?id=com.evmezo.creation_plan";
            share.putExtra(Intent.EXTRA_SUBJECT, "Download link for Smart - All In One Calculator ");
            share.putExtra(Intent.EXTRA_TEXT, storeLink);
            startActivity(share);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // On a top-level destination the drawer is opened instead of navigating up
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }
}
