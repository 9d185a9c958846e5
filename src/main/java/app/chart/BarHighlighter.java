/*
 * Refines the touch highlight from ChartHighlighter for bar data. The base search finds the
 * nearest bar by horizontal distance only. For stacked sets it then works out which stack segment
 * the touch value falls in. It returns a Highlight placed at the top pixel of that segment.
 */
package app.chart;

import charts.ChartBase;
import data.AxisChartData;
import data.BarDataSet;
import data.BarEntry;
import dataprovider.BarDataProvider;
import dataprovider.DataProvider;
import geometry.PointD;
import range.Range;
import transform.Transformer;

public final class BarHighlighter extends ChartHighlighter {

    public BarHighlighter(DataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        // The base search runs first; null means no highlight-enabled set had an entry near the
        // touch, so no stack refinement is tried.
        Highlight barHighlight = super.getHighlight(x, y);
        if (barHighlight == null) {
            return null;
        }

        Transformer pos = ((ChartBase) chart).leftAxisTransformer;
        PointD pnt = (PointD) PointD.pool.get();
        pnt.x = 0.0;
        pnt.y = 0.0;
        // The touch pixel becomes chart values through the left-axis transformer, whatever the
        // set's own axis; pnt.y is the value later used to pick a segment.
        pos.getValuesByTouchPoint(x, y, pnt);

        BarDataSet set = (BarDataSet) ((BarDataProvider) chart).getBarData().getDataSetByIndex(barHighlight.dataSetIndex);

        // Only sets with more than one stacked value per bar are refined; any other set gets the
        // base highlight unchanged.
        if (set.stackSize > 1) {
            float x2 = (float) pnt.x;
            float y2 = (float) pnt.y;
            BarEntry entry = (BarEntry) set.getEntryForXValue(x2, y2);

            if (entry != null) {
                // An entry in a stacked set without yValues is a plain bar, so the base highlight
                // stands.
                if (entry.yValues == null) {
                    return barHighlight;
                }

                Range[] ranges = entry.ranges;

                // An entry with an empty ranges array skips this block and ends at return null,
                // not at the base highlight.
                if (ranges.length > 0) {
                    int stackIndex = getClosestStackIndex(ranges, y2);

                    int axisDependency = set.axisDependency;
                    Transformer transformer = ((ChartBase) chart).getTransformer(axisDependency);
                    float[] buffer = (float[]) transformer.valuePointBuffer;
                    // The pixel position pairs the base highlight's x with the top (to) of the
                    // chosen segment, so the marker sits on that segment's upper edge.
                    buffer[0] = barHighlight.x;
                    buffer[1] = ranges[stackIndex].to;
                    transformer.pointValuesToPixel(buffer);
                    PointD pixels = (PointD) PointD.pool.get();
                    pixels.x = buffer[0];
                    pixels.y = buffer[1];

                    int eIndex = barHighlight.dataSetIndex;
                    int gIndex = barHighlight.axis;
                    // The new Highlight adds stackIndex; dataSetIndex and axis are carried over
                    // from the base result.
                    barHighlight = new Highlight(entry.x, entry.y, (float) pixels.x,
                            (float) pixels.y, eIndex, stackIndex, gIndex);

                    PointD.recycle(pixels);
                    return barHighlight;
                }
            }
            // Reached when no entry exists at the touch x value or its ranges are empty.
            return null;
        }

        PointD.recycle(pnt);
        return barHighlight;
    }

    /**
     * Returns the index of the first range whose interval (from, to] holds cross. If none does, it
     * returns the last index when cross is above the last top, else 0. Example: ranges (0,5] and
     * (5,9] give 1 for cross 12, 0 for cross -2, and 0 for cross 5.
     */
    private int getClosestStackIndex(Range[] ranges, float cross) {
        if (ranges.length == 0) {
            return 0;
        }

        int stackIndex = 0;
        for (Range range : ranges) {
            if (cross > range.from && cross <= range.to) {
                return stackIndex;
            }
            stackIndex++;
        }

        int size = Math.max(ranges.length - 1, 0);
        return (cross > ranges[size].to) ? size : 0;
    }

    @Override
    public AxisChartData getData() {
        return ((BarDataProvider) chart).getBarData();
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        // Only the horizontal gap counts, so a touch anywhere up a bar's column can select it
        // within the max highlight distance.
        return Math.abs(x1 - x2);
    }
}
