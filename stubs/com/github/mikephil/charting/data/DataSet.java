// Stand-in for MPAndroidChart's DataSet: entries with a label, colours and value text style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T> {
    public final List<T> entries;
    public final String label;
    public int[] colors = {Color.rgb(140, 234, 255)};
    public float valueTextSize = 17f;
    public int valueTextColor = Color.BLACK;
    public boolean drawValues = true;

    DataSet(List<T> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors.clone();
    }

    /** The colour of the i-th entry: the colours repeat along the entries. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public int getEntryCount() {
        return entries.size();
    }
}
