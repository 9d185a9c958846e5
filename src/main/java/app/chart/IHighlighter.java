/*
 * Contract for mapping a touch pixel position to a chart Highlight.
 */
package app.chart;

public interface IHighlighter {

    Highlight getHighlight(float x, float y);
}
