package app.norvovex.listeners;

import com.evmezo.creation_plan.NorvoVex.MixReport;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;

/** need custom cell border which is made via {@code moveTo} and {@code lineTo} -- so we can arbitrarily change style of border on each of four sides  */
public final class CellBorderEvent implements PdfPCellEvent {
    /** left border style (or {@code null} to not draw left border) */
    public final LineDashStyle leftBorder;
    /** right border style (or {@code null} to not draw right border) */
    public final LineDashStyle rightBorder;
    /** top border style (or {@code null} to not draw top border) */
    public final LineDashStyle topBorder;
    /** bottom border style (or {@code null} to not draw bottom border) */
    public final LineDashStyle bottomBorder;

    /**
     * The first argument is not stored; only the four side styles are kept.
     */
    public CellBorderEvent(MixReport tab1Custom, LineDashStyle leftBorder, LineDashStyle rightBorder, LineDashStyle topBorder, LineDashStyle bottomBorder) {
        this.leftBorder = leftBorder;
        this.rightBorder = rightBorder;
        this.topBorder = topBorder;
        this.bottomBorder = bottomBorder;
    }

    @Override
    public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
        // The line canvas is drawn above cell backgrounds and below text, so borders stay visible
        // over shading.
        PdfContentByte cb = canvases[PdfPTable.LINECANVAS];

        // Each side is its own path and stroke, so it can carry its own style. A null style skips
        // that side.
        if (topBorder != null) {
            // saveState/restoreState keeps one side's dash pattern from leaking into the next side
            // or into later table drawing.
            cb.saveState();
            topBorder.applyLineDash(cb);
            cb.moveTo(position.getRight(), position.getTop());
            cb.lineTo(position.getLeft(), position.getTop());
            cb.stroke();
            cb.restoreState();
        }

        if (bottomBorder != null) {
            cb.saveState();
            bottomBorder.applyLineDash(cb);
            cb.moveTo(position.getRight(), position.getBottom());
            cb.lineTo(position.getLeft(), position.getBottom());
            cb.stroke();
            cb.restoreState();
        }

        if (rightBorder != null) {
            cb.saveState();
            rightBorder.applyLineDash(cb);
            cb.moveTo(position.getRight(), position.getTop());
            cb.lineTo(position.getRight(), position.getBottom());
            cb.stroke();
            cb.restoreState();
        }

        if (leftBorder != null) {
            cb.saveState();
            leftBorder.applyLineDash(cb);
            cb.moveTo(position.getLeft(), position.getTop());
            cb.lineTo(position.getLeft(), position.getBottom());
            cb.stroke();
            cb.restoreState();
        }
    }
}
