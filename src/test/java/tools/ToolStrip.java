package tools;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.IllustrationState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens a tool the way Home's tools strip does and starts the screen it asks for. */
public final class ToolStrip {
    private ToolStrip() {
    }

    /** The Intent a tap on the strip's item {@code toolId} starts. */
    public static Intent intentFor(int toolId) {
        String screen;
        switch (toolId) {
            case 2: screen = "tools.toolsList.RevivalDataEntry"; break;
            case 4: screen = "tools.toolsList.underWriting.UwDataEntry"; break;
            case 6: screen = "tools.toolsList.ClubPlanner"; break;
            case 8: IllustrationState.r_calc_option = 1; screen = "tools.toolsList.NavView"; break;
            case 9: screen = "tools.toolsList.DigitalCard"; break;
            case 10: screen = "tools.toolsList.BmiCalculator"; break;
            case 11: screen = "tools.toolsList.BranchLocator"; break;
            case 12: screen = "tools.toolsList.DateBack"; break;
            case 13: screen = "postal.SelectPostalScheme"; break;
            case 14: screen = "tools.toolsList.EnachRegistration"; break;
            case 15: IllustrationState.r_calc_option = 2; screen = "tools.toolsList.NavView"; break;
            case 17: screen = "tools.toolsList.EarningsCalculator"; break;
            default: throw new IllegalArgumentException("tool " + toolId);
        }
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.evmezo.creation_plan." + screen);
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

    /**
     * FileProvider keeps each authority's roots in a static cache, while Robolectric gives every
     * test a new data directory: forget the roots so they are read again for this test.
     */
    public static void freshFileProvider() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
