/*
 * Makes a PDF table cell clickable: when the cell is laid out, a link annotation that opens the
 * stored URI is added over the cell's rectangle, with inverted highlighting as click feedback.
 */
package app.handlers;

import com.evmezo.creation_plan.tools.toolsList.DigitalCard;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfAction;
import com.itextpdf.text.pdf.PdfAnnotation;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * Cell event that puts a link annotation over the cell.
 */

public final class LinkCellEvent implements PdfPCellEvent {
    public final String uri;

    /**
     * The DigitalCard argument is not kept; only the URI is stored.
     */
    public LinkCellEvent(DigitalCard digitalCard, String uri) {
        this.uri = uri;
    }

    @Override
    public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] pcbs) {
        // The writer comes from the first content byte entry, so pcbs must hold at least one
        // element.
        PdfWriter pdfWriter = pcbs[0].getPdfWriter();
        PdfAction action = new PdfAction(uri);
        PdfAnnotation link = PdfAnnotation.createLink(pdfWriter, position, PdfAnnotation.HIGHLIGHT_INVERT, action);

        pdfWriter.addAnnotation(link);
    }
}
