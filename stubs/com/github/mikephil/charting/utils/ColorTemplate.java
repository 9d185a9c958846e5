// Stand-in for MPAndroidChart's ColorTemplate: two palettes of five distinct colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    /**
     * Values differ from MPAndroidChart's palettes of these names.
     */
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 80, 110), Color.rgb(250, 160, 60), Color.rgb(240, 210, 70),
            Color.rgb(110, 190, 90), Color.rgb(60, 150, 210)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 50), Color.rgb(250, 140, 20), Color.rgb(250, 210, 0),
            Color.rgb(100, 160, 40), Color.rgb(40, 110, 180)};

    private ColorTemplate() {
    }
}
