// Stand-in for MPAndroidChart's Description: the caption a chart draws (at its bottom right
// unless placed).
package com.github.mikephil.charting.components;

public final class Description {
    public String text = "Description Label";
    public float textSize = 8f;
    public float x = Float.NaN;
    public float y = Float.NaN;

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
