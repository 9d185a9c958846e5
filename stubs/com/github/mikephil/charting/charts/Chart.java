// Stand-in for MPAndroidChart's Chart: a plain view that draws its data, a legend of colour keys
// under it and its description caption. No touch, zoom or animation here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.List;

public abstract class Chart<T> extends View {
    final Description description = new Description();
    final Legend legend = new Legend();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float density;
    T data;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void setDrawMarkers(boolean enabled) {
    }

    /** Draws the final state at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    float px(float dp) {
        return dp * density;
    }

    /** Height the legend takes at the bottom. */
    float legendHeight() {
        return px(20);
    }

    /** Draws colour keys with their labels along the bottom edge, then the description. */
    void drawLegendAndDescription(Canvas canvas, List<String> labels, List<Integer> colors) {
        paint.setTextSize(px(11));
        paint.setTextAlign(Paint.Align.LEFT);
        float x = px(4);
        float y = getHeight() - px(6);
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y - px(9), x + px(9), y, paint);
            x += px(13);
            paint.setColor(legend.textColor);
            canvas.drawText(labels.get(i), x, y, paint);
            x += paint.measureText(labels.get(i)) + px(10);
        }
        paint.setTextSize(px(description.textSize));
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(legend.textColor);
        float descX = Float.isNaN(description.x) ? getWidth() - px(4) : description.x;
        float descY = Float.isNaN(description.y) ? getHeight() - legendHeight() - px(4) : description.y;
        canvas.drawText(description.text, descX, descY, paint);
    }
}
