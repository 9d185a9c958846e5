package tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.StartApp;

/** Opens a tool as a user does: the app started from its launcher, then a tap on Home's tools strip. */
public final class ToolStrip {
    private ToolStrip() {
    }

    /** Taps the item {@code toolId} of Home's tools strip and returns the Intent it starts. */
    public static Intent intentFor(int toolId) {
        Activity dashboard = StartApp.start();
        RecyclerView strip = dashboard.findViewById(R.id.rvTools);
        ToolItem[] tools = ((ToolsAdapter) strip.getAdapter()).tools;
        for (int position = 0; position < tools.length; position++) {
            if (tools[position].toolId == toolId) {
                Screens.row(strip, position).performClick();
                return shadowOf(dashboard).getNextStartedActivity();
            }
        }
        throw new IllegalArgumentException("tool " + toolId);
    }

    public static <T extends Activity> T open(int toolId) {
        return Screens.start(intentFor(toolId));
    }
}
