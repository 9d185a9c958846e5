package tools;

import android.app.Activity;
import android.content.Intent;

import com.evmezo.creation_plan.tools.toolsList.EarningsCalculator;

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
}
