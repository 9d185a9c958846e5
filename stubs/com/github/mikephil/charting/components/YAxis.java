// Stand-in for MPAndroidChart's YAxis: the value axis of a bar chart.
package com.github.mikephil.charting.components;

public final class YAxis {
    public float axisMinimum;
    public boolean enabled = true;

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
