/*
 * Finds the data point nearest a touch. The touch pixel is turned into an x value. Each
 * highlight-enabled data set adds the entries at that x, or at its nearest x, as Highlights with
 * pixel positions. The axis whose points lie vertically closest to the touch is picked, and on it
 * the nearest point within the chart's max highlight distance wins. Subclasses change the data
 * source and the distance metric by overriding getData and getDistance.
 */
package app.chart;

import java.util.ArrayList;

import charts.ChartBase;
import data.AxisChartData;
import data.ChartData;
import data.DataSet;
import data.Entry;
import dataprovider.DataProvider;
import geometry.PointD;
import transform.Transformer;

public class ChartHighlighter implements IHighlighter {

    /**
     * Candidate list reused by getHighlight, which clears it at the start of every call.
     */
    public final ArrayList highlights = new ArrayList<>();

    public final DataProvider chart;

    public ChartHighlighter(DataProvider chart) {
        this.chart = chart;
    }

    /**
     * Returns the smallest vertical pixel gap between pos and any highlight on the given axis, or
     * Float.MAX_VALUE when none is on it. Example: yPx 40 and 70 on axis 1 with pos 55 give 15.
     */
    public static float getMinDistance(ArrayList closestValues, float pos, int axis) {
        float distance = Float.MAX_VALUE;

        for (int i = 0; i < closestValues.size(); i++) {
            Highlight high = (Highlight) closestValues.get(i);

            if (high.axis != axis) {
                continue;
            }

            float tempDistance = Math.abs(high.yPx - pos);
            if (tempDistance < distance) {
                distance = tempDistance;
            }
        }

        return distance;
    }

    public AxisChartData getData() {
        return chart.getData();
    }

    public float getDistance(float x1, float y1, float x2, float y2) {
        // The default metric is straight-line pixel distance; BarHighlighter swaps it for the
        // horizontal gap alone.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        Transformer pos = ((ChartBase) chart).leftAxisTransformer;
        PointD pnt = (PointD) PointD.pool.get();
        pnt.x = 0.0;
        pnt.y = 0.0;
        // Only the x value is kept; the touch y is compared later in pixels, not as a data value.
        pos.getValuesByTouchPoint(x, y, pnt);
        float xVal = (float) pnt.x;
        // The pooled point is returned to the pool as soon as its x has been read.
        PointD.recycle(pnt);

        highlights.clear();

        ChartData data = getData();
        if (data == null) {
            return null;
        }

        for (int i = 0, dataSetCount = data.getDataSetCount(); i < dataSetCount; i++) {
            DataSet dataSet = (DataSet) data.getDataSetByIndex(i);
            if (!dataSet.highlightEnabled) {
                continue;
            }
            // The loop index is stored as dataSetIndex so each Highlight points back to its set.
            highlights.addAll(buildHighlights(dataSet, i, xVal));
        }

        if (highlights.isEmpty()) {
            return null;
        }

        final float leftAxisMinDistance = getMinDistance(highlights, y, 1);
        final float rightAxisMinDistance = getMinDistance(highlights, y, 2);
        // Axis 1 wins only when its nearest point is strictly closer vertically; ties go to axis
        // 2. Example: left 15 and right 30 pick axis 1.
        int axis = leftAxisMinDistance < rightAxisMinDistance ? 1 : 2;

        return getClosestHighlightByPixel(highlights, x, y, axis, chart.getMaxHighlightDistance());
    }

    /**
     * Keeps the highlight on pAxis with the smallest distance strictly below
     * pMaxHighlightDistance; returns null when none qualifies, so a touch too far from every point
     * highlights nothing.
     */
    protected Highlight getClosestHighlightByPixel(ArrayList pHighlight, float pDataX, float pDataY,
                                                   int pAxis, float pMaxHighlightDistance) {
        Highlight closest = null;
        float distance = pMaxHighlightDistance;

        for (int i = 0; i < pHighlight.size(); i++) {
            Highlight high = (Highlight) pHighlight.get(i);
            if (high.axis == pAxis) {
                float cDistance = getDistance(pDataX, pDataY, high.xPx, high.yPx);
                if (cDistance < distance) {
                    closest = high;
                    distance = cDistance;
                }
            }
        }

        return closest;
    }

    protected ArrayList buildHighlights(DataSet set, int dataSetIndex, float xVal) {
        ArrayList highlights = new ArrayList<>();

        // Exact x matches come first; if there are none, the entry closest to xVal is looked up
        // and all entries sharing its x are used instead.
        ArrayList entries = set.getEntriesForXValue(xVal);
        if (entries.size() == 0) {
            Entry closest = set.getEntryForXValue(xVal, Float.NaN);
            if (closest != null) {
                entries = set.getEntriesForXValue(closest.getX());
            }
        }

        if (entries.size() == 0) {
            return highlights;
        }

        for (Entry entry : (ArrayList<Entry>) entries) {
            // Each entry's value is mapped to pixels with the transformer for the set's own axis,
            // through that transformer's shared buffer.
            Transformer transformer = ((ChartBase) chart).getTransformer(set.axisDependency);
            float[] buffer = (float[]) transformer.valuePointBuffer;
            buffer[0] = entry.getX();
            buffer[1] = entry.getY();
            transformer.pointValuesToPixel(buffer);
            PointD pos = (PointD) PointD.pool.get();
            pos.x = buffer[0];
            pos.y = buffer[1];

            // The set's axisDependency becomes the Highlight's axis, which getHighlight compares
            // against 1 and 2.
            highlights.add(new Highlight(entry.getX(), entry.getY(), (float) pos.x,
                    (float) pos.y, dataSetIndex, set.axisDependency));
        }
        return highlights;
    }
}
