package com.evmezo.creation_plan.planVideos;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

import app.plan.PlanVideo;
import app.plan.PlanVideoAdapter;

/**
 * Video list screen. The Up button only closes it, returning to whichever screen started it.
 */
public class PlanVideoSelect extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Plan Videos"); // Set the title for the action bar
        EdgeToEdge.enable(this); // Enable edge-to-edge layout for the activity
        setContentView(R.layout.activity_plan_video_select); // Set the content view to the layout file

        // Enable the "Up" button (Back button) for this Activity
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Apply window insets to ensure the layout respects system bars
        ViewCompat.
                setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {

            // With edge-to-edge drawing on, the root view is padded by the system bar insets so
            // content is not drawn under the status or navigation bars.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned rather than consumed, so child views still receive them.
            return insets;
        });

        // One row per video; the index (1 to 8) picks the link in PlanClickListener.
        RecyclerView rvPlanVideo = findViewById(R.id.rvPlanVideo);
        rvPlanVideo.setLayoutManager(new LinearLayoutManager(this));
        PlanVideo[] planVideos = new PlanVideo[8];
        for (int i = 0; i < planVideos.length; i++) {
            planVideos[i] = new PlanVideo("", "Plan Video " + (i + 1), "Watch or share the plan video", "Plan Video",
                    i + 1, R.drawable.bro_common, R.drawable.icons_image_share);
        }
        rvPlanVideo.setAdapter(new PlanVideoAdapter(planVideos, this));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle the "Up" button click
        if (item.getItemId() == android.R.id.home) {

            finish(); // Close this activity
            // Returning true marks Up as handled, so the default menu handling does not also run.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
