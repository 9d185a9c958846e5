// Stand-in for MPAndroidChart's BarEntry: one bar, its x slot and its height.
package com.github.mikephil.charting.data;

public final class BarEntry {
    public final float x;
    public final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
