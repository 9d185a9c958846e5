// Stand-in for MPAndroidChart's Legend: the colour keys a chart draws under its plot.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public final class Legend {
    public int textColor = Color.BLACK;

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
