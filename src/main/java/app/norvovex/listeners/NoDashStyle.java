package app.norvovex.listeners;

import com.itextpdf.text.pdf.PdfContentByte;

/** Style with a solid line. */
public final class NoDashStyle implements LineDashStyle {
    /**
     * Sets no pattern, so the stroke keeps the canvas's current dash state.
     */
    @Override
    public void applyLineDash(PdfContentByte canvas) {
        // solid line: no dash pattern to set
    }
}
