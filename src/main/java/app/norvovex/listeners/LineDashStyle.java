package app.norvovex.listeners;

import com.itextpdf.text.pdf.PdfContentByte;

/** Line style used by {@link CellBorderEvent}. */
public interface LineDashStyle {
    /**
     * If this style requires dashed lines, set the dash pattern in canvas before
     * drawing the boundary.
     * 
     * @param canvas curr drawing canvas
     */
    void applyLineDash(PdfContentByte canvas);
}
