// Stand-in for MPAndroidChart's BarChart: draws each bar series side by side in its colours, from
// zero up to the tallest bar, with the x-axis labels under the bar slots.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Never drawn here; MPAndroidChart draws a right axis by default.
     */
    private final YAxis axisRight = new YAxis();

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (BarDataSet set : data.dataSets) {
            for (BarEntry e : set.entries) {
                minX = Math.min(minX, e.x);
                maxX = Math.max(maxX, e.x);
                maxY = Math.max(maxY, e.y);
            }
            labels.add(set.label);
            colors.add(set.getColor(0));
        }
        if (minX > maxX) {
            return;
        }
        float labelHeight = px(14);
        float top = px(16);
        float bottom = getHeight() - legendHeight() - labelHeight;
        int slots = Math.round(maxX - minX) + 1;
        float slotWidth = getWidth() / (float) slots;
        int sets = data.dataSets.size();
        float barWidth = slotWidth * 0.8f / sets;
        float scale = maxY > axisLeft.axisMinimum ? (bottom - top) / (maxY - axisLeft.axisMinimum) : 0;
        for (int s = 0; s < sets; s++) {
            BarDataSet set = data.dataSets.get(s);
            paint.setTextSize(px(set.valueTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.entries.size(); i++) {
                BarEntry e = set.entries.get(i);
                // Series always sit side by side in each slot, whereas MPAndroidChart overlaps the
                // bars of several sets unless groupBars is called.
                float left = (e.x - minX) * slotWidth + slotWidth * 0.1f + s * barWidth;
                float barTop = bottom - (e.y - axisLeft.axisMinimum) * scale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(barTop, bottom), left + barWidth, bottom, paint);
                if (set.drawValues) {
                    paint.setColor(set.valueTextColor);
                    canvas.drawText(format(e.y), left + barWidth / 2, barTop - px(2), paint);
                }
            }
        }
        paint.setTextSize(px(10));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(legend.textColor);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        // One label is drawn per whole x step, always under the bars; axis position, granularity
        // and label count are ignored, though MPAndroidChart honours them and puts the axis on top
        // by default.
        for (int slot = 0; slot < slots; slot++) {
            float x = minX + slot;
            String label = xAxis.valueFormatter != null ? xAxis.valueFormatter.getFormattedValue(x) : format(x);
            canvas.drawText(label, (slot + 0.5f) * slotWidth, bottom + labelHeight - px(2), paint);
        }
        drawLegendAndDescription(canvas, labels, colors);
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
