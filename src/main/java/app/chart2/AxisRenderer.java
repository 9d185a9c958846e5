package app.chart2;

import android.graphics.Color;
import android.graphics.Paint;

import axes.AxisConfig;
import base.RendererBase;
import mapping.ValueTransformer;
import pooled.geometry.ChartMath;
import pooled.geometry.DoublePoint;
import pooled.geometry.ZoomViewport;

/**
 * Base class for the axis renderers.
 */
public abstract class AxisRenderer extends RendererBase {

    /**
     * paint for the grid lines
     */
    public Paint gridPaint;
    /**
     * black stroke paint
     */
    public Paint borderPaint;
    /**
     * reference to the transformer used for this renderer
     */
    public final ValueTransformer transform;
    /**
     * reference to the Axis object that is used with this renderer
     */
    public final AxisConfig axis;
    public Paint fillPaint;

    public AxisRenderer(ZoomViewport viewPortHandler, ValueTransformer transformer,
                        AxisConfig axis) {
        super(viewPortHandler, 5);
        this.transform = transformer;
        this.axis = axis;
        // paints are only set up when there is a viewport
        if (viewPortHandler != null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // init the grid paint
            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            // Alpha 90 of 255 gives faint grid lines.
            gridPaint.setAlpha(90);

            // init the border paint
            borderPaint = new Paint();
            borderPaint.setColor(Color.BLACK);
            borderPaint.setStrokeWidth(1f);
            borderPaint.setStyle(Paint.Style.STROKE);

            Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * When the viewport passes the zoom check, min and max are replaced by the values at the
     * content area's bottom and top edges. Otherwise the given range is used.
     */
    public void adjustRange(float min, float max) {

        ZoomViewport vph = (ZoomViewport) viewport;

        // when zoomed in, take the range from the visible content area
        if (vph != null && vph.contentRect.width() > 10 && (vph.scaleY > vph.minScaleX || vph.minScaleX > 1)) {

            // Pooled points may carry old values, so they are reset before use and recycled
            // afterwards.
            DoublePoint topLeft = (DoublePoint) DoublePoint.pool.get();
            topLeft.x = 0.0;
            topLeft.y = 0.0;
            transform.pixelToValue(vph.contentRect.left, vph.contentRect.top, topLeft);

            DoublePoint bottomLeft = (DoublePoint) DoublePoint.pool.get();
            bottomLeft.x = 0.0;
            bottomLeft.y = 0.0;
            transform.pixelToValue(vph.contentRect.left, vph.contentRect.bottom, bottomLeft);

            min = (float) bottomLeft.y;
            max = (float) topLeft.y;


            DoublePoint.recycle(topLeft);
            DoublePoint.recycle(bottomLeft);
        }

        computeTicks(min, max);
    }

    /**
     * Computes the axis entries, their count and the number of decimals for the given range.
     */

    public void computeTicks(float min, float max) {

        int labelCount = axis.labelCount;
        double range = Math.abs(max - min);

        // avoid zero range
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            // No labels, a zero range or an infinite range leaves the axis with no entries.
            axis.entries = new float[]{};
            axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = ChartMath.roundToSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        // This is used to avoid repeated values when rounding values for display.
        if (axis.granularityEnabled)
            interval = interval < axis.granularity ? axis.granularity : interval;

        // Normalize interval
        double intervalMagnitude = ChartMath.roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
        // For example, an interval of 70 has magnitude 10 and leading digit 7, so it becomes 100.
        // An interval of 20 stays 20.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        // first is the smallest multiple of interval at or above min. For example, min -3 with
        // interval 10 gives -0.0, which the loop below turns into 0.0.
        double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
        double last;
        if (interval == 0.0) {
            last = 0.0;
        } else {
            // last is the largest multiple at or below max, for example 40 for max 47. It is then
            // nudged up by one ulp so that summing the interval repeatedly still reaches it.
            last = Math.floor(max / interval) * interval;
            // step to the next representable double so the last value is included
            if (last != Double.POSITIVE_INFINITY) {
                double value = last + 0.0;
                last = Double.longBitsToDouble(Double.doubleToRawLongBits(value) + (value >= 0.0 ? 1L : -1L));
            }
        }

        int n = 0;
        if (interval != 0.0) {
            // This counts with the same repeated addition as the fill loop, so the count matches
            // the values written: 0, 10, 20, 30, 40 gives 5.
            for (double f = first; f <= last; f += interval) {
                ++n;
            }
        }

        axis.entryCount = n;

        // The array only grows and is never shrunk. Slots past entryCount keep stale values, so
        // readers must use entryCount.
        if (axis.entries.length < n) {
            // Ensure stops contains at least n elements.
            axis.entries = new float[n];
        }

        for (int i = 0; i < n; ++i) {
            if (first == 0.0) // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                first = 0.0;

            axis.entries[i] = (float) first;
            first += interval;
        }

        // set decimals
        if (interval < 1) {
            // For example, an interval of 0.05 gives ceil(1.30) = 2 decimals.
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }
    }
}
