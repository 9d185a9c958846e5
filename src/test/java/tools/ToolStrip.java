package tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;

import org.robolectric.Robolectric;

/** Opens a tool through Home's tools strip (ToolsAdapter) and starts the screen it asks for. */
public final class ToolStrip {
    private ToolStrip() {
    }

    /** Home's tools strip, as HomeFragment builds it. */
    public static final ToolItem[] HOME_TOOLS = {
            new ToolItem(1, R.drawable.icon_n_closed, "WITHDRAWN\nPLANS"),
            new ToolItem(17, R.drawable.icon_n_earnings_calc, "EARNINGS\nCALCULATOR"),
            new ToolItem(2, R.drawable.icon_n_revival, "REVIVAL/\nLATE FEE"),
            new ToolItem(3, R.drawable.icon_n_age_calc, "AGE \nCALCULATOR"),
            new ToolItem(4, R.drawable.icon_n_uw, "SMART\nUNDERWRITER"),
            new ToolItem(5, R.drawable.icon_n_mdrt, "MDRT\nPLANNER"),
            new ToolItem(6, R.drawable.icon_n_club, "CLUB\nPLANNER"),
            new ToolItem(7, R.drawable.icon_n_tax, "INCOME\nTAX"),
            new ToolItem(8, R.drawable.icon_n_nav, "ULIP\nNAV"),
            new ToolItem(9, R.drawable.icon_n_digital_card, "DIGITAL\nCARD"),
            new ToolItem(10, R.drawable.icon_n_bmi, "HEIGHT\nWEIGHT"),
            new ToolItem(11, R.drawable.icon_n_branch, "BRANCH\nLOCATOR"),
            new ToolItem(12, R.drawable.icon_n_dateback, "DATE\nBACKING"),
            new ToolItem(13, R.drawable.icon_n_post, "POSTAL\nPLANS"),
            new ToolItem(14, R.drawable.icon_n_enach, "E NACH\nREGISTRATION"),
            new ToolItem(15, R.drawable.icon_n_ananda_app, "OPEN\nANANDA"),
            new ToolItem(16, R.drawable.icon_n_portal, "AGENTS\nPORTAL")
    };

    /** Taps the strip's item {@code toolId} and returns the Intent it starts. */
    public static Intent intentFor(int toolId) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView strip = new RecyclerView(home);
        strip.setLayoutManager(new LinearLayoutManager(home, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(new ToolsAdapter(home, HOME_TOOLS));
        for (int position = 0; position < HOME_TOOLS.length; position++) {
            if (HOME_TOOLS[position].toolId == toolId) {
                Screens.row(strip, position).performClick();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new IllegalArgumentException("tool " + toolId);
    }

    public static <T extends Activity> T open(int toolId) {
        return Screens.start(intentFor(toolId));
    }
}
