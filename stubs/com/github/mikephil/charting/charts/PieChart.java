// Stand-in for MPAndroidChart's PieChart: draws the slices in their colours, each labelled with
// its name and value, inside the slice or just outside it as the data set asks.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet set = data.dataSet;
        float total = 0;
        for (PieEntry e : set.entries) {
            total += e.value;
        }
        // Only xValuePosition is read, so label and value move together; MPAndroidChart places
        // values by yValuePosition on their own.
        boolean outside = set.xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight()) / 2f;
        float radius = Math.min(cx, cy) * (outside ? 0.7f : 0.95f);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float start = 270f;
        for (int i = 0; i < set.entries.size() && total > 0; i++) {
            PieEntry e = set.entries.get(i);
            float sweep = 360f * e.value / total;
            paint.setColor(set.getColor(i));
            // Slices run to the centre with no hole, while MPAndroidChart draws a centre hole by
            // default.
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            float textRadius = outside ? radius + px(22) : radius * 0.6f;
            float tx = cx + (float) (Math.cos(middle) * textRadius);
            float ty = cy + (float) (Math.sin(middle) * textRadius);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(px(entryLabelTextSize));
            paint.setColor(entryLabelColor);
            canvas.drawText(e.label, tx, ty, paint);
            if (set.drawValues) {
                paint.setTextSize(px(set.valueTextSize));
                paint.setColor(set.valueTextColor);
                canvas.drawText(String.valueOf(Math.round(e.value)), tx, ty + px(set.valueTextSize) + px(2), paint);
            }
            labels.add(e.label);
            colors.add(set.getColor(i));
            start += sweep;
        }
        drawLegendAndDescription(canvas, labels, colors);
    }
}
