/*
 * Gives chart renderers a common base that holds the chart data holder and three ready paints: an
 * anti-aliased fill paint, a centred dark grey label paint and a 2-pixel orange stroke paint.
 * Subclasses draw the grid, the axis, the series with highlighted entries and the labels, and
 * clear themselves, through the abstract methods.
 */
package app.chart2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.animation.UpdateListenerHolder;
import app.chart.Highlight;
import base.RendererBase;
import pooled.geometry.ChartMath;
import pooled.geometry.ZoomViewport;

/**
 * Abstract renderer with shared fill, label and line paints.
 */
public abstract class ChartOverlayRenderer extends RendererBase {
    public final UpdateListenerHolder chartData;
    public final Paint fillPaint;
    public final Paint labelPaint;
    /**
     * orange stroke paint
     */
    public Paint linePaint;

    public ChartOverlayRenderer(UpdateListenerHolder chartData, ZoomViewport viewPortHandler) {
        super(viewPortHandler, 5);
        // chartData is final and kept for subclasses; this class never reads it itself.
        this.chartData = chartData;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        new Paint(Paint.DITHER_FLAG);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.rgb(63, 63, 63));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(ChartMath.dpToPx(9f));

        // Unlike fillPaint and labelPaint, linePaint is not final, so a subclass may swap in a
        // different paint.
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);

        linePaint.setColor(Color.rgb(255, 187, 115));
    }

    public abstract void drawGrid(Canvas c);

    public abstract void drawAxis(Canvas c);

    /**
     * @param canvas
     * @param indices the highlighted entries
     */
    public abstract void drawSeries(Canvas canvas, Highlight[] indices);

    public abstract void drawLabels(Canvas canvas);

    public abstract void clear();
}
