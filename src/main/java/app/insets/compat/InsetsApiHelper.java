/*
 * Thin static wrappers around Android window-insets APIs: reading an SDK extension version,
 * building animation bounds and animations, setting insets on a WindowInsets.Builder, and
 * switching the light-status-bar appearance on a WindowInsetsController. The class holds no state,
 * and each method other than doNothing forwards its arguments to a single platform call, so
 * callers may invoke them in any order.
 */
package app.insets.compat;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsApiHelper {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBounds, Insets upperBounds) {
        return new WindowInsetsAnimation.Bounds(lowerBounds, upperBounds);
    }

    public static WindowInsetsAnimation createInsetsAnimation(
            int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    // Intentionally empty.
    public static void doNothing() {
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    /**
     * Only bits set in the mask change, so other appearance flags stay as they are.
     */
    public static void enableLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void disableLightStatusBars(WindowInsetsController controller) {
        // Passing 0 as the appearance while masking only the light-status-bar bit clears just that
        // flag, the counterpart of enableLightStatusBars.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
