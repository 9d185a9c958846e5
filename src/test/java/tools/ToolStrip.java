package tools;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.tools.toolsList.ClubPlanner;
import com.evmezo.creation_plan.tools.toolsList.EarningsCalculator;
import com.evmezo.creation_plan.tools.toolsList.EnachRegistration;
import com.evmezo.creation_plan.tools.toolsList.NavView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens a tool the way Home's tools strip does and starts the screen it asks for. */
public final class ToolStrip {
    private ToolStrip() {
    }

    /** The Intent a tap on the strip's item {@code toolId} starts. */
    public static Intent intentFor(int toolId) {
        Class<?> screen;
        switch (toolId) {
            case 6: screen = ClubPlanner.class; break;
            case 8: IllustrationState.r_calc_option = 1; screen = NavView.class; break;
            case 14: screen = EnachRegistration.class; break;
            case 15: IllustrationState.r_calc_option = 2; screen = NavView.class; break;
            case 17: screen = EarningsCalculator.class; break;
            default: throw new IllegalArgumentException("tool " + toolId);
        }
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> T open(int toolId) {
        return follow(intentFor(toolId));
    }

    /** Starts the screen an Intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Intent intent) {
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays out a list and returns its row {@code position}. */
    public static android.view.View row(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
