/*
 * Shows a full-screen vertical list of poster categories. Each row is a PosterItem, and
 * PosterAdapter is given the array and this activity to bind the rows to the RecyclerView.
 */
package com.evmezo.creation_plan.posters;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

import app.poster.PosterAdapter;
import app.poster.PosterItem;

import java.util.Objects;

public class PosterSelect extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView, which is why it comes
        // ahead of the layout. The action bar is hidden as well, and the fullscreen flag removes
        // the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getSupportActionBar()).hide();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_poster_select);
        RecyclerView recyclerView = findViewById(R.id.rvPosters);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so it
        // need not re-measure itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Array order is the display order. The final boolean is true exactly on the rows that use
        // the premium badge icon and false on the free ones. The numeric arguments are all
        // distinct: 1 to 5 on free rows and 11 to 16 on premium rows. Titles such as Marketing
        // Posters appear twice, once free and once premium, and are told apart by those numbers
        // and flags.
        PosterItem[] array = {
                new PosterItem(R.drawable.img_festivals, R.drawable.icon_free_posters, 1, "Festivals/Days", "Greetings for important days and festivals", false),
                new PosterItem(R.drawable.img_marketing, R.drawable.icon_premium_posters, 11, "Marketing Posters", "Daily Marketing Posters to enhance business ", true),
                new PosterItem(R.drawable.img_marketing, R.drawable.icon_free_posters, 5, "Marketing Posters", "Daily Marketing Posters to enhance business", false),
                new PosterItem(R.drawable.img_concept_posters, R.drawable.icon_premium_posters, 14, "Concept Posters", "Become professional agent by selling concepts", true),
                new PosterItem(R.drawable.img_retirement_premium_icon, R.drawable.icon_premium_posters, 16, "Retirement Posters", "Selling of annuity plans made easy...", true),
                new PosterItem(R.drawable.img_insurance_advisor, R.drawable.icon_premium_posters, 15, "Agency Recruitment", "Become an LIC agent - Premium posters", true),
                new PosterItem(R.drawable.img_greetings, R.drawable.icon_free_posters, 2, "Wishes/Greetings", "Birthday/Good Morning/Anniversary posters", false),
                new PosterItem(R.drawable.img_plan_posters, R.drawable.icon_free_posters, 3, "Plan Posters-1", "Insurance Plan Posters(Normal)", false),
                new PosterItem(R.drawable.img_plan_posters, R.drawable.icon_premium_posters, 12, "Plan Posters-2", "Insurance Plan Posters(Premium)", true),
                new PosterItem(R.drawable.img_plan_posters, R.drawable.icon_premium_posters, 13, "Plan Posters-3", "Insurance Plan Posters(Premium)", true),
                new PosterItem(R.drawable.img_customer_service, R.drawable.icon_free_posters, 4, "Customer Service", "Policy servicing Posters", false)
        };

        recyclerView.setAdapter(new PosterAdapter(array, this));
    }
}
